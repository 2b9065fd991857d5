/*
 * Read-only user row that NearbyExpertDataBean and RecommendExpertDataBean extend without change.
 * Only relation has a setter, so a caller can change a listed user's relation in place while every
 * other field stays as it was filled from outside.
 */
package com.jalnomex.qtrunningbang.model.nearby;

import java.io.Serializable;

public class ExpertDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String head_url;
    private String nick_name;
    private int sex;
    private int age;
    private String draw_sign;
    private String login_time;
    /**
     * A double whose unit is not set in this class; an unfilled row reads 0.0.
     */
    private double lnglatlenght;
    private int relation;

    public int getId() {
        return id;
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

    public String getDraw_sign() {
        return draw_sign;
    }

    public String getLogin_time() {
        return login_time;
    }

    public double getLnglatlenght() {
        return lnglatlenght;
    }

    public int getRelation() {
        return relation;
    }

    /**
     * Changes only this object; the code values for relation are not defined here.
     */
    public void setRelation(int relation) {
        this.relation = relation;
    }
}
