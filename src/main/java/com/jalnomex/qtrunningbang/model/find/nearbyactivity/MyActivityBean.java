/*
 * Wraps a list of MyActivityDataBean rows, serializable, and reads as null when the data has none.
 */
package com.jalnomex.qtrunningbang.model.find.nearbyactivity;

import java.io.Serializable;
import java.util.List;

public class MyActivityBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<MyActivityDataBean> rows;

    public List<MyActivityDataBean> getRows() {
        return rows;
    }
}
