/*
 * Carries home screen user data as a serializable set of fields: mostly ints, weight as a double,
 * and URLs, name and update time as strings. Every accessor only reads or writes its field.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class HomeDataBean implements Serializable {

	private static final long serialVersionUID = -7060210544600466683L;

	// 金币数
	private int gold_count;
	// 点赞数
	private int give_count;
	private int run_step_count;
	private int vip_grade;
	private double weight;
	private String head_url;
	private String nick_name;
	private String update_time;
	private String background_url;
	private int objective_run;
	private int popularity;

	public int getGold_count() {
		return gold_count;
	}

	public void setGold_count(int gold_count) {
		this.gold_count = gold_count;
	}

	public int getGive_count() {
		return give_count;
	}

	public void setGive_count(int give_count) {
		this.give_count = give_count;
	}

	public int getRun_step_count() {
		return run_step_count;
	}

	public void setRun_step_count(int run_step_count) {
		this.run_step_count = run_step_count;
	}

	/**
	 * The int field is boxed on return, so callers always get a non-null Integer.
	 */
	public Integer getVip_grade() {
		return vip_grade;
	}

	/**
	 * Unboxes its argument, so passing null throws NullPointerException and leaves the field
	 * unchanged; an int argument such as 3 picks the int overload further down instead, since Java
	 * prefers the exact primitive match.
	 */
	public void setVip_grade(Integer vip_grade) {
		this.vip_grade = vip_grade;
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public String getHead_url() {
		return head_url;
	}

	public void setHead_url(String head_url) {
		this.head_url = head_url;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public String getBackground_url() {
		return background_url;
	}

	public void setBackground_url(String background_url) {
		this.background_url = background_url;
	}

	public int getObjective_run() {
		return objective_run;
	}

	public void setObjective_run(int objective_run) {
		this.objective_run = objective_run;
	}

	/**
	 * Primitive overload of the Integer setter above; both write the same field, so either call
	 * stores the same value.
	 */
	public void setVip_grade(int vip_grade) {
		this.vip_grade = vip_grade;
	}

	public int getPopularity() {
		return popularity;
	}

	public void setPopularity(int popularity) {
		this.popularity = popularity;
	}
}
