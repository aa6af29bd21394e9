/*
 * Settings screen with a title bar and two actions: About opens WebViewActivity on the url from
 * loginBean's introduce value, and Logout calls logout and then closes the screen.
 */
package com.evrozo.meet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrozo.meet.R;

/**
 * 设置页面
 */
public class SetUpActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        ButterKnife.bind(this);

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.setup);
    }

    @OnClick({R.id.iv_back, R.id.btn_about, R.id.btn_logout})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_about:
                Intent intent = new Intent(SetUpActivity.this, WebViewActivity.class);
                // The "title_bar" and "url" extras are the keys WebViewActivity reads, and "ad" is
                // left unset so the text title is used.
                intent.putExtra("title_bar", getResources().getString(R.string.about));
                intent.putExtra("url", loginBean.getIntroduce());
                startActivity(intent);
                break;
            case R.id.btn_logout:
                // logout runs before finish, so the session change is made while this screen still
                // exists.
                logout();
                finish();
                break;
        }
    }
}
