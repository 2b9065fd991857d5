/*
 * Pairs one SportTotalValueModel summary with a list of SportValueItemModel entries. Both stay
 * null until set, and the setter keeps the caller's list itself, so changes to it show through
 * getDetails.
 */
package com.jalnomex.qtrunningbang.model.find.club;

import java.io.Serializable;
import java.util.List;

public class SportValueModel implements Serializable {

    private static final long serialVersionUID = -5653255534128407550L;

    private SportTotalValueModel total;

    private List<SportValueItemModel> details;

    public SportTotalValueModel getTotal() {
        return total;
    }

    public void setTotal(SportTotalValueModel total) {
        this.total = total;
    }

    public List<SportValueItemModel> getDetails() {
        return details;
    }

    public void setDetails(List<SportValueItemModel> details) {
        this.details = details;
    }

}
