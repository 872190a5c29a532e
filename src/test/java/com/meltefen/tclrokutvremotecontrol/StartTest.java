/*
 * A Robolectric test that starts the launcher activity, runs its timed work, then starts whatever
 * screen it opened and checks that screen is the home activity. Along the way it prints the grid's
 * titles to standard output.
 */
package com.meltefen.tclrokutvremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start: launches the manifest's launcher activity, lets Splash's animations run out and prints
 * the screen it reaches with that screen's grid entries.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Builds the class the intent names, passing the intent so the activity sees it as its own,
     * and takes it through setup.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void launcherReachesTheHomeScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager's launch intent names the launcher activity, so the test starts
        // where the app starts.
        Activity splash = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Five seconds of looper time let the launcher's delayed steps run until it finishes and
        // starts the next screen.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        Activity screen = launch(shadowOf(splash).getNextStartedActivity());
        System.out.println("Reached " + screen.getClass().getName() + ", grid entries:");
        GridView grid = screen.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each grid item is a MenuItem2, whose title is printed.
            System.out.println("  " + ((MenuItem2) grid.getAdapter().getItem(i)).getTitle());
        }
        assertEquals(MainActivity.class, screen.getClass());
    }
}
