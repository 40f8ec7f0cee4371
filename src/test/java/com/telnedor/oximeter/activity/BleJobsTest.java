package com.telnedor.oximeter.activity;

import static com.telnedor.oximeter.AppHost.click;
import static com.telnedor.oximeter.AppHost.connect;
import static com.telnedor.oximeter.AppHost.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedor.oximeter.AppHost;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.setting.DeviceActivity;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximetersdk.OxiOprateManager;
import com.telnedor.oximetersdk.model.data.DetectData;
import com.telnedor.standin.OximeterStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BleJobsTest {
    /**
     * Application context, set fresh before each test, used for the SpUtil reads and the
     * LocalBroadcastManager.
     */
    private Context context;
    private OximeterStandIn device;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Grants the app's permissions up front so a permission prompt does not stop the scans;
        // the location test denies them again on purpose.
        AppHost.grantPermissions();
    }

    /**
     * Registers a local receiver for the given actions and returns the list it appends to. The
     * list starts empty and only fills as broadcasts arrive, so callers read it after an idle.
     */
    private List<Intent> listen(String... actions) {
        List<Intent> received = new ArrayList<>();
        IntentFilter filter = new IntentFilter();
        for (String action : actions) filter.addAction(action);
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        }, filter);
        return received;
    }

    /**
     * Posts a connect request as a local broadcast with mac and name extras, without going through
     * any screen.
     */
    private void sendConnect(String mac, String name) {
        Intent intent = new Intent("want_connect_device").putExtra("mac", mac).putExtra("name", name);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Test
    public void scanListsTheDeviceAndATapConnects() throws Exception {
        // Left set by a process that was killed while connected.
        SpUtil.saveBoolean(context, "is_connect_success", true);
        // Started after the stale flag is written, so the app meets that flag from the start and
        // the scan below must still run.
        device = AppHost.startDeviceAndService();
        BleScanActivity activity = Robolectric.buildActivity(BleScanActivity.class).setup().get();
        idle(1000);
        RecyclerView list = activity.findViewById(R.id.ble_scan_swipere_list);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_scan_name);
        assertEquals("Oximeter", name.getText().toString());

        click(list.findViewHolderForAdapterPosition(0).itemView);
        // Within this pause the connect, the notify setup and the version read must all finish;
        // the checks below need all five keys stored, and the version must equal what the device
        // reports.
        idle(6000);

        assertEquals(OximeterStandIn.MAC, SpUtil.getString(context, "device_mac", ""));
        assertEquals("Oximeter", SpUtil.getString(context, "device_name", ""));
        assertTrue(SpUtil.getBoolean(context, "is_connect_success", false));
        assertTrue(SpUtil.getBoolean(context, "is_connect_and_notify_success", false));
        assertEquals(device.getVersion(), SpUtil.getString(context, "device_version", ""));
        // A successful connect from the scan screen moves on to MainActivity with "from" set to
        // "blescan".
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("blescan", next.getStringExtra("from"));
    }

    @Test
    public void locationIsAskedOfTheSystemAndAGrantScans() throws Exception {
        device = AppHost.startDeviceAndService();
        // Denies both location permissions after startup, so BleScanActivity finds them missing
        // when it is created.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        BleScanActivity activity = Robolectric.buildActivity(BleScanActivity.class).setup().get();
        // With location missing, the activity asks the system first rather than opening its own
        // settings dialog, and coarse location is the first permission in that request.
        assertFalse(activity.mPermissionSettingDialog.isShowing());
        assertEquals(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        AppHost.grantPermissions();
        // Permissions are granted and the result is then reported by hand; a granted result lets
        // the scan run and list the device.
        activity.onRequestPermissionsResult(0, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        idle(1000);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.ble_scan_swipere_list)).getAdapter().getItemCount());

        // A denial under MY_PERMISSIONS_REQUEST_BLUETOOTH is what brings up
        // mPermissionSettingDialog.
        activity.onRequestPermissionsResult(activity.MY_PERMISSIONS_REQUEST_BLUETOOTH,
                new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertTrue(activity.mPermissionSettingDialog.isShowing());
    }

    @Test
    public void aSecondDeviceAskedForDuringAConnectDoesNotTakeItsPlace() throws Exception {
        device = AppHost.startDeviceAndService();
        sendConnect(OximeterStandIn.MAC, "Oximeter");
        idle(100);
        // Sent shortly after the first connect starts. The checks show the first device stays
        // connected and saved, so the second request does not replace it.
        sendConnect("AA:BB:CC:DD:EE:FF", "Other");
        idle(6000);
        assertTrue(device.isConnected());
        assertEquals(OximeterStandIn.MAC, SpUtil.getString(context, "device_mac", ""));
        assertEquals("Oximeter", SpUtil.getString(context, "device_name", ""));
    }

    @Test
    public void theManagerAnswersAConnectedDeviceAndMovesTheLightChannelToIt() throws Exception {
        device = AppHost.startDevice();
        // Clears the manager singleton so this test builds its own OxiOprateManager.
        OxiOprateManager.setManageInstanceNull();
        OxiOprateManager manager = OxiOprateManager.getMangerInstance(context);
        manager.setMac("AA:BB:CC:DD:EE:FF");
        // A light-data callback with an empty body is registered before the connect; the later
        // setLightDataCallBack call replaces it.
        manager.setLightDataCallBack(true, data -> { });
        manager.connectDevice(OximeterStandIn.MAC, "Oximeter", (code, profile, oad) -> { }, code -> { });
        idle(2000);
        manager.startListenTestData(code -> { }, ack -> { });
        List<int[]> adc = new ArrayList<>();
        // The callback is replaced after streaming has started, and it must still receive the ADC
        // data; the non-empty list proves that.
        manager.setLightDataCallBack(true, data -> adc.add(data.getValue()));
        idle(1000);
        assertFalse(adc.isEmpty());

        // The -1 sentinels show whether each callback ran. Connecting again to the device that is
        // already connected must answer code 0 to both callbacks.
        int[] answers = {-1, -1};
        manager.connectDevice(OximeterStandIn.MAC, "Oximeter", (code, profile, oad) -> answers[0] = code,
                code -> answers[1] = code);
        idle(500);
        assertArrayEquals(new int[]{0, 0}, answers);
    }

    @Test
    public void scanThatFindsNothingShowsTheEmptyViewAndTheButtonScansAgain() throws Exception {
        // Bluetooth is on but no device has been started, so the first scan finds nothing.
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BleScanActivity activity = Robolectric.buildActivity(BleScanActivity.class).setup().get();
        idle(7000);
        RecyclerView list = activity.findViewById(R.id.ble_scan_swipere_list);
        assertEquals(0, list.getAdapter().getItemCount());
        // An empty result makes the setting_ble_scan_centen view visible.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.setting_ble_scan_centen).getVisibility());

        // The device starts only now, so the rescan from the bottom button is the one that finds
        // it.
        AppHost.startDeviceAndService();
        click(activity.findViewById(R.id.setting_ble_scan_bottom_img));
        // The popup shown while scanning is closed by the end of the scan, and the empty view goes
        // back to GONE.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        idle(7000);
        assertFalse(popup.isShowing());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.setting_ble_scan_centen).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void liveDetectAndAdcDataReachTheirBroadcasts() throws Exception {
        device = AppHost.startDeviceAndService();
        List<Intent> received = listen("data_detect_data", "data_light_adc");
        connect();
        idle(3000);
        Intent detect = null;
        Intent adc = null;
        // Only the two registered actions can arrive, so any intent that is not detect data is ADC
        // data; the last intent of each kind is the one kept.
        for (Intent intent : received) {
            if (intent.getAction().equals("data_detect_data")) detect = intent;
            else adc = intent;
        }
        assertNotNull(detect);
        DetectData data = (DetectData) detect.getSerializableExtra("detect_data");
        int[] sent = device.getLastDetect();
        // The detect frame maps index 0 to SpO2, 1 to heart rate and 3 to HRV, while index 2 is
        // the perfusion index in tenths: a sent 25 reads back as 2.5.
        assertArrayEquals(new int[]{sent[0], sent[1], sent[3]}, new int[]{data.getSpo2h(), data.getHeart(), data.getHrv()});
        assertEquals(sent[2] / 10f, data.getPerfusionIndex(), 0.001);
        assertNotNull(data.getTimeData());
        // Each ADC broadcast carries ten values.
        assertEquals(10, adc.getIntArrayExtra("adc_value").length);
    }

    @Test
    public void batteryLevelComesFromTheDevice() throws Exception {
        device = AppHost.startDeviceAndService();
        connect();
        // The level is changed after the connect, and the read must return the new value, 1.
        device.setBatteryLevel(1);
        int[] level = {-1};
        com.telnedor.oximetersdk.OxiOprateManager.getMangerInstance(context)
                .readBatterInfo(code -> { }, data -> level[0] = data.getBatterLevel());
        idle(500);
        assertEquals(1, level[0]);
    }

    @Test
    public void deviceScreenDisconnectClearsTheDeviceAndDoesNotReconnect() throws Exception {
        device = AppHost.startDeviceAndService();
        connect();
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        // The device screen shows the address with a "MAC|" prefix and the version the device
        // reported.
        assertEquals("MAC|" + OximeterStandIn.MAC, ((TextView) activity.findViewById(R.id.device_address)).getText().toString());
        assertEquals(device.getVersion(), ((TextView) activity.findViewById(R.id.device_version)).getText().toString());

        click(activity.findViewById(R.id.device_disconnect));
        // The long pause gives any automatic reconnect time to happen; the device staying
        // disconnected shows that none does.
        idle(10000);

        assertEquals(BleScanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The defaults, "x" and true, are the opposite of the expected values, so these checks
        // fail if the keys were left unwritten instead of cleared.
        assertEquals("", SpUtil.getString(context, "device_mac", "x"));
        assertFalse(SpUtil.getBoolean(context, "is_connect_success", true));
        assertFalse(device.isConnected());
    }

    @Test
    public void droppedLinkAndBluetoothBackOnReconnect() throws Exception {
        device = AppHost.startDeviceAndService();
        connect();
        // Listening starts only after the connect, so the states counted come from the drop and
        // the Bluetooth switch.
        List<Intent> states = listen("connect_device_state");
        // After the link drops, the app reconnects by itself within the pause.
        device.dropLink();
        idle(8000);
        assertTrue(device.isConnected());
        assertTrue(SpUtil.getBoolean(context, "is_connect_success", false));

        device.switchBluetooth(false);
        idle(1000);
        assertFalse(SpUtil.getBoolean(context, "is_connect_success", true));
        // Turning Bluetooth off clears is_connect_success and stores bluetooth_state as false;
        // defaults of true make a missing key fail.
        assertFalse(SpUtil.getBoolean(context, "bluetooth_state", true));
        // At least two connect_device_state broadcasts arrive across the drop and the switch-off.
        assertTrue(states.size() >= 2);
        device.switchBluetooth(true);
        // Turning Bluetooth back on reconnects the saved device without any step on a screen.
        idle(8000);
        assertTrue(device.isConnected());
        assertTrue(SpUtil.getBoolean(context, "is_connect_success", false));
    }

    @Test
    public void developerScreenShowsTheDeviceAnswers() throws Exception {
        device = AppHost.startDeviceAndService();
        connect();
        BackActivity activity = Robolectric.buildActivity(BackActivity.class).setup().get();
        click(activity.findViewById(R.id.read_battery_info));
        idle(500);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("batterLevel=3"));
        click(activity.findViewById(R.id.read_device_info));
        idle(500);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("version='" + device.getVersion() + "'"));
        click(activity.findViewById(R.id.setting_ui_orientation));
        idle(500);
        // The first orientation set from this screen leaves the device at 1, and reading it back
        // shows REVERSED.
        assertEquals(1, device.getOrientation());
        click(activity.findViewById(R.id.read_ui_orientation));
        idle(500);
        assertEquals("UI orientation: REVERSED", ShadowToast.getTextOfLatestToast());
        // A second screen that reads before it sets brings the device back to 0.
        BackActivity again = Robolectric.buildActivity(BackActivity.class).setup().get();
        click(again.findViewById(R.id.read_ui_orientation));
        idle(500);
        click(again.findViewById(R.id.setting_ui_orientation));
        idle(500);
        assertEquals(0, device.getOrientation());
        // The first screen's stop and start buttons still reach the device, and start also shows
        // the ack in a toast.
        click(activity.findViewById(R.id.stop_listen_data));
        idle(500);
        assertFalse(device.isStreaming());
        click(activity.findViewById(R.id.start_listen_data));
        idle(500);
        assertTrue(device.isStreaming());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("start: AckData"));
    }
}
