/*
 * Groups the parts of one escorter's detail view: the main record, a list of banner images, a list
 * of place entries and a list of time entries. The four parts are set and read independently, and
 * any of them may be null.
 */
package com.jalnomex.qtrunningbang.model.find.peipao;

import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;

import java.io.Serializable;
import java.util.List;

public class PeiPaoDetailsBean implements Serializable {
	private static final long serialVersionUID = 2661698761687475633L;

	private PeiPaoDetailsDataBean nonstrikerData;
	
	/**
	 * Reuses BannerDataBean from the profile model for the image list.
	 */
	private List<BannerDataBean> nonstrikerImgBanner;
	
	private List<PeiPaoNonstrikerPlaceData> nonstrikerPlaceData;
	
	/**
	 * Each entry pairs a time_slot string with a what_day int.
	 */
	private List<PeiPaoNonstrikerTime> nonstrikerTime;

	public PeiPaoDetailsDataBean getNonstrikerData() {
		return nonstrikerData;
	}

	public void setNonstrikerData(PeiPaoDetailsDataBean nonstrikerData) {
		this.nonstrikerData = nonstrikerData;
	}

	public List<BannerDataBean> getNonstrikerImgBanner() {
		return nonstrikerImgBanner;
	}

	public void setNonstrikerImgBanner(List<BannerDataBean> nonstrikerImgBanner) {
		this.nonstrikerImgBanner = nonstrikerImgBanner;
	}

	public List<PeiPaoNonstrikerPlaceData> getNonstrikerPlaceData() {
		return nonstrikerPlaceData;
	}

	public void setNonstrikerPlaceData(List<PeiPaoNonstrikerPlaceData> nonstrikerPlaceData) {
		this.nonstrikerPlaceData = nonstrikerPlaceData;
	}

	public List<PeiPaoNonstrikerTime> getNonstrikerTime() {
		return nonstrikerTime;
	}

	public void setNonstrikerTime(List<PeiPaoNonstrikerTime> nonstrikerTime) {
		this.nonstrikerTime = nonstrikerTime;
	}

}
