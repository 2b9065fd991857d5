/*
 * A serializable id and name pair, read through getters only. Nothing in this class sets its
 * fields.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;

public class ExerciseSiteTypeIdDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
