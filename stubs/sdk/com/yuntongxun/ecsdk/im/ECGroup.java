// Stand-in for the Yuntongxun IM SDK: a group to create; its id is given on creation.
package com.yuntongxun.ecsdk.im;

public class ECGroup {
    public enum Scope {
        NORMAL_SENIOR
    }

    public enum Permission {
        AUTO_JOIN
    }

    private String groupId;
    private String name;
    private Scope scope;
    private Permission permission;
    private boolean isDiscuss;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScope(Scope scope) {
        this.scope = scope;
    }

    public void setPermission(Permission permission) {
        this.permission = permission;
    }

    public void setIsDiscuss(boolean isDiscuss) {
        this.isDiscuss = isDiscuss;
    }
}
