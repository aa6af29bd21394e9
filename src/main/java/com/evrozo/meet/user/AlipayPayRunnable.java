/*
 * Runs an Alipay payment for a prepared order string and hands the raw result map to
 * WaitPayActivity's orderHandler, where PayResultHandler reads it.
 */
package com.evrozo.meet.user;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayPayRunnable implements Runnable {
  final WaitPayActivity waitPayActivity;
  final String orderString;

  AlipayPayRunnable(WaitPayActivity waitPayActivity, String orderString) {
    this.waitPayActivity = waitPayActivity;
    this.orderString = orderString;
  }

  @Override public void run() {
    PayTask alipay = new PayTask(waitPayActivity);
    // payV2 blocks until the payment flow ends, so this runnable has to run on a worker thread and
    // not on the main thread.
    Map<String, String> result = alipay.payV2(orderString, true);
    Message msg = new Message();
    // PayResultHandler does not check what; it casts obj to a Map, so obj must stay the result
    // map.
    msg.what = 1;
    msg.obj = result;
    waitPayActivity.orderHandler.sendMessage(msg);
  }
}
