/*
 * Holds one day's summed sport figures: a date string, calories and mileage as doubles and a step
 * count as an int, each with a plain accessor pair.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class SportRecordDataBean implements Serializable {

	private static final long serialVersionUID = -7060210544600466686L;

	private String create_time_total;// 创建时间
	private double calories_count_total;// 卡路里
	private double mileage_count_total;// 里程数
	/**
	 * An int holds step totals up to about 2.1 billion; the setter takes any int, negatives
	 * included, without checks.
	 */
	private int run_step_count_total;// 跑步步数

	public double getCalories_count_total() {
		return calories_count_total;
	}

	public void setCalories_count_total(double calories_count_total) {
		this.calories_count_total = calories_count_total;
	}

	public String getCreate_time_total() {
		return create_time_total;
	}

	public void setCreate_time_total(String create_time_total) {
		this.create_time_total = create_time_total;
	}

	public double getMileage_count_total() {
		return mileage_count_total;
	}

	public void setMileage_count_total(double mileage_count_total) {
		this.mileage_count_total = mileage_count_total;
	}

	public int getRun_step_count_total() {
		return run_step_count_total;
	}

	public void setRun_step_count_total(int run_step_count_total) {
		this.run_step_count_total = run_step_count_total;
	}
}
