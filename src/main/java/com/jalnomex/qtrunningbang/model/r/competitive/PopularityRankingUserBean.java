/*
 * Read-only ranking row with a user's profile fields, a give count and a rank.
 */
package com.jalnomex.qtrunningbang.model.r.competitive;

import java.io.Serializable;

public class PopularityRankingUserBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int userId;
    private String headUrl;
    private String nickName;
    private int sex;
    private int age;
    private String address;
    private int viplevel;
    /**
     * An int count; an unfilled row reads 0.
     */
    private int giveCount;
    /**
     * A rank held as given; the class neither computes it nor checks it against the list order.
     */
    private int sales_Rank;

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

    public int getGiveCount() {
        return giveCount;
    }

    public int getSales_Rank() {
        return sales_Rank;
    }
}
