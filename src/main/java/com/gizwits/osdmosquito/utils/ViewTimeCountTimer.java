/*
 * Counts down once per second on a TextView, disabling it and showing the remaining seconds, then
 * restores the verification-code label and re-enables it. isCountDowning is true from the first
 * tick until onFinish.
 */
package com.gizwits.osdmosquito.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.gizwits.osdmosquito.R;

public class ViewTimeCountTimer extends CountDownTimer {
    TextView tView;
    boolean isCountDowning = false;

    /**
     * @param millisInFuture    表示以毫秒为单位 倒计时的总数
     *                          <p/>
     *                          例如 millisInFuture=1000 表示1秒
     */
    public ViewTimeCountTimer(long millisInFuture, TextView textView) {
        super(millisInFuture, 1000);
        this.tView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tView.setEnabled(false);
        // Integer division truncates, so 59,800 ms left shows as "59秒".
        tView.setText(millisUntilFinished / 1000 + "秒");
        isCountDowning = true;
    }

    @Override
    public void onFinish() {
        isCountDowning = false;
        tView.setText(R.string.get_verification_code);
        tView.setEnabled(true);
    }

    public boolean isCountDowning() {
        return isCountDowning;
    }
}
