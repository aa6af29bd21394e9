/*
 * Shows one sample image with its hint text, chosen by the integer "type" extra, under a title bar
 * whose back view closes the screen. Types 1 to 4 each set their own mipmap and string. The screen
 * holds no other state and makes no requests.
 */
package com.evrozo.meet.nurse;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrozo.meet.R;
import com.evrozo.meet.ui.BaseActivity;

public class SampleGraphActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_sample)
    ImageView ivSample;
    @Bind(R.id.tv_sample)
    TextView tvSampleHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_graph);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.title_sample_graph);
        // A missing extra reads as 0. Zero, or any value outside 1 to 4, matches no case, so the
        // image and hint keep whatever the layout sets.
        int i = getIntent().getIntExtra("type",0);
        switch (i){
            case 1:
                ivSample.setImageResource(R.mipmap.nurse_sample_inject);
                tvSampleHint.setText(R.string.sample_inject);
                break;
            case 2:
                ivSample.setImageResource(R.mipmap.nurse_sample_specimen);
                tvSampleHint.setText(R.string.sample_specimen);
                break;
            case 3:
                ivSample.setImageResource(R.mipmap.nurse_sample_wrap);
                tvSampleHint.setText(R.string.sample_wrap);
                break;
            case 4:
                ivSample.setImageResource(R.mipmap.nurse_sample_monitor);
                tvSampleHint.setText(R.string.sample_monitor);
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
