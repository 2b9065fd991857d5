/*
 * Groups three parts of one detail response: a list of head entries, a single comment entry and a
 * single detail record. Each part is set independently and unset parts stay null, so readers must
 * check each one before use.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;
import java.util.List;

public class NearbyActivityDetailsBean implements Serializable {

	private static final long serialVersionUID = -1127408588681061283L;

	private List<NearbyActivityDetailsHeadBean> activityUserHead;
	/**
	 * Holds one NearbyActivityDetailsCommentBean, whereas NearbyActivityDetailsComment carries a
	 * list of them.
	 */
	private NearbyActivityDetailsCommentBean activityComment;
	private NearbyActivityDetailsDataBean activityDetail;
	public List<NearbyActivityDetailsHeadBean> getActivityUserHead() {
		return activityUserHead;
	}
	public void setActivityUserHead(
			List<NearbyActivityDetailsHeadBean> activityUserHead) {
		this.activityUserHead = activityUserHead;
	}
	public NearbyActivityDetailsCommentBean getActivityComment() {
		return activityComment;
	}
	public void setActivityComment(NearbyActivityDetailsCommentBean activityComment) {
		this.activityComment = activityComment;
	}
	public NearbyActivityDetailsDataBean getActivityDetail() {
		return activityDetail;
	}
	public void setActivityDetail(NearbyActivityDetailsDataBean activityDetail) {
		this.activityDetail = activityDetail;
	}
	
	
	
	
}
