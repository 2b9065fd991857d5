/*
 * One page of exercise sites: the rows and their page number. It has only getters, so its fields
 * can be set only by deserialization or reflection.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;
import java.util.List;

public class ExerciseSiteDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null, not empty, when the data holds no rows.
     */
    private List<ExerciseSiteDetailsBean> rows;
    private int pageNumber;

    public List<ExerciseSiteDetailsBean> getRows() {
        return rows;
    }

    public int getPageNumber() {
        return pageNumber;
    }
}
