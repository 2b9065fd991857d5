/*
 * Mutable record of seven fields behind plain getters and setters. Only ground_type_id is numeric;
 * the rest are strings that default to null.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;

public class SiteDetailsGroundBean implements Serializable {

	private static final long serialVersionUID = 5135220920257443980L;

	private String ground_address;
	/**
	 * Coordinates are strings, so a caller must convert them, for example "116.40" to a double,
	 * and handle null or blank text itself.
	 */
	private String ground_latitude;
	private String ground_longitude;
	private String ground_name;
	/**
	 * ground_type and ground_type_id are set separately, and nothing here keeps the two
	 * consistent.
	 */
	private String ground_type;
	/**
	 * Kept as a string, so leading zeros or a plus sign in a number survive unchanged.
	 */
	private String ground_phone;
	private int ground_type_id;
	
	
	
	public String getGround_phone() {
		return ground_phone;
	}
	public void setGround_phone(String ground_phone) {
		this.ground_phone = ground_phone;
	}
	public int getGround_type_id() {
		return ground_type_id;
	}
	public void setGround_type_id(int ground_type_id) {
		this.ground_type_id = ground_type_id;
	}
	public String getGround_address() {
		return ground_address;
	}
	public void setGround_address(String ground_address) {
		this.ground_address = ground_address;
	}
	public String getGround_latitude() {
		return ground_latitude;
	}
	public void setGround_latitude(String ground_latitude) {
		this.ground_latitude = ground_latitude;
	}
	public String getGround_longitude() {
		return ground_longitude;
	}
	public void setGround_longitude(String ground_longitude) {
		this.ground_longitude = ground_longitude;
	}
	public String getGround_name() {
		return ground_name;
	}
	public void setGround_name(String ground_name) {
		this.ground_name = ground_name;
	}
	public String getGround_type() {
		return ground_type;
	}
	public void setGround_type(String ground_type) {
		this.ground_type = ground_type;
	}
	
	
}
