/*
 * Wraps a list of NearbyActivityDetailsHeadBean entries, the same element type
 * NearbyActivityDetailsBean holds in activityUserHead. The list reference is shared rather than
 * copied, both when set and when read.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;
import java.util.List;

public class NearbyActivityDetailsHead implements Serializable {

	private static final long serialVersionUID = -727179116497243078L;

	private List<NearbyActivityDetailsHeadBean> activityUserHeadList;

	public List<NearbyActivityDetailsHeadBean> getActivityUserHeadList() {
		return activityUserHeadList;
	}

	public void setActivityUserHeadList(
			List<NearbyActivityDetailsHeadBean> activityUserHeadList) {
		this.activityUserHeadList = activityUserHeadList;
	}

	

}
