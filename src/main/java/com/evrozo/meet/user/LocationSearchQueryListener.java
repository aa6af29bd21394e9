/*
 * Starts a place-suggestion search only when the user submits the search box; typing alone starts
 * nothing.
 */
package com.evrozo.meet.user;

import android.widget.SearchView;

class LocationSearchQueryListener implements SearchView.OnQueryTextListener {
  final LocationActivity locationActivity;

  LocationSearchQueryListener(LocationActivity locationActivity) {
    this.locationActivity = locationActivity;
  }

  @Override public boolean onQueryTextSubmit(String query) {
    locationActivity.searchSuggestions(query);
    // Returning true marks the submit as handled, so SearchView skips its default action.
    return true;
  }

  @Override public boolean onQueryTextChange(String newText) {
    // false leaves text changes to SearchView's default handling.
    return false;
  }
}
