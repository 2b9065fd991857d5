/*
 * Pairs a list of friend ranking entries with one user entry of the same type; the fields have
 * package access, so same-package code can bypass the accessors.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;
import java.util.List;

public class RunRankingBean implements Serializable {

	private static final long serialVersionUID = -7060210544600466685L;

	List<RunRankingDataBean> friend;
	RunRankingDataBean user;

	public List<RunRankingDataBean> getFriend() {
		return friend;
	}

	public void setFriend(List<RunRankingDataBean> friend) {
		this.friend = friend;
	}

	public RunRankingDataBean getUser() {
		return user;
	}

	public void setUser(RunRankingDataBean user) {
		this.user = user;
	}
}
