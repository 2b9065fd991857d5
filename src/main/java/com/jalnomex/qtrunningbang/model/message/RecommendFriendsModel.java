/*
 * Read-only user row with profile fields and a distance; nothing in the class assigns them, so
 * they stay 0 or null until filled from outside.
 */
package com.jalnomex.qtrunningbang.model.message;

import java.io.Serializable;

public class RecommendFriendsModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String nick_name;
    private String head_url;
    private int age;
    private int sex;
    /**
     * A whole int whose unit is not set here; an unfilled row reads 0.
     */
    private int distance;

    public int getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_url() {
        return head_url;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public int getDistance() {
        return distance;
    }
}
