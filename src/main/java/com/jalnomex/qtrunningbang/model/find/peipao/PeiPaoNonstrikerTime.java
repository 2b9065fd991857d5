/*
 * Holds one time entry: a time_slot string and a what_day int, both stored as given with no range
 * or format checks.
 */
package com.jalnomex.qtrunningbang.model.find.peipao;

import java.io.Serializable;

public class PeiPaoNonstrikerTime implements Serializable {
	private static final long serialVersionUID = 1175199285160490723L;

	private String time_slot;
	private int what_day;

	public String getTime_slot() {
		return time_slot;
	}

	public void setTime_slot(String time_slot) {
		this.time_slot = time_slot;
	}

	public int getWhat_day() {
		return what_day;
	}

	public void setWhat_day(int what_day) {
		this.what_day = what_day;
	}

}
