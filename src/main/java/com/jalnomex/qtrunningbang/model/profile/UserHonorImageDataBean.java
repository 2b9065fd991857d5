/*
 * Wraps a single honor image link string in a serializable bean with one plain getter and setter.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class UserHonorImageDataBean implements Serializable {

	private static final long serialVersionUID = -7060210544600466693L;
	
	private String mark_image_url;//勋章图片链接
	
	public String getMark_image_url() {
		return mark_image_url;
	}
	
	public void setMark_image_url(String mark_image_url) {
		this.mark_image_url = mark_image_url;
	}
}
