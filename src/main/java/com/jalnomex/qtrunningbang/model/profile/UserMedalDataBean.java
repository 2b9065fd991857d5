/*
 * Holds one medal entry: an id, four image link strings for small and large, gray and light forms,
 * a description and an int status. The accessors only store and return fields, so choosing which
 * of the four links to show from the status is left to callers.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class UserMedalDataBean implements Serializable {

	private static final long serialVersionUID = -7060210544600466688L;

	private int id;//勋章id
	private String small_gray_image_url;//勋章小灰色链接
	private String big_gray_image_url;//勋章大灰色链接
	private String small_light_image_url;//勋章小亮色链接
	private String big_light_image_url;//勋章大亮色链接
	private String medal_description;//勋章描述
	/**
	 * Any int is stored unchecked; an unset status reads 0, which matches neither of the two
	 * values the comment lists.
	 */
	private int medelStatus;//1为点亮，2为灰色
	
	public String getMedal_description() {
		return medal_description;
	}

	public void setMedal_description(String medal_description) {
		this.medal_description = medal_description;
	}

	public int getMedelStatus() {
		return medelStatus;
	}
	
	public void setMedelStatus(int medelStatus) {
		this.medelStatus = medelStatus;
	}
	
	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public String getSmall_gray_image_url() {
		return small_gray_image_url;
	}
	
	public void setSmall_gray_image_url(String small_gray_image_url) {
		this.small_gray_image_url = small_gray_image_url;
	}
	
	public String getBig_gray_image_url() {
		return big_gray_image_url;
	}
	
	public void setBig_gray_image_url(String big_gray_image_url) {
		this.big_gray_image_url = big_gray_image_url;
	}
	
	public String getSmall_light_image_url() {
		return small_light_image_url;
	}
	
	public void setSmall_light_image_url(String small_light_image_url) {
		this.small_light_image_url = small_light_image_url;
	}
	
	public String getBig_light_image_url() {
		return big_light_image_url;
	}
	
	public void setBig_light_image_url(String big_light_image_url) {
		this.big_light_image_url = big_light_image_url;
	}
}
