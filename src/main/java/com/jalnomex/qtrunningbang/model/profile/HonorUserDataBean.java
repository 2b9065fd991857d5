/*
 * Read-only honor row with a user's head image URL, nick name and mark images.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class HonorUserDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String head_url;
    private String nick_name;
    /**
     * Held as one String; nothing here splits it, so any parsing into several URLs is left to the
     * caller.
     */
    private String markImageUrlArray;

    public String getHead_url() {
        return head_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getMarkImageUrlArray() {
        return markImageUrlArray;
    }
}
