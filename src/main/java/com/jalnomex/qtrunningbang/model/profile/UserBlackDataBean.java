/*
 * Read-only entry of a user list with an id, head image URL, nick name and a creation time.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class UserBlackDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String headUrl;
    private String nickName;
    /**
     * Kept as a String; nothing here parses it.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
