/*
 * Read-only pair of a picture URL and an int type code; nothing in the class assigns either.
 */
package com.jalnomex.qtrunningbang.model.message;

import java.io.Serializable;

public class PicModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private int pic_type;
    private String pic_url;

    public int getPic_type() {
        return pic_type;
    }

    public String getPic_url() {
        return pic_url;
    }
}
