/*
 * Wraps a single picture link string in a serializable bean, read and written through one plain
 * getter and setter pair.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class ProfileDynamicPicsBean implements Serializable {
	
	private static final long serialVersionUID = 3319852110758979378L;
	
	private String simple_url;

	public String getSimple_url() {
		return simple_url;
	}

	public void setSimple_url(String simple_url) {
		this.simple_url = simple_url;
	}
}
