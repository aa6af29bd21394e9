/*
 * Binds the suggestion row holder's name and address text views by id, failing with the quoted
 * field description if either is missing, and clears both in unbind.
 */
package com.evrozo.meet.user.Adapter;

import android.view.View;

import com.evrozo.meet.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SuggestLocationAddrAdapter$ViewHolder$$ViewBinder<T extends SuggestLocationAddrAdapter$ViewHolder> implements ViewBinder<T> {
	@Override public void bind(final Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_pois_name, "field 'tv_pois_name'");
		target.tv_pois_name = finder.castView(view, R.id.tv_pois_name, "field 'tv_pois_name'");
		view = finder.findRequiredView(source, R.id.tv_pois_addr, "field 'tv_pois_addr'");
		target.tv_pois_addr = finder.castView(view, R.id.tv_pois_addr, "field 'tv_pois_addr'");
	}

	@Override public void unbind(T target) {
		// Clearing lets the holder release the row's views.
		target.tv_pois_name = null;
		target.tv_pois_addr = null;
	}
}
