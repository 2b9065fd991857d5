package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

/**
 * One of the user's favourite sports: its id (15, 16... as in ChoseSportsActivity) and name.
 */
public class UserLoveingSportsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int type_detail_id;
    private String type_detail_name;

    public int getType_detail_id() {
        return type_detail_id;
    }

    public String getType_detail_name() {
        return type_detail_name;
    }
}
