/*
 * Shows the logged-in user's points balance and a list of point records, with a retry panel for
 * failures. onCreate binds the views, sets the title and calls loadPoints, which either opens the
 * loading dialog and sends the user id to the points endpoint or, with no network, goes straight
 * to showError. handlePointsResponse takes the JSON reply, fills the balance and the list, and
 * stores ruleUrl, which the rule icon later opens in WebViewActivity.
 */
package com.evrozo.meet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.PointListBean;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;
import com.evrozo.meet.ui.adapter.PointAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPointsActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_rule)
    ImageView ivRule;
    @Bind(R.id.tv_integral)
    TextView tvIntegral;
    @Bind(R.id.ll_norecord)
    LinearLayout llNorecord;
    @Bind(R.id.lv_point)
    ListView lvPoint;

    /**
     * Set only by a successful reply; until then it is null and the rule icon passes a null url
     * extra.
     */
    String ruleUrl;
    @Bind(R.id.rl_err_view)
    RelativeLayout rlErrView;
    @Bind(R.id.ll_view)
    LinearLayout llView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypoints);
        ButterKnife.bind(this);
        //初始化操作
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.my_points_title);
        //请求数据
        loadPoints();
    }

    @OnClick({R.id.iv_back, R.id.iv_rule, R.id.rl_err_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_rule:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title_bar", getString(R.string.title_bar_title));
                intent.putExtra("url", ruleUrl);
                startActivity(intent);
                break;
            // The error panel is itself the retry button, so tapping it repeats the whole load.
            case R.id.rl_err_view:
                loadPoints();
                break;
        }
    }

    /**
     * Each outcome first hides both the error panel and the content, then shows only its own view,
     * so no stale panel stays visible after a retry.
     */
    void hideContent() {
        rlErrView.setVisibility(View.GONE);
        llView.setVisibility(View.GONE);
    }

    void loadPoints() {
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", loginBean.getUser().getId());
            HttpRequests.requestMyPoints(this, ApiUrls.pointUrl, CommonUtil.toJsonWithTimestamp(map));
        } else {
            showError();
        }
    }

    public void handlePointsResponse(String json) {
        // An empty or malformed reply is handled the same way as a missing network.
        if (!TextUtils.isEmpty(json) && AppUtils.isJsonValid(json)) {
            PointListBean bean = gson.fromJson(json, PointListBean.class);
            if (bean.getMessage().equalsIgnoreCase(MyApplication.statusSuccess)) {
                List<PointListBean.RecordsBean> records = bean.getRecords();
                hideContent();
                llView.setVisibility(View.VISIBLE);
                // The balance is written in both branches; only the choice of list or no-record
                // panel depends on whether records is null or empty.
                if (records != null && records.size() > 0) {
                    lvPoint.setVisibility(View.VISIBLE);
                    PointAdapter adapter = new PointAdapter(this, records);
                    lvPoint.setAdapter(adapter);
                    lvPoint.setVisibility(View.VISIBLE);
                    llNorecord.setVisibility(View.GONE);
                    tvIntegral.setText(CommonUtil.formatAmount(bean.getPoint()));
                } else {
                    tvIntegral.setText(CommonUtil.formatAmount(bean.getPoint()));
                    lvPoint.setVisibility(View.GONE);
                    llNorecord.setVisibility(View.VISIBLE);
                }
                ruleUrl = bean.getRule();
                //请求完成，取消Progressbar Dialog
                dismissDialog();
            } else {
                // A reply whose message is not success leaves both panels hidden and shows the
                // server's message, so no retry panel appears on this path.
                hideContent();
                dismissDialog();
                showMessage(bean.getMessage());
            }
        } else {
            showError();
        }
    }

    /**
     * Shared by the no-network and bad-reply paths: closes the dialog and leaves the retry panel
     * as the only visible content.
     */
    public void showError() {
        dismissDialog();
        hideContent();
        showErrorToast();
        rlErrView.setVisibility(View.VISIBLE);
    }

}
