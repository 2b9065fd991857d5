/*
 * Wraps a list of activity member entries in one serializable object.
 */
package com.jalnomex.qtrunningbang.model.find.nearbyactivity;

import java.io.Serializable;
import java.util.List;

/**
 * 报名活动的成员
 */
public class ActivityMemberBean implements Serializable {
	private static final long serialVersionUID = 1234142825393414169L;

	/**
	 * Null until set; the list reference is kept as given, not copied.
	 */
	private List<ActivityMemberDataBean> activitytUserList;

	public List<ActivityMemberDataBean> getActivitytUserList() {
		return activitytUserList;
	}

	public void setActivitytUserList(List<ActivityMemberDataBean> activitytUserList) {
		this.activitytUserList = activitytUserList;
	}

}
