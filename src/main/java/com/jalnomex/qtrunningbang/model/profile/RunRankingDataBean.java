/*
 * Read-only ranking row with a user's profile fields and running figures; nothing in the class
 * assigns them, so each stays 0 or null until filled from outside.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class RunRankingDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int userId;
    private String headUrl;
    private String nickName;
    private int sex;
    private int age;
    private String address;
    private int viplevel;
    private String background;
    /**
     * An int count; an unfilled row reads 0.
     */
    private int flower_count;
    /**
     * A rank held as given; the class neither computes it nor checks it against the list order.
     */
    private int sales_Rank;
    /**
     * Kept as a String, so any numeric sort or sum has to parse it first.
     */
    private String mileage;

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

    public String getBackground() {
        return background;
    }

    public int getFlower_count() {
        return flower_count;
    }

    public int getSales_Rank() {
        return sales_Rank;
    }

    public String getMileage() {
        return mileage;
    }
}
