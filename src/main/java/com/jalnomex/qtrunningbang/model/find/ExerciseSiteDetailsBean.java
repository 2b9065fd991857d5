/*
 * Mutable, serializable record of seven private fields, each read and written only through its own
 * getter and setter. None of them checks its input, so null strings and negative ints are stored
 * exactly as given.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;

public class ExerciseSiteDetailsBean implements Serializable{

	/**
	 * Fixed stream version: changing it makes instances serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 8199406896610258319L;
     
	private String ground_type;
	private int type_detail_id;
	private String ground_ad_pic_url;
	private int id;
	/**
	 * Kept under this exact spelling because getLnglatlenght and setLnglatlenght derive from it.
	 * Renaming it also drops its value from previously serialized streams.
	 */
	private int lnglatlenght;
	private String ground_name;
	private String ground_address;
	public String getGround_type() {
		return ground_type;
	}
	public void setGround_type(String ground_type) {
		this.ground_type = ground_type;
	}
	public int getType_detail_id() {
		return type_detail_id;
	}
	public void setType_detail_id(int type_detail_id) {
		this.type_detail_id = type_detail_id;
	}
	public String getGround_ad_pic_url() {
		return ground_ad_pic_url;
	}
	public void setGround_ad_pic_url(String ground_ad_pic_url) {
		this.ground_ad_pic_url = ground_ad_pic_url;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getLnglatlenght() {
		return lnglatlenght;
	}
	public void setLnglatlenght(int lnglatlenght) {
		this.lnglatlenght = lnglatlenght;
	}
	public String getGround_name() {
		return ground_name;
	}
	public void setGround_name(String ground_name) {
		this.ground_name = ground_name;
	}
	public String getGround_address() {
		return ground_address;
	}
	public void setGround_address(String ground_address) {
		this.ground_address = ground_address;
	}
	
	
	
	
}
