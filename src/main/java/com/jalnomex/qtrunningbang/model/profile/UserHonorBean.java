/*
 * Bundles a user info bean with two lists of the same honor entry type, userHonor and
 * userNotHonor, in one serializable result. Nothing here checks that an entry appears in only one
 * list, and unset lists read null.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;
import java.util.List;

public class UserHonorBean implements Serializable {

	private static final long serialVersionUID = -7060210544600466692L;
	
	private HonorUserDataBean userInfo;
	private List<UserHonorDataBean> userHonor;
	private List<UserHonorDataBean> userNotHonor;
	
	public HonorUserDataBean getUserInfo() {
		return userInfo;
	}
	
	public void setUserInfo(HonorUserDataBean userInfo) {
		this.userInfo = userInfo;
	}
	
	public List<UserHonorDataBean> getUserHonor() {
		return userHonor;
	}
	
	public void setUserHonor(List<UserHonorDataBean> userHonor) {
		this.userHonor = userHonor;
	}
	
	public List<UserHonorDataBean> getUserNotHonor() {
		return userNotHonor;
	}
	
	public void setUserNotHonor(List<UserHonorDataBean> userNotHonor) {
		this.userNotHonor = userNotHonor;
	}
}
