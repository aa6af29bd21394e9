/*
 * Handles the Alipay result that AlipayPayRunnable posts. It wraps the map in PayResult and reads
 * its status. On success it shows a "payment succeeded" toast, saves the paid order id and a true
 * status flag in the activity's preferences, then goes to the main screen. Any other status only
 * shows a "payment failed" toast.
 */
package com.evrozo.meet.user;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.evrozo.meet.pay.PayResult;
import com.evrozo.meet.util.MessageUtil;

import java.util.Map;

class PayResultHandler extends Handler {
  final WaitPayActivity waitPayActivity;

  PayResultHandler(WaitPayActivity activity) {
    this.waitPayActivity = activity;
  }

  @Override public void handleMessage(Message msg) {
    @SuppressWarnings("unchecked")
    PayResult payResult=new PayResult((Map<String, String>) msg.obj);
    payResult.getResult();
    String resultStatus = payResult.getResultStatus();
    // "9000" is the Alipay status for a successful payment
    if (TextUtils.equals(resultStatus, "9000")) {
      MessageUtil.showToastByText(waitPayActivity, "支付成功", Toast.LENGTH_SHORT);
      SharedPreferences.Editor editor = waitPayActivity.preferences.edit();
      editor.putString("order_id_pay",waitPayActivity.orderId);
      editor.putBoolean("order_id_stauts",true);
      // commit writes synchronously, so both values are stored before goToMain runs.
      editor.commit();
      waitPayActivity.goToMain();
    } else {
      // Every status other than 9000 ends here, whether the payment was cancelled, failed or is
      // still pending.
      MessageUtil.showToastByText(waitPayActivity, "支付失败", Toast.LENGTH_SHORT);
    }
  }
}
