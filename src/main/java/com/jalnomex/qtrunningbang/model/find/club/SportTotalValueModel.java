/*
 * Holds two popularity totals, one for the whole club and one for the user, as plain ints behind a
 * getter and setter pair each; neither is computed from the other.
 */
package com.jalnomex.qtrunningbang.model.find.club;

import java.io.Serializable;

public class SportTotalValueModel implements Serializable {

    private static final long serialVersionUID = 6829444298458512252L;

    private int total_value;  //本俱乐部人数总计贡献跑圈人气值

    private int user_value;  //个人本月总贡献跑圈人气值

    public int getTotal_value() {
        return total_value;
    }

    public void setTotal_value(int total_value) {
        this.total_value = total_value;
    }

    public int getUser_value() {
        return user_value;
    }

    public void setUser_value(int user_value) {
        this.user_value = user_value;
    }

}
