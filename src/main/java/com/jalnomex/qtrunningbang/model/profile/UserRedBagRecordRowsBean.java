/*
 * Read-only row of a red packet record: a user's head image URL and nick name, a time, an amount
 * and a status.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class UserRedBagRecordRowsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String head_url;
    private String nick_name;
    private String create_time;
    /**
     * A double; nothing here rounds or formats it for display.
     */
    private double red_packets_money;
    /**
     * Status codes are not defined in this class; an unfilled row reads 0.
     */
    private int status;

    public String getHead_url() {
        return head_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public double getRed_packets_money() {
        return red_packets_money;
    }

    public int getStatus() {
        return status;
    }
}
