/*
 * Read-only page of challenge messages: the rows, a total and the page number.
 */
package com.jalnomex.qtrunningbang.model.r.competitive;

import java.io.Serializable;
import java.util.List;

public class ChallengeMessageBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ChallengeMessageUserBean> rows;
    /**
     * Total and pageNumber are kept as given; the class does not check them against the size of
     * rows.
     */
    private int total;
    private int pageNumber;

    public List<ChallengeMessageUserBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public int getPageNumber() {
        return pageNumber;
    }
}
