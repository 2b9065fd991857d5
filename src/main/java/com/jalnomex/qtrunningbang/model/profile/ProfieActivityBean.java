/*
 * Read-only holder of one activityName string; nothing in the class assigns it, so it reads null
 * until filled.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class ProfieActivityBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String activityName;

    public String getActivityName() {
        return activityName;
    }
}
