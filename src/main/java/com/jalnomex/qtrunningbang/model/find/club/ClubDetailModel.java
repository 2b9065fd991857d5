/*
 * Holds the full description of one club as plain mutable state: identity and texts, counters for
 * integral points, flowers, joins, wins and losses, a grade code, image and location strings, and
 * the member list. Each private field is read and written only through its own getter and setter
 * pair. None of them validates, converts or derives anything, so whatever a caller stores is
 * returned unchanged. Instances are Serializable, and the member list is serialized along with the
 * club.
 */
package com.jalnomex.qtrunningbang.model.find.club;

import java.io.Serializable;
import java.util.List;

public class ClubDetailModel implements Serializable {

    /**
     * Version stamp checked by Java serialization; changing it makes previously serialized
     * instances of this class fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 8245409587623517813L;

    /**
     * Unset int fields stay at 0 and unset String and List fields stay null, so a reader cannot
     * tell an explicit zero from a value that was never stored.
     */
    private int id;
    private String club_introduce;
    private int club_integral_count;
    private int flower_count;

    private String club_no;
    private int join_count;

    private int level;
    private int lose_count;
    private int win_count;
    private int sign;

    /**
     * Stored as a raw code: the setter accepts any int, and an instance whose level was never set
     * reads 0, which is none of the listed codes.
     */
    private int integral_level;  //俱乐部积分等级 1=普通，2=青铜，3=白银，4=黄金，5=龙鳞

    private String club_img_url;

    private String club_address;

    /**
     * total_user and join_count are separate fields, and neither is computed from the size of
     * membersInfo, so they can disagree with it.
     */
    private int total_user;

    private String club_name;

    private String club_slogan;

    /**
     * Serializing a club also serializes this list, which works only if the list implementation
     * and every ClubMemberModel in it are serializable.
     */
    private List<ClubMemberModel> membersInfo;

    private int club_type;
    private String club_type_name;

    private String club_background;

    /**
     * Coordinates are kept as Strings, so any numeric parsing, and its failure on empty or
     * malformed text, is left to the caller.
     */
    private String club_latitude;
    private String club_longitude;

    private String ytx_code;

    private String club_notice;

    private int sports_value; //跑步圈人气值

    public int getSports_value() {
        return sports_value;
    }

    public void setSports_value(int sports_value) {
        this.sports_value = sports_value;
    }

    public int getFlower_count() {
        return flower_count;
    }

    public void setFlower_count(int flower_count) {
        this.flower_count = flower_count;
    }

    public int getIntegral_level() {
        return integral_level;
    }

    public void setIntegral_level(int integral_level) {
        this.integral_level = integral_level;
    }

    public String getClub_background() {
        return club_background;
    }

    public void setClub_background(String club_background) {
        this.club_background = club_background;
    }

    public String getClub_notice() {
        return club_notice;
    }

    public void setClub_notice(String club_notice) {
        this.club_notice = club_notice;
    }

    public String getClub_latitude() {
        return club_latitude;
    }

    public void setClub_latitude(String club_latitude) {
        this.club_latitude = club_latitude;
    }

    public String getClub_longitude() {
        return club_longitude;
    }

    public void setClub_longitude(String club_longitude) {
        this.club_longitude = club_longitude;
    }

    public int getClub_type() {
        return club_type;
    }

    public void setClub_type(int club_type) {
        this.club_type = club_type;
    }

    public String getClub_type_name() {
        return club_type_name;
    }

    public void setClub_type_name(String club_type_name) {
        this.club_type_name = club_type_name;
    }

    public String getYtx_code() {
        return ytx_code;
    }

    public void setYtx_code(String ytx_code) {
        this.ytx_code = ytx_code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public String getClub_img_url() {
        return club_img_url;
    }

    public void setClub_img_url(String club_img_url) {
        this.club_img_url = club_img_url;
    }

    public String getClub_name() {
        return club_name;
    }

    public void setClub_name(String club_name) {
        this.club_name = club_name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getClub_integral_count() {
        return club_integral_count;
    }

    public void setClub_integral_count(int club_integral_count) {
        this.club_integral_count = club_integral_count;
    }

    public int getLose_count() {
        return lose_count;
    }

    public void setLose_count(int lose_count) {
        this.lose_count = lose_count;
    }

    public int getWin_count() {
        return win_count;
    }

    public void setWin_count(int win_count) {
        this.win_count = win_count;
    }

    public String getClub_address() {
        return club_address;
    }

    public void setClub_address(String club_address) {
        this.club_address = club_address;
    }

    public int getTotal_user() {
        return total_user;
    }

    public void setTotal_user(int total_user) {
        this.total_user = total_user;
    }

    public String getClub_introduce() {
        return club_introduce;
    }

    public void setClub_introduce(String club_introduce) {
        this.club_introduce = club_introduce;
    }

    public String getClub_no() {
        return club_no;
    }

    public void setClub_no(String club_no) {
        this.club_no = club_no;
    }

    public int getJoin_count() {
        return join_count;
    }

    public void setJoin_count(int join_count) {
        this.join_count = join_count;
    }

    public String getClub_slogan() {
        return club_slogan;
    }

    public void setClub_slogan(String club_slogan) {
        this.club_slogan = club_slogan;
    }

    public List<ClubMemberModel> getMembersInfo() {
        return membersInfo;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list, or to the
     * list returned by getMembersInfo, change this club's member data.
     */
    public void setMembersInfo(List<ClubMemberModel> membersInfo) {
        this.membersInfo = membersInfo;
    }

}
