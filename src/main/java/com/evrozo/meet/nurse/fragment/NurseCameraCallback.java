package com.evrozo.meet.nurse.fragment;

import com.mylibrary.ResultCallback;

/**
 * Calls the fragment's startCamera whatever result value is passed in.
 */
class NurseCameraCallback implements ResultCallback {
  final NurseFragme fragment;

  NurseCameraCallback(NurseFragme fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(int index) {
    fragment.startCamera();
  }
}
