/*
 * Read-only page of RecommendExpertDataBean rows; getRows returns the held list, or null when it
 * was never filled.
 */
package com.jalnomex.qtrunningbang.model.nearby;

import java.io.Serializable;
import java.util.List;

public class RecommendExpertBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<RecommendExpertDataBean> rows;

    public List<RecommendExpertDataBean> getRows() {
        return rows;
    }
}
