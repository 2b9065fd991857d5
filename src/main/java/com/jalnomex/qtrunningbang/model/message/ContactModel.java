/*
 * A serializable contact with an id, nick name, head url, age and sex, plus the isSelect flag.
 */
package com.jalnomex.qtrunningbang.model.message;

import java.io.Serializable;

public class ContactModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String nick_name;
    private String headUrl;
    private int age;
    private int sex;
    /**
     * isSelect is local selection state kept beside the contact's data. It is not transient, so
     * Java serialization writes it along with the contact.
     */
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Named setIsSelect to match the field. The getter is isSelect.
     */
    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
