/*
 * Pairs an int id with a float sum_rate, which keeps about seven significant digits, so a rate
 * like 4.35 is held only approximately.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;

public class SiteCommentRate implements Serializable {

	private static final long serialVersionUID = -2013995645885725843L;
	
	private float sum_rate;
	private int id;
	public float getSum_rate() {
		return sum_rate;
	}
	public void setSum_rate(float sum_rate) {
		this.sum_rate = sum_rate;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

}
