/*
 * Lists the signed-in user's reviews. onCreate sets the title and calls requestReviews, which
 * opens a progress dialog and asks HttpRequests for the comment list of loginBean's user id.
 * onReviewsLoaded shows either the list with a new MyReviewAdapter or the server's message.
 * showErrorView covers both a missing network and an unusable reply by revealing the tappable
 * error panel. Tapping that panel calls requestReviews again, so the panel doubles as a retry
 * button.
 */
package com.evrozo.meet.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.CommentListBean;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.user.Adapter.MyReviewAdapter;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyReviewsActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.lv_myevaluate)
    ListView lvMyevaluate;
    @Bind(R.id.rl_err_view)
    RelativeLayout rlErrView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myevaluate);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.reviews_title);
        // The list is requested only here, once per creation, plus on each tap of the error panel.
        requestReviews();
    }

    @OnClick({R.id.iv_back, R.id.rl_err_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_err_view:
                requestReviews();
                break;
        }
    }

    void requestReviews() {
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", loginBean.getUser().getId());
            String json = CommonUtil.toJsonWithTimestamp(params);
            HttpRequests.requestMyReviews(this, ApiUrls.commentListUrl, json);
        } else {
            showErrorView();
        }
    }

    /**
     * An empty or invalid body goes to showErrorView, which also closes the dialog.
     */
    public void onReviewsLoaded(String json) {
        if (TextUtils.isEmpty(json) || !AppUtils.isJsonValid(json)) {
            showErrorView();
        } else {
            CommentListBean bean = gson.fromJson(json, CommentListBean.class);
            String msg = bean.getMessage();
            // Success is matched ignoring case here, whereas the other screens use an exact match.
            if (msg.equalsIgnoreCase(MyApplication.statusSuccess)) {
                List<CommentListBean.CommentsBean> list = bean.getComments();
                hideContentViews();
                lvMyevaluate.setVisibility(View.VISIBLE);
                // A new adapter is built on every successful load, so a retry replaces the shown
                // list rather than adding to it.
                MyReviewAdapter adapter = new MyReviewAdapter(this, list);
                lvMyevaluate.setAdapter(adapter);
                dismissDialog();
            } else {
                // On a non-success message both the list and the error panel stay hidden. The
                // screen shows only that message and offers no retry panel.
                hideContentViews();
                dismissDialog();
                showMessage(bean.getMessage());
            }
        }
    }

    /**
     * Both content views are reset before the panel is revealed, so the list and the panel are
     * never visible together.
     */
    public void showErrorView() {
        dismissDialog();
        hideContentViews();
        showErrorToast();
        rlErrView.setVisibility(View.VISIBLE);
    }

    /**
     * Each result path calls this first and then shows at most one of the two views.
     */
    void hideContentViews() {
        lvMyevaluate.setVisibility(View.GONE);
        rlErrView.setVisibility(View.GONE);
    }

}
