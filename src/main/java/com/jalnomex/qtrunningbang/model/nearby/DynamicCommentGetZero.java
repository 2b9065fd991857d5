/*
 * Serializable wrapper whose rows list holds DynamicComment entries, each of which holds its own
 * DynamicDetailsCommentBean list; rows is null until set.
 */
package com.jalnomex.qtrunningbang.model.nearby;

import java.io.Serializable;
import java.util.List;

/**
 * 动态评论列表的返回bean
 */
public class DynamicCommentGetZero implements Serializable{

	private static final long serialVersionUID = 5702358987588964217L;
	private List<DynamicComment> rows;

	public List<DynamicComment> getRows() {
		return rows;
	}

	public void setRows(List<DynamicComment> rows) {
		this.rows = rows;
	}
}
