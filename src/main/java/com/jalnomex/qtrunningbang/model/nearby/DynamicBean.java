/*
 * Read-only page of DynamicRowsBean rows together with ConditionsBean coordinates; getRows returns
 * the held list, which is null when never filled.
 */
package com.jalnomex.qtrunningbang.model.nearby;

import java.io.Serializable;
import java.util.List;

public class DynamicBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<DynamicRowsBean> rows;
    private ConditionsBean conditions;

    public List<DynamicRowsBean> getRows() {
        return rows;
    }

    public ConditionsBean getConditions() {
        return conditions;
    }
}
