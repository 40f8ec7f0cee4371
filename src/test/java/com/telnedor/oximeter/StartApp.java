package com.telnedor.oximeter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.telnedor.oximeter.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here: `mvn test -Dtest=StartApp`. It does the host's
 * part: the oximeter and firmware-server stand-ins run, LaunchActivity starts as the launcher
 * would, the services and screens the app asks for are started, and time passes. Each screen
 * reached is drawn to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = {AppHost.RealTabHost.class, AppHost.RealTabSpec.class})
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.grantPermissions();
        AppHost.startDevice();
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        for (int count = 1; screen != null; count++) {
            AppHost.idle(300);
            File picture = new File(dir, String.format("%02d-%s.png", count, screen.getClass().getSimpleName()));
            draw(screen.getWindow().getDecorView(), picture);
            System.out.println("Screen " + screen.getClass().getSimpleName() + " drawn to " + picture.getPath());
            screen = followRequests(screen);
        }
    }

    /**
     * Starts the services the app asked for and lets time pass until it asks for another screen.
     */
    @SuppressWarnings("unchecked")
    private static Activity followRequests(Activity screen) throws ClassNotFoundException {
        for (int waited = 0; waited < 10000; waited += 500) {
            Intent service;
            while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
                Robolectric.buildService(cls, service).create().startCommand(0, 1);
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                return Robolectric.buildActivity(cls, next).setup().get();
            }
            AppHost.idle(500);
        }
        return null;
    }

    private static void draw(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
