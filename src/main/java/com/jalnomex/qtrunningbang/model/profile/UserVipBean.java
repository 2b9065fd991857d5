/*
 * Bundles the user's own VIP info bean with a list of VIP privilege entries in one serializable
 * result. The getters return the stored objects themselves and the setters replace them; both read
 * null until set.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;
import java.util.List;

public class UserVipBean implements Serializable {

	private static final long serialVersionUID = -7060210544600466699L;
	
	private UserVipInfoDataBean userVip;//用户自己的VIP信息
	private List<UserVipPrivilegesDataBean> userVipPrivileges;//VIP特权列表

	public UserVipInfoDataBean getUserVip() {
		return userVip;
	}

	public void setUserVip(UserVipInfoDataBean userVip) {
		this.userVip = userVip;
	}

	public List<UserVipPrivilegesDataBean> getUserVipPrivileges() {
		return userVipPrivileges;
	}

	public void setUserVipPrivileges(List<UserVipPrivilegesDataBean> userVipPrivileges) {
		this.userVipPrivileges = userVipPrivileges;
	}
}
