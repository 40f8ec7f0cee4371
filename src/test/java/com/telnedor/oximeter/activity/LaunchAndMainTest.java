/*
 * Robolectric tests of the launch flow and the main screen. LaunchActivity clears the connect
 * flag, starts BleService and, after a delay, opens NewAccountActivity, or MainActivity together
 * with a reconnect of the saved device when is_in_main is set. MainActivity is checked for its
 * three tabs, its tab colors, the users it saves and the two-press back exit, and HexInputFilter
 * for the characters it keeps.
 */
package com.telnedor.oximeter.activity;

import static com.telnedor.oximeter.AppHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.widget.TabHost;
import android.widget.TextView;

import com.telnedor.oximeter.AppHost;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.register.NewAccountActivity;
import com.telnedor.oximeter.hitopoad.HexInputFilter;
import com.telnedor.oximeter.model.sql.UseBean;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximeter.util.SqlHelper;
import com.telnedor.standin.OximeterStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppHost.RealTabHost.class, AppHost.RealTabSpec.class})
public class LaunchAndMainTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstStartOpensTheNewAccount() {
        // Set to true before launch, which shows that LaunchActivity resets it to false on start.
        SpUtil.saveBoolean(app, "is_connect_success", true);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertFalse(SpUtil.getBoolean(app, "is_connect_success", true));
        assertEquals(BleService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The next screen only opens after a delay, which is why the check waits.
        idle(2000);
        assertEquals(NewAccountActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launch.isFinishing());

        // A launch screen torn down before its delay ends must not open anything afterward.
        org.robolectric.android.controller.ActivityController<LaunchActivity> left =
                Robolectric.buildActivity(LaunchActivity.class).setup();
        left.pause().stop().destroy();
        idle(2000);
        assertEquals(null, shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void laterStartsOpenTheMainScreenAndReconnectTheSavedDevice() throws Exception {
        OximeterStandIn device = AppHost.startDeviceAndService();
        // is_in_main together with a saved MAC and name is what sends launch to MainActivity and
        // brings the reconnect.
        SpUtil.saveBoolean(app, "is_in_main", true);
        SpUtil.saveString(app, "device_mac", OximeterStandIn.MAC);
        SpUtil.saveString(app, "device_name", "Oximeter");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle(2000);
        assertEquals(MainActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        // The reconnect finishes later than the screen switch, so a second wait comes before the
        // link checks.
        idle(4000);
        assertTrue(device.isConnected());
        assertTrue(SpUtil.getBoolean(app, "is_connect_success", false));
    }

    @Test
    public void mainScreenHasThreeTabsSavesTheUsersAndLeavesOnTwoBacks() {
        UseBean user = new UseBean();
        user.setFlag("20250101000000");
        user.setName("Ana");
        // Passing a user extra makes MainActivity save that user; the user list then holds the
        // guest first and this user second.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("user", user)).setup().get();
        TabHost tabs = main.findViewById(R.id.home_tabhost);
        assertEquals(3, tabs.getTabWidget().getTabCount());
        assertTrue(SpUtil.getBoolean(app, "is_in_main", false));
        // Selecting the history tab colors its label as checked and the test tab's label as
        // unchecked.
        tabs.setCurrentTab(1);
        idle(100);
        TextView history = tabs.getTabWidget().getChildAt(1).findViewById(R.id.textview);
        TextView test = tabs.getTabWidget().getChildAt(0).findViewById(R.id.textview);
        assertEquals(app.getColor(R.color.main_tab_tv_check), history.getCurrentTextColor());
        assertEquals(app.getColor(R.color.main_tab_tv_uncheck), test.getCurrentTextColor());
        assertTrue(main.findViewById(R.id.history_list) != null);

        List<UseBean> users = SqlHelper.getUseBeanList();
        assertEquals(2, users.size());
        assertEquals(Constant.GUEST_FLAG, users.get(0).getFlag());
        assertEquals("Ana", users.get(1).getName());

        // The first back press does not leave; only the second moves the task to the back.
        main.onBackPressed();
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }

    @Test
    public void hexFilterKeepsHexDigitsInUpperCase() {
        // Only hex digits are kept, and lower case is raised to upper: "0a-fG9 Bz" loses '-', 'G',
        // ' ' and 'z' and becomes "0AF9B".
        CharSequence kept = new HexInputFilter().filter("0a-fG9 Bz", 0, 9, new SpannableStringBuilder(), 0, 0);
        assertEquals("0AF9B", kept.toString());
    }
}
