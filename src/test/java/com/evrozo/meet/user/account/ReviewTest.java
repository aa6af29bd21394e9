/*
 * Drives a patient's review of a finished order and her list of reviews through the app's screens
 * under Robolectric. Each test logs in with its own mobile number, seeds accounts, orders or
 * comments on the server through AppHarness, then taps views and waits on conditions before
 * checking screen text and the server's stored order. Robolectric does not run a started activity
 * or route its result by itself, so the first test starts the review screen from the captured
 * intent and feeds its result code back into the order detail. The other two cover the "my
 * reviews" list, loaded and after failed replies.
 */
package com.evrozo.meet.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.google.gson.JsonObject;

import meetserver.MeetServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The patient reviews a done order from its detail, and finds her reviews under "my reviews". */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    /**
     * Reads the label of each child of the tag container in child order; the list stays empty
     * until the tags have loaded, which is why callers wait for it to be non-empty.
     */
    static List<String> tags(Activity review) {
        ViewGroup cloud = (ViewGroup) review.findViewById(R.id.container);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < cloud.getChildCount(); i++) {
            labels.add(AppHarness.text(cloud.getChildAt(i), R.id.tag_label));
        }
        return labels;
    }

    @Test
    public void tagsFollowTheStarAndSubmitMarksTheOrderReviewed() throws Exception {
        Activity main = AppHarness.login("13800000721", false);
        // The logged-in user's account id, which the order must be placed under for it to show in
        // her orders tab.
        String user = AppHarness.server().accountId("13800000721", "0");
        String nurse = AppHarness.account("13900000721", true);
        // Creates a patient file and an order for it, then has the nurse complete it so it appears
        // under the completed tab opened next.
        String order = AppHarness.completed(nurse, AppHarness.order(user, Ui.patient(user, "赵", "六"), "101", "0"));
        final Activity detail = Ui.openFirstOrder(main, R.id.ll_completed);

        // Tapping a star in the detail fires the review screen; the intent is kept so the result
        // can be handed back to the detail later.
        AppHarness.click(detail, R.id.iv_star_3);
        Intent opened = AppHarness.nextStarted();
        final Activity review = AppHarness.start(opened);
        AppHarness.waitFor("the tags", () -> !tags(review).isEmpty());
        // the patient's tags (type 0) of the tapped star only
        assertEquals(Arrays.asList("基本满意", "稍有迟到"), tags(review));
        // A different star replaces the whole tag set rather than adding to it.
        AppHarness.click(review, R.id.iv_star_5);
        assertEquals(Arrays.asList("技术娴熟", "耐心细致"), tags(review));
        ((ViewGroup) review.findViewById(R.id.container)).getChildAt(1).performClick();
        AppHarness.click(review, R.id.ll_attitude); // the three toggles start on; one goes off
        AppHarness.type(review, R.id.et_review, "很细心");
        AppHarness.click(review, R.id.tvBtnSubmit);
        // The review screen finishes only once the submit succeeded, so waiting on that orders the
        // server checks after the save.
        AppHarness.waitFor("the review", review::isFinishing);
        assertEquals("评价成功", AppHarness.toast());

        JsonObject state = AppHarness.server().order(order);
        assertEquals("1", state.get("user_comment_status").getAsString());
        JsonObject saved = state.getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals("0", saved.get("type").getAsString());
        assertEquals("5", saved.get("score").getAsString());
        assertEquals("很细心", saved.get("content").getAsString());
        // Compared as JSON text, so both the order of the ids and their quoting must match what
        // the screen sent.
        assertEquals("[\"u001\",\"u003\",\"t002\"]", saved.get("items").toString());

        // Passes the review's result code back to the detail, with no data, as the platform would
        // after the review closes.
        shadowOf(detail).receiveResult(opened, shadowOf(review).getResultCode(), null);
        AppHarness.waitFor("the detail without stars", () -> detail.findViewById(R.id.ll_review).getVisibility() == View.GONE);
        // The detail sets its own result code once the order is reviewed, presumably for whichever
        // screen opened it.
        assertEquals(101, shadowOf(detail).getResultCode());
    }

    @Test
    public void myReviewsListsWhatThePatientWrote() throws Exception {
        Activity main = AppHarness.login("13800000722", false);
        String user = AppHarness.server().accountId("13800000722", "0");
        String nurse = AppHarness.account("13900000722", true);
        String order = AppHarness.completed(nurse, AppHarness.order(user, Ui.patient(user, "钱", "五"), "501", "0"));
        // Writes a four-star comment straight to the server's submit endpoint, with no items, so
        // the list has exactly one entry without going through the form.
        AppHarness.post("/user/comment-submit.do", "{\"order_id\":\"" + order + "\",\"commenter\":\"" + user
                + "\",\"commented\":\"" + nurse + "\",\"type\":\"0\",\"score\":\"4\",\"content\":\"准时到达\",\"items\":[]}");
        AppHarness.openTab(main, 2);
        AppHarness.click(main, R.id.tv_reviews);
        Activity reviews = AppHarness.follow();
        final ListView list = (ListView) reviews.findViewById(R.id.lv_myevaluate);
        // The adapter is set only after the list reply arrives, so its presence marks the end of
        // the load.
        AppHarness.waitFor("the reviews", () -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("康复护理", AppHarness.text(AppHarness.row(list, 0), R.id.tv_service));
        assertEquals("准时到达", AppHarness.text(AppHarness.row(list, 0), R.id.tv_reviews));
        // The score sent as the string "4" shows as a rating of exactly 4, hence the zero
        // tolerance.
        assertEquals(4f, ((RatingBar) AppHarness.row(list, 0).findViewById(R.id.rating_bar_1)).getRating(), 0f);
    }

    @Test
    public void myReviewsFailuresCloseTheDialog() throws Exception {
        Activity main = AppHarness.login("13800000723", false);
        // An empty body as the next reply makes the list load fail; the screen must show its retry
        // view and must not leave the loading dialog open.
        AppHarness.server().answerNext("/meet/user/comment-list.do", "");
        AppHarness.openTab(main, 2);
        AppHarness.click(main, R.id.tv_reviews);
        Activity reviews = AppHarness.follow();
        AppHarness.waitFor("the retry view", () -> reviews.findViewById(R.id.rl_err_view).getVisibility() == View.VISIBLE);
        assertFalse(AppHarness.loading(reviews));
        // The retry gets a packed reply carrying only a message; it shows as a toast and again the
        // dialog must be closed.
        AppHarness.server().answerNext("/meet/user/comment-list.do", MeetServer.pack("{\"message\":\"暂无评价\"}"));
        AppHarness.click(reviews, R.id.rl_err_view);
        AppHarness.waitFor("the message", () -> "暂无评价".equals(AppHarness.toast()));
        assertFalse(AppHarness.loading(reviews));
    }
}
