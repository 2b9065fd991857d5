/*
 * Describes one entry of a popularity-value record: who it belongs to (nickname, avatar, member
 * grade), which sport, how much mileage, the value it gave and two time strings. Each field has a
 * plain getter and setter with no checks. Instances are Serializable, so a list of them can be
 * kept inside SportValueModel.
 */
package com.jalnomex.qtrunningbang.model.find.club;

import java.io.Serializable;

public class SportValueItemModel implements Serializable {

    private static final long serialVersionUID = 2967448134605807169L;

    private String nick_name; //昵称

    private String head_url; //头像

    private int normal_grade; //普通用户身份 1=铜牌会员，2=银牌会员，3=金牌会员，4=普通合伙人，5=区域经理

    /**
     * user_time and create_time are unparsed Strings, and their format comes from whoever sets
     * them.
     */
    private String user_time;

    private int sports_type;  //	运动类型  1=跑步，2=跑炮

    /**
     * A double, so fractional amounts are kept; it is independent of sports_value, which is an int
     * and is not derived from it here.
     */
    private double mileage_count; //运动量

    private int sports_value;

    private String create_time;

    public int getSports_value() {
        return sports_value;
    }

    public void setSports_value(int sports_value) {
        this.sports_value = sports_value;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public int getNormal_grade() {
        return normal_grade;
    }

    public void setNormal_grade(int normal_grade) {
        this.normal_grade = normal_grade;
    }

    public String getUser_time() {
        return user_time;
    }

    public void setUser_time(String user_time) {
        this.user_time = user_time;
    }

    public int getSports_type() {
        return sports_type;
    }

    public void setSports_type(int sports_type) {
        this.sports_type = sports_type;
    }

    public double getMileage_count() {
        return mileage_count;
    }

    public void setMileage_count(double mileage_count) {
        this.mileage_count = mileage_count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

}
