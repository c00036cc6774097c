/*
 * Drives the account screens end to end through AppTest's helpers. Tests start activities, type
 * into fields, tap views and follow next to the activity a page opened. They check the results in
 * toasts, dialog texts, the rows of the user table, shared preferences and log lines. One test
 * replaces rx's computation scheduler with a test clock to step a delayed finish, and the hook is
 * reset after every test.
 */
package com.gizwits.osdmosquito;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;
import com.gizwits.osdmosquito.activity.EditPwdActivity;
import com.gizwits.osdmosquito.activity.ForgetPwd1Activity;
import com.gizwits.osdmosquito.activity.ForgetPwd2Activity;
import com.gizwits.osdmosquito.activity.LoginActivity;
import com.gizwits.osdmosquito.activity.MainActivity;
import com.gizwits.osdmosquito.activity.PersonalInfoActivity;
import com.gizwits.osdmosquito.activity.RegisterActivity;
import com.gizwits.osdmosquito.bean.User;
import com.gizwits.osdmosquito.widget.LoadingDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import cn.jpush.android.api.JPushInterface;
import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Accounts through the screens: register, log in, forgotten and changed password, log out.
 */
public class AccountTest extends AppTest {

    /**
     * Most tests use this account; the wrong-code case uses a second number so the phone is still
     * free.
     */
    private static final String PHONE = "13800000011";

    @After
    public void resetRx() {
        // Clears the scheduler hook so later tests use the normal computation scheduler again.
        RxJavaHooks.reset();
    }

    @Test
    public void registerWithTheLoggedCodeStoresTheUserAndOpensMain() throws Exception {
        startSdk();
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.et_account, PHONE);
        tap(register, R.id.tv_get_code);
        // After the code is requested, the button is disabled and shows a countdown ending in 秒.
        assertFalse(register.findViewById(R.id.tv_get_code).isEnabled());
        assertTrue(text(register, R.id.tv_get_code).endsWith("秒"));

        type(register, R.id.et_code, smsCode(PHONE));
        type(register, R.id.etPassword, "secret1");
        // Register needs the agreement ticked too.
        tap(register, R.id.cb_aggree);
        // The first tap leaves register disabled and the second enables it again, so the button
        // follows the box.
        assertFalse(register.findViewById(R.id.tv_register).isEnabled());
        tap(register, R.id.cb_aggree);
        assertTrue(register.findViewById(R.id.tv_register).isEnabled());
        tap(register, R.id.tv_register);
        User user = storedUser();
        assertEquals(PHONE, user.getPhone());
        // The row holds the hash, not "secret1".
        assertTrue(isHashOf("secret1", user.getPassword()));
        assertEquals(PHONE, prefs().getStringValue("phone"));
        next(register, MainActivity.class);
        // Register finishes itself once main is open.
        assertTrue(register.isFinishing());
    }

    @Test
    public void registeredPhoneAndWrongCodeGiveTheirDialogs() {
        // Registering first makes the phone already taken.
        registerAndStoreUser(PHONE, "secret1");
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.et_account, PHONE);
        tap(register, R.id.tv_get_code);
        type(register, R.id.et_code, smsCode(PHONE));
        type(register, R.id.etPassword, "secret2");
        tap(register, R.id.tv_register);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(register.getString(R.string.account_exit), dialogText(dialog, R.id.tv_content));
        // The existing-account dialog offers Log in, and tapping it closes the register page.
        assertEquals("Log in", dialogText(dialog, R.id.tv_know));
        dialog.findViewById(R.id.tv_know).performClick();
        assertTrue(register.isFinishing());

        register = start(RegisterActivity.class);
        type(register, R.id.et_account, "13800000012");
        tap(register, R.id.tv_get_code);
        // Picks a code sure to differ from the real one: 000001 when the real one is 000000, else
        // 000000.
        String wrong = smsCode("13800000012").equals("000000") ? "000001" : "000000";
        type(register, R.id.et_code, wrong);
        type(register, R.id.etPassword, "secret2");
        tap(register, R.id.tv_register);
        assertEquals(register.getString(R.string.code_vaild), dialogText(ShadowDialog.getLatestDialog(), R.id.tv_content));
        // A wrong code keeps the page open so the user can retry.
        assertFalse(register.isFinishing());
    }

    @Test
    public void loginChecksItsFieldsAndStoresTheUserAndBindsPush() throws Exception {
        User registered = registerAndStoreUser(PHONE, "secret1");
        // Emptying the table makes login store the user afresh; storedUser then requires exactly
        // one row.
        XDBManager.getUserDao().deleteAll();
        LoginActivity login = start(LoginActivity.class);
        // Empty fields are checked in order, the phone before the password.
        tap(login, R.id.tv_login);
        assertEquals("Please enter the phone number", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_account, PHONE);
        tap(login, R.id.tv_login);
        assertEquals("Please enter the password", ShadowToast.getTextOfLatestToast());

        type(login, R.id.etPassword, "wrong12");
        tap(login, R.id.tv_login);
        assertEquals(login.getString(R.string.login_fail), dialogText(ShadowDialog.getLatestDialog(), R.id.tv_content));

        type(login, R.id.etPassword, "secret1");
        tap(login, R.id.tv_login);
        User user = storedUser();
        assertEquals(registered.getUid(), user.getUid());
        assertEquals(registered.getToken(), user.getToken());
        assertTrue(isHashOf("secret1", user.getPassword()));
        assertEquals(PHONE, user.getPhone());
        // The username is filled with the phone.
        assertEquals(PHONE, user.getUsername());
        String jpushId = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        // Login binds the push channel with the device's registration ID and logs it.
        assertTrue(logged("Push channel of " + PHONE + ": " + jpushId));
        next(login, MainActivity.class);
        assertTrue(login.isFinishing());

        // A new login page shows the last phone again.
        assertEquals(PHONE, text(start(LoginActivity.class), R.id.et_account));
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeAndTheNewOneLogsIn() {
        TestScheduler clock = new TestScheduler();
        // The test clock lets the delayed finish be stepped instead of waited for.
        useForComputation(clock);
        registerAndStoreUser(PHONE, "secret1");
        XDBManager.getUserDao().deleteAll();
        LoginActivity login = start(LoginActivity.class);
        tap(login, R.id.tv_forget_pwd);
        ForgetPwd1Activity forget1 = next(login, ForgetPwd1Activity.class);
        tap(forget1, R.id.tv_next);
        assertEquals("Please enter the phone number", ShadowToast.getTextOfLatestToast());
        type(forget1, R.id.et_account, PHONE);
        tap(forget1, R.id.tv_next);
        ForgetPwd2Activity forget2 = next(forget1, ForgetPwd2Activity.class);
        // The first page closes as the second opens.
        assertTrue(forget1.isFinishing());

        type(forget2, R.id.et_code, smsCode(PHONE));
        // The checks run in order: length first, then match, then success.
        setPasswords(forget2, R.id.pv_pwd1, "short", R.id.pv_pwd2, "short");
        assertEquals("The password must have at least 6 characters", ShadowToast.getTextOfLatestToast());
        setPasswords(forget2, R.id.pv_pwd1, "newpwd1", R.id.pv_pwd2, "newpwd2");
        assertEquals("The two passwords do not match", ShadowToast.getTextOfLatestToast());
        setPasswords(forget2, R.id.pv_pwd1, "newpwd1", R.id.pv_pwd2, "newpwd1");
        assertEquals("Password reset successfully", ShadowToast.getTextOfLatestToast());
        // The page closes exactly 3000 ms after the success: still open at 2900, finishing at
        // 3000.
        clock.advanceTimeBy(2900, TimeUnit.MILLISECONDS);
        assertFalse(forget2.isFinishing());
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        assertTrue(forget2.isFinishing());

        // The login page is still alive, and the new password logs in.
        type(login, R.id.et_account, PHONE);
        type(login, R.id.etPassword, "newpwd1");
        tap(login, R.id.tv_login);
        next(login, MainActivity.class);
    }

    @Test
    public void passwordIsChangedFromThePersonalInfoPage() throws Exception {
        registerAndStoreUser(PHONE, "secret1");
        PersonalInfoActivity info = start(PersonalInfoActivity.class);
        tap(info, R.id.rl_edit_pwd);
        EditPwdActivity edit = next(info, EditPwdActivity.class);
        // The password view's inner field takes the old password.
        type(edit.findViewById(R.id.pv_pwd), "secret1");
        setPasswords(edit, R.id.pv_new_pwd1, "short", R.id.pv_new_pwd2, "short");
        assertEquals("The password must have at least 6 characters", ShadowToast.getTextOfLatestToast());
        setPasswords(edit, R.id.pv_new_pwd1, "newpwd1", R.id.pv_new_pwd2, "newpwd2");
        assertEquals("The two passwords do not match", ShadowToast.getTextOfLatestToast());

        type(edit.findViewById(R.id.pv_pwd), "wrong12");
        setPasswords(edit, R.id.pv_new_pwd1, "newpwd1", R.id.pv_new_pwd2, "newpwd1");
        // A wrong old password gives a failure toast and keeps the page open.
        assertEquals("Failed to change the password", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        type(edit.findViewById(R.id.pv_pwd), "secret1");
        // Finish is tapped directly because both new fields still hold newpwd1.
        tap(edit, R.id.tv_finish);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        assertTrue(isHashOf("newpwd1", storedUser().getPassword()));
    }

    @Test
    public void aLoadingDialogNeverShownCanBeDismissed() {
        // Dismissing a dialog that was never shown must not throw.
        new LoadingDialog(start(LoginActivity.class)).dismiss();
    }

    @Test
    public void logoutForgetsTheUserUnbindsPushAndOpensLogin() {
        registerAndStoreUser(PHONE, "secret1");
        // Main is started so the test can check that logout closes it too.
        MainActivity main = start(MainActivity.class);
        PersonalInfoActivity info = start(PersonalInfoActivity.class);
        tap(info, R.id.tv_logout);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms the logout.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The user table is empty and the application holds no current user.
        assertTrue(XDBManager.getUserDao().loadAll().isEmpty());
        assertNull(MyApplication.getInstance().getCurrUser());
        assertTrue(logged("Push channel of " + PHONE + " unbound"));
        next(info, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertTrue(info.isFinishing());
    }
    /**
     * A password view is a container; the text goes into its inner etPassword field.
     */
    static void type(View passwordView, String text) {
        ((EditText) passwordView.findViewById(R.id.etPassword)).setText(text);
    }

    /** Types the new password twice and taps finish. */
    private static void setPasswords(Activity activity, int pv1, String pwd1, int pv2, String pwd2) {
        // Fields are not cleared between calls, so each call overwrites both new passwords.
        type(activity.findViewById(pv1), pwd1);
        type(activity.findViewById(pv2), pwd2);
        tap(activity, R.id.tv_finish);
    }

    static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static User storedUser() {
        List<User> users = XDBManager.getUserDao().loadAll();
        // Exactly one row is required, so a duplicate stored user fails the test.
        assertEquals(1, users.size());
        return users.get(0);
    }
    /** Runs rx's computation work (the app's delays) on a clock the test advances. */
    private static void useForComputation(final Scheduler scheduler) {
        RxJavaHooks.setOnComputationScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler ignored) {
                // Every computation request returns the given scheduler, ignoring the default.
                return scheduler;
            }
        });
    }

    /** Whether stored is the password's salted hash ("salt:hash", Base64) and not the password itself. */
    private static boolean isHashOf(String password, String stored) throws Exception {
        // Splits at the colon into salt and hash. The hash is recomputed with PBKDF2WithHmacSHA1
        // over 10000 iterations for a 256-bit key, and the Base64 forms are compared with no line
        // wrapping.
        String[] parts = stored.split(":");
        byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
                new PBEKeySpec(password.toCharArray(), Base64.decode(parts[0], Base64.NO_WRAP), 10000, 256)).getEncoded();
        return parts.length == 2 && Base64.encodeToString(hash, Base64.NO_WRAP).equals(parts[1]);
    }
}
