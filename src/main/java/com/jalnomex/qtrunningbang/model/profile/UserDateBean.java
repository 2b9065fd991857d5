package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

/**
 * The user's own profile as queryUserDetails returns it; the names follow the updateUserInfo
 * parameters. type_detail_id is the job's index in the job list, carrer its name.
 */
public class UserDateBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String nick_name;
    private int sex;//性别  1：男 0：女
    private int weight;
    private int height;
    private String birthday;
    private String head_url;
    private String address;
    private String type_detail_id;
    private String carrer;
    private String draw_sign;

    public String getNick_name() {
        return nick_name;
    }

    public int getSex() {
        return sex;
    }

    public int getWeight() {
        return weight;
    }

    public int getHeight() {
        return height;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getAddress() {
        return address;
    }

    public String getType_detail_id() {
        return type_detail_id;
    }

    public String getCarrer() {
        return carrer;
    }

    public String getDraw_sign() {
        return draw_sign;
    }
}
