/*
 * Holds one place entry: an is_visit flag and two address strings, a province address and a place
 * address, with no checks on any of them.
 */
package com.jalnomex.qtrunningbang.model.find.peipao;

import java.io.Serializable;

public class PeiPaoAddressDataBean implements Serializable {
	private static final long serialVersionUID = 8723542482046708579L;

	/**
	 * An int flag; it reads 0 both when unset and when set to zero.
	 */
	private int is_visit;
	private String nonstriker_place_addrs;
	private String province_addrs;

	public int getIs_visit() {
		return is_visit;
	}

	public void setIs_visit(int is_visit) {
		this.is_visit = is_visit;
	}

	public String getNonstriker_place_addrs() {
		return nonstriker_place_addrs;
	}

	public void setNonstriker_place_addrs(String nonstriker_place_addrs) {
		this.nonstriker_place_addrs = nonstriker_place_addrs;
	}

	public String getProvince_addrs() {
		return province_addrs;
	}

	public void setProvince_addrs(String province_addrs) {
		this.province_addrs = province_addrs;
	}

}
