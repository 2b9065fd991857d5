// Stand-in for the Yuntongxun IM SDK: the outcome of a request (errorCode 200 = success).
package com.yuntongxun.ecsdk;

public class ECError {
    public static final int SUCCESS = 200;
    /** The stand-in's code for a request made while no user is logged in on this device. */
    public static final int NOT_LOGGED_IN = 401;

    public int errorCode;
    public String errorMsg;

    public ECError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    static ECError of(String user) {
        return user != null ? new ECError(SUCCESS, "") : new ECError(NOT_LOGGED_IN, "not logged in");
    }
}
