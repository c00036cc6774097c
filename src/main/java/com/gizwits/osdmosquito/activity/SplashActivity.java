/*
 * Gates app start on storage and camera permissions, then routes after a 1.5 s main-thread timer.
 * If both are already granted it goes on at once; otherwise it requests them, and any refusal
 * shows a dialog whose action exits the app. toMainActivity initialises the Gizwits SDK through
 * MyApplication before starting the timer. The timer sends the user to language choice or
 * MainActivity, or just finishes. onDestroy unsubscribes the timer so a screen closed early does
 * not navigate later.
 */
package com.gizwits.osdmosquito.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.gizwits.osdmosquito.MyApplication;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.delegate.SplashDelegate;
import com.gizwits.osdmosquito.service.UserService;
import com.gizwits.osdmosquito.utils.DialogUtils;
import com.garlanix.xmai_fast_lib.utils.MLog;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;
import com.garlanix.xmai_fast_lib.utils.XAppManager;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class SplashActivity extends BaseActivity<SplashDelegate> {

    /**
     * Request code checked in doNext; results carrying any other code are ignored.
     */
    private final int PERMISSION_REQUEST_CODE = 1;
    String[] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
    /**
     * The 1.5 s wait before the next screen; it ends with this screen.
     */
    Subscription timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        checkPermission();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.unsubscribe();
        }
    }

    @Override
    public int tintColor() {
        return R.color.trans;
    }



    private void checkPermission() {
        if (hasPermissions()) {
            MLog.log("有权限");
            toMainActivity();
        } else {
            ActivityCompat.requestPermissions(SplashActivity.this, perms, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Returns false at the first entry of perms not yet granted, and true only when every one is.
     */
    private boolean hasPermissions() {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(this, perm)!= PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Decides from the returned grant results rather than a fresh check; an empty array,
            // as returned when the request is interrupted, counts as all granted.
            if (hasPermissions(grantResults)) {
                MLog.log("全部允许了");
                toMainActivity();
            } else {
                MLog.log("不允许了");
                DialogUtils.showDialog(SplashActivity.this, "非常抱歉，同意权限程序才能正常运行", new Action0() {
                    @Override
                    public void call() {
                        XAppManager.getInstance().AppExit(SplashActivity.this, false);

                    }
                });
            }
        }
    }

    /**
     * Scans every entry without stopping early; for example, GRANTED then DENIED gives false.
     */
    private boolean hasPermissions(int[] grantResults) {
        boolean result = true;
        for (int grantResult : grantResults) {
            if(grantResult != PackageManager.PERMISSION_GRANTED){
                result = false;
            }
        }
        return result;
    }

    private void toMainActivity(){
        MyApplication.getInstance().initGizwit();
        // The callback runs once on the main thread after 1500 ms.
        timer = Observable.timer(1500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // The language flag is checked first, so a user who never chose a language goes to
                // LanguageActivity even if signed in. Otherwise UserService.checkUser picks
                // MainActivity, and on false this screen only finishes.
                if (!SharedPreferencesHelper.getInstance(getApplicationContext()).getBooleanValue("hasChooseLanguage")) {
                   startActivity(LanguageActivity.class, true);
                } else {
                    if (UserService.checkUser(SplashActivity.this)) {
                        startActivity(MainActivity.class, true);
                    } else {
                        finish();
                    }
                }
            }
        });
    }
}
