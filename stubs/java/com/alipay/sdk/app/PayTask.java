// Stand-in for the payment SDK's com.alipay.sdk.app.PayTask (billing): there is no payment
// service here, so payV2 answers unpaid, as if the user had cancelled (resultStatus "6001").
// Only a test can make the next call answer paid, through answerPaidForTest; the app never calls
// it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static boolean answerPaid;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests only: when true, the next payV2 call answers paid ("9000"), once.
     */
    public static synchronized void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    private static synchronized boolean takePaidAnswer() {
        boolean paid = answerPaid;
        answerPaid = false;
        return paid;
    }

    /**
     * Blocks like the real call, so the app runs it on a worker thread.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<String, String>();
        if (takePaidAnswer()) {
            result.put("resultStatus", "9000");
            result.put("result", "");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
