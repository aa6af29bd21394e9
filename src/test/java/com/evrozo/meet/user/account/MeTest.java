/*
 * Exercises the me tab of a logged-in patient against the test server. Each entry of the tab must
 * open its own screen. The my-information form must refuse to save until its fields pass their
 * checks and must then write them to the account. The avatar flow runs from camera or gallery
 * through a crop to an upload: choosePicture opens the picture sheet and returns what it started,
 * cameraCrop builds on it to reach the crop, and each result is fed back with receiveResult in the
 * order the app started them. The failure test checks that the dialog closes and the server's
 * message is shown.
 */
package com.evrozo.meet.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.evrozo.meet.ui.FeedbackActivity;
import com.evrozo.meet.ui.MyCodeActivity;
import com.evrozo.meet.ui.MyPointsActivity;
import com.evrozo.meet.ui.MyWalletActivity;
import com.evrozo.meet.ui.SetUpActivity;
import com.evrozo.meet.user.MyInformationActivity;
import com.evrozo.meet.user.MyReviewsActivity;
import com.evrozo.meet.user.PatientFilesActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import meetserver.MeetServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The "me" tab: its pages, my information, the avatar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeTest {

    @Test
    public void meTabShowsTheLoginNameAndOpensEachPage() throws Exception {
        Activity main = AppHarness.login("13800000741", false);
        AppHarness.openTab(main, 2);
        assertEquals("13800000741", AppHarness.text(main, R.id.tv_login_name));
        // Each row pairs a view id with the activity its click must start; the loop clicks them in
        // turn on the same main screen and checks each started intent against its pair.
        Object[][] pages = {
                {R.id.tv_user_info, MyInformationActivity.class}, {R.id.iv_wallet, MyWalletActivity.class},
                {R.id.tv_patient_files, PatientFilesActivity.class}, {R.id.tv_points, MyPointsActivity.class},
                {R.id.tv_reviews, MyReviewsActivity.class}, {R.id.tv_referral, MyCodeActivity.class},
                {R.id.tv_feedback, FeedbackActivity.class}, {R.id.tv_set_up, SetUpActivity.class}};
        for (Object[] page : pages) {
            AppHarness.click(main, (Integer) page[0]);
            assertEquals(((Class<?>) page[1]).getName(), AppHarness.nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void myInformationSavesWithItsChecksAndTheAddressPicker() throws Exception {
        Activity main = AppHarness.login("13800000742", false);
        // The server account id lets the test read the saved fields straight from the server.
        String user = AppHarness.server().accountId("13800000742", "0");
        AppHarness.openTab(main, 2);
        AppHarness.click(main, R.id.tv_user_info);
        final Activity form = AppHarness.follow();
        // Each submit stops at the first check that fails, so the alerts come in form order:
        // surname, then area, then the detailed address.
        AppHarness.click(form, R.id.tv_submit);
        assertEquals("请输入姓", AppHarness.alert());
        AppHarness.type(form, R.id.et_my_info_surname, "孙");
        AppHarness.type(form, R.id.et_my_info_name, "八");
        AppHarness.type(form, R.id.et_my_info_idcard, "310101197003031238");
        AppHarness.click(form, R.id.tv_submit);
        assertEquals("请选择所在地区", AppHarness.alert());
        // pickAddress returns the chosen area text, which is compared below with the stored area
        // and with the reloaded form.
        String area = Ui.pickAddress(form, R.id.rl_my_info_address);
        AppHarness.click(form, R.id.tv_submit);
        assertEquals("请输入详细地址", AppHarness.alert());
        // While a check still fails nothing reaches the server, so lastname is still empty.
        assertEquals("", AppHarness.server().account(user).get("lastname").getAsString());
        AppHarness.type(form, R.id.et_my_info_detail, "5号");
        AppHarness.click(form, R.id.tv_submit);
        AppHarness.waitFor("the save", form::isFinishing);
        JsonObject account = AppHarness.server().account(user);
        assertEquals("孙", account.get("lastname").getAsString());
        assertEquals(area, account.get("area").getAsString());
        assertEquals("5号", account.get("address").getAsString());

        // Opening the form again checks that it loads the saved values back.
        AppHarness.click(main, R.id.tv_user_info);
        Activity again = AppHarness.follow();
        assertEquals("八", AppHarness.text(again, R.id.et_my_info_name));
        assertEquals(area, AppHarness.text(again, R.id.et_my_info_address));
    }

    /** Chooses an item of the picture sheet that the avatar opens, and returns what it started. */
    static Intent choosePicture(Activity main, int item) throws Exception {
        AppHarness.click(main, R.id.iv_head);
        // The sheet's items are picked by position: 0 starts the camera and 1 the gallery, as the
        // avatar tests check through the started actions.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        AppHarness.idle();
        return AppHarness.nextStarted();
    }

    static Bitmap square(int size, int color) {
        // The bitmap is filled with one colour, so its width and a single pixel tell which picture
        // is being shown.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void avatarFromCameraOrGalleryIsCroppedUploadedAndShown() throws Exception {
        final Activity main = AppHarness.login("13800000743", false);
        String user = AppHarness.server().accountId("13800000743", "0");
        AppHarness.openTab(main, 2);

        Intent camera = choosePicture(main, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // An ACTION_IMAGE_CAPTURE started without an output URI returns its thumbnail in the
        // "data" extra, so the test sends a 64x64 red square that way.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", square(64, Color.RED)));
        Intent cropCamera = AppHarness.nextStarted();
        assertEquals("com.android.camera.action.CROP", cropCamera.getAction());
        // the crop app gets the thumbnail that the camera returned
        assertEquals(64, BitmapFactory.decodeStream(main.getContentResolver().openInputStream(cropCamera.getData())).getWidth());

        Intent gallery = choosePicture(main, 1);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A real 400x400 PNG in the cache dir gives the gallery result a file URI that can be
        // read.
        File picked = new File(main.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            square(400, Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = AppHarness.nextStarted();
        assertEquals(Uri.fromFile(picked), crop.getData());
        // The crop asks for an output 200 wide, which matches the 200x200 blue square returned as
        // the crop result.
        assertEquals(200, crop.getIntExtra("outputX", 0));
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", square(200, Color.BLUE)));

        // The upload is complete once the account's avatar field on the server is no longer empty.
        AppHarness.waitFor("the uploaded avatar", () -> !AppHarness.server().account(user).get("avatar").getAsString().isEmpty());
        final ImageView head = (ImageView) main.findViewById(R.id.iv_head);
        // Checks the width and the centre pixel (100, 100) of the shown picture, so only the blue
        // 200x200 crop passes and neither the red camera thumbnail nor the 400x400 green file
        // does.
        AppHarness.waitFor("the new picture", () -> {
            Drawable d = head.getDrawable();
            Bitmap shown = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
            return shown != null && shown.getWidth() == 200 && shown.getPixel(100, 100) == Color.BLUE;
        });
        assertEquals("上传成功！", AppHarness.toast());
        String avatar = AppHarness.server().account(user).get("avatar").getAsString();
        // The stored login data, once unpacked, must contain the new avatar value.
        assertTrue(MeetServer.unpack(AppHarness.prefs().getString("loginBean", "")).contains(avatar));
    }

    /** Takes a photo with the camera and returns the crop that it starts. */
    static Intent cameraCrop(Activity main) throws Exception {
        Intent camera = choosePicture(main, 0);
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", square(64, Color.RED)));
        return AppHarness.nextStarted();
    }

    @Test
    public void avatarFailuresCloseTheDialogAndSaySo() throws Exception {
        Activity main = AppHarness.login("13800000744", false);
        AppHarness.openTab(main, 2);
        Intent gallery = choosePicture(main, 1);
        File notPicture = new File(main.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(notPicture)) {
            out.write("not a picture".getBytes());
        }
        // A file that is not a picture is still handed back as the gallery pick, and the app
        // starts a crop for it.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notPicture)));
        Intent crop = AppHarness.nextStarted();
        shadowOf(main).receiveResult(crop, Activity.RESULT_CANCELED, new Intent()); // no picture: nothing happens

        // The next avatar upload is answered with a packed body holding only a message, so the app
        // shows that message and not its success toast.
        AppHarness.server().answerNext("/meet/user/avatar.do", MeetServer.pack("{\"message\":\"图片过大\"}"));
        shadowOf(main).receiveResult(cameraCrop(main), Activity.RESULT_OK, new Intent().putExtra("data", square(200, Color.BLUE)));
        AppHarness.waitFor("the answer", () -> "图片过大".equals(AppHarness.toast()));
        // After the refused upload no dialog may be left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
