/*
 * Describes one entry in a list of escorters: two identifiers, name, type, introduction, cost,
 * scores, age, sex, head icon address and a lnglatlenght value. Its rows reach callers through
 * PeiPaoRowsBean inside PeiPaoBean. Getters and setters only store and return fields, with no
 * checks or conversions.
 */
package com.jalnomex.qtrunningbang.model.find.peipao;

import java.io.Serializable;

public class PeiPaoDataBean implements Serializable {
	private static final long serialVersionUID = -5309957535029061166L;
	
	private int count_score;
	/**
	 * user_id and id are distinct string fields; nothing here ties one to the other.
	 */
	private String user_id;
	private int satisfied_count;
	/**
	 * A double here, while PeiPaoDetailsDataBean keeps escorter_cost as an int; converting between
	 * them with an int cast drops any fraction, e.g. 12.5 becomes 12.
	 */
	private	double escorter_cost;
	private String escorter_name;
	private int escorter_type;
	private String escorter_introduce;
	private String id;
	/**
	 * A string, unlike the float comment_score in PeiPaoDetailsDataBean, so it must be parsed
	 * before any numeric use.
	 */
	private String comment_fraction;
	/**
	 * A double here but an int in MyActivityDataBean.
	 */
	private double lnglatlenght;
	private int age;
	private String head_icon_url;
	private int sex;

	public int getCount_score() {
		return count_score;
	}

	public void setCount_score(int count_score) {
		this.count_score = count_score;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	
	public int getSatisfied_count() {
		return satisfied_count;
	}

	public void setSatisfied_count(int satisfied_count) {
		this.satisfied_count = satisfied_count;
	}

	public double getEscorter_cost() {
		return escorter_cost;
	}

	public void setEscorter_cost(double escorter_cost) {
		this.escorter_cost = escorter_cost;
	}

	public String getEscorter_name() {
		return escorter_name;
	}

	public void setEscorter_name(String escorter_name) {
		this.escorter_name = escorter_name;
	}
	
	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public int getEscorter_type() {
		return escorter_type;
	}

	public void setEscorter_type(int escorter_type) {
		this.escorter_type = escorter_type;
	}

	public String getEscorter_introduce() {
		return escorter_introduce;
	}

	public void setEscorter_introduce(String escorter_introduce) {
		this.escorter_introduce = escorter_introduce;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getComment_fraction() {
		return comment_fraction;
	}

	public void setComment_fraction(String comment_fraction) {
		this.comment_fraction = comment_fraction;
	}

	public double getLnglatlenght() {
		return lnglatlenght;
	}

	public void setLnglatlenght(double lnglatlenght) {
		this.lnglatlenght = lnglatlenght;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public String getHead_icon_url() {
		return head_icon_url;
	}

	public void setHead_icon_url(String head_icon_url) {
		this.head_icon_url = head_icon_url;
	}

}
