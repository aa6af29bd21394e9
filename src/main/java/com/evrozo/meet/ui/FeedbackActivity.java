/*
 * Collects free-text feedback. The submit tap sends the current user's id and the entered text
 * through HttpRequests to the suggestion endpoint. handleResponse reports the outcome and closes
 * the screen on success. The back arrow simply finishes the activity.
 */
package com.evrozo.meet.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_feedback)
    EditText etFeedback;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);

        // Both header views are switched to visible before the title text is set.
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.title_feedback);
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit: // 提交意见
                String feedback = etFeedback.getText().toString();
                // Empty input sends nothing and shows no message; whitespace-only text is not
                // empty and is sent.
                if (!TextUtils.isEmpty(feedback)) {
                    Map<String, Object> requestMap = new HashMap<>();
                    requestMap.put("user_id", loginBean.getUser().getId()); // 用户ID
                    requestMap.put("content", feedback); // 意见内容

                    HttpRequests.submitFeedback(this, ApiUrls.suggestionUrl, CommonUtil.toJsonWithTimestamp(requestMap));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Empty or non-JSON replies show the generic error toast. A "message" equal to statusSuccess
     * shows the success text and finishes. Any other value is shown to the user as is, including
     * "" when the key is absent.
     */
    public void handleResponse(String response) {
        if (TextUtils.isEmpty(response) || !AppUtils.isJsonValid(response)) {
            showErrorToast();
        } else {
            try {
                JSONObject result = new JSONObject(response);
                String status = result.optString("message");

                if (status.equals(MyApplication.statusSuccess)) {
                    showMessageResId(R.string.label_feedback_success);
                    finish();
                } else {
                    showMessage(status);
                }
                dismissDialog();
            } catch (JSONException e) {
                e.printStackTrace();
                dismissDialog();
            }
        }
    }
}
