/*
 * A single site comment: the user's id, avatar and nick name, the time, a float commentRate, the
 * text and a list of DynamicSudoku entries in comment_pic.
 */
package com.jalnomex.qtrunningbang.model.find;

import com.jalnomex.qtrunningbang.model.nearby.DynamicSudoku;

import java.io.Serializable;
import java.util.List;

public class SiteCommentsDetailsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int user_id;
    private String head_url;
    private String nick_name;
    private String create_time;
    /**
     * A float, so a rating can be fractional, unlike the int fields around it.
     */
    private float commentRate;
    private String comment_content;
    /**
     * Null when the data had no comment_pic. Callers should check it before reading its size.
     */
    private List<DynamicSudoku> comment_pic;

    public int getUser_id() {
        return user_id;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public float getCommentRate() {
        return commentRate;
    }

    public String getComment_content() {
        return comment_content;
    }

    public List<DynamicSudoku> getComment_pic() {
        return comment_pic;
    }
}
