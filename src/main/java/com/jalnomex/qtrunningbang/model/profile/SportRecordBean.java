/*
 * Groups two lists of per-day sport data, totals and percent entries, in one serializable result.
 * The getters return the stored lists and the setters replace them; nothing keeps the two lists
 * the same length or in step.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;
import java.util.List;

public class SportRecordBean implements Serializable {

	private static final long serialVersionUID = -7060210544600466696L;

	// 每天运动总记录
	private List<SportRecordDataBean> weekDetails;
	// 每天运动记录
	private List<SportRecordPercentDataBean> weekPercentDetails;

	public List<SportRecordDataBean> getWeekDetails() {
		return weekDetails;
	}

	public void setWeekDetails(List<SportRecordDataBean> weekDetails) {
		this.weekDetails = weekDetails;
	}

	public List<SportRecordPercentDataBean> getWeekPercentDetails() {
		return weekPercentDetails;
	}

	public void setWeekPercentDetails(List<SportRecordPercentDataBean> weekPercentDetails) {
		this.weekPercentDetails = weekPercentDetails;
	}
}
