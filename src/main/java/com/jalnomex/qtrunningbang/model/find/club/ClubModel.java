/*
 * Holds one club as shown in lists, with id, name, icon, type text, introduction, member and join
 * counts, score and value totals, a role code and a distance value. It also carries a divider flag
 * and plain type and count ints. Every field is reached through a plain getter and setter pair
 * with no checks or derived values, and instances are Serializable.
 */
package com.jalnomex.qtrunningbang.model.find.club;

import java.io.Serializable;

public class ClubModel implements Serializable {

    /**
     * Serialization version stamp; changing it stops previously serialized instances from being
     * read back.
     */
    private static final long serialVersionUID = 4081068693448626463L;

    //跑步圈公益值
    private int value_count;

    //总积分
    private int total_count;

    /**
     * Unlike ClubDetailModel, where club_type is an int code, here it is a String, so values
     * cannot be copied between the two classes without conversion.
     */
    private String club_type;

    /**
     * Kept as a double and returned unchanged; nothing in this class computes it from coordinates,
     * and an unset value reads 0.0.
     */
    private double lnglatlenght;

    private String club_introduce;

    /**
     * Separate from total_count and value_count; none of the three is computed from another.
     */
    private int club_integral_count;

    private int total_user;

    private int cfdId; //约战和接受约战返回的id

    private int id;

    private int role;

    private int sports_value;

    private String club_name;

    private String club_img_url;

    private int join_count;

    /**
     * Defaults to false, so isHideDivider returns true only after setHideDivider(true) has been
     * called.
     */
    private boolean hideDivider;

    private int type;

    private int count;

    public String getClub_type() {
        return club_type;
    }

    public void setClub_type(String club_type) {
        this.club_type = club_type;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getValue_count() {
        return value_count;
    }

    public void setValue_count(int value_count) {
        this.value_count = value_count;
    }

    public int getCfdId() {
        return cfdId;
    }

    public void setCfdId(int cfdId) {
        this.cfdId = cfdId;
    }

    public String getClub_introduce() {
        return club_introduce;
    }

    public void setClub_introduce(String club_introduce) {
        this.club_introduce = club_introduce;
    }

    public int getClub_integral_count() {
        return club_integral_count;
    }

    public void setClub_integral_count(int club_integral_count) {
        this.club_integral_count = club_integral_count;
    }

    public double getLnglatlenght() {
        return lnglatlenght;
    }

    public void setLnglatlenght(double lnglatlenght) {
        this.lnglatlenght = lnglatlenght;
    }

    public int getTotal_user() {
        return total_user;
    }

    public void setTotal_user(int total_user) {
        this.total_user = total_user;
    }

    public boolean isHideDivider() {
        return hideDivider;
    }

    public void setHideDivider(boolean hideDivider) {
        this.hideDivider = hideDivider;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getClub_img_url() {
        return club_img_url;
    }

    public void setClub_img_url(String club_img_url) {
        this.club_img_url = club_img_url;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJoin_count() {
        return join_count;
    }

    public void setJoin_count(int join_count) {
        this.join_count = join_count;
    }

    public int getSports_value() {
        return sports_value;
    }

    public void setSports_value(int sports_value) {
        this.sports_value = sports_value;
    }

    public String getClub_name() {
        return club_name;
    }

    public void setClub_name(String club_name) {
        this.club_name = club_name;
    }


}
