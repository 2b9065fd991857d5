/*
 * Pairs two independent lists, activity entries and banner entries, in one serializable object.
 * Nothing ties their lengths or order together, and either may be null.
 */
package com.jalnomex.qtrunningbang.model.find;

import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;

import java.io.Serializable;
import java.util.List;

public class NearbyActivityDataRows implements Serializable {

	private static final long serialVersionUID = -4108117374865793235L;

	/**
	 * getActivityList hands out this same list reference, not a copy, so callers share it with the
	 * bean.
	 */
	private List<NearbyActivityDataBean> activityList;
	private List<BannerDataBean> bannerList;
	
	public List<NearbyActivityDataBean> getActivityList() {
		return activityList;
	}
	public void setActivityList(List<NearbyActivityDataBean> activityList) {
		this.activityList = activityList;
	}
	public List<BannerDataBean> getBannerList() {
		return bannerList;
	}
	public void setBannerList(List<BannerDataBean> bannerList) {
		this.bannerList = bannerList;
	}
	
	
	
}
