/*
 * Flat, mutable record of twenty-four fields, each behind a plain getter/setter pair that stores
 * exactly what it is given. Numeric and flag-like fields are ints that default to 0, and text
 * fields default to null. No method converts between them, so callers parse the times and
 * coordinates themselves.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;

public class NearbyActivityDetailsDataBean implements Serializable {

	/**
	 * Fixed so instances stay readable across builds; adding a field keeps old streams loadable,
	 * with the new field left at its default.
	 */
	private static final long serialVersionUID = 7971232130086853121L;

	private String activity_address;
	private String activity_detail;
	/**
	 * Whole numbers only, so a fractional amount cannot be represented here.
	 */
	private int activity_cost;
	private String activity_name;
	private int audit;
	private String big_url;
	private String end_time;
	private int enrollment_sum;
	private int enroll_end_days;
	private int activity_type;
	/**
	 * Kept exactly as spelled, since getIs_activityt_user and setIs_activityt_user derive from it.
	 */
	private int is_activityt_user;
	private String enroll_deadline;
	private int enrollment;
	private String head_url;
	private int id;
	/**
	 * Stored as a plain int with no range check, so any value, not only 0 or 1, is accepted and
	 * returned unchanged.
	 */
	private int is_enroll;
	/**
	 * lat and lng are kept as text, so a value like "39.9" must be parsed by the caller, and null
	 * or non-numeric text passes through untouched.
	 */
	private String lat;
	private String lng;
	private String nick_name;
	/**
	 * Start, end and deadline times are strings, and no ordering between them is checked, so
	 * end_time may hold a value earlier than start_time.
	 */
	private String start_time;
	private int write_phone;
	private int status;
	private int user_id;
	/**
	 * The getters below do not follow field order, which has no effect on serialization because
	 * fields are matched by name.
	 */
	private int is_enroll_end;
	
	public int getIs_enroll_end() {
		return is_enroll_end;
	}
	public void setIs_enroll_end(int is_enroll_end) {
		this.is_enroll_end = is_enroll_end;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getUser_id() {
		return user_id;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	public int getEnroll_end_days() {
		return enroll_end_days;
	}
	public void setEnroll_end_days(int enroll_end_days) {
		this.enroll_end_days = enroll_end_days;
	}
	public int getIs_activityt_user() {
		return is_activityt_user;
	}
	public void setIs_activityt_user(int is_activityt_user) {
		this.is_activityt_user = is_activityt_user;
	}
	public int getActivity_type() {
		return activity_type;
	}
	public void setActivity_type(int activity_type) {
		this.activity_type = activity_type;
	}
	public int getActivity_cost() {
		return activity_cost;
	}
	public void setActivity_cost(int activity_cost) {
		this.activity_cost = activity_cost;
	}
	public String getActivity_address() {
		return activity_address;
	}
	public void setActivity_address(String activity_address) {
		this.activity_address = activity_address;
	}
	public String getActivity_detail() {
		return activity_detail;
	}
	public void setActivity_detail(String activity_detail) {
		this.activity_detail = activity_detail;
	}
	public String getActivity_name() {
		return activity_name;
	}
	public void setActivity_name(String activity_name) {
		this.activity_name = activity_name;
	}
	public int getAudit() {
		return audit;
	}
	public void setAudit(int audit) {
		this.audit = audit;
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
	public String getEnroll_deadline() {
		return enroll_deadline;
	}
	public void setEnroll_deadline(String enroll_deadline) {
		this.enroll_deadline = enroll_deadline;
	}
	public int getEnrollment() {
		return enrollment;
	}
	public void setEnrollment(int enrollment) {
		this.enrollment = enrollment;
	}
	public int getEnrollment_sum() {
		return enrollment_sum;
	}
	public void setEnrollment_sum(int enrollment_sum) {
		this.enrollment_sum = enrollment_sum;
	}
	public String getHead_url() {
		return head_url;
	}
	public void setHead_url(String head_url) {
		this.head_url = head_url;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getIs_enroll() {
		return is_enroll;
	}
	public void setIs_enroll(int is_enroll) {
		this.is_enroll = is_enroll;
	}
	public String getLat() {
		return lat;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public String getLng() {
		return lng;
	}
	public void setLng(String lng) {
		this.lng = lng;
	}
	public String getNick_name() {
		return nick_name;
	}
	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}
	public String getStart_time() {
		return start_time;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public int getWrite_phone() {
		return write_phone;
	}
	public void setWrite_phone(int write_phone) {
		this.write_phone = write_phone;
	}
	
	
}
