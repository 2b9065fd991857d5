/*
 * Read-only update notice with a version number and name, an update status, a download URL and a
 * message.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class VersionUpdateDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * An int, so versions can be compared numerically, for example 12 above 11.
     */
    private int version_code;
    private String version_name;
    /**
     * Status codes are not defined in this class; an unfilled notice reads 0.
     */
    private int update_status;
    private String update_url;
    private String update_message;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public int getUpdate_status() {
        return update_status;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public String getUpdate_message() {
        return update_message;
    }
}
