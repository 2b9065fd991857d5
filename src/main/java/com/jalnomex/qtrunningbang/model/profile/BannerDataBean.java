/*
 * Holds one banner_url string; unlike most of these beans it also has a setter, so an instance can
 * be built in code.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class BannerDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String banner_url;

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }
}
