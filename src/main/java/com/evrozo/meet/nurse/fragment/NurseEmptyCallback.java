/*
 * Implements ResultCallback with an onResult that ignores its index and does nothing; the fragment
 * is only stored.
 */
package com.evrozo.meet.nurse.fragment;

import com.mylibrary.ResultCallback;

class NurseEmptyCallback implements ResultCallback {
  final NurseFragme fragment;

  NurseEmptyCallback(NurseFragme fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(int index) {
  }
}
