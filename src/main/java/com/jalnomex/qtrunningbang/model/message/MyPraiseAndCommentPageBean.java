package com.jalnomex.qtrunningbang.model.message;

/**
 * A row of the praises and comments I sent: the fields of one I received, and the user it went to.
 */
public class MyPraiseAndCommentPageBean extends PraiseAndCommentPageBean {
    private static final long serialVersionUID = 1L;

    private int reply_user_id;

    public int getReply_user_id() {
        return reply_user_id;
    }
}
