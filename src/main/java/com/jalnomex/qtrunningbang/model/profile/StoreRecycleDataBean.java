/*
 * Mutable holder of one image string with a getter and setter that check nothing.
 */
package com.jalnomex.qtrunningbang.model.profile;

public class StoreRecycleDataBean {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
