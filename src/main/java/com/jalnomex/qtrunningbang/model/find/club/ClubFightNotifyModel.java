/*
 * Carries one club fight notice: the fight's id, type and status codes, the names and icons of the
 * two clubs, the place, the start time, a contact number, a count and the animation flag. Fields
 * and their accessors are interleaved in the source. Each accessor only returns or stores its own
 * field, with no checks or derived values, and instances are Serializable.
 */
package com.jalnomex.qtrunningbang.model.find.club;

import java.io.Serializable;

/**
 * 俱乐部约战通知信息
 *
 */
public class ClubFightNotifyModel implements Serializable {


    /**
     * Serialization version stamp; altering it breaks reading instances serialized with the
     * previous value.
     */
    private static final long serialVersionUID = 759109196540293451L;

    /**
     * sign 为1时，才启动动画，如果为0，则不启动
     */
    private int sign;

    public int getSign() {
        return sign;
    }

    /**
     * An instance whose sign was never set reads 0, so by the rule above it starts no animation.
     */
    public void setSign(int sign) {
        this.sign = sign;
    }

    /**
     * A plain count with no link to the other fields; if never set it reads 0.
     */
    private int figth_num;

    public int getFigth_num() {
        return figth_num;
    }

    public void setFigth_num(int figth_num) {
        this.figth_num = figth_num;
    }

    private String contact_mobile;
    //1 跑步约战，2 跑步对战 ，3 跑跑约战，4 跑跑对战
    private int fight_type;

    public int getFight_type() {
        return fight_type;
    }

    public void setFight_type(int fight_type) {
        this.fight_type = fight_type;
    }

    private String fight_address;

    /**
     * The start time is an unparsed String, so its format is whatever the producer supplied, and
     * any conversion is up to the reader.
     */
    private String fight_start_time;

    public String getFight_address() {
        return fight_address;
    }

    public void setFight_address(String fight_address) {
        this.fight_address = fight_address;
    }

    public String getFight_start_time() {
        return fight_start_time;
    }

    public void setFight_start_time(String fight_start_time) {
        this.fight_start_time = fight_start_time;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    /**
     * 约战ID
     */
    private int cfd_id;

    /**
     * 挑战俱乐部图标
     */
    private String club_img_url;

    /**
     * 约战状态
     */
    private int fight_status;

    /**
     * 被挑战俱乐部名字
     */
    private String fight_club_name;

    /**
     * 接受挑战的俱乐部名称
     */
    private String club_name;

    /**
     * 被挑战俱乐部图标
     */
    private String fight_club_img_url;

    public int getCfd_id() {
        return cfd_id;
    }

    public void setCfd_id(int cfd_id) {
        this.cfd_id = cfd_id;
    }

    public String getClub_img_url() {
        return club_img_url;
    }

    public void setClub_img_url(String club_img_url) {
        this.club_img_url = club_img_url;
    }

    public int getFight_status() {
        return fight_status;
    }

    public void setFight_status(int fight_status) {
        this.fight_status = fight_status;
    }

    public String getFight_club_name() {
        return fight_club_name;
    }

    public void setFight_club_name(String fight_club_name) {
        this.fight_club_name = fight_club_name;
    }

    public String getClub_name() {
        return club_name;
    }

    public void setClub_name(String club_name) {
        this.club_name = club_name;
    }

    public String getFight_club_img_url() {
        return fight_club_img_url;
    }

    public void setFight_club_img_url(String fight_club_img_url) {
        this.fight_club_img_url = fight_club_img_url;
    }

}
