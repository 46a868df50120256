/*
 * Robolectric test that starts the backend and opens whatever activity the manifest marks as
 * launcher. It then lets the app work for three seconds, saves a PNG of the window, and checks
 * that the window is shown.
 */
package com.ellaren.zlmc;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ellaren.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example: starts the backend stand-in, launches the app's launcher activity as Android
 * does, and saves a picture of the screen as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Backend.start();
        // Asking the package manager for the launch intent uses the manifest's launcher entry, so
        // the test needs no activity class named in it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Unchecked cast: the class name comes from the intent's component and is loaded by name.
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and making it visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the main looper for three seconds so posted work and answers to startup requests
        // are handled before the screen is saved.
        AppTest.settle(3000);
        System.out.println("Screen saved: " + AppTest.saveScreen(activity, "start-screen").getAbsolutePath());
        assertTrue(activity.getWindow().getDecorView().isShown());
    }
}
