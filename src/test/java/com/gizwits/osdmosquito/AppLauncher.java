/*
 * Starts the app's launch screen in Robolectric with a launcher intent. If the screen asked for
 * permissions, it answers the request as granted, then runs the main looper past the splash delay.
 * It then follows each started screen in turn and prints the class name and visible texts of the
 * last one reached. start drives this chain, loadClass turns each started intent into an activity
 * class, and printTexts walks the view tree depth-first.
 */
package com.gizwits.osdmosquito;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gizwits.osdmosquito.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app in Robolectric, its host, as a launcher would. It starts
 * SplashActivity, grants the two permissions it asks for as a user would, lets the 1.5 s timer run and
 * prints the screen reached. Kept out of the default test run; run it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // getLastRequestedPermission is null when the launch screen asked for nothing, and then
        // the grant and the callback are both skipped.
        if (shadowOf(activity).getLastRequestedPermission() != null) {
            // The grant goes on the application's shadow before the callback runs, so any
            // permission check made inside onRequestPermissionsResult already sees both
            // permissions as granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
            activity.onRequestPermissionsResult(1, perms,
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        }
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next;
        // Each pass takes one started intent. An intent with no component, such as an implicit
        // one, ends the loop, so only explicit screens are followed and the last one built is the
        // one printed.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
            // The next screen is built with the intent that started it, so its extras reach it.
            // The idle then runs its posted work before its own started intents are read.
            activity = Robolectric.buildActivity(loadClass(next), next).setup().get();
            shadowOf(activity.getMainLooper()).idle();
        }
        StringBuilder screen = new StringBuilder("Screen reached: " + activity.getClass().getSimpleName() + "\n");
        printTexts(activity.getWindow().getDecorView(), screen);
        System.out.println(screen);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadClass(Intent intent) {
        try {
            // A class name that does not load becomes an IllegalStateException and fails the run.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with all its children, so only what a user
        // would see is printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
