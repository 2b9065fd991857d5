/*
 * Serializable pair that groups one user data object with a list of interest entries; callers fill
 * it through the setters and read both parts back unchanged.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;
import java.util.List;

public class UserdateDetailsBean implements Serializable {
	private static final long serialVersionUID = 7011910488346153034L;
	private UserDateBean userData;
	/**
	 * The setter keeps the given list reference itself, so later changes to that list show through
	 * the getter; it reads null until set.
	 */
	private List<UserLoveingSportsBean> interestData;

	public UserDateBean getUserData() {
		return userData;
	}

	public void setUserData(UserDateBean userData) {
		this.userData = userData;
	}

	public List<UserLoveingSportsBean> getInterestData() {
		return interestData;
	}

	public void setInterestData(List<UserLoveingSportsBean> interestData) {
		this.interestData = interestData;
	}

}
