package com.gizwits.osdmosquito;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;
import com.garlanix.xmai_fast_lib.utils.XAppManager;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.api.GizWifiSDKListener;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.enumration.GizUserAccountType;
import com.gizwits.osdmosquito.activity.ConfigIngActivity;
import com.gizwits.osdmosquito.activity.ControlActivity;
import com.gizwits.osdmosquito.bean.User;
import com.gizwits.osdmosquito.widget.wheelview.LoopView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: each test runs in a fresh application (database, preferences and the
 * SDK stand-in's cloud are new); the helpers drive the main looper and the screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void closeScreens() {
        // ButterKnife ignores every tap until the looper runs once after the last one.
        idle();
        // Ends every screen the app's manager still tracks, so none stays open into the next test.
        XAppManager.getInstance().finishAllActivity();
    }

    /** Runs what is due on the main looper (SDK answers, posted work). */
    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    protected static void idleFor(long millis) {
        // Moves the looper clock on by that much and runs everything that falls due, such as work
        // posted with a delay.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, null);
    }

    /**
     * The intent may be null. setup() takes the screen through create, start and resume, and the
     * idle then runs what those steps posted.
     */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen that {@code from} opened last, after checking that it is {@code cls}. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the intent off the queue, so each opened screen can be followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened from " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Starts the SDK stand-in as the splash screen does. */
    protected static void startSdk() {
        MyApplication.getInstance().initGizwit();
    }

    /** The last SMS code the stand-in wrote to the log for that phone. */
    protected static String smsCode(String phone) {
        // Matches the SDK's log line, e.g. "SMS code for 13800000005: " followed by the code. The
        // last match wins, so a resent code is the one returned.
        String prefix = "SMS code for " + phone + ": ";
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GizWifiSDK")) {
            if (item.msg.startsWith(prefix)) {
                code = item.msg.substring(prefix.length());
            }
        }
        assertNotNull("no SMS code for " + phone, code);
        return code;
    }

    /**
     * Registers a phone with the stand-in and stores it as the logged-in user, as the register
     * screen does.
     */
    protected static User registerAndStoreUser(String phone, String password) {
        startSdk();
        final User user = new User();
        GizWifiSDK.sharedInstance().setListener(new GizWifiSDKListener() {
            @Override
            public void didRegisterUser(GizWifiErrorCode result, String uid, String token) {
                user.setUid(uid);
                user.setToken(token);
            }
        });
        GizWifiSDK.sharedInstance().requestSendPhoneSMSCode("YOUR_GIZWITS_APP_SECRET", phone);
        // Lets the SDK answer, so the code is in the log before smsCode reads it.
        idle();
        GizWifiSDK.sharedInstance().registerUser(phone, password, smsCode(phone), GizUserAccountType.GizUserPhone);
        idle();
        startSdk();
        // The uid is set only in didRegisterUser, so null means registration did not call back
        // with one.
        assertNotNull("registration refused", user.getUid());
        user.setPhone(phone);
        user.setUsername(phone);
        user.setPassword(password);
        XDBManager.getUserDao().insertOrReplace(user);
        return user;
    }

    /**
     * Registers a user, adds the simulated device through ConfigIngActivity as the add-device
     * screens do, makes it current as the device list does and opens its ControlActivity.
     */
    protected static ControlActivity openControl() {
        registerAndStoreUser("13800000005", "secret5");
        Intent config = new Intent(RuntimeEnvironment.getApplication(), ConfigIngActivity.class)
                .putExtra("ssid", "home").putExtra("password", "12345678");
        start(ConfigIngActivity.class, config);
        // Takes the first bound device, which the ConfigIngActivity run above has to have bound.
        GizWifiDevice device = MyApplication.getInstance().getBindDevices().get(0);
        MyApplication.getInstance().setCurrDevice(device);
        return start(ControlActivity.class);
    }

    /** A tap, then what it posts (the debounced click listeners re-arm on the looper). */
    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps the view with that id (see tap(View)). */
    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /**
     * Sets the text directly, with no key events and no looper run.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static SharedPreferencesHelper prefs() {
        return SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Whether the SDK stand-in logged that line. */
    protected static boolean logged(String line) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GizWifiSDK")) {
            // Only a whole-line match counts.
            if (item.msg.equals(line)) {
                return true;
            }
        }
        return false;
    }

    /** Drags the wheel a pixel at a time until the row at that index is on its centre line. */
    protected static void spin(LoopView wheel, int index) {
        float y = 0;
        long time = 0;
        // Starts at y 0 and moves a pixel per step; moving up (y falling) goes to a later row. The
        // index must be a row the wheel has, or the loop never ends.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, time, MotionEvent.ACTION_DOWN, 10, y, 0));
        while (wheel.getSelectedItem() != index) {
            y += wheel.getSelectedItem() < index ? -1 : 1;
            // Each move comes 100 ms after the last and the lift a second later, so the drag is
            // slow. The final assert checks that the wheel stayed on the row reached.
            time += 100;
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, time, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, time + 1000, MotionEvent.ACTION_UP, 10, y, 0));
        assertEquals(index, wheel.getSelectedItem());
    }

    /** The texts a user sees on the screen, one a line. */
    protected static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view returns at once, so nothing under it is collected. Empty texts are left
        // out.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
