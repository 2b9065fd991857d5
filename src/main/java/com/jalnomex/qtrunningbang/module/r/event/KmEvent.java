package com.jalnomex.qtrunningbang.module.r.event;

/**
 * Posted by MainRunningActivity's camera button; true asks RunningFragment to take a photo stamped
 * with the session distance.
 */
public class KmEvent {

    private boolean mKmLong;

    public KmEvent(boolean kmLong) {
        mKmLong = kmLong;
    }

    public boolean getmKmLong() {
        return mKmLong;
    }
}
