/*
 * One participant of an activity: user id, avatar, nick name, sex and age as ints, the creation
 * time as a string, a status, a mobile number and activityt_is_user.
 */
package com.jalnomex.qtrunningbang.model.find.nearbyactivity;

import java.io.Serializable;

public class ActivityMemberDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int user_id;
    private String head_url;
    private String nick_name;
    /**
     * sex, age and status are raw ints. A value that was never set reads as 0.
     */
    private int sex;
    private int age;
    private String create_time;
    private int status;
    private String participant_mobile;
    /**
     * Kept under its own spelling. Its getter is getActivityt_is_user, which reflection-based
     * readers see as the property name.
     */
    private int activityt_is_user;

    public int getUser_id() {
        return user_id;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    public String getParticipant_mobile() {
        return participant_mobile;
    }

    public int getActivityt_is_user() {
        return activityt_is_user;
    }
}
