package com.telnedor.oximeter;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telnedor.oximeter.activity.BleService;
import com.telnedor.oximeter.https.HttpUtil;
import com.telnedor.standin.FirmwareServerStandIn;
import com.telnedor.standin.OximeterStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.IOException;
import java.time.Duration;

/**
 * The host's part that Robolectric leaves to tests: the device and firmware-server stand-ins, the
 * service the app starts, the permissions the user grants, and time passing.
 */
public class AppHost {

    /**
     * Lets TabHost add real indicator views, which Robolectric's TabHost shadow fakes.
     */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Each test is a new start of the app, but LocalBroadcastManager and FileProvider keep a
     * static instance and cache for the whole run, which would carry earlier tests' receivers and
     * folders; they are cleared as a new process would have them. The app's HTTP client, made once
     * per run, is pointed at the firmware-server stand-in.
     */
    public static void freshProcess() throws ReflectiveOperationException, IOException {
        HttpUtil.BASE_URL = FirmwareServerStandIn.shared().getBaseUrl();
        java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Starts the device stand-in in a fresh process.
     */
    public static OximeterStandIn startDevice() throws ReflectiveOperationException, IOException {
        freshProcess();
        // Dashboard animations restart with every reading; under the paused looper their frames
        // would keep idling busy, so animations end at once, as with animations switched off.
        org.robolectric.util.ReflectionHelpers.callStaticMethod(android.animation.ValueAnimator.class, "setDurationScale",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(float.class, 0f));
        return new OximeterStandIn("Oximeter");
    }

    /**
     * The device stand-in and the app's service, as LaunchActivity starts it.
     */
    public static OximeterStandIn startDeviceAndService() throws ReflectiveOperationException, IOException {
        OximeterStandIn device = startDevice();
        Robolectric.buildService(BleService.class).create().startCommand(0, 1);
        return device;
    }

    /**
     * Taps the device in the scan list, as far as the broadcast it sends, and lets the connection
     * come up.
     */
    public static void connect() {
        Intent intent = new Intent("want_connect_device");
        intent.putExtra("mac", OximeterStandIn.MAC);
        intent.putExtra("name", "Oximeter");
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(intent);
        idle(6000);
    }

    /**
     * Answers the album and then the crop app, the other programs the photo picker opens: the
     * crop app writes a picture where it was asked to, or is cancelled.
     */
    public static void answerPhotoPick(android.app.Activity activity, boolean cropped) throws IOException {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
        java.io.File picked = new java.io.File(activity.getCacheDir(), "picked.png");
        writePicture(picked);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picked)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        if (!cropped) {
            shadow.receiveResult(crop, android.app.Activity.RESULT_CANCELED, null);
            return;
        }
        android.net.Uri output = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        writePicture(new java.io.File(output.getPath()));
        shadow.receiveResult(crop, android.app.Activity.RESULT_OK, new Intent());
    }

    public static void writePicture(java.io.File file) throws IOException {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2BA84A);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * A tap, then the main looper runs, as between a person's taps (ButterKnife ignores a second
     * tap until then).
     */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until a result from another thread (an HTTP answer, a download) lands.
     */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
    }
}
