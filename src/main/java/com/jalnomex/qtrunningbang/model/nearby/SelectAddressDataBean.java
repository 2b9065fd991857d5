/*
 * Mutable holder of a single content string with a getter and setter that check nothing.
 */
package com.jalnomex.qtrunningbang.model.nearby;

public class SelectAddressDataBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
