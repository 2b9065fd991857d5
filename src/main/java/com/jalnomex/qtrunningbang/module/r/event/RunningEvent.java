package com.jalnomex.qtrunningbang.module.r.event;

/**
 * Sport state for MainRunningActivity's title bar: a control code ("XX11XX", "XX22XX", "XX00XX",
 * "00xx00") or the state text to show. firstStart marks the event sent when a session starts.
 */
public class RunningEvent {

    private String msg;
    private boolean firstStart;

    public RunningEvent(String msg, boolean firstStart) {
        this.msg = msg;
        this.firstStart = firstStart;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isFirstStart() {
        return firstStart;
    }
}
