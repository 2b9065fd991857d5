/*
 * Read-only opponent profile with a head image URL, nick name, age, sex, level, win and loss
 * counts, and odds.
 */
package com.jalnomex.qtrunningbang.model.r.competitive;

import java.io.Serializable;

public class RandomOpponentBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String head_url;
    private String nick_name;
    private int age;
    /**
     * Unlike the other user beans, sex is a String here, so a caller comparing it with an int code
     * has to parse it first.
     */
    private String sex;
    private String athletics_level;
    /**
     * The counts and odds are Strings, so arithmetic needs parsing, and Integer.parseInt throws on
     * null or non-numeric text.
     */
    private String victory_num;
    private String failure_num;
    private String odds;

    public String getHead_url() {
        return head_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public String getAthletics_level() {
        return athletics_level;
    }

    public String getVictory_num() {
        return victory_num;
    }

    public String getFailure_num() {
        return failure_num;
    }

    public String getOdds() {
        return odds;
    }
}
