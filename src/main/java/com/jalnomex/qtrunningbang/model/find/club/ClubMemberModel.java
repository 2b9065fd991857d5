/*
 * A club member as three serializable strings, head_url, nick_name and draw_sign, with getters
 * only.
 */
package com.jalnomex.qtrunningbang.model.find.club;

import java.io.Serializable;

public class ClubMemberModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String head_url;
    private String nick_name;
    private String draw_sign;

    public String getHead_url() {
        return head_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getDraw_sign() {
        return draw_sign;
    }
}
