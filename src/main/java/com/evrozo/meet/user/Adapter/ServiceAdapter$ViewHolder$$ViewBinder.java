/*
 * Binds the service row holder's name, help icon, check box and price by id, and clears all four
 * in unbind. findRequiredView fails with the quoted field description if an id is absent from the
 * layout.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;

import com.evrozo.meet.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ServiceAdapter$ViewHolder$$ViewBinder<T extends ServiceAdapter$ViewHolder> implements ViewBinder<T> {
	@Override public void bind(final Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_service, "field 'tvService'");
		target.tvService = finder.castView(view, R.id.tv_service, "field 'tvService'");
		view = finder.findRequiredView(source, R.id.iv_qustion, "field 'ivQuestion'");
		target.ivQuestion = finder.castView(view, R.id.iv_qustion, "field 'ivQuestion'");
		view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
		target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
		view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
		target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
	}

	@Override public void unbind(T target) {
		// Nulling the fields drops the holder's hold on the row views.
		target.tvService = null;
		target.ivQuestion = null;
		target.ivCheck = null;
		target.tvPrice = null;
	}
}
