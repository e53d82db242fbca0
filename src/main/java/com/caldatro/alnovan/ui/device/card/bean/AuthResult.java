/*
 * Copies the status, memo and raw result out of an Alipay authorisation map and splits the result
 * string into result_code and auth_code. A null map leaves every field null, and an empty result
 * leaves the two codes null.
 */
package com.caldatro.alnovan.ui.device.card.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result map of an Alipay authorisation: "resultStatus" ("9000" when done), "memo" and "result",
 * the latter an "&"-joined list of key=value pairs holding result_code and auth_code.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Only the first '=' splits a pair, so a value may itself contain '='; pairs with no
            // '=' are skipped, as are keys other than the two codes.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // Strips one pair of surrounding quotes, so auth_code="x1" gives x1; a lone quote
            // character is kept, as its length is 1.
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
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

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
