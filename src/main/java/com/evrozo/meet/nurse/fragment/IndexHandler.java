/*
 * Moves IndexFragment's ViewPager to the fragment's stored currentPage when a message with code
 * 0x1f4 arrives, running on the looper this Handler was bound to.
 */
package com.evrozo.meet.nurse.fragment;

import android.os.Handler;
import android.os.Message;

class IndexHandler extends Handler {
  final IndexFragment fragment;

  IndexHandler(IndexFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // Any other message code is ignored after the base handler runs.
    switch (msg.what) {
      case 0x1f4:
        fragment.vp.setCurrentItem(fragment.currentPage);
        break;
    }
  }
}
