/*
 * Read-only VIP summary: profile fields, the VIP grade and expiry, and the value counts that lead
 * to the next grade. Nothing in the class assigns these, so each stays 0 or null until filled from
 * outside.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class UserVipInfoDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String head_url;
    private String nick_name;
    private int sex;
    private int age;
    private String background;
    private int vip_grade;
    /**
     * Kept as a String; nothing here parses or compares it.
     */
    private String vip_expire_date;
    /**
     * The current and next counts are kept apart; a caller showing progress, say 300 of 500,
     * divides them itself and must guard a next count of 0.
     */
    private int vip_value_count;
    private int next_vip_value_count;
    private int vip_day_number_total;

    public String getHead_url() {
        return head_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getBackground() {
        return background;
    }

    public int getVip_grade() {
        return vip_grade;
    }

    public String getVip_expire_date() {
        return vip_expire_date;
    }

    public int getVip_value_count() {
        return vip_value_count;
    }

    public int getNext_vip_value_count() {
        return next_vip_value_count;
    }

    public int getVip_day_number_total() {
        return vip_day_number_total;
    }
}
