/*
 * Tests the control screen's three pages, its settings screen, the guide overlay and the
 * brightness bar by tapping and dragging their widgets. Each check then reads the current device
 * status, so it observes what was written to the device and reported back. Every control test
 * starts from openControl, which gives a registered user with one bound simulated device made
 * current. write pushes a data point as the device itself would, which lets a test act as another
 * phone or the hardware. The helpers page, topIcon, dialogText and touch find a page's root, read
 * a TextView's top icon resource, gather a dialog's texts and send raw touches.
 */
package com.gizwits.osdmosquito;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;
import com.gizwits.osdmosquito.activity.ControlActivity;
import com.gizwits.osdmosquito.activity.SettingActivity;
import com.gizwits.osdmosquito.bean.DeviceStatus;
import com.gizwits.osdmosquito.widget.ColorPickerView;
import com.gizwits.osdmosquito.widget.LightProgressView;
import com.gizwits.osdmosquito.widget.wheelview.LoopView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The control screen's heating, night light and safety pages, its settings and its guide; every
 * write is checked by what the device reports back.
 */
public class ControlTest extends AppTest {

    /**
     * Expects induction to be ignored while the heater is off and written once it is on. With no
     * liquid left, a power tap must show the liquid alarm dialog and write nothing.
     */
    @Test
    public void heatingSwitchWritesAndRedrawsButNotWithoutLiquidAndInductionOnlyWhileOn() {
        View page = page(openControl(), 0);
        TextView power = page.findViewById(R.id.tv_switch);
        View induction = page.findViewById(R.id.tv_smart_induction);
        assertFalse(status().isSwitch());
        assertEquals(R.mipmap.btn_switch_off, topIcon(power));

        // The heater is still off here, so this tap must leave induction unset.
        tap(induction);
        assertFalse(status().isMode_Automatic_Induction());
        tap(power);
        assertTrue(status().isSwitch());
        assertEquals(R.mipmap.btn_switch_on_01, topIcon(power));
        tap(induction);
        assertTrue(status().isMode_Automatic_Induction());
        assertEquals(R.mipmap.btn_induction_on_01, topIcon((TextView) induction));
        tap(power);
        assertFalse(status().isSwitch());

        // A reported Liquid_Remaining of 0 must make the next power tap raise the alarm, leaving
        // Switch false and the off icon shown.
        write("Liquid_Remaining", 0);
        tap(power);
        Dialog alarm = ShadowDialog.getLatestDialog();
        assertTrue(alarm.isShowing());
        assertTrue(dialogText(alarm).contains(string(R.string.liquid_alarm)));
        assertFalse(status().isSwitch());
        assertEquals(R.mipmap.btn_switch_off, topIcon(power));
    }

    @Test
    public void heatingModesWriteOnlyOnAChangeAndRefreshAsksBeforeReset() {
        View page = page(openControl(), 0);
        tap(page.findViewById(R.id.tv_switch));
        RadioButton low = page.findViewById(R.id.rb_low);
        RadioButton high = page.findViewById(R.id.rb_high);
        // The radio buttons write Mode as 0 for low, 1 for mid and 2 for high, as the assertions
        // read.
        tap(page.findViewById(R.id.rb_mid));
        assertEquals(1, status().getMode());
        tap(high);
        assertEquals(2, status().getMode());
        assertTrue(high.isChecked());

        // Another phone sets low; the page still shows high, so tapping high has nothing to write.
        MyApplication.getInstance().getCurrDevice().write(data("Mode", 0), 0);
        // The other phone's write was not idled, so the page still checks high when this tap lands
        // and the tap writes nothing. The idle inside tap then delivers the report, which keeps
        // Mode at 0 and moves the check to low.
        tap(high);
        assertEquals(0, status().getMode());
        assertTrue(low.isChecked());

        tap(page.findViewById(R.id.tv_refresh));
        // Cancel must leave Reset false. Only the confirm button, on the second tap of refresh,
        // sets it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        assertFalse(status().isReset());
        tap(page.findViewById(R.id.tv_refresh));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_know).performClick();
        idle();
        assertTrue(status().isReset());

        // The device ends its reset and another phone turns it off; a new mode is written alone.
        write("Reset", false);
        write("Switch", false);
        // With Reset and Switch both reported false, tapping mid must write Mode alone; the checks
        // confirm that neither of the other two is written back as true.
        tap(page.findViewById(R.id.rb_mid));
        assertEquals(1, status().getMode());
        assertFalse(status().isReset());
        assertFalse(status().isSwitch());
    }

    @Test
    public void heatingShowsTemperatureByUnitHumidityAndTheShopDialogOnceAtLowLiquid() {
        View page = page(openControl(), 0);
        // The default unit gives the temperature 26, the unit °C and the humidity 60, joined here
        // as "26°C 60".
        assertEquals("26°C 60", text(page, R.id.tv_temp) + text(page, R.id.tv_unit) + " " + text(page, R.id.tv_humidity));
        // A tempUnit of 1 in the preferences selects Fahrenheit for the next report, so 25 °C
        // shows as 25 × 9 / 5 + 32 = 77.
        SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).putIntValue("tempUnit", 1);
        // On a phone whose locale writes a decimal comma.
        Locale locale = Locale.getDefault();
        // The locale writes decimals with a comma only while the report is handled and is restored
        // right after. The expected "77" shows the text must not depend on that locale.
        Locale.setDefault(Locale.GERMANY);
        write("Temperature", 25);
        Locale.setDefault(locale);
        assertEquals("77°F", text(page, R.id.tv_temp) + text(page, R.id.tv_unit));

        // The count of dialogs shown so far lets the shop dialog be checked as appearing exactly
        // once.
        int shown = ShadowDialog.getShownDialogs().size();
        // With tip on, a level of 21 shows nothing and a level of 20 shows the shop dialog. After
        // it is dismissed, a level of 10 adds no second one, so the count ends at shown + 1.
        write("tip", true);
        write("Liquid_Remaining", 21);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        write("Liquid_Remaining", 20);
        Dialog shop = ShadowDialog.getLatestDialog();
        assertTrue(shop.isShowing());
        assertTrue(dialogText(shop).contains(string(R.string.shop_tip)));
        shop.dismiss();
        write("Liquid_Remaining", 10);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void nightLightSwitchColourBrightnessInductionAndDelay() {
        ControlActivity control = openControl();
        // The second child of the navigation group is the night light tab, and selecting it must
        // change the bar title.
        tap(((RadioGroup) control.findViewById(R.id.rg_navi)).getChildAt(1));
        assertEquals(string(R.string.night_light_set), text(control.getWindow().getDecorView(), R.id.tvBaseBarTitle));
        // Runs the looper for 500 ms before the page is used, past the half-second delay that the
        // guide test gives for the pages' first draw.
        idleFor(500);
        View page = page(control, 1);
        TextView power = page.findViewById(R.id.tv_switch);
        tap(power);
        assertTrue(status().getSwitch_1());
        assertEquals(R.mipmap.btn_switch_on_02, topIcon(power));

        // The handle dragged to the ring's right edge, drawn cyan (the touch's raw point is on screen).
        ColorPickerView ring = page.findViewById(R.id.cpv_Color);
        View handle = page.findViewById(R.id.iv_navi);
        int[] onScreen = new int[2];
        ring.getLocationOnScreen(onScreen);
        // The touch point is the ring's rightmost pixel column at half its height, in screen
        // coordinates. There the colour written is expected to be cyan, red 0 with green and blue
        // at 255.
        float x = onScreen[0] + ring.getWidth() - 1;
        float y = onScreen[1] + ring.getHeight() / 2f;
        // Down and up at the same point, then an idle, send the chosen colour to the device.
        touch(handle, MotionEvent.ACTION_DOWN, x, y);
        touch(handle, MotionEvent.ACTION_UP, x, y);
        idle();
        assertEquals("0 255 255", status().getRed() + " " + status().getGreen() + " " + status().getBlue());

        SeekBar bar = page.findViewById(R.id.sb_light_prgress);
        assertEquals(50, status().getBrightness_Control());
        float barY = bar.getHeight() / 2f;
        // The drag goes from the middle of the bar to 90% of its width. Until the finger lifts,
        // brightness stays at its starting 50, so only the release writes.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, barY);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() * 0.7f, barY);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() * 0.9f, barY);
        idle();
        assertEquals(50, status().getBrightness_Control());
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * 0.9f, barY);
        idle();
        // After a release at 90% the progress is above 80, and the written brightness equals that
        // progress.
        assertTrue(bar.getProgress() > 80);
        assertEquals(bar.getProgress(), status().getBrightness_Control());

        // Another phone turns the light off; induction then writes induction alone.
        write("Switch_1", false);
        // The light was reported off, so this tap must write induction and leave Switch_1 false.
        tap(page.findViewById(R.id.tv_smart_induction));
        assertTrue(status().isLight_Automatic_Induction());
        assertFalse(status().getSwitch_1());

        tap(page.findViewById(R.id.tv_delay));
        Dialog delay = ShadowDialog.getLatestDialog();
        // Choosing row index 2 and confirming must write Delay_Closing as 3 × 60 = 180.
        spin((LoopView) delay.findViewById(R.id.lv_delay), 2);
        delay.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals(3 * 60, status().getDelay_Closing());
    }

    @Test
    public void safetySwitchTogglesTheAlarm() {
        ControlActivity control = openControl();
        tap(((RadioGroup) control.findViewById(R.id.rg_navi)).getChildAt(2));
        assertEquals(string(R.string.safety_set), text(control.getWindow().getDecorView(), R.id.tvBaseBarTitle));
        View page = page(control, 2);
        // The tip text follows Alarm_Switch: close_safety while the alarm is off and open_safety
        // once it is on.
        assertEquals(string(R.string.close_safety), text(page, R.id.tv_tip));
        tap(page.findViewById(R.id.tv_switch));
        assertTrue(status().isAlarm_Switch());
        assertEquals(string(R.string.open_safety), text(page, R.id.tv_tip));
        tap(page.findViewById(R.id.tv_switch));
        assertFalse(status().isAlarm_Switch());
    }

    @Test
    public void settingsWriteLampTipAndTotalTime() {
        ControlActivity control = openControl();
        // The title bar's right button opens SettingActivity, and next asserts that class before
        // building it.
        tap(control.findViewById(R.id.tvBaseBarRight));
        SettingActivity setting = next(control, SettingActivity.class);
        CheckBox lamp = setting.findViewById(R.id.cb_indicate_light);
        CheckBox tip = setting.findViewById(R.id.cb_soup_alarm);
        assertFalse(lamp.isChecked());
        // The lamp starts unchecked and the total time reads 100h, as the simulated device first
        // reports.
        assertEquals("100h", text(setting.getWindow().getDecorView(), R.id.tv_total_time));

        tap(lamp);
        assertTrue(status().isLamp_switch());
        tap(tip);
        assertTrue(status().isTip());

        tap(setting.findViewById(R.id.rl_total_time));
        Dialog total = ShadowDialog.getLatestDialog();
        // Row 15 of the hour wheel, finished, must write Total_Time 250, and the label must then
        // read 250h.
        spin((LoopView) total.findViewById(R.id.lv_hour), 15);
        total.findViewById(R.id.tv_finish).performClick();
        idle();
        assertEquals(250, status().getTotal_Time());
        assertEquals("250h", text(setting.getWindow().getDecorView(), R.id.tv_total_time));
    }

    @Test
    public void guideOverlayShowsOnceAndBackCloses() {
        ControlActivity control = openControl();
        View guide = control.findViewById(R.id.rl_tip);
        assertEquals(View.VISIBLE, guide.getVisibility());
        // One click hides the overlay. A second ControlActivity built afterwards must start with
        // it gone, so the dismissal outlives the first screen.
        guide.performClick();
        assertEquals(View.GONE, guide.getVisibility());
        ActivityController<ControlActivity> again = Robolectric.buildActivity(ControlActivity.class).setup();
        assertEquals(View.GONE, again.get().findViewById(R.id.rl_tip).getVisibility());
        // Back at once, before the pages' first draw half a second on; Android then ends the screen.
        tap(again.get().findViewById(R.id.tvBaseBarLeft));
        assertTrue(again.get().isFinishing());
        again.pause().stop().destroy();
        idleFor(1000);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void brightnessBarDrawsAgainAfterItsDrawingCacheIsFreed() {
        LightProgressView bar = new LightProgressView(RuntimeEnvironment.getApplication());
        bar.layout(0, 0, 400, 100);
        bar.destroyDrawingCache();
        bar.draw(new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)));
    }

    private static DeviceStatus status() {
        return MyApplication.getInstance().getCurrStatus();
    }

    /** Sets a data point as the device itself would (the SDK's write), and lets it report. */
    private static void write(String key, Object value) {
        // Writes through the current device object, then idles so the report reaches status() and
        // the pages before the caller asserts.
        MyApplication.getInstance().getCurrDevice().write(data(key, value), 0);
        idle();
    }

    private static ConcurrentHashMap<String, Object> data(String key, Object value) {
        ConcurrentHashMap<String, Object> data = new ConcurrentHashMap<>();
        data.put(key, value);
        return data;
    }

    private static View page(ControlActivity control, int index) {
        // Reads the page fragment's root view through viewDelegate; the fl_content check makes
        // sure the index picked a page layout.
        View page = control.viewDelegate.fragments[index].getView();
        assertSame(page, page.findViewById(R.id.fl_content));
        return page;
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String dialogText(Dialog dialog) {
        return collectText(dialog.getWindow().getDecorView());
    }

    private static String collectText(View view) {
        StringBuilder out = new StringBuilder();
        // Unlike collect in the base class, this keeps hidden views and empty texts, so a dialog's
        // text is read whether or not each view is shown.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(collectText(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static int topIcon(TextView view) {
        // Index 1 of the compound drawables is the top one. Its shadow gives the resource it was
        // created from, which is compared with mipmap ids.
        return shadowOf(view.getCompoundDrawables()[1]).getCreatedFromResId();
    }

    private static void touch(View view, int action, float x, float y) {
        // Each event uses the current uptime for both its down time and event time.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
