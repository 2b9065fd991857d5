/*
 * Pairs a popularity count with the list of flower gift entries; getFlowersData returns the stored
 * list itself, so changes made to it show in this bean, and it is null until set.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;
import java.util.List;

public class UserFlowersDeailsBean implements Serializable {

	private static final long serialVersionUID = -7060210544600466726L;

	private int popolarValue;//用户人气数
	private List<UserFlowersDataBean> flowersData;

	public int getPopolarValue() {
		return popolarValue;
	}

	public void setPopolarValue(int popolarValue) {
		this.popolarValue = popolarValue;
	}

	public List<UserFlowersDataBean> getFlowersData() {
		return flowersData;
	}

	public void setFlowersData(List<UserFlowersDataBean> flowersData) {
		this.flowersData = flowersData;
	}
}
