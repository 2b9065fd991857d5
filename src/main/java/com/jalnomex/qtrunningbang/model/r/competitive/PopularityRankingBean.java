/*
 * Read-only page of a popularity ranking: the rows, a total, the page number, and the current
 * user's own entry.
 */
package com.jalnomex.qtrunningbang.model.r.competitive;

import java.io.Serializable;
import java.util.List;

public class PopularityRankingBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<PopularityRankingUserBean> rows;
    private int total;
    private int pageNumber;
    /**
     * A single row kept apart from rows, so the user's own rank can be shown even when it is not
     * on this page.
     */
    private PopularityRankingUserBean userRanking;

    public List<PopularityRankingUserBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public PopularityRankingUserBean getUserRanking() {
        return userRanking;
    }
}
