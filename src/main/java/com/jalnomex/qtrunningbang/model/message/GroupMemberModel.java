/*
 * A group member with getters for the server fields. Only nick_name and isTitle can be changed
 * afterward.
 */
package com.jalnomex.qtrunningbang.model.message;

import java.io.Serializable;

public class GroupMemberModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String nick_name;
    private String head_url;
    private String draw_sign;
    private int age;
    private int sex;
    private int role;
    /**
     * Local flag, false by default, set apart from the server fields. It is not transient, so it
     * is serialized with the member.
     */
    private boolean isTitle;

    public int getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    /**
     * The only server field with a setter, so the shown name can be replaced after loading.
     */
    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getDraw_sign() {
        return draw_sign;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public int getRole() {
        return role;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setIsTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }
}
