/*
 * Binds the review screen's views into a ReviewActivity and wires click listeners for the back
 * icon, the five stars, the three aspect rows, the error panel and the submit button. Each view is
 * looked up by id in the source and cast to the type of the target field it is stored in. unbind
 * clears every field it set, but the listeners stay on their views.
 */
package com.evrozo.meet.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrozo.meet.tagcloud.TagCloudLayout;
import com.evrozo.meet.R;

public class ReviewActivity$$ViewBinder<T extends ReviewActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required, so the layout has to provide all of these ids, or ButterKnife's
   * Finder throws with the quoted description in its message.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Ten of the views are stored as a field and also given a listener, which is why they share
    // one lookup through the local view; tvBtnSubmit only gets a listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new ReviewClickListener1(this, target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // Each star icon gets its own listener instance, numbered 2 to 6 in the order the stars are
    // bound; each is built from this binder and the target.
    view = finder.findRequiredView(source, R.id.iv_star_1, "field 'ivStar1' and method 'onClick'");
    target.ivStar1 = finder.castView(view, R.id.iv_star_1, "field 'ivStar1'");
    view.setOnClickListener(new ReviewClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.iv_star_2, "field 'ivStar2' and method 'onClick'");
    target.ivStar2 = finder.castView(view, R.id.iv_star_2, "field 'ivStar2'");
    view.setOnClickListener(new ReviewClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.iv_star_3, "field 'ivStar3' and method 'onClick'");
    target.ivStar3 = finder.castView(view, R.id.iv_star_3, "field 'ivStar3'");
    view.setOnClickListener(new ReviewClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.iv_star_4, "field 'ivStar4' and method 'onClick'");
    target.ivStar4 = finder.castView(view, R.id.iv_star_4, "field 'ivStar4'");
    view.setOnClickListener(new ReviewClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.iv_star_5, "field 'ivStar5' and method 'onClick'");
    target.ivStar5 = finder.castView(view, R.id.iv_star_5, "field 'ivStar5'");
    view.setOnClickListener(new ReviewClickListener6(this, target));
    // The three aspect rows are stored as LinearLayouts and are also clickable, using listeners 7
    // to 9.
    view = finder.findRequiredView(source, R.id.ll_professional, "field 'llProfessional' and method 'onClick'");
    target.llProfessional = finder.castView(view, R.id.ll_professional, "field 'llProfessional'");
    view.setOnClickListener(new ReviewClickListener7(this, target));
    view = finder.findRequiredView(source, R.id.ll_attitude, "field 'llAttitude' and method 'onClick'");
    target.llAttitude = finder.castView(view, R.id.ll_attitude, "field 'llAttitude'");
    view.setOnClickListener(new ReviewClickListener8(this, target));
    view = finder.findRequiredView(source, R.id.ll_ontime, "field 'llOntime' and method 'onClick'");
    target.llOntime = finder.castView(view, R.id.ll_ontime, "field 'llOntime'");
    view.setOnClickListener(new ReviewClickListener9(this, target));
    // castView casts to the field's declared type, so the container id must be a TagCloudLayout in
    // the layout, or the cast fails.
    target.container = finder.castView(finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
    target.etReview = finder.castView(finder.findRequiredView(source, R.id.et_review, "field 'etReview'"), R.id.et_review, "field 'etReview'");
    // Although it is named like a layout, the field is a ScrollView, so the view with this id has
    // to be a ScrollView.
    target.llView = finder.castView(finder.findRequiredView(source, R.id.ll_view, "field 'llView'"), R.id.ll_view, "field 'llView'");
    // The error panel is kept as a field, so the activity can show or hide it, and it is also
    // clickable.
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    view.setOnClickListener(new ReviewClickListener10(this, target));
    // These six views are stored as fields only, with no listener attached.
    target.iv1 = finder.castView(finder.findRequiredView(source, R.id.iv_01, "field 'iv1'"), R.id.iv_01, "field 'iv1'");
    target.iv2 = finder.castView(finder.findRequiredView(source, R.id.iv_02, "field 'iv2'"), R.id.iv_02, "field 'iv2'");
    target.iv3 = finder.castView(finder.findRequiredView(source, R.id.iv_03, "field 'iv3'"), R.id.iv_03, "field 'iv3'");
    target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv_01, "field 'tv1'"), R.id.tv_01, "field 'tv1'");
    target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv_02, "field 'tv2'"), R.id.tv_02, "field 'tv2'");
    target.tv3 = finder.castView(finder.findRequiredView(source, R.id.tv_03, "field 'tv3'"), R.id.tv_03, "field 'tv3'");
    // The submit button has no field, so only its listener keeps it in use after bind returns.
    view = finder.findRequiredView(source, R.id.tvBtnSubmit, "method 'onClick'");
    view.setOnClickListener(new ReviewClickListener11(this, target));
  }

  /**
   * Sets all twenty bound fields back to null; the listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;
    target.llProfessional = null;
    target.llAttitude = null;
    target.llOntime = null;
    target.container = null;
    target.etReview = null;
    target.llView = null;
    target.rlErrView = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
  }
}
