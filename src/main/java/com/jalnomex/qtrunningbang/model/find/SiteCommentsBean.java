/*
 * One page of site comments: the rows, the page number, a total count and a SiteCommentRate named
 * conditions. All of them are set only through deserialization or reflection.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;
import java.util.List;

public class SiteCommentsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<SiteCommentsDetailsBean> rows;
    private int pageNumber;
    /**
     * total is separate from rows, so it can be larger than the size of the current page.
     */
    private int total;
    private SiteCommentRate conditions;

    public List<SiteCommentsDetailsBean> getRows() {
        return rows;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotal() {
        return total;
    }

    public SiteCommentRate getConditions() {
        return conditions;
    }
}
