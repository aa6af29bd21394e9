package com.evrozo.meet.nurse.fragment;

import com.mylibrary.ResultCallback;

/**
 * Calls the fragment's startGallery whatever result value is passed in.
 */
class NurseGalleryCallback implements ResultCallback {
  final NurseFragme fragment;

  NurseGalleryCallback(NurseFragme fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(int index) {
    fragment.startGallery();
  }
}
