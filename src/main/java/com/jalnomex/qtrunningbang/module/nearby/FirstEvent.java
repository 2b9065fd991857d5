/*
 * Carries a single int code, set once and read back through getMsg.
 */
package com.jalnomex.qtrunningbang.module.nearby;

public class FirstEvent {

    public FirstEvent(int code){
        this.code = code;
    }
    public int getMsg() {
        return code;
    }

    private int code;

}
