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

/**
 * Binds every field by resource id and attaches a separate listener to each clickable view.
 * findRequiredView fails when the view is absent, so each id must exist in activity_review.
 */
public class ReviewActivity$$ViewBinder<T extends ReviewActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The back icon is both a field and a click target, so the looked-up view is reused for the
    // cast and the listener.
    view = finder.findRequiredView(source, 2131493195, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, 2131493195, "field 'ivBack'");
    view.setOnClickListener(new ReviewClickListener1(this, target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, 2131493196, "field 'tvTitle'"), 2131493196, "field 'tvTitle'");
    // Each of the five star images is stored as a field and also gets its own listener instance.
    view = finder.findRequiredView(source, 2131493114, "field 'ivStar1' and method 'onClick'");
    target.ivStar1 = finder.castView(view, 2131493114, "field 'ivStar1'");
    view.setOnClickListener(new ReviewClickListener2(this, target));
    view = finder.findRequiredView(source, 2131493115, "field 'ivStar2' and method 'onClick'");
    target.ivStar2 = finder.castView(view, 2131493115, "field 'ivStar2'");
    view.setOnClickListener(new ReviewClickListener3(this, target));
    view = finder.findRequiredView(source, 2131493116, "field 'ivStar3' and method 'onClick'");
    target.ivStar3 = finder.castView(view, 2131493116, "field 'ivStar3'");
    view.setOnClickListener(new ReviewClickListener4(this, target));
    view = finder.findRequiredView(source, 2131493117, "field 'ivStar4' and method 'onClick'");
    target.ivStar4 = finder.castView(view, 2131493117, "field 'ivStar4'");
    view.setOnClickListener(new ReviewClickListener5(this, target));
    view = finder.findRequiredView(source, 2131493118, "field 'ivStar5' and method 'onClick'");
    target.ivStar5 = finder.castView(view, 2131493118, "field 'ivStar5'");
    view.setOnClickListener(new ReviewClickListener6(this, target));
    // The three toggle layouts are both fields and click targets. Their selected state is what the
    // activity later reads on submit.
    view = finder.findRequiredView(source, 2131493137, "field 'llProfessional' and method 'onClick'");
    target.llProfessional = finder.castView(view, 2131493137, "field 'llProfessional'");
    view.setOnClickListener(new ReviewClickListener7(this, target));
    view = finder.findRequiredView(source, 2131493140, "field 'llAttitude' and method 'onClick'");
    target.llAttitude = finder.castView(view, 2131493140, "field 'llAttitude'");
    view.setOnClickListener(new ReviewClickListener8(this, target));
    view = finder.findRequiredView(source, 2131493143, "field 'llOntime' and method 'onClick'");
    target.llOntime = finder.castView(view, 2131493143, "field 'llOntime'");
    view.setOnClickListener(new ReviewClickListener9(this, target));
    // The tag cloud gets no listener here. Its item clicks are wired by the activity in
    // initTagCloud.
    target.container = finder.castView(finder.findRequiredView(source, 2131493121, "field 'container'"), 2131493121, "field 'container'");
    target.etReview = finder.castView(finder.findRequiredView(source, 2131493147, "field 'etReview'"), 2131493147, "field 'etReview'");
    target.llView = finder.castView(finder.findRequiredView(source, 2131493068, "field 'llView'"), 2131493068, "field 'llView'");
    // The error view is clickable as well as stored, so tapping it can retry loading.
    view = finder.findRequiredView(source, 2131493018, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, 2131493018, "field 'rlErrView'");
    view.setOnClickListener(new ReviewClickListener10(this, target));
    target.iv1 = finder.castView(finder.findRequiredView(source, 2131493138, "field 'iv1'"), 2131493138, "field 'iv1'");
    target.iv2 = finder.castView(finder.findRequiredView(source, 2131493141, "field 'iv2'"), 2131493141, "field 'iv2'");
    target.iv3 = finder.castView(finder.findRequiredView(source, 2131493144, "field 'iv3'"), 2131493144, "field 'iv3'");
    target.tv1 = finder.castView(finder.findRequiredView(source, 2131493139, "field 'tv1'"), 2131493139, "field 'tv1'");
    target.tv2 = finder.castView(finder.findRequiredView(source, 2131493142, "field 'tv2'"), 2131493142, "field 'tv2'");
    target.tv3 = finder.castView(finder.findRequiredView(source, 2131493145, "field 'tv3'"), 2131493145, "field 'tv3'");
    // The submit button is never stored as a field; only its click listener is set.
    view = finder.findRequiredView(source, 2131493148, "method 'onClick'");
    view.setOnClickListener(new ReviewClickListener11(this, target));
  }

  /**
   * Clears every field bound above. The activity's adapter, item lists and order data are left
   * untouched.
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
