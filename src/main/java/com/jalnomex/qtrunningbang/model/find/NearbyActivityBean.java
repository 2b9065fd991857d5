/*
 * A serializable wrapper around the rows of nearby activities. rows stays null when no value was
 * ever set.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;
import java.util.List;

public class NearbyActivityBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<NearbyActivityDataRows> rows;

    public List<NearbyActivityDataRows> getRows() {
        return rows;
    }
}
