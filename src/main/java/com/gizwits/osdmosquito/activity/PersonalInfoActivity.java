/*
 * Runs the personal-info screen: logout, a link to the password screen, and changing the head
 * icon. The head-icon path is a chain of activity results. editHeadIcon offers camera or gallery,
 * and the chosen image goes to a crop activity that writes to a fresh file in the image cache
 * folder. The crop result is compressed through an Rx chain and handed to uploadFile, which saves
 * the path per user and shows it as a circle. photoUri and mFilePath carry state between these
 * separate results, so each later step reads what an earlier one set.
 */
package com.gizwits.osdmosquito.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.osdmosquito.Constant;
import com.gizwits.osdmosquito.MyApplication;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.XDBManager;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.delegate.PersonalInfoDelegate;
import com.gizwits.osdmosquito.utils.BitmapUtils;
import com.gizwits.osdmosquito.utils.DialogUtils;
import com.gizwits.osdmosquito.utils.MGlide;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;
import com.garlanix.xmai_fast_lib.utils.XAppManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class PersonalInfoActivity extends BaseActivity<PersonalInfoDelegate> {
    @OnClick(R.id.tv_logout)
    public void logout() {
        // Confirming unbinds this device's JPush registration id from the user's token in
        // GizWifiSDK, clears the stored user rows and the current user, closes MainActivity and
        // opens LoginActivity; cancelling does nothing.
        DialogUtils.showConfirmDialog(this, "", getString(R.string.alarm_logout), getString(R.string.confirm), getString(R.string.cancel), new Action0() {
            @Override
            public void call() {
                String jPushId = JPushInterface.getRegistrationID(PersonalInfoActivity.this);
                // Must run before setCurrUser(null) below, since it reads the token from the
                // current user.
                GizWifiSDK.sharedInstance().channelIDUnBind(MyApplication.getInstance().getCurrUser().getToken(), jPushId);
                XDBManager.getUserDao().deleteAll();
                MyApplication.getInstance().setCurrUser(null);
                XAppManager.getInstance().finishActivity(MainActivity.class);
                startActivity(LoginActivity.class, true);
            }
        }, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.rl_edit_pwd)
    public void updatePwd() {
        startActivity(EditPwdActivity.class, false);
    }

    /**
     * Request codes that onActivityResult uses to tell a gallery pick, a camera capture and a crop
     * result apart.
     */
    private final int SELECT_FROM_PHOTO = 1001;
    private final int SELECT_FROM_CAMERA = 1002;
    private final int SELECT_FROM_CROP = 1003;
    /**
     * MediaStore entry created for the camera to write into; used when the capture result has no
     * data Uri, and deleted when the capture is not RESULT_OK.
     */
    private Uri photoUri;
    /**
     * Crop output path chosen before cropping, then read again when the crop result arrives and
     * saved as the head-icon path.
     */
    private String mFilePath;

    @OnClick(R.id.rl_edit_head)
    public void editHeadIcon() {
        DialogUtils.showSelectPhotoDialog(this, new Action0() {
            @Override
            public void call() {
                selectFormCamera();
            }
        }, new Action0() {
            @Override
            public void call() {
                selectFromPhoto();
            }
        });
    }

    public void selectFromPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, SELECT_FROM_PHOTO);
    }

    public void selectFormCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String filename = sdf.format(new Date());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, filename);// 名称
        // Inserting a row first gives the camera an output Uri to write to; the title is the
        // current time in the pattern above.
        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, SELECT_FROM_CAMERA);
    }

    /**
     * Flow is pick or capture, then crop, then compress and display; results that are not
     * RESULT_OK are ignored, but a cancelled capture removes the media entry made for it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FROM_CAMERA) {
                Uri uri = null;
                // When the result carries no data Uri, the Uri inserted in selectFormCamera is
                // used instead; uri stays null if neither exists.
                if (data == null || data.getData() == null) {
                    if (photoUri != null) {
                        uri = photoUri;
                    }
                } else {
                    uri = data.getData();
                }
                // A new file path is chosen for each crop; it is null when external storage is not
                // mounted, which stops the flow with a toast.
                mFilePath = getRandomFilePath();
                if (TextUtils.isEmpty(mFilePath)) {
                    Toast.makeText(this, "找不到sdcard", Toast.LENGTH_LONG).show();
                    return;
                }
                startCropImage(uri, mFilePath, SELECT_FROM_CROP);
            } else if (requestCode == SELECT_FROM_PHOTO) {
                Uri uri = data.getData();
                mFilePath = getRandomFilePath();
                if (TextUtils.isEmpty(mFilePath)) {
                    Toast.makeText(this, "找不到sdcard", Toast.LENGTH_LONG).show();
                    return;
                }
                startCropImage(uri, mFilePath, SELECT_FROM_CROP);
            } else if (requestCode == SELECT_FROM_CROP) {
                // The crop request set EXTRA_OUTPUT, so when the file was written it is decoded
                // and recompressed in place before display.
                if (new File(mFilePath).exists()) {
                    Observable<File> parseFileObservable = Observable.just(new File(mFilePath)).map(new Func1<File, File>() {
                        @Override
                        public File call(File file) {
                            Bitmap bmp = BitmapUtils.decodeFile(file, 200);
                            BitmapUtils.compressBitmap(bmp, mFilePath);
                            return file;
                        }
                    });
                    parseFile(parseFileObservable);
                } else {
                    // The crop app returned the bitmap instead of writing the output file
                    final Bitmap bitmap = data.getParcelableExtra("data");
                    Observable<File> parseFileObservable = Observable.just(bitmap).map(new Func1<Bitmap, File>() {
                        @Override
                        public File call(Bitmap bitmap) {
                            // The bitmap is written to mFilePath first so it can be decoded back
                            // from disk like the file branch, then compressed once more.
                            BitmapUtils.compressBitmap(bitmap, mFilePath);
                            Bitmap bmp = BitmapUtils.decodeFile(new File(mFilePath), 200);
                            BitmapUtils.compressBitmap(bmp, mFilePath);
                            return new File(mFilePath);
                        }
                    });
                    parseFile(parseFileObservable);
                }
            }
        } else if (requestCode == SELECT_FROM_CAMERA && photoUri != null) {
            getContentResolver().delete(photoUri, null, null);
        }
    }

    /**
     * A produced file goes to uploadFile; an error in the map step is only printed, so the
     * previous icon stays shown.
     */
    public void parseFile(Observable<File> fileObservable) {
        fileObservable.subscribe(new Action1<File>() {
            @Override
            public void call(File file) {
                uploadFile(file);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    public void uploadFile(File file) {
        // The key is the current user's uid followed by head_icon, so each user keeps a separate
        // icon path; both crop branches return a File for mFilePath, so the stored path matches
        // the file shown.
        SharedPreferencesHelper.getInstance(getApplicationContext()).putStringValue(MyApplication.getInstance().getCurrUser().getUid() + "head_icon", mFilePath);
        MGlide.loadCircle(file, viewDelegate.ivHeadIcon);
    }


    /**
     * Returns an absolute path, named by the current millisecond time, inside
     * Constant.SDCARD_CACHE_IMG_PATH, creating that folder if needed; returns null when external
     * storage is not mounted. The file itself is not created here.
     */
    public String getRandomFilePath() {
        String filePath = null;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File sdcardTempFile = new File(Constant.SDCARD_CACHE_IMG_PATH);
            if (!sdcardTempFile.exists()) {
                sdcardTempFile.mkdirs();
            }
            File tmpFile = new File(sdcardTempFile, ""
                    + System.currentTimeMillis());
            filePath = tmpFile.getAbsolutePath();
        }
        return filePath;
    }

    /**
     * Requests a square 1:1, 300×300 JPEG written to outputPath; return-data also puts the bitmap
     * in the data extra, which onActivityResult falls back to when the file is absent.
     */
    public void startCropImage(Uri uri, String outputPath, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(outputPath)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, requestCode);
    }
}
