/*
 * Holds a single int flag, is_nonstriker, in a serializable wrapper; it reads 0 until set.
 */
package com.jalnomex.qtrunningbang.model.find.peipao;

import java.io.Serializable;

public class IsNonstriker implements Serializable {
	private static final long serialVersionUID = 2247824617152617730L;

	// 是否入驻
	private int is_nonstriker;

	public int getIs_nonstriker() {
		return is_nonstriker;
	}

	public void setIs_nonstriker(int is_nonstriker) {
		this.is_nonstriker = is_nonstriker;
	}

}
