package com.telnedor.oximeter.activity.setting;

import static com.telnedor.oximeter.AppHost.click;
import static com.telnedor.oximeter.AppHost.connect;
import static com.telnedor.oximeter.AppHost.idle;
import static com.telnedor.oximeter.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.telnedor.oximeter.AppHost;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.MainActivity;
import com.telnedor.oximeter.util.BaseUtil;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.standin.OximeterStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppHost.RealTabHost.class, AppHost.RealTabSpec.class})
public class SettingsTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        // The application context is used to read the expected strings and the SpUtil preferences
        // that the screens write.
        context = RuntimeEnvironment.getApplication();
        AppHost.freshProcess();
    }

    // The lambda can only write through an effectively final reference, so the condition stores
    // each polled intent in a one-element array. The intent that made the condition true is what
    // gets returned.
    private static Intent next(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.home_tabhost)).setCurrentTab(2);
        idle(100);
        // rows and screens are parallel arrays: rows[i] must start screens[i]. Adding a row means
        // adding its screen at the same index.
        int[] rows = {R.id.setting_account, R.id.setting_device, R.id.setting_threshold, R.id.setting_data_sync, R.id.setting_aboutus};
        Class<?>[] screens = {AccountManagerActivity.class, DeviceActivity.class, ThresholdSettingActivity.class,
                DataSyncActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main.findViewById(rows[i]));
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Each target screen is built from the captured intent, so any extras the row passes
            // are exercised during setup.
            assertNotNull(Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get());
        }
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.4.2", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        DataSyncActivity sync = Robolectric.buildActivity(DataSyncActivity.class).setup().get();
        assertEquals(context.getString(R.string.setting_data_sync), sync.baseHeadTv.getText().toString());
    }

    @Test
    public void firmwareRowOpensTheUpdateWhichDownloadsVerifiesAndEntersUpdateMode() throws Exception {
        OximeterStandIn device = AppHost.startDeviceAndService();
        connect();
        DeviceActivity deviceScreen = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        click(deviceScreen.findViewById(R.id.dfu_layout));
        // The row starts the update screen only after the version check has run in the background,
        // so the intent is awaited rather than read at once.
        Intent dfu = next(deviceScreen);
        assertEquals(DfuActivity.class.getName(), dfu.getComponent().getClassName());
        assertEquals("1.1.0", dfu.getStringExtra("dfu_netversion"));
        assertTrue(dfu.getStringExtra("dfu_des").startsWith("Steadier pulse-rate"));

        // Same intent but with a deliberately wrong md5 extra. The test expects the download to
        // end in dfu_fail and the device not to enter update mode.
        DfuActivity wrongMd5 = Robolectric.buildActivity(DfuActivity.class, new Intent(dfu).putExtra("dfu_md5", "00")).setup().get();
        click(wrongMd5.findViewById(R.id.dfu_update_this_time));
        TextView wrongResult = wrongMd5.findViewById(R.id.dfu_progree_tv);
        waitFor(() -> wrongResult.getText().toString().equals(context.getString(R.string.dfu_fail)));
        assertEquals(context.getString(R.string.dfu_fail), wrongResult.getText().toString());
        assertFalse(device.isOad());
        android.widget.ProgressBar wrongProgress = wrongMd5.findViewById(R.id.dfu_progree);
        // The first screen's bar is zeroed here. The assertion after the second, successful update
        // checks that the other screen's progress never reaches this bar.
        wrongProgress.setProgress(0);

        DfuActivity activity = Robolectric.buildActivity(DfuActivity.class, dfu).setup().get();
        assertEquals(context.getString(R.string.dfu_version) + ": 1.0.2",
                ((TextView) activity.findViewById(R.id.dfu_current_version)).getText().toString());
        click(activity.findViewById(R.id.dfu_update_this_time));
        TextView result = activity.findViewById(R.id.dfu_progree_tv);
        waitFor(() -> result.getText().toString().equals(context.getString(R.string.dfu_success)));
        assertEquals(context.getString(R.string.dfu_success), result.getText().toString());
        assertEquals(0, wrongProgress.getProgress());
        // Update mode is checked a second after the success text appears, which allows the switch
        // to happen after that text.
        idle(1000);
        assertTrue(device.isOad());
    }

    @Test
    public void sameVersionSaysItIsNewest() throws Exception {
        OximeterStandIn device = AppHost.startDeviceAndService();
        // Reporting the same version as the offered 1.1.0 leaves nothing newer, so only a toast
        // results and no screen starts.
        device.setVersion("1.1.0");
        connect();
        DeviceActivity deviceScreen = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        click(deviceScreen.findViewById(R.id.dfu_layout));
        String newest = context.getString(R.string.cuurent_version_isnew);
        waitFor(() -> newest.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(newest, ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(deviceScreen).getNextStartedActivity());
    }

    @Test
    public void mainScreenOffersTheUpdateAfterAConnect() throws Exception {
        AppHost.startDeviceAndService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        connect();
        AlertDialog[] dialog = new AlertDialog[1];
        // The dialog appears only after the connection completes, so both its existence and its
        // showing state are polled.
        waitFor(() -> (dialog[0] = ShadowAlertDialog.getLatestAlertDialog()) != null && dialog[0].isShowing());
        assertTrue(dialog[0].isShowing());
        click(dialog[0].getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dfu = shadowOf(main).getNextStartedActivity();
        assertEquals(DfuActivity.class.getName(), dfu.getComponent().getClassName());
        assertEquals("1.1.0", dfu.getStringExtra("dfu_netversion"));
    }

    @Test
    public void firmwareCheckNeedsANetworkAndAConnection() {
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        click(activity.findViewById(R.id.dfu_layout));
        // First tap: network present, no device, giving device_unconnect. Second tap: neither
        // network nor device, giving no_network. So the network is checked before the connection.
        assertEquals(context.getString(R.string.device_unconnect), ShadowToast.getTextOfLatestToast());
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(activity.findViewById(R.id.dfu_layout));
        assertEquals(context.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thresholdsAreSavedAndTheDashboardsTakeTheBand() {
        ThresholdSettingActivity activity = Robolectric.buildActivity(ThresholdSettingActivity.class).setup().get();
        idle(100);
        View ruler = activity.findViewById(R.id.heart_rulerview);
        long now = SystemClock.uptimeMillis();
        // Down and up at x=0 with the same timestamp make a tap on the ruler's left edge. The
        // assertions expect it to store a minimum of 25 and a maximum of 100.
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 10, 0));
        assertEquals(25, SpUtil.getInt(context, "setting_heart_min", -1));
        assertEquals(100, SpUtil.getInt(context, "setting_heart_max", -1));
        assertEquals("25", ((TextView) activity.findViewById(R.id.heart_left_tv)).getText().toString());
        click(activity.findViewById(R.id.hrv_toggle));
        assertFalse(SpUtil.getBoolean(context, "toggle_hrv", true));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_hrv).getVisibility());

        // A fresh MainActivity is built so its dashboards read the thresholds just saved.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View heart = main.findViewById(R.id.test_dashboard_heart);
        View hrv = main.findViewById(R.id.test_dashboard_hrv);
        assertEquals(25, (int) ReflectionHelpers.getField(heart, "SET_MIN_VALUE"));
        assertEquals(100, (int) ReflectionHelpers.getField(heart, "SET_MAX_VALUE"));
        assertEquals(210, (int) ReflectionHelpers.getField(hrv, "SET_MAX_VALUE"));
    }

    @Test
    public void versionsCompareInOrder() {
        // Segments compare as numbers: 1.0.3 ranks below 1.0.10, although as plain strings
        // "1.0.10" sorts first. A missing segment counts as 0, so 1.1 equals 1.1.0, and an empty
        // string gives 0.
        assertTrue(BaseUtil.verisonStrTranInt("1.0.3") < BaseUtil.verisonStrTranInt("1.0.10"));
        assertTrue(BaseUtil.verisonStrTranInt("1.9.9") < BaseUtil.verisonStrTranInt("2.0.0"));
        assertTrue(BaseUtil.verisonStrTranInt("1.1") == BaseUtil.verisonStrTranInt("1.1.0"));
        assertEquals(0, BaseUtil.verisonStrTranInt(""));
    }
}
