/*
 * Wraps a list of DynamicDetailsCommentBean in one serializable object; the list is null until set
 * and is held by reference, not copied.
 */
package com.jalnomex.qtrunningbang.model.nearby;

import java.io.Serializable;
import java.util.List;

/**
 * 动态收到的评论
 */
public class DynamicComment implements Serializable{

	private static final long serialVersionUID = 3257634681209116237L;
	private List<DynamicDetailsCommentBean> commentDetail;

	public List<DynamicDetailsCommentBean> getCommentDetail() {
		return commentDetail;
	}

	public void setCommentDetail(List<DynamicDetailsCommentBean> commentDetail) {
		this.commentDetail = commentDetail;
	}
}
