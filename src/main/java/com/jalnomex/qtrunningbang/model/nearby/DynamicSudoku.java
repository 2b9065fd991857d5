/*
 * Read-only holder of one picture's big_url, which GridViewAdapter loads into one grid cell.
 */
package com.jalnomex.qtrunningbang.model.nearby;

import java.io.Serializable;

public class DynamicSudoku implements Serializable {
    private static final long serialVersionUID = 1L;

    private String big_url;

    public String getBig_url() {
        return big_url;
    }
}
