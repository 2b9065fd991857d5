/*
 * Holds one place entry for an escorter: a province address and a place address, both raw strings
 * that may be null. It keeps the same two address fields as PeiPaoAddressDataBean but without the
 * is_visit flag.
 */
package com.jalnomex.qtrunningbang.model.find.peipao;

import java.io.Serializable;

public class PeiPaoNonstrikerPlaceData implements Serializable {
	private static final long serialVersionUID = 7132038722551994877L;

	private String province_addrs;
	private String nonstriker_place_addrs;

	public String getProvince_addrs() {
		return province_addrs;
	}

	public void setProvince_addrs(String province_addrs) {
		this.province_addrs = province_addrs;
	}

	public String getNonstriker_place_addrs() {
		return nonstriker_place_addrs;
	}

	public void setNonstriker_place_addrs(String nonstriker_place_addrs) {
		this.nonstriker_place_addrs = nonstriker_place_addrs;
	}

}
