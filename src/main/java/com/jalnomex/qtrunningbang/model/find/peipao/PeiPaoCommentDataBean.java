/*
 * A comment with the author's avatar and nick name, the text and a float comment_fraction.
 */
package com.jalnomex.qtrunningbang.model.find.peipao;

import java.io.Serializable;

public class PeiPaoCommentDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String head_url;
    private String nick_name;
    private String comment_info;
    /**
     * A float score. It keeps a fractional value, which an int field would drop.
     */
    private float comment_fraction;

    public String getHead_url() {
        return head_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getComment_info() {
        return comment_info;
    }

    public float getComment_fraction() {
        return comment_fraction;
    }
}
