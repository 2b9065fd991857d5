/*
 * An official event as a serializable, getter-only value. Its start and end times are strings, and
 * its picture url is passed as is to whatever loads it.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;

public class OfficialDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Here id is a String, not an int as in the other find beans, so callers must not compare it
     * as a number.
     */
    private String id;
    private String event_name;
    private String event_start_time;
    private String event_end_time;
    private int current_enrollment;
    private String event_ad_pic_url;

    public String getId() {
        return id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public String getEvent_start_time() {
        return event_start_time;
    }

    public String getEvent_end_time() {
        return event_end_time;
    }

    public int getCurrent_enrollment() {
        return current_enrollment;
    }

    public String getEvent_ad_pic_url() {
        return event_ad_pic_url;
    }
}
