/*
 * Drives MainActivity's personal tab under Robolectric: choosing a head icon through camera,
 * gallery and crop intents, switching temperature unit and language from dialogs on the list rows,
 * sending feedback, and storing the push registration id. Most tests store a user with
 * registerAndStoreUser before the tab opens; the push test first checks the state with no user.
 * Intents started for a result are read back from the activity's shadow and answered with
 * receiveResult, so the screen gets the callbacks the system would send. As the tests use them,
 * rows 0, 1 and 2 of lv_personal are the temperature, language and feedback rows.
 */
package com.gizwits.osdmosquito;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.gizwits.osdmosquito.activity.FeedbackActivity;
import com.gizwits.osdmosquito.activity.MainActivity;
import com.gizwits.osdmosquito.activity.PersonalInfoActivity;
import com.gizwits.osdmosquito.bean.User;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal tab, the head icon, feedback and the push registration.
 */
public class PersonalTest extends AppTest {

    /**
     * One phone number shared by all tests; the account text on the tab and the push log line are
     * both checked against it.
     */
    private static final String PHONE = "13800000021";

    /** MainActivity on its personal tab. */
    private static MainActivity personalTab() {
        MainActivity main = start(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.cb_personal)).setChecked(true);
        idle();
        return main;
    }

    private static void tapRow(Activity main, int position) {
        ListView list = (ListView) main.findViewById(R.id.lv_personal);
        // performItemClick needs a row view, so the adapter builds a fresh one from a null
        // convertView; the position is also passed as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    @Test
    public void headIconChoicesStartTheirIntentsAndTheCropIsStoredAndShown() throws Exception {
        // Reports external storage as mounted through Robolectric's shadow before the info screen
        // starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        User user = registerAndStoreUser(PHONE, "secret1");
        MainActivity main = personalTab();
        tap(main, R.id.tv_edit_info);
        PersonalInfoActivity info = next(main, PersonalInfoActivity.class);

        tap(info, R.id.rl_edit_head);
        // getLatestDialog is the photo dialog opened by the tap; its camera entry must start an
        // image-capture intent for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.selectphoto_tv_camera).performClick();
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A second tap opens a new dialog, which becomes the latest one for the gallery choice.
        tap(info, R.id.rl_edit_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.selectphoto_tv_photo).performClick();
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());

        // A content Uri answering the gallery pick stands for a chosen image; the screen must
        // answer it by starting a crop intent.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // EXTRA_OUTPUT names the file the crop would write; the test writes a 400×400 JPEG there
        // itself, so the result handler finds a non-empty image.
        String path = ((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        FileOutputStream out = new FileOutputStream(path);
        Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // An empty result intent is enough, as the checks below look only at the stored path, the
        // file and the image views.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());

        // The path is stored under the user's uid followed by "head_icon", so each user keeps a
        // separate key; a fresh personal tab must then show the same image.
        assertEquals(path, prefs().getStringValue(user.getUid() + "head_icon"));
        assertTrue(new File(path).length() > 0);
        assertShowsImage((ImageView) info.findViewById(R.id.iv_head_icon));
        assertShowsImage((ImageView) personalTab().findViewById(R.id.iv_head_icon));
    }

    /** Waits for Glide, which decodes off the main thread, to set the image. */
    private static void assertShowsImage(ImageView view) throws InterruptedException {
        // Polls up to 200 times at 10 ms, about 2 s in all, running the main looper after each
        // sleep so Glide's posted result can land; assertNotNull fails if none came.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(view.getDrawable());
    }

    @Test
    public void personalTabShowsThePhoneAndSetsTemperatureUnitAndLanguage() {
        registerAndStoreUser(PHONE, "secret1");
        MainActivity main = personalTab();
        assertEquals(PHONE, text(main, R.id.tv_account));

        // Row 0 opens the temperature dialog: tv_f stores 1 and tv_c stores 0 under "tempUnit",
        // and a choice closes the dialog.
        tapRow(main, 0);
        Dialog temp = ShadowDialog.getLatestDialog();
        temp.findViewById(R.id.tv_f).performClick();
        assertEquals(1, prefs().getIntValue("tempUnit"));
        assertFalse(temp.isShowing());
        tapRow(main, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_c).performClick();
        assertEquals(0, prefs().getIntValue("tempUnit"));

        // Choosing Chinese stores "ch", finishes this activity and starts a new MainActivity whose
        // tab label is Chinese, which shows the locale took effect.
        tapRow(main, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_chinese).performClick();
        assertEquals("ch", prefs().getStringValue("language"));
        assertTrue(main.isFinishing());
        MainActivity chinese = next(main, MainActivity.class);
        assertEquals("我的设备", ((RadioButton) chinese.findViewById(R.id.cb_device)).getText().toString());

        ((RadioButton) chinese.findViewById(R.id.cb_personal)).setChecked(true);
        idle();
        tapRow(chinese, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_english).performClick();
        assertEquals("en", prefs().getStringValue("language"));
        MainActivity english = next(chinese, MainActivity.class);
        assertEquals("My devices", ((RadioButton) english.findViewById(R.id.cb_device)).getText().toString());
    }

    @Test
    public void feedbackCommitIsDisabledWhileEmptyAndClosesWithText() {
        registerAndStoreUser(PHONE, "secret1");
        MainActivity main = personalTab();
        tapRow(main, 2);
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        // Commit starts disabled, and a tap on it must not finish the screen while the text is
        // empty.
        assertFalse(feedback.findViewById(R.id.tv_commit).isEnabled());
        tap(feedback, R.id.tv_commit);
        assertFalse(feedback.isFinishing());
        type(feedback, R.id.et_content, "Works well");
        assertTrue(feedback.findViewById(R.id.tv_commit).isEnabled());
        tap(feedback, R.id.tv_commit);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void registrationBroadcastIsStoredAndBoundForALoggedInUser() {
        // idle() runs the queued work first, so a registration id already exists and is copied to
        // "jpushId" even though no user is logged in.
        idle();
        String id = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        assertFalse(id.isEmpty());
        assertEquals(id, prefs().getStringValue("jpushId"));
        assertNull(MyApplication.getInstance().getCurrUser());

        registerAndStoreUser(PHONE, "secret1");
        // A broadcast carrying a new id, addressed to the app's own package, stands for the push
        // service; after idle it replaces the stored id and the log shows it bound to the stored
        // user's phone.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "1a0018970a8b2c3d4e5"));
        idle();
        assertEquals("1a0018970a8b2c3d4e5", prefs().getStringValue("jpushId"));
        assertTrue(logged("Push channel of " + PHONE + ": 1a0018970a8b2c3d4e5"));
    }
}
