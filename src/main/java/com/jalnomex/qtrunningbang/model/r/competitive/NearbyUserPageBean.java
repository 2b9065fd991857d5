/*
 * Read-only page of nearby users: the list, a total and the page number.
 */
package com.jalnomex.qtrunningbang.model.r.competitive;

import java.io.Serializable;
import java.util.List;

public class NearbyUserPageBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Returned as held, so it is null when never filled.
     */
    private List<NewnearbyFirendsBean> newnearbyFirends;
    /**
     * Kept as given; the class does not check it against the list size.
     */
    private int total;
    private int pageNumber;

    public List<NewnearbyFirendsBean> getNewnearbyFirends() {
        return newnearbyFirends;
    }

    public int getTotal() {
        return total;
    }

    public int getPageNumber() {
        return pageNumber;
    }
}
