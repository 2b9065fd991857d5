/*
 * A single comment on an activity: the author's head_url and nick_name, the text, when it was
 * made, and a comment_count. All values are strings or ints with getters only.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;

public class NearbyActivityDetailsCommentBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String head_url;
    private String nick_name;
    private String comment_info;
    private String create_time;
    private int comment_count;

    public String getHead_url() {
        return head_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getComment_info() {
        return comment_info;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getComment_count() {
        return comment_count;
    }
}
