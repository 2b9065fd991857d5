/*
 * Wraps one PeiPaoCommentRowsBean, so the comment entries are reached via
 * getCommentList().getRows(), with null possible at either step.
 */
package com.jalnomex.qtrunningbang.model.find.peipao;

import java.io.Serializable;

public class PeiPaoCommentBean implements Serializable {
	private static final long serialVersionUID = -8925491137198224903L;
	
	private PeiPaoCommentRowsBean commentList;

	public PeiPaoCommentRowsBean getCommentList() {
		return commentList;
	}

	public void setCommentList(PeiPaoCommentRowsBean commentList) {
		this.commentList = commentList;
	}

}
