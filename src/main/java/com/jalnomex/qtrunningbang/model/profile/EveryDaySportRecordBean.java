/*
 * Holds one sports record as plain serializable fields, each read and written through a matching
 * getter and setter with no checks or conversion. Dates, times, speed, image link and badge value
 * are kept as strings, while mileage and calories are doubles and the sport type is an int.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class EveryDaySportRecordBean implements Serializable {

	/**
	 * Fixed stream version id; Java serialization rejects a stored object whose id differs, so
	 * keep it when fields change if old data must still load.
	 */
	private static final long serialVersionUID = -7060210544600466687L;

	private String sports_date_m_d;// 运动日期
	private String sports_date_h_m;// 运动时间
	private String average_speed;// 平均速度
	private String sports_trajectory_url;// 运动轨迹图片链接
	private double mileage_count;// 里程数
	private double calories_count;// 卡路里数
	private String create_time;// 创建时间
	/**
	 * The class does not check this value, so any int is stored, and an unset field reads 0, which
	 * matches neither listed case.
	 */
	private int sports_type;// 1为>5公里的跑步;2为<=5公里的跑步
	// 角标的值
	private String hour_count;

	public String getAverage_speed() {
		return average_speed;
	}

	public void setAverage_speed(String average_speed) {
		this.average_speed = average_speed;
	}

	public String getSports_date_m_d() {
		return sports_date_m_d;
	}

	public void setSports_date_m_d(String sports_date_m_d) {
		this.sports_date_m_d = sports_date_m_d;
	}

	public String getSports_trajectory_url() {
		return sports_trajectory_url;
	}

	public void setSports_trajectory_url(String sports_trajectory_url) {
		this.sports_trajectory_url = sports_trajectory_url;
	}

	public double getMileage_count() {
		return mileage_count;
	}

	public void setMileage_count(double mileage_count) {
		this.mileage_count = mileage_count;
	}

	public double getCalories_count() {
		return calories_count;
	}

	public void setCalories_count(double calories_count) {
		this.calories_count = calories_count;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public int getSports_type() {
		return sports_type;
	}

	public void setSports_type(int sports_type) {
		this.sports_type = sports_type;
	}

	public String getHour_count() {
		return hour_count;
	}

	public void setHour_count(String hour_count) {
		this.hour_count = hour_count;
	}

	public String getSports_date_h_m() {
		return sports_date_h_m;
	}

	public void setSports_date_h_m(String sports_date_h_m) {
		this.sports_date_h_m = sports_date_h_m;
	}
}
