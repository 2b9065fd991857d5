/*
 * Mutable holder of four strings, heard and image1 to image3, each with a getter and a setter that
 * check nothing.
 */
package com.jalnomex.qtrunningbang.model.nearby;

public class GroupSpaceDataBean {
    private String heard;
    /**
     * The image slots are three fixed fields rather than a list, so a fourth image needs a new
     * field with accessors; unset slots read null.
     */
    private String image1;
    private String image2;
    private String image3;

    public String getHeard() {
        return heard;
    }

    public void setHeard(String heard) {
        this.heard = heard;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }
}
