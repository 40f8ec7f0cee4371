package com.telnedor.oximeter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.standin.OximeterStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BleJobsTest {
    private Context context;
    private OximeterStandIn device;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        device = new OximeterStandIn("Oximeter");
        Robolectric.buildService(BleService.class).create().startCommand(0, 1);
    }

    @Test
    public void scanListsTheDeviceAndATapConnects() {
        BleScanActivity activity = Robolectric.buildActivity(BleScanActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        RecyclerView list = activity.findViewById(R.id.ble_scan_swipere_list);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_scan_name);
        assertEquals("Oximeter", name.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals(OximeterStandIn.MAC, SpUtil.getString(context, "device_mac", ""));
        assertEquals("Oximeter", SpUtil.getString(context, "device_name", ""));
        assertTrue(SpUtil.getBoolean(context, "is_connect_and_notify_success", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("blescan", next.getStringExtra("from"));
        assertTrue(device.isStreaming());
    }
}
