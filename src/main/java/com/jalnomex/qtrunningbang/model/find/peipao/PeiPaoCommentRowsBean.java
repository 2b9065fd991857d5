/*
 * Holds the rows list of comment entries; the list is stored and returned as the same reference,
 * and is null until set.
 */
package com.jalnomex.qtrunningbang.model.find.peipao;

import java.io.Serializable;
import java.util.List;

/**
 * 陪跑员评论的bean
 * 
 */
public class PeiPaoCommentRowsBean implements Serializable {
	private static final long serialVersionUID = -7936008310645908342L;

	private List<PeiPaoCommentDataBean> rows;

	public List<PeiPaoCommentDataBean> getRows() {
		return rows;
	}

	public void setRows(List<PeiPaoCommentDataBean> rows) {
		this.rows = rows;
	}

}
