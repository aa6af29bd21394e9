/*
 * Binds MyCodeActivity's title bar, QR image and recommendation views to the activity's fields.
 * The back and confirm views also receive listeners that forward clicks to the activity's onClick,
 * which branches on view id. unbind nulls every field that bind stored.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.evrozo.meet.R;

public class MyCodeActivity$$ViewBinder<T extends com.evrozo.meet.ui.MyCodeActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing view makes findRequiredView fail with this description. The back view is stored
    // and also made clickable.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new BackClickListener(target));
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The title bar's confirm view is stored as tvShare, and its clicks start the share flow in
    // the activity.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvShare' and method 'onClick'");
    target.tvShare = finder.castView(view, R.id.tv_confirm, "field 'tvShare'");
    view.setOnClickListener(new ShareClickListener(target));
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'");
    target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvRecommendNum'");
    target.tvRecommendNum = finder.castView(view, R.id.tv_num, "field 'tvRecommendNum'");
    view = finder.findRequiredView(source, R.id.rv_recommend, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_recommend, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_recommend, "field 'rlRecommend'");
    target.rlRecommend = finder.castView(view, R.id.rl_recommend, "field 'rlRecommend'");
  }
  /**
   * Listeners stay on their views; only the field references are released.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvShare = null;
    target.ivCode = null;
    target.tvRecommendNum = null;
    target.mRecyclerView = null;
    target.rlRecommend = null;
  }

  /**
   * Forwards to the activity's onClick, where the iv_back id finishes the screen.
   */
  public class BackClickListener implements View.OnClickListener {
    private T target;

    public BackClickListener(T target) {
      this.target = target;
    }

    @Override
    public void onClick(View v) {
      target.onClick(v);
    }
  }

  public class ShareClickListener implements View.OnClickListener {
    private T target;

    public ShareClickListener(T target) {
      this.target = target;
    }

    @Override
    public void onClick(View v) {
      target.onClick(v);
    }
  }
}
