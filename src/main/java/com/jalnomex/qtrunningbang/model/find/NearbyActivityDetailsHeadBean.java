/*
 * Holds just a head_url string with a getter, serializable, and has no way to set it other than
 * deserialization or reflection.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;

public class NearbyActivityDetailsHeadBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String head_url;

    public String getHead_url() {
        return head_url;
    }
}
