/*
 * A member's application to an activity: head_url, nick_name, sex and age, participant_mobile, an
 * info text and the activity_name.
 */
package com.jalnomex.qtrunningbang.model.find.nearbyactivity;

import java.io.Serializable;

public class MemberAuditDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String head_url;
    private String nick_name;
    private int sex;
    private int age;
    private String participant_mobile;
    /**
     * info is a free string passed through unchanged and may be null.
     */
    private String info;
    private String activity_name;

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

    public String getParticipant_mobile() {
        return participant_mobile;
    }

    public String getInfo() {
        return info;
    }

    public String getActivity_name() {
        return activity_name;
    }
}
