/*
 * Holds one medal image link string in a serializable bean that profile data keeps in a list; the
 * accessors only read or replace it.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class ProfileMedalBean implements Serializable {
	
	private static final long serialVersionUID = 5361547300250143850L;
	
	private String small_light_image_url;

	public String getSmall_light_image_url() {
		return small_light_image_url;
	}

	public void setSmall_light_image_url(String small_light_image_url) {
		this.small_light_image_url = small_light_image_url;
	}
}
