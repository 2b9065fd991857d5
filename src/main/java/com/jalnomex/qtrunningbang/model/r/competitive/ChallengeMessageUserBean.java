/*
 * Read-only challenge message row with the challenge id, the user's nick name and age, a distance,
 * a source code, a text, a level and a result code.
 */
package com.jalnomex.qtrunningbang.model.r.competitive;

import java.io.Serializable;

public class ChallengeMessageUserBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int challenge_id;
    private String nick_name;
    private int age;
    /**
     * A double whose unit is not set here.
     */
    private double distance;
    /**
     * msg_source and mgs_result are int codes whose values this class does not define; an unfilled
     * row reads 0 in both.
     */
    private int msg_source;
    private String content;
    private int athletics_level;
    private int mgs_result;

    public int getChallenge_id() {
        return challenge_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getAge() {
        return age;
    }

    public double getDistance() {
        return distance;
    }

    public int getMsg_source() {
        return msg_source;
    }

    public String getContent() {
        return content;
    }

    public int getAthletics_level() {
        return athletics_level;
    }

    public int getMgs_result() {
        return mgs_result;
    }
}
