/*
 * Covers the start flow under Robolectric: SplashActivity asks for storage and camera permissions,
 * waits 1.5 s, then opens the language choice on a first start, the login when no user is stored,
 * or MainActivity for a stored user. Time is advanced with idleFor, so the tests can check that
 * nothing opens before 1500 ms. The language choice is checked through the stored "language" value
 * and the translated title of the next screen; the main-screen test checks the one-time device tip
 * and the switching between tabs.
 */
package com.gizwits.osdmosquito;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;
import com.gizwits.osdmosquito.activity.LanguageActivity;
import com.gizwits.osdmosquito.activity.LoginActivity;
import com.gizwits.osdmosquito.activity.MainActivity;
import com.gizwits.osdmosquito.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: permissions, the 1.5 s splash, the language choice and the screen a start leads to.
 */
public class StartTest extends AppTest {

    /**
     * Order matters: the refusal test compares the requested array element by element with
     * assertArrayEquals.
     */
    private static final String[] PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private static void grantPermissions() {
        // Granting on the application's shadow makes the splash find both permissions held when it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
    }

    /** Starts the splash screen with its permissions granted and lets its timer run. */
    private static SplashActivity splash() {
        grantPermissions();
        SplashActivity splash = start(SplashActivity.class);
        idleFor(1500);
        return splash;
    }

    @Test
    public void firstStartWithPermissionsOpensLanguageChoiceAfterTheTimer() {
        grantPermissions();
        SplashActivity splash = start(SplashActivity.class);
        // At 1400 ms nothing has started; 100 ms more reaches the 1500 ms timer and
        // LanguageActivity starts, so the delay is checked from both sides.
        idleFor(1400);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idleFor(100);
        next(splash, LanguageActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void missingPermissionsAreAskedForAndARefusalExitsTheApp() {
        SplashActivity splash = start(SplashActivity.class);
        // With nothing granted, the splash must request both permissions in PERMS order.
        assertArrayEquals(PERMS, shadowOf(splash).getLastRequestedPermission().requestedPermissions);

        // Request code 1 with the camera denied, as if one of the two were refused; a dialog must
        // show, and its tv_know button finishes the splash.
        splash.onRequestPermissionsResult(1, PERMS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_know).performClick();
        assertTrue(splash.isFinishing());
        // Running past the timer after finishing checks that the splash opens no further screen.
        idleFor(1500);
        // The only screen it opened is the system's permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void languageChoiceIsStoredAndTheLoginScreenSpeaksIt() {
        LanguageActivity language = next(splash(), LanguageActivity.class);
        ((RadioButton) language.findViewById(R.id.rb_english)).setChecked(true);
        // Picking English stores "en", and the login title "Log in" shows the locale follows the
        // choice.
        language.findViewById(R.id.tv_next).performClick();
        assertEquals("en", prefs().getStringValue("language"));
        LoginActivity login = next(language, LoginActivity.class);
        assertEquals("Log in", title(login));

        // A fresh LanguageActivity, started directly, repeats the check for Chinese.
        language = start(LanguageActivity.class);
        ((RadioButton) language.findViewById(R.id.rb_chinese)).setChecked(true);
        language.findViewById(R.id.tv_next).performClick();
        assertEquals("ch", prefs().getStringValue("language"));
        assertEquals("用户登录", title(next(language, LoginActivity.class)));

        // The next start skips the language choice and, with no user stored, goes to the login.
        SplashActivity again = splash();
        next(again, LoginActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void storedUserOpensTheDeviceTabWithItsTipOnceAndTheOtherTabs() {
        registerAndStoreUser("13800000001", "secret1");
        // With "hasChooseLanguage" set and a user stored, the splash skips the language choice and
        // opens MainActivity.
        prefs().putBooleanValue("hasChooseLanguage", true);
        MainActivity main = next(splash(), MainActivity.class);

        assertTrue(((RadioButton) main.findViewById(R.id.cb_device)).isChecked());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_nodevice).getVisibility());
        // The tip shows on the first visit; a click hides it, and a later MainActivity keeps it
        // hidden, so the dismissal persists.
        View tip = main.findViewById(R.id.rl_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.performClick();
        assertEquals(View.GONE, tip.getVisibility());
        MainActivity later = start(MainActivity.class);
        assertEquals(View.GONE, later.findViewById(R.id.rl_tip).getVisibility());

        ((RadioButton) main.findViewById(R.id.cb_about)).setChecked(true);
        idle();
        assertTrue(main.findViewById(R.id.tv_hotline).isShown());
        assertFalse(main.findViewById(R.id.tv_nodevice).isShown());
        ((RadioButton) main.findViewById(R.id.cb_personal)).setChecked(true);
        idle();
        assertTrue(main.findViewById(R.id.lv_personal).isShown());
        assertFalse(main.findViewById(R.id.tv_hotline).isShown());
    }

    private static String title(Activity activity) {
        // Reads the title bar text that tells which language a screen speaks.
        return ((TextView) activity.findViewById(R.id.tvBaseBarTitle)).getText().toString();
    }
}
