/*
 * One nearby activity as a serializable value with getters only. The start and end times are kept
 * as strings, so any parsing or comparison is up to the reader.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;

public class NearbyActivityDataBean implements Serializable {
    /**
     * An explicit serialVersionUID keeps Java serialization from computing one from the class
     * shape, so adding getters does not break reading earlier serialized forms.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String big_url;
    private String activity_name;
    private int activity_type;
    private String start_time;
    private String end_time;
    private String activity_address;
    private int lnglatlenght;
    private int enrollment;
    private int status;
    /**
     * The four is_* fields and status are plain ints passed through unchanged. The bean adds no
     * rule about which combinations can occur.
     */
    private int is_enroll_begin;
    private int is_enroll_end;
    private int is_begin_status;
    private int is_end_status;

    public int getId() {
        return id;
    }

    public String getBig_url() {
        return big_url;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getActivity_address() {
        return activity_address;
    }

    /**
     * Returns the field under its own spelling, lnglatlenght. Renaming the getter changes the
     * property name that reflection-based readers see.
     */
    public int getLnglatlenght() {
        return lnglatlenght;
    }

    public int getEnrollment() {
        return enrollment;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_enroll_begin() {
        return is_enroll_begin;
    }

    public int getIs_enroll_end() {
        return is_enroll_end;
    }

    public int getIs_begin_status() {
        return is_begin_status;
    }

    public int getIs_end_status() {
        return is_end_status;
    }
}
