/*
 * Read-only ranking row for a competitive user: profile fields plus level, points, odds and win
 * counts. Nothing in the class assigns them, so each stays 0 or null until filled from outside.
 */
package com.jalnomex.qtrunningbang.model.r.competitive;

import java.io.Serializable;

public class ChallengeRankingUserBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int userId;
    private String headUrl;
    private String nickName;
    private int sex;
    private int age;
    private String address;
    private int viplevel;
    /**
     * A rank held as given; the class neither computes it nor checks it against the list order.
     */
    private int sales_Rank;
    private int athleticsLevel;
    private int integral;
    /**
     * The class keeps odds apart from victoryNum and totalNum and never derives one from the
     * others, so all three are as filled.
     */
    private double odds;
    private int victoryNum;
    /**
     * An int count; an unfilled row reads 0.
     */
    private int totalNum;

    public int getUserId() {
        return userId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getAddress() {
        return address;
    }

    public int getViplevel() {
        return viplevel;
    }

    public int getSales_Rank() {
        return sales_Rank;
    }

    public int getAthleticsLevel() {
        return athleticsLevel;
    }

    public int getIntegral() {
        return integral;
    }

    public double getOdds() {
        return odds;
    }

    public int getVictoryNum() {
        return victoryNum;
    }

    public int getTotalNum() {
        return totalNum;
    }
}
