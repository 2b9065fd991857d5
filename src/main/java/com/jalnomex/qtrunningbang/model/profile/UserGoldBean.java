/*
 * Pairs a gold balance int with a list of gold trade entries; the balance is stored as given and
 * never recomputed from the list, so the two can disagree.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;
import java.util.List;

public class UserGoldBean implements Serializable {

	private static final long serialVersionUID = -7060210544600466721L;

	private int goldCount;
	private List<UserGoldDataBean> result;

	public int getGoldCount() {
		return goldCount;
	}

	public void setGoldCount(int goldCount) {
		this.goldCount = goldCount;
	}

	public List<UserGoldDataBean> getResult() {
		return result;
	}

	public void setResult(List<UserGoldDataBean> result) {
		this.result = result;
	}
}
