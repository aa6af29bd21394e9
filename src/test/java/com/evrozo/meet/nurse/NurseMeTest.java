/*
 * Robolectric tests of the nurse's verification form, her profile page (NurseHomeActivity) and her
 * "me" tab, driven through AppHarness with pictures made by Steps. Each camera, gallery or crop
 * step takes the intent the app just started and answers it with shadowOf(activity).receiveResult;
 * the next started intent then shows what the app did with that result. The server is read through
 * Steps.account, and answerNext swaps in one reply of an endpoint so refusals can be tested.
 * Native graphics mode lets bitmaps really be compressed and decoded. alert reads a form alert and
 * closes it, and comments counts list rows without headers or footers.
 */
package com.evrozo.meet.nurse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.evrozo.meet.ui.FeedbackActivity;
import com.evrozo.meet.ui.MyCodeActivity;
import com.evrozo.meet.ui.MyPointsActivity;
import com.evrozo.meet.ui.MyWalletActivity;
import com.evrozo.meet.ui.NurseHomeActivity;
import com.evrozo.meet.ui.SetUpActivity;
import com.evrozo.meet.util.CommonUtil;

import java.io.File;
import java.nio.file.Files;

import meetserver.MeetServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The nurse's verification, her profile page and her "me" tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NurseMeTest {

    @Test
    public void verificationChecksTheFormAndSubmitsFourPhotos() throws Exception {
        Activity main = AppHarness.login("13911110021", true);
        // The server id is needed to read verify_status, the photo fields and the name parts after
        // submitting.
        String nurse = AppHarness.server().accountId("13911110021", "1");
        AppHarness.waitFor("the home content", () -> Steps.shown(main, R.id.ll_view));
        AppHarness.click(main, R.id.ll_to_attestation);
        Activity info = AppHarness.follow();
        assertEquals(NurseInformationActivity.class, info.getClass());
        // The scroll view is the form shown to a nurse in state 0; the test waits for it because
        // the form appears only after loading.
        AppHarness.waitFor("the form (state 0)", () -> Steps.shown(info, R.id.sc_view));

        // the samples
        int[] samples = {R.id.iv_idcard_front_sample_graph, R.id.iv_idcard_reverse_sample_graph,
                R.id.iv_certificate_title_sample_graph, R.id.iv_certificate_practise_sample_graph};
        String[] hints = {"身份证正面示例", "身份证反面示例", "职称证书示例", "执业证书示例"};
        // samples and hints pair by index: each sample image opens a page whose tv_sample shows
        // the matching label.
        for (int i = 0; i < 4; i++) {
            AppHarness.click(info, samples[i]);
            assertEquals(hints[i], AppHarness.text(AppHarness.follow(), R.id.tv_sample));
        }

        // the checks: a name first, then the photos
        AppHarness.click(info, R.id.btn_register);
        assertEquals("请输入姓", alert());
        AppHarness.type(info, R.id.ed_lastname, "李");
        AppHarness.type(info, R.id.ed_firstname, "娜");
        AppHarness.type(info, R.id.ed_idcard, "310101199001011234");
        // With the name and the ID number filled in, the next failing check is the front ID photo.
        AppHarness.click(info, R.id.btn_register);
        assertEquals("请上传身份证正面照片", alert());

        // a picked file that is no picture leaves the slot empty
        AppHarness.click(info, R.id.iv_idcard_front);
        // The gallery item starts a picker. Answering it with the URI of a text file must leave
        // the slot empty, so the same alert appears again.
        Steps.pick("从相册选择");
        File text = new File(info.getCacheDir(), "notes.txt");
        Files.write(text.toPath(), "no picture".getBytes());
        shadowOf(info).receiveResult(AppHarness.nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        AppHarness.click(info, R.id.btn_register);
        assertEquals("请上传身份证正面照片", alert());

        // four photos, each from what its sheet item says: camera, gallery, camera, gallery
        int[] slots = {R.id.iv_idcard_front, R.id.iv_idcard_reverse, R.id.iv_certificate_title, R.id.iv_certificate_practise};
        for (int i = 0; i < 4; i++) {
            AppHarness.click(info, slots[i]);
            Steps.pick(i % 2 == 0 ? "拍照" : "从相册选择");
            Intent asked = AppHarness.nextStarted();
            Intent result = new Intent();
            if (i % 2 == 0) {
                assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
                result.putExtra("data", Steps.thumbnail());
            } else {
                assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
                assertEquals("image/*", asked.getType());
                result.setData(Steps.picture(info, "document" + i));
            }
            shadowOf(info).receiveResult(asked, Activity.RESULT_OK, result);
        }
        // refused by the server: its message, and the loading dialog closes
        AppHarness.server().answerNext("/meet/nurse/verify.do", MeetServer.pack("{\"message\":\"失败\"}"));
        AppHarness.click(info, R.id.btn_register);
        AppHarness.waitFor("the message", () -> "失败".equals(AppHarness.toast()));
        // The loading dialog must close after the refusal, or the second tap would be blocked
        // behind it.
        assertFalse(AppHarness.loading(info));
        AppHarness.click(info, R.id.btn_register);
        AppHarness.waitFor("the verification sent", () -> "1".equals(Steps.account(nurse, "verify_status")));
        AppHarness.waitFor("the toast", () -> "提交成功，请等待审核".equals(AppHarness.toast()));
        // On success the form finishes itself after its toast.
        assertTrue(info.isFinishing());
        // Every photo field must reach the server's account, and the name is stored in two parts
        // whose concatenation is the typed name.
        for (String part : new String[]{"idcard_front", "idcard_reverse", "certificate_title", "certificate_practise"}) {
            assertTrue(part, AppHarness.server().account(nurse).has(part));
        }
        assertEquals("李娜", Steps.account(nurse, "lastname") + Steps.account(nurse, "firstname"));
    }

    @Test
    public void profilePageShowsHerCommentsByPageEditsSkillsAndChangesTheCover() throws Exception {
        // Eleven completed orders, each commented with score 5, give the page 11 orders, a 5.0
        // score, and one comment more than the first page holds.
        String nurse = AppHarness.nurse("13911110022", "李", "娜");
        for (int i = 1; i <= 11; i++) {
            String order = AppHarness.completed(nurse, Steps.book("13822220022"));
            AppHarness.post("/user/comment-submit.do", "{\"order_id\":\"" + order + "\",\"type\":\"0\",\"score\":\"5\","
                    + "\"content\":\"第" + i + "次服务很好\",\"items\":[]}");
        }
        Activity main = AppHarness.login("13911110022", true);
        AppHarness.openTab(main, 2);
        AppHarness.click(main, R.id.rl_service_record);
        Activity home = AppHarness.follow();
        assertEquals(NurseHomeActivity.class, home.getClass());
        ListView list = (ListView) home.findViewById(R.id.listview);
        // The first page brings 10 comments; comments() leaves out the header and footer rows, so
        // the profile header is not counted.
        AppHarness.waitFor("the header and a page of comments", () -> comments(list) == 10);
        assertEquals("李护士", AppHarness.text(home, R.id.tv_name));
        // The mobile number is shown with its middle four digits masked.
        assertEquals("139****0022", AppHarness.text(home, R.id.tv_mobile));
        assertEquals("5.0", AppHarness.text(home, R.id.tv_score));
        assertEquals("11", AppHarness.text(home, R.id.tv_order_count));

        // scrolled to the end, the next page comes
        list.setSelection(list.getCount() - 1);
        AppHarness.row(list, list.getCount() - 1);
        AppHarness.waitFor("the second page", () -> comments(list) == 11);

        // skills: an empty text is refused, a text is saved
        AppHarness.click(home, R.id.tv_good_file);
        // An empty answer is refused with a toast, and nothing is saved; the next dialog's text is
        // saved to the server's skilled field and then shown on the page.
        AppHarness.answerDialog("");
        assertEquals("请输入擅长领域", AppHarness.toast());
        AppHarness.click(home, R.id.tv_good_file);
        AppHarness.answerDialog("静脉输液");
        AppHarness.waitFor("the skills saved", () -> "静脉输液".equals(Steps.account(nurse, "skilled")));
        AppHarness.waitFor("the skills shown", () -> "静脉输液".equals(AppHarness.text(home, R.id.tv_skilled)));

        // the cover: the camera's thumbnail goes to the crop; the gallery item, cropped, uploads
        AppHarness.click(home, R.id.iv_cover);
        Steps.pick("拍照");
        Intent camera = AppHarness.nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Steps.thumbnail()));
        Uri taken = AppHarness.nextStarted().getData();
        assertNotNull(BitmapFactory.decodeStream(home.getContentResolver().openInputStream(taken)));
        AppHarness.click(home, R.id.iv_cover);
        // For the gallery, the picked file goes to the crop action, and the crop's bitmap in
        // "data" is what uploads to cover.
        Steps.pick("从相册选择");
        Intent gallery = AppHarness.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Steps.picture(home, "cover")));
        Intent crop = AppHarness.nextStarted();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Steps.thumbnail()));
        AppHarness.waitFor("the cover saved", () -> !Steps.account(nurse, "cover").isEmpty());
        AppHarness.waitFor("the toast", () -> "上传成功！".equals(AppHarness.toast()));
    }

    @Test
    public void meTabUploadsTheAvatarChecksTheVerificationAndOpensEachPage() throws Exception {
        Activity main = AppHarness.login("13911110023", true);
        String nurse = AppHarness.server().accountId("13911110023", "1");
        // Tab 2 is the "me" tab, which shows the login mobile as the name.
        AppHarness.openTab(main, 2);
        assertEquals("13911110023", AppHarness.text(main, R.id.tv_login_name));

        // the avatar: the camera's picture is cropped; a crop that returns no picture changes nothing
        AppHarness.click(main, R.id.cimg_head);
        Steps.pick("拍照");
        Intent camera = AppHarness.nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Steps.thumbnail()));
        Intent cropped = AppHarness.nextStarted();
        assertEquals("com.android.camera.action.CROP", cropped.getAction());
        assertNotNull(BitmapFactory.decodeStream(main.getContentResolver().openInputStream(cropped.getData())));
        // A cancelled crop with an empty intent must upload nothing, so avatar on the server stays
        // empty.
        shadowOf(main).receiveResult(cropped, Activity.RESULT_CANCELED, new Intent());
        assertEquals("", Steps.account(nurse, "avatar"));
        // the gallery item, cropped, uploads
        AppHarness.click(main, R.id.cimg_head);
        Steps.pick("从相册选择");
        Intent gallery = AppHarness.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Steps.picture(main, "avatar")));
        Intent crop = AppHarness.nextStarted();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Steps.thumbnail()));
        AppHarness.waitFor("the avatar saved", () -> !Steps.account(nurse, "avatar").isEmpty());
        AppHarness.waitFor("the toast", () -> "上传成功！".equals(AppHarness.toast()));
        // After the upload, the packed login data in preferences must contain the new avatar
        // value, so the stored login follows the change.
        String saved = CommonUtil.unpackPayload(AppHarness.prefs().getString("loginBean", ""));
        assertTrue(saved.contains(Steps.account(nurse, "avatar")));

        // not verified yet: the verification form, told the state
        AppHarness.click(main, R.id.rl_authentication);
        Intent verify = AppHarness.nextStarted();
        assertEquals(NurseInformationActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("0", verify.getStringExtra("verify_status"));
        Activity form = AppHarness.start(verify);
        assertTrue(Steps.shown(form, R.id.sc_view));

        // each page
        int[] rows = {R.id.iv_wallet, R.id.rl_invitation_share, R.id.rl_service_record, R.id.rl_recommend_code,
                R.id.rl_feedback, R.id.rl_setup};
        Class<?>[] pages = {MyWalletActivity.class, MyPointsActivity.class, NurseHomeActivity.class,
                MyCodeActivity.class, FeedbackActivity.class, SetUpActivity.class};
        // rows and pages pair by index. Each row must open its activity, and that activity must
        // not finish right after starting.
        for (int i = 0; i < rows.length; i++) {
            AppHarness.click(main, rows[i]);
            Activity page = AppHarness.follow();
            assertEquals(pages[i], page.getClass());
            assertFalse(page.getClass().getSimpleName(), page.isFinishing());
        }
    }

    /**
     * Subtracts the header and footer rows from the adapter count, so only comment rows are
     * counted.
     */
    static int comments(ListView list) {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The message of the form's alert, which is then closed. */
    static String alert() {
        // The message is read first; closing the dialog then returns the form to the front before
        // the next click.
        String message = AppHarness.alert();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return message;
    }
}
