/*
 * Holds the main record of an escorter's details: identity, phone, age, height, weight, cost,
 * type, score, flower value, status and a coach_prove string. It sits inside PeiPaoDetailsBean as
 * nonstrikerData, and its getters and setters store and return values as given. Several fields
 * share names with PeiPaoDataBean but use different types, so copying between the two needs
 * conversions.
 */
package com.jalnomex.qtrunningbang.model.find.peipao;

import java.io.Serializable;

public class PeiPaoDetailsDataBean implements Serializable {
	private static final long serialVersionUID = 526289206295129164L;

	private String coach_prove;
	/**
	 * A float here; PeiPaoDataBean carries a comment_fraction string instead, so moving a score
	 * across means parsing, e.g. "4.5" through Float.parseFloat gives 4.5f.
	 */
	private float comment_score;
	private int escorter_age;
	/**
	 * An int, whereas PeiPaoDataBean stores escorter_cost as a double.
	 */
	private int escorter_cost;
	private int escorter_height;
	private String escorter_introduce;
	private String escorter_name;
	private int escorter_type;
	private int escorter_weight;
	/**
	 * An int with no range check; it reads 0 until set.
	 */
	private int flower;
	private String head_icon_url;
	private String id;
	/**
	 * Kept as a raw string with no format check.
	 */
	private String phone;
	private int sex;
	/**
	 * A String here, while MyActivityDataBean keeps its status as an int.
	 */
	private String status;

	public int getFlower() {
		return flower;
	}

	public void setFlower(int flower) {
		this.flower = flower;
	}

	public String getCoach_prove() {
		return coach_prove;
	}

	public void setCoach_prove(String coach_prove) {
		this.coach_prove = coach_prove;
	}

	public float getComment_score() {
		return comment_score;
	}

	public void setComment_score(float comment_score) {
		this.comment_score = comment_score;
	}

	public int getEscorter_age() {
		return escorter_age;
	}

	public void setEscorter_age(int escorter_age) {
		this.escorter_age = escorter_age;
	}

	public int getEscorter_cost() {
		return escorter_cost;
	}

	public void setEscorter_cost(int escorter_cost) {
		this.escorter_cost = escorter_cost;
	}

	public int getEscorter_height() {
		return escorter_height;
	}

	public void setEscorter_height(int escorter_height) {
		this.escorter_height = escorter_height;
	}

	public String getEscorter_introduce() {
		return escorter_introduce;
	}

	public void setEscorter_introduce(String escorter_introduce) {
		this.escorter_introduce = escorter_introduce;
	}

	public String getEscorter_name() {
		return escorter_name;
	}

	public void setEscorter_name(String escorter_name) {
		this.escorter_name = escorter_name;
	}

	public int getEscorter_type() {
		return escorter_type;
	}

	public void setEscorter_type(int escorter_type) {
		this.escorter_type = escorter_type;
	}

	public int getEscorter_weight() {
		return escorter_weight;
	}

	public void setEscorter_weight(int escorter_weight) {
		this.escorter_weight = escorter_weight;
	}

	public String getHead_icon_url() {
		return head_icon_url;
	}

	public void setHead_icon_url(String head_icon_url) {
		this.head_icon_url = head_icon_url;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
