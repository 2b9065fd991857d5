/*
 * Holds one honor entry: an int id, name, image link and description strings, and an int image
 * type, each with a plain accessor pair.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class UserHonorDataBean implements Serializable {

	private static final long serialVersionUID = -7060210544600466691L;

	private int id;
	private String honor_name;// 勋章名称
	private String mark_image_url;// 勋章图片链接
	private String honor_description;// 勋章描述
	/**
	 * The comment names two values, but the setter stores any int unchecked, and an unset field
	 * reads 0, which is neither of them.
	 */
	private int honor_image_type;// 勋章图片类型 1为小的 2为大的
	
	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public String getHonor_name() {
		return honor_name;
	}

	public void setHonor_name(String honor_name) {
		this.honor_name = honor_name;
	}

	public String getMark_image_url() {
		return mark_image_url;
	}

	public void setMark_image_url(String mark_image_url) {
		this.mark_image_url = mark_image_url;
	}

	public String getHonor_description() {
		return honor_description;
	}

	public void setHonor_description(String honor_description) {
		this.honor_description = honor_description;
	}

	public int getHonor_image_type() {
		return honor_image_type;
	}

	public void setHonor_image_type(int honor_image_type) {
		this.honor_image_type = honor_image_type;
	}
}
