package com.jalnomex.qtrunningbang.model.base;

/**
 * Envelope of every server answer: code 1 is success, msg the text to show, data the payload.
 */
public class WebBaseModel {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
