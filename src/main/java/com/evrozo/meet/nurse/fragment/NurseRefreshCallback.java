package com.evrozo.meet.nurse.fragment;

import com.mylibrary.ResultCallback;

/**
 * Calls the fragment's startCamera whatever result value is passed in.
 */
class NurseRefreshCallback implements ResultCallback {
  final NurseFragme fragment;

  NurseRefreshCallback(NurseFragme fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(int i) {
    fragment.startCamera();
  }
}
