/*
 * Splits an Alipay result string on semicolons and keeps the braced values of its resultStatus and
 * result items; a null string leaves both null.
 */
package com.jalnomex.qtrunningbang.payment.alipay;

/**
 * 支付宝同步返回结果，形如 resultStatus={9000};memo={...};result={...}
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String item : rawResult.split(";")) {
            // resultStatus is tested first because "resultStatus" also starts with "result".
            if (item.startsWith("resultStatus")) {
                resultStatus = getValue(item, "resultStatus");
            } else if (item.startsWith("result")) {
                result = getValue(item, "result");
            }
        }
    }

    /**
     * key={value} 中的 value
     */
    private String getValue(String content, String key) {
        String prefix = key + "={";
        // "resultStatus={9000}" gives "9000", but an item without the exact key={ prefix and
        // closing brace, such as "resultStatus=9000", gives null.
        if (!content.startsWith(prefix) || !content.endsWith("}")) {
            return null;
        }
        return content.substring(prefix.length(), content.length() - 1);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
