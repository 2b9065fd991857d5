/*
 * Wraps a list of NearbyActivityDetailsCommentBean rows. The setter stores the given reference, so
 * later edits by the caller show through getRows.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;
import java.util.List;

public class NearbyActivityDetailsComment implements Serializable {

	private static final long serialVersionUID = 8122305818952844666L;

	private List<NearbyActivityDetailsCommentBean> rows;

	public List<NearbyActivityDetailsCommentBean> getRows() {
		return rows;
	}

	public void setRows(List<NearbyActivityDetailsCommentBean> rows) {
		this.rows = rows;
	}
	
	
}
