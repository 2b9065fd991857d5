/*
 * Read-only longitude and latitude kept as Strings; callers must parse them to get numbers.
 */
package com.jalnomex.qtrunningbang.model.nearby;

import java.io.Serializable;

public class ConditionsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String lng;
    private String lat;

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }
}
