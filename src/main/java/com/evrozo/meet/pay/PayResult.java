package com.evrozo.meet.pay;

import java.util.Map;

/**
 * The outcome of PayTask.payV2: its map holds "resultStatus" ("9000" = paid), "result" and "memo".
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
