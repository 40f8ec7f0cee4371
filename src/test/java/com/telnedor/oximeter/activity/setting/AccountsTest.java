/*
 * Robolectric tests of account handling. They cover creating the first account or skipping it as
 * guest in NewAccountActivity, the camera and album photo paths, the location step in
 * ScanExplanActivity, switching the current user from the settings tab, listing and editing in
 * AccountManagerActivity, adding, editing and deleting in AddAccountActivity, and the SqlHelper
 * queries beneath them. The helpers user and withPhoto save UseBean rows directly so the list
 * screens have data, and the current user is read back through the current_user_flag preference.
 * Popups and dialogs are found through Robolectric's latest-popup and latest-dialog shadows, so
 * the click that opens one must come right before its lookup.
 */
package com.telnedor.oximeter.activity.setting;

import static com.telnedor.oximeter.AppHost.click;
import static com.telnedor.oximeter.AppHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.telnedor.oximeter.AppHost;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.BleScanActivity;
import com.telnedor.oximeter.activity.MainActivity;
import com.telnedor.oximeter.activity.ScanExplanActivity;
import com.telnedor.oximeter.activity.register.NewAccountActivity;
import com.telnedor.oximeter.model.sql.DetectRecoder;
import com.telnedor.oximeter.model.sql.UseBean;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximeter.util.SqlHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppHost.RealTabHost.class, AppHost.RealTabSpec.class})
public class AccountsTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    // Saves a user with a fixed sex and birthday and an empty file path, so rows made here have no
    // photo until withPhoto gives them one.
    private static UseBean user(String flag, String name) {
        UseBean user = new UseBean();
        user.setFlag(flag);
        user.setName(name);
        user.setSex("man");
        user.setBirthday("1990-5");
        user.setFilePath("");
        user.save();
        return user;
    }

    // Writes a picture named after the user into the cache directory and saves its path on the
    // bean, giving that row a real photo.
    private void withPhoto(UseBean user) throws Exception {
        File photo = new File(context.getCacheDir(), user.getName() + ".png");
        AppHost.writePicture(photo);
        user.setFilePath(photo.getPath());
        user.save();
    }

    /**
     * Binds a row that shows a photo to a user without one, as a scrolled list reuses rows.
     */
    @SuppressWarnings("unchecked")
    private static void assertPhotoLessRowShowsTheDefaultIcon(RecyclerView list, int withPhoto, int withoutPhoto, int headId) {
        // The row at withPhoto must start with a head image other than the default, or the rebind
        // below would prove nothing.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(withPhoto);
        ImageView head = holder.itemView.findViewById(headId);
        assertNotEquals(R.drawable.startpage_icon_userpic_user, shadowOf(head.getDrawable()).getCreatedFromResId());
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).onBindViewHolder(holder, withoutPhoto);
        // After the photo-less user is bound into the same holder, the default icon must have
        // replaced the old picture.
        assertEquals(R.drawable.startpage_icon_userpic_user, shadowOf(head.getDrawable()).getCreatedFromResId());
    }

    // The latest popup is taken from the application shadow, so it is whichever popup opened last.
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void firstAccountNeedsNameBirthdayAndPhotoThenNextOpensTheScanExplanation() throws Exception {
        AppHost.grantPermissions();
        NewAccountActivity activity = Robolectric.buildActivity(NewAccountActivity.class).setup().get();
        View next = activity.findViewById(R.id.account_next);
        ((EditText) activity.findViewById(R.id.account_name)).setText("Ana");
        click(activity.findViewById(R.id.account_birthday));
        // Accepting the birthday picker without moving it stores "1999-6".
        click(latestPopup().getContentView().findViewById(R.id.pophead2_ok));
        assertEquals("1999-6", ((TextView) activity.findViewById(R.id.account_birthday)).getText().toString());
        // A name and a birthday are not enough; a photo is also needed.
        assertFalse(next.isEnabled());

        click(activity.findViewById(R.id.account_head_img));
        click(latestPopup().getContentView().findViewById(R.id.img_by_ablum));
        // A cancelled album pick leaves next disabled, even after the name is set again.
        AppHost.answerPhotoPick(activity, false);
        ((EditText) activity.findViewById(R.id.account_name)).setText("Ana");
        assertFalse(next.isEnabled());
        click(activity.findViewById(R.id.account_head_img));
        click(latestPopup().getContentView().findViewById(R.id.img_by_ablum));
        // A successful pick hides the camera overlay and, together with the name and birthday,
        // enables next.
        AppHost.answerPhotoPick(activity, true);
        assertEquals(View.GONE, activity.findViewById(R.id.account_head_camera).getVisibility());
        assertTrue(next.isEnabled());
        ((EditText) activity.findViewById(R.id.account_name)).setText(" ");
        // A name made of only a space counts as empty and disables next again.
        assertFalse(next.isEnabled());
        ((EditText) activity.findViewById(R.id.account_name)).setText("Ana");

        click(next);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanExplanActivity.class.getName(), intent.getComponent().getClassName());
        // The new user reaches ScanExplanActivity as a serializable extra, with the photo written
        // to a file and the user's flag stored as current_user_flag.
        UseBean user = (UseBean) intent.getSerializableExtra("user");
        assertEquals("Ana", user.getName());
        assertEquals("1999-6", user.getBirthday());
        assertTrue(new File(user.getFilePath()).isFile());
        assertEquals(user.getFlag(), SpUtil.getString(context, "current_user_flag", ""));
    }

    @Test
    public void takingAPhotoAsksForStorageThenOpensTheCameraWithAProviderUri() throws Exception {
        AppHost.freshProcess();
        // Shared storage as a device mounts it, with DCIM under its root.
        java.nio.file.Path storage = context.getCacheDir().toPath().resolve("storage");
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(storage);
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // The camera is granted but storage is not, and the storage rationale flag is on, so the
        // photo button has to ask for storage first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        android.app.Activity[] screens = {Robolectric.buildActivity(NewAccountActivity.class).setup().get(),
                Robolectric.buildActivity(AddAccountActivity.class).setup().get()};
        int[] heads = {R.id.account_head_img, R.id.profile_head};
        // The same steps run on both screens, each with its own head view id.
        for (int i = 0; i < screens.length; i++) {
            click(screens[i].findViewById(heads[i]));
            click(latestPopup().getContentView().findViewById(R.id.img_take_photo));
            AppHost.grantPermissions();
            // On both screens, a granted answer under request code 200 leads to the camera launch.
            screens[i].onRequestPermissionsResult(200, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
            Intent camera = shadowOf(screens[i]).getNextStartedActivityForResult().intent;
            assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            android.net.Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            // The capture target is a content URI, not a file path.
            assertEquals("content", output.getScheme());
            // Storage is denied again so the next screen starts from the same state.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Test
    public void guestSkipsTheAccount() {
        NewAccountActivity activity = Robolectric.buildActivity(NewAccountActivity.class).setup().get();
        // The guest button stores Constant.GUEST_FLAG as the current user and moves on to the scan
        // explanation.
        click(activity.findViewById(R.id.user_striaght));
        assertEquals(Constant.GUEST_FLAG, SpUtil.getString(context, "current_user_flag", ""));
        assertEquals(ScanExplanActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanExplanationAsksForLocationBeforeScanning() {
        ScanExplanActivity activity = Robolectric.buildActivity(ScanExplanActivity.class).setup().get();
        click(activity.findViewById(R.id.account_scan_1));
        // Without location, the scan button opens a dialog whose button leads to the app's system
        // settings page.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.permission_but));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        AppHost.grantPermissions();
        click(activity.findViewById(R.id.account_scan_1));
        // Once location is granted, the same button opens BleScanActivity directly.
        assertEquals(BleScanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userSwitcherChangesTheCurrentUser() throws Exception {
        // Ana has a photo and is the current user; Ben has no photo.
        withPhoto(user("20200101000000", "Ana"));
        user("20210101000000", "Ben");
        SpUtil.saveString(context, "current_user_flag", "20200101000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.widget.TabHost) main.findViewById(R.id.home_tabhost)).setCurrentTab(2);
        idle(100);
        click(main.findViewById(R.id.setting_head));
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        RecyclerView list = (RecyclerView) popup.getContentView();
        // The popup's list is measured and laid out by hand so that its view holders exist for the
        // lookups below.
        list.measure(0, 0);
        list.layout(0, 0, 600, 1000);
        // There are three rows for the two saved users: row 1 is Ana with her photo, row 0 has
        // none, and row 2 is Ben.
        assertEquals(3, list.getAdapter().getItemCount());
        assertPhotoLessRowShowsTheDefaultIcon(list, 1, 0, R.id.pop_user_head);
        // Tapping Ben's row makes his flag current and closes the popup.
        click(list.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("20210101000000", SpUtil.getString(context, "current_user_flag", ""));
        assertFalse(popup.isShowing());
    }

    @Test
    public void accountManagerListsSelectsAndOpensTheEditor() throws Exception {
        withPhoto(user("20200101000000", "Ana"));
        user("20210101000000", "Ben");
        AccountManagerActivity activity = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        // This header text is visible on the manager; tapping it switches a row tap from selecting
        // to opening the editor.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.head_img_right_tv).getVisibility());
        RecyclerView list = activity.findViewById(R.id.acccount_manager_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // In normal mode a tap selects, so row 1, Ben, becomes the current user.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("20210101000000", SpUtil.getString(context, "current_user_flag", ""));

        click(activity.findViewById(R.id.head_img_right_tv));
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddAccountActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Ana", ((UseBean) edit.getSerializableExtra("user")).getName());

        // The add button opens the same editor with no user extra.
        click(activity.findViewById(R.id.acccount_manager_add));
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddAccountActivity.class.getName(), add.getComponent().getClassName());
        assertNull(add.getSerializableExtra("user"));
        // Row 0 is Ana with her photo and row 1 is Ben without one, so binding Ben must reset the
        // icon.
        assertPhotoLessRowShowsTheDefaultIcon(list, 0, 1, R.id.user_head);
    }

    @Test
    public void addEditAndDeleteAnAccount() throws Exception {
        AppHost.grantPermissions();
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        View addButton = add.findViewById(R.id.acccount_new_add);
        // With no user extra, the editor hides the header text that saves edits.
        assertEquals(View.GONE, add.findViewById(R.id.head_img_right_tv).getVisibility());
        click(add.findViewById(R.id.profile_name));
        // The name is typed into a dialog and confirmed.
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.conect_dialog_edit);
        name.setText("Cleo");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.connect_dialog_yes));
        click(add.findViewById(R.id.profile_sex));
        click(latestPopup().getContentView().findViewById(R.id.select_woman));
        click(add.findViewById(R.id.profile_birthday));
        click(latestPopup().getContentView().findViewById(R.id.pophead2_ok));
        // Name, sex and birthday are set, but add stays off until a photo is picked; a cancelled
        // pick does not count.
        assertFalse(addButton.isEnabled());
        click(add.findViewById(R.id.profile_head));
        click(latestPopup().getContentView().findViewById(R.id.img_by_ablum));
        AppHost.answerPhotoPick(add, false);
        assertFalse(addButton.isEnabled());
        click(add.findViewById(R.id.profile_head));
        click(latestPopup().getContentView().findViewById(R.id.img_by_ablum));
        AppHost.answerPhotoPick(add, true);
        assertTrue(addButton.isEnabled());
        click(addButton);
        // Adding saves the user and finishes the screen; the stored sex is "woman", from the popup
        // choice.
        assertTrue(add.isFinishing());
        List<UseBean> users = SqlHelper.getUseBeanList();
        assertEquals(1, users.size());
        UseBean saved = users.get(0);
        assertEquals("Cleo", saved.getName());
        assertEquals("woman", saved.getSex());

        AddAccountActivity edit = Robolectric.buildActivity(AddAccountActivity.class,
                new Intent(context, AddAccountActivity.class).putExtra("user", saved)).setup().get();
        click(edit.findViewById(R.id.profile_name));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.conect_dialog_edit)).setText("Cleo B");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.connect_dialog_yes));
        // In edit mode the header text saves. The unchanged row count and flag show that the user
        // is updated in place, not added.
        click(edit.findViewById(R.id.head_img_right_tv));
        users = SqlHelper.getUseBeanList();
        assertEquals(1, users.size());
        assertEquals("Cleo B", users.get(0).getName());
        assertEquals(saved.getFlag(), users.get(0).getFlag());

        AddAccountActivity delete = Robolectric.buildActivity(AddAccountActivity.class,
                new Intent(context, AddAccountActivity.class).putExtra("user", users.get(0))).setup().get();
        click(delete.findViewById(R.id.acccount_new_delete));
        // Delete asks for confirmation, and the user is gone only after the sure button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.delete_user_sure));
        assertTrue(SqlHelper.getUseBeanList().isEmpty());
    }

    @Test
    public void ormQueriesFilterOrderCountAndReplace() {
        // Two saves share flag "2", yet the list then holds one row for that flag, with the later
        // name, and Ana comes first.
        user("2", "Ben");
        user("1", "Ana");
        user("2", "Ben again");
        List<UseBean> users = SqlHelper.getUseBeanList();
        assertEquals(2, users.size());
        assertEquals("Ana", users.get(0).getName());
        assertEquals("Ben again", users.get(1).getName());

        // Four records: three for account "1" over two days and one for account "2".
        for (String[] row : new String[][]{{"a-1", "2026/01/02", "08:00:00", "1"}, {"a-2", "2026/01/02", "09:00:00", "1"},
                {"a-3", "2026/01/03", "10:00:00", "1"}, {"b-1", "2026/01/02", "11:00:00", "2"}}) {
            DetectRecoder recoder = new DetectRecoder();
            recoder.setFlag(row[0]);
            recoder.setDate(row[1]);
            recoder.setStartTime(row[2]);
            recoder.setAccountFlag(row[3]);
            recoder.save();
        }
        // Filters by day and account: a-1 and a-2 match, and a-2, the later start, comes first.
        List<DetectRecoder> day = SqlHelper.getDetectRecoderList("2026/01/02", "1");
        assertEquals(2, day.size());
        assertEquals("a-2", day.get(0).getFlag());
        // The accounts column holds the account flag, and account "1" has three records across
        // both days.
        assertEquals(3, new Select().from(DetectRecoder.class).where("accounts=?", "1").count());
        assertNotNull(SqlHelper.getDetectRecoder("b-1"));
        // An unknown flag gives null.
        assertNull(SqlHelper.getDetectRecoder("c-1"));
    }
}
