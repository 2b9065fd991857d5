package com.jalnomex.qtrunningbang.model.message;

import java.io.Serializable;

public class MyPraiseAndCommentPageBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int reply_user_id;
    private String head_url;
    private String nick_name;
    private int age;
    private int sex;
    private String create_time;
    private String praise_type;
    private String big_url;
    private String publish_content;
    private String content;
    private int dynamic_id;

    public int getReply_user_id() {
        return reply_user_id;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPraise_type() {
        return praise_type;
    }

    public String getBig_url() {
        return big_url;
    }

    public String getPublish_content() {
        return publish_content;
    }

    public String getContent() {
        return content;
    }

    public int getDynamic_id() {
        return dynamic_id;
    }
}
