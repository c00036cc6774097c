/*
 * Tests the main screen's device tab and the screens around it. These cover listing bound devices
 * after a pull, adding a device through the configuration screens, onboarding that fails or is
 * retried, renaming and deleting from a row, switching accounts, and the shop and hotline links.
 * main registers a fixed phone and opens the main screen. configure sets the phone's Wi-Fi and
 * steps from the plus button through the start and pre screens to ConfigIngActivity, and addDevice
 * goes on to the naming screen. Each move between screens goes through next, which asserts the
 * started class before building it.
 */
package com.gizwits.osdmosquito;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garlanix.xmai_fast_lib.utils.XAppManager;
import com.gizwits.osdmosquito.activity.ConfigHelpActivity;
import com.gizwits.osdmosquito.activity.ConfigIngActivity;
import com.gizwits.osdmosquito.activity.ConfigNameActivity;
import com.gizwits.osdmosquito.activity.ConfigPreActivity;
import com.gizwits.osdmosquito.activity.ConfigStartActivity;
import com.gizwits.osdmosquito.activity.ControlActivity;
import com.gizwits.osdmosquito.activity.LoginActivity;
import com.gizwits.osdmosquito.activity.MainActivity;
import com.gizwits.osdmosquito.activity.PersonalInfoActivity;
import com.gizwits.osdmosquito.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Devices: the list, adding a device through the configuration screens, rename, delete, the tabs.
 */
public class DeviceTest extends AppTest {

    /** A logged-in user on the main screen's device tab. */
    private static MainActivity main() {
        // The phone 13800000004 and password secret4 are used again by the account test to log
        // back in.
        registerAndStoreUser("13800000004", "secret4");
        return start(MainActivity.class);
    }

    /** The phone is on this Wi-Fi ("" for none). */
    private static void wifi(String ssid) {
        // Gives the shadow WifiManager a WifiInfo carrying the SSID. An empty SSID is what the
        // failing onboarding uses.
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** Pulls the device list down as the gesture would. */
    private static void pullToRefresh(MainActivity main) throws Exception {
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) main.findViewById(R.id.sl_refresh);
        // SwipeRefreshLayout keeps its listener in the private field mListener, read here by
        // reflection to fire onRefresh without a gesture. setRefreshing(true) sets the state a
        // real pull would, and the final assertion checks that the refresh turned it off.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) field.get(refresh)).onRefresh();
        idle();
        assertFalse(refresh.isRefreshing());
    }

    private static ListView list(MainActivity main) {
        return (ListView) main.findViewById(R.id.lv_devices);
    }

    /** The row of the list at that position, as the list draws it. */
    private static View row(MainActivity main, int position) {
        ListView list = list(main);
        // getView with no convertView builds a fresh row bound from the adapter's data, not a view
        // already in the list.
        return list.getAdapter().getView(position, null, list);
    }

    private static String rowName(MainActivity main, int position) {
        return ((TextView) row(main, position).findViewById(R.id.tv_device_name)).getText().toString();
    }

    /** Goes from the device tab's "+" to ConfigIngActivity on the phone's Wi-Fi. */
    private static ConfigIngActivity configure(MainActivity main, String ssid) {
        wifi(ssid);
        main.findViewById(R.id.tvBaseBarRight).performClick();
        ConfigStartActivity configStart = next(main, ConfigStartActivity.class);
        configStart.findViewById(R.id.tv_next).performClick();
        ConfigPreActivity pre = next(configStart, ConfigPreActivity.class);
        // The pre screen must show the SSID set just above. The password typed here travels to
        // ConfigIngActivity in its extras.
        assertEquals(ssid, ((TextView) pre.findViewById(R.id.tv_wifi_name)).getText().toString());
        ((EditText) pre.findViewById(R.id.etPassword)).setText("wifipass");
        pre.findViewById(R.id.tv_start_config).performClick();
        return next(pre, ConfigIngActivity.class);
    }

    /** Adds the device in range through the configuration screens under that name. */
    private static void addDevice(MainActivity main, String name) {
        // HomeWifi is the SSID on which these tests expect the simulated configuration to succeed,
        // as the success panel check shows.
        ConfigIngActivity ing = configure(main, "HomeWifi");
        assertTrue(ing.findViewById(R.id.ll_config_success).isShown());
        ing.findViewById(R.id.tv_next).performClick();
        ConfigNameActivity configName = next(ing, ConfigNameActivity.class);
        ((EditText) configName.findViewById(R.id.et_name)).setText(name);
        configName.findViewById(R.id.tv_finish).performClick();
        idle();
        // Finishing the naming screen must also finish ConfigIngActivity, which returns the user
        // to the list.
        assertTrue(configName.isFinishing());
        assertTrue(ing.isFinishing());
    }

    @Test
    public void pullToRefreshListsTheBoundDevicesAndAnOnlineOneOpensControl() throws Exception {
        MainActivity main = main();
        pullToRefresh(main);
        // Before any device is added, the pull must leave the no-device message shown.
        assertTrue(main.findViewById(R.id.tv_nodevice).isShown());

        // With an empty name the row must fall back to the default name asserted below.
        addDevice(main, "");
        // A newly started main screen shows the added device only after a pull.
        MainActivity later = start(MainActivity.class);
        pullToRefresh(later);
        assertFalse(later.findViewById(R.id.tv_nodevice).isShown());
        assertEquals(1, list(later).getCount());
        View row = row(later, 0);
        assertEquals("Mosquito Repeller", rowName(later, 0));
        CheckBox status = (CheckBox) row.findViewById(R.id.cb_device_status);
        assertEquals("Online", status.getText().toString());
        assertTrue(status.isChecked());
        assertEquals(R.mipmap.devicelist_device_online,
                shadowOf(((ImageView) row.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());

        // A tap on the row's content must make that bound device current and start
        // ControlActivity.
        row.findViewById(R.id.rl_content).performClick();
        assertSame(MyApplication.getInstance().getBindDevices().get(0), MyApplication.getInstance().getCurrDevice());
        assertEquals(ControlActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addingADeviceShowsItInTheListUnderItsName() {
        MainActivity main = main();
        ConfigIngActivity ing = configure(main, "HomeWifi");
        // The pre screen is still open under ConfigIngActivity, found through XAppManager so its
        // show-password box can be checked.
        ConfigPreActivity pre = (ConfigPreActivity) XAppManager.getInstance().findActivity(ConfigPreActivity.class);
        EditText password = (EditText) pre.findViewById(R.id.etPassword);
        // The password is masked until cb_check is ticked, and ticking it must drop the mask.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        ((CheckBox) pre.findViewById(R.id.cb_check)).setChecked(true);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("HomeWifi", ing.getIntent().getStringExtra("ssid"));
        assertEquals("wifipass", ing.getIntent().getStringExtra("password"));

        assertTrue(ing.findViewById(R.id.ll_config_success).isShown());
        assertFalse(ing.findViewById(R.id.ll_loading).isShown());
        ing.findViewById(R.id.tv_next).performClick();
        ConfigNameActivity configName = next(ing, ConfigNameActivity.class);
        ((EditText) configName.findViewById(R.id.et_name)).setText("Bedroom");
        configName.findViewById(R.id.tv_finish).performClick();
        idle();
        assertTrue(configName.isFinishing());
        // Finishing the name screen also finishes the pre screen, and the open main screen's list
        // updates in place to one row.
        assertTrue(pre.isFinishing());
        assertEquals(1, list(main).getCount());
        assertEquals("Bedroom", rowName(main, 0));

        // Another onboarding finds another device.
        addDevice(main, "Kitchen");
        assertEquals(2, list(main).getCount());
        assertEquals("Bedroom Kitchen", rowName(main, 0) + " " + rowName(main, 1));
    }

    @Test
    public void afterALoginOrARegistrationTheDeviceTabListsThatAccountsOwnDevices() {
        // The device is added under the first account. A second account registered after logout
        // must see an empty list, and logging back in must list Bedroom again.
        addDevice(main(), "Bedroom");

        LoginActivity login = logout();
        tap(login, R.id.tv_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_account, "13800000014");
        tap(register, R.id.tv_get_code);
        // The code is read from the SDK's log for that phone, as smsCode does.
        type(register, R.id.et_code, smsCode("13800000014"));
        type(register, R.id.etPassword, "secret14");
        tap(register, R.id.tv_register);
        MainActivity other = next(register, MainActivity.class);
        assertTrue(other.findViewById(R.id.tv_nodevice).isShown());
        assertEquals(0, list(other).getCount());

        login = logout();
        type(login, R.id.et_account, "13800000004");
        type(login, R.id.etPassword, "secret4");
        tap(login, R.id.tv_login);
        MainActivity again = next(login, MainActivity.class);
        assertEquals(1, list(again).getCount());
        assertEquals("Bedroom", rowName(again, 0));
    }

    /** Logs out from the personal info page; the login screen that it opens. */
    private static LoginActivity logout() {
        PersonalInfoActivity info = start(PersonalInfoActivity.class);
        tap(info, R.id.tv_logout);
        // The positive button confirms the logout dialog, and the idle runs the logout before next
        // reads the started login screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return next(info, LoginActivity.class);
    }

    @Test
    public void failingOnboardingShowsTheFailPanelAndReconfigAndHelp() {
        MainActivity main = main();
        ConfigIngActivity ing = configure(main, "");
        // With no SSID the attempt is still loading at 55 s and shows the fail panel by 60 s, so
        // its timeout lies between the two. Reconfig restarts loading, and the attempt fails again
        // 60 s later.
        idleFor(55000);
        assertTrue(ing.findViewById(R.id.ll_loading).isShown());
        idleFor(5000);
        assertTrue(ing.findViewById(R.id.ll_config_fail).isShown());
        assertFalse(ing.findViewById(R.id.ll_loading).isShown());

        ing.findViewById(R.id.tv_reconfig).performClick();
        assertTrue(ing.findViewById(R.id.ll_loading).isShown());
        assertFalse(ing.findViewById(R.id.ll_config_fail).isShown());
        idleFor(60000);
        assertTrue(ing.findViewById(R.id.ll_config_fail).isShown());

        ing.findViewById(R.id.tv_config_help).performClick();
        ConfigHelpActivity help = next(ing, ConfigHelpActivity.class);
        assertTrue(screenText(help).contains("Make sure the device is powered on"));
        help.findViewById(R.id.tvBaseBarLeft).performClick();
        assertTrue(help.isFinishing());

        // An attempt left after 20 s ends when the next one starts: its timeout does not come.
        ConfigIngActivity left = configure(main, "");
        // An attempt is left 20 s in, then a successful one starts. Its timeout would fall within
        // the 60 s that follow, and the success panel must stay with no fail panel shown.
        idleFor(20000);
        tap(left, R.id.tvBaseBarLeft);
        ing = configure(main, "HomeWifi");
        assertTrue(ing.findViewById(R.id.ll_config_success).isShown());
        idleFor(60000);
        assertTrue(ing.findViewById(R.id.ll_config_success).isShown());
        assertFalse(ing.findViewById(R.id.ll_config_fail).isShown());
    }

    @Test
    public void renameFromTheRowAndDeleteWithConfirmation() {
        MainActivity main = main();
        addDevice(main, "Bedroom");

        // The edit button opens a dialog prefilled with the current name. Confirming must rename
        // both the row and the bound device's alias.
        row(main, 0).findViewById(R.id.bt_edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText name = (EditText) edit.findViewById(R.id.et_name);
        assertEquals("Bedroom", name.getText().toString());
        name.setText("Kitchen");
        edit.findViewById(R.id.tv_know).performClick();
        idle();
        assertEquals("Kitchen", rowName(main, 0));
        assertEquals("Kitchen", MyApplication.getInstance().getBindDevices().get(0).getAlias());

        // Delete asks first. Confirming must show a "Device deleted" dialog and the empty-list
        // message, and leave no rows.
        row(main, 0).findViewById(R.id.bt_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_know).performClick();
        idle();
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertEquals("Device deleted", ((TextView) done.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(main.findViewById(R.id.tv_nodevice).isShown());
        assertEquals(0, list(main).getCount());
    }

    @Test
    public void shopOpensTheBrowserAndTheHotlineTheDialer() {
        MainActivity main = main();
        ((RadioButton) main.findViewById(R.id.cb_about)).setChecked(true);
        idle();
        ((RadioButton) main.findViewById(R.id.cb_shop)).setChecked(true);
        idle();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://shop.example/index.htm", browser.getDataString());
        assertTrue(((RadioButton) main.findViewById(R.id.cb_about)).isChecked());
        assertTrue(main.findViewById(R.id.tv_hotline).isShown());

        TextView hotline = (TextView) main.findViewById(R.id.tv_hotline);
        assertTrue(hotline.getText().length() > 0);
        hotline.performClick();
        // Clicking the hotline must start a dial intent for tel: followed by the number shown.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + hotline.getText(), dial.getDataString());
    }

    @Test
    public void registerGoBuyOpensMainWhichOpensTheShop() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        register.findViewById(R.id.tv_go_buy).performClick();
        assertTrue(register.isFinishing());
        MainActivity main = next(register, MainActivity.class);
        // With no user the device tab it falls back to also opens the login screen.
        String shop = null;
        // With no user, the main screen also starts the login screen, so every started intent is
        // drained and the data of the last view intent is kept.
        for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                shop = intent.getDataString();
            }
        }
        assertEquals("https://shop.example/index.htm", shop);
        // After opening the shop the device tab is the one checked.
        assertTrue(((RadioButton) main.findViewById(R.id.cb_device)).isChecked());

        // A pull with no user ends and opens the login screen.
        pullToRefresh(main);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
