/*
 * Serializable pair of int flower counts, one given away and one held; both default to 0 and no
 * check stops negatives.
 */
package com.jalnomex.qtrunningbang.model.r.competitive;

import java.io.Serializable;

public class MyFlowersNumsBean implements Serializable {
	private static final long serialVersionUID = 6113857861355730737L;
	/**
	 * The two counts are independent; setting one never adjusts the other.
	 */
	private int give_count;// 他已经送给别人了多少哒
	private int flower_count;// 他拥有的花

	public int getFlower_count() {
		return flower_count;
	}

	public void setFlower_count(int flower_count) {
		this.flower_count = flower_count;
	}

	public int getGive_count() {
		return give_count;
	}

	public void setGive_count(int give_count) {
		this.give_count = give_count;
	}

}
