/*
 * A serializable group with a getter and setter for every field. group_code is text and id a
 * number, and the two are set separately.
 */
package com.jalnomex.qtrunningbang.model.message;

import java.io.Serializable;

public class GroupModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String group_code;
    private String group_name;
    private String group_des;
    private String pic_url;
    private int type;
    /**
     * groupNum is set on its own and is not computed from any member list here.
     */
    private int groupNum;
    /**
     * hideDivider is display state stored with the group data. It defaults to false and is
     * serialized with the other fields.
     */
    private boolean hideDivider;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_des() {
        return group_des;
    }

    public void setGroup_des(String group_des) {
        this.group_des = group_des;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public boolean isHideDivider() {
        return hideDivider;
    }

    public void setHideDivider(boolean hideDivider) {
        this.hideDivider = hideDivider;
    }
}
