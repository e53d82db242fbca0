/*
 * Copies resultStatus, result and memo out of an Alipay payment result map; each field is null
 * when its key is absent or the map itself is null.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import java.util.Map;

/**
 * Result map of an Alipay payment: "resultStatus" ("9000" when paid), "result" and "memo".
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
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

    public String getMemo() {
        return memo;
    }
}
