/*
 * Read-only description of one VIP privilege: a logo URL, a name and a text, none of them assigned
 * inside the class.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class UserVipPrivilegesDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String privilege_logo_url;
    private String privilege_name;
    private String privilege_description;

    public String getPrivilege_logo_url() {
        return privilege_logo_url;
    }

    public String getPrivilege_name() {
        return privilege_name;
    }

    public String getPrivilege_description() {
        return privilege_description;
    }
}
