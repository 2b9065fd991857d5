/*
 * Carries one activity record: its place, name, type, image address, start and end times,
 * enrollment count, and several integer flags for the activity, the user and the locks. Every
 * field is a plain value with a matching getter and setter and no checks, so values come back
 * exactly as stored and unset fields read as null or 0.
 */
package com.jalnomex.qtrunningbang.model.find.nearbyactivity;

import java.io.Serializable;

public class MyActivityDataBean implements Serializable {
	/**
	 * The fixed serialVersionUID keeps earlier serialized instances readable; changing it, or
	 * changing a field's type, makes reading them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 8902821046657667216L;

	private int id;
	private String activity_address;
	private String activity_name;
	private int activity_type;// 活动类型
	private String big_url;
	/**
	 * Start and end times are kept as raw strings; nothing here parses or compares them, so
	 * ordering checks belong to callers.
	 */
	private String end_time;
	private int enrollment;
	private String start_time;
	private int activity_status;// 活动状态
	/**
	 * status, activity_status and the four lock flags are separate ints with no fixed range here;
	 * a caller reading 0 cannot tell an unset flag from a real zero.
	 */
	private int status;// 用户活动状态
	private int is_begin_status;// 活动是否开始锁定
	private int is_end_status;// 活动是否结束锁定
	private int is_enroll_begin;// 报名是否开始锁定
	private int is_enroll_end;// 报名是否结束锁定
	/**
	 * An int here, while PeiPaoDataBean keeps a field of the same name as a double.
	 */
	private int lnglatlenght;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getIs_begin_status() {
		return is_begin_status;
	}

	public void setIs_begin_status(int is_begin_status) {
		this.is_begin_status = is_begin_status;
	}

	public int getIs_end_status() {
		return is_end_status;
	}

	public void setIs_end_status(int is_end_status) {
		this.is_end_status = is_end_status;
	}

	public int getIs_enroll_begin() {
		return is_enroll_begin;
	}

	public void setIs_enroll_begin(int is_enroll_begin) {
		this.is_enroll_begin = is_enroll_begin;
	}

	public int getIs_enroll_end() {
		return is_enroll_end;
	}

	public void setIs_enroll_end(int is_enroll_end) {
		this.is_enroll_end = is_enroll_end;
	}

	public int getLnglatlenght() {
		return lnglatlenght;
	}

	public void setLnglatlenght(int lnglatlenght) {
		this.lnglatlenght = lnglatlenght;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getActivity_address() {
		return activity_address;
	}

	public void setActivity_address(String activity_address) {
		this.activity_address = activity_address;
	}

	public String getActivity_name() {
		return activity_name;
	}

	public void setActivity_name(String activity_name) {
		this.activity_name = activity_name;
	}

	public int getActivity_type() {
		return activity_type;
	}

	public void setActivity_type(int activity_type) {
		this.activity_type = activity_type;
	}

	public String getBig_url() {
		return big_url;
	}

	public void setBig_url(String big_url) {
		this.big_url = big_url;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public int getEnrollment() {
		return enrollment;
	}

	public void setEnrollment(int enrollment) {
		this.enrollment = enrollment;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public int getActivity_status() {
		return activity_status;
	}

	public void setActivity_status(int activity_status) {
		this.activity_status = activity_status;
	}

}
