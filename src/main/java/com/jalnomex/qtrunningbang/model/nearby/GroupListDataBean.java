/*
 * Mutable pair of a title and a list of GroupListDataItemBean held in the field date; the setter
 * stores the given list and the getter returns that same reference.
 */
package com.jalnomex.qtrunningbang.model.nearby;

import java.util.List;

public class GroupListDataBean {
    private String title;
    private List<GroupListDataItemBean> date;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<GroupListDataItemBean> getDate() {
        return date;
    }

    public void setDate(List<GroupListDataItemBean> date) {
        this.date = date;
    }
}
