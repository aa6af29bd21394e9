/*
 * Connects MyWalletActivity to its layout: bind looks up thirteen views by id into the target's
 * fields and routes clicks on the back icon, payment details, rule link, submit button and error
 * panel to the target's one onClick. Every lookup uses findRequiredView, so each id must be
 * present in the bound layout or bind throws with the field named in the description. unbind sets
 * the same thirteen fields back to null.
 */
package com.evrozo.meet.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evrozo.meet.R;

public class MyWalletActivity$$ViewBinder<T extends com.evrozo.meet.ui.MyWalletActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one view local is reused for each clickable view so that it can be both cast into its
    // field and given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_paymentDetails, "field 'tvPaymentDetails' and method 'onClick'");
    target.tvPaymentDetails = finder.castView(view, R.id.tv_paymentDetails, "field 'tvPaymentDetails'");
    // All five listeners call the same onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    // setOnClickListener also makes the view clickable, so the activity's setClickable(false) on
    // submit only holds if it runs after bind.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_err_view, "field 'rlErrView' and method 'onClick'");
    target.rlErrView = finder.castView(view, R.id.rl_err_view, "field 'rlErrView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llView = finder.castView(finder.findRequiredView(source, R.id.ll_view, "field 'llView'"), R.id.ll_view, "field 'llView'");
    target.llResult = finder.castView(finder.findRequiredView(source, R.id.ll_result, "field 'llResult'"), R.id.ll_result, "field 'llResult'");
    // The id ll_ReturnDirections fills the field llTxtResult; the names differ, so search by id
    // when tracing this view.
    target.llTxtResult = finder.castView(finder.findRequiredView(source, R.id.ll_ReturnDirections, "field 'llTxtResult'"), R.id.ll_ReturnDirections, "field 'llTxtResult'");
    target.tvWithdrawTime = finder.castView(finder.findRequiredView(source, R.id.tv_withdrawTime, "field 'tvWithdrawTime'"), R.id.tv_withdrawTime, "field 'tvWithdrawTime'");
    target.tvResult = finder.castView(finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'"), R.id.tv_result, "field 'tvResult'");
    target.llMain = finder.castView(finder.findRequiredView(source, R.id.ll_main, "field 'llMain'"), R.id.ll_main, "field 'llMain'");
  }

  /**
   * Clearing these fields drops the activity's references to its views; ruleUrl and account are
   * not touched here.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvPaymentDetails = null;
    target.tvRule = null;
    target.tvMoney = null;
    target.tvSubmit = null;
    target.rlErrView = null;
    target.llView = null;
    target.llResult = null;
    target.llTxtResult = null;
    target.tvWithdrawTime = null;
    target.tvResult = null;
    target.llMain = null;
  }
}
