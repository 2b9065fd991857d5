/*
 * Serializable snapshot of one workout's live figures: sport type, pace, distance totals, date and
 * time, calories, a coordinate list, instant speeds and a step count. It does no computing or
 * validation; every setter stores the value as given and every getter returns it unchanged.
 */
package com.jalnomex.qtrunningbang.model.r;

import java.io.Serializable;

/**
 * 运动实时数据模型
 */
public class SportsDataBean implements Serializable {

	/**
	 * 类型
	 */
	private String sportsType;
	/**
	 * 配速
	 */
	private String tempoRunPace; 
	
	/**
	 * 总公里数
	 */
	private String totalDistance;
	/**
	 * 日期
	 */
	private String date;
	
	/**
	 *时间
	 */
	private String time;
	
	/**
	 * 公里数
	 */
	private String totlKm;
	
	/**
	 * 总时间
	 */
	private String totalTime;
	
	/**
	 * 卡路里
	 */
	private String totalKcal;
	
	/**
	 * 经纬度数组
	 */
	private String latLngs;
	
	/**
	 * 瞬时速度
	 */
	private String instantSpeeds;
	/**
	 * 本次运动的步数
	 */
	private int runStepCount;

	/**
	 * Every field but the step count is a String, including distances, times and the coordinate
	 * array, so callers parse and format them. Unset fields read as null.
	 */
	public String getTempoRunPace() {
		return tempoRunPace;
	}

	public void setTempoRunPace(String tempoRunPace) {
		this.tempoRunPace = tempoRunPace;
	}

	public String getSportsType() {
		return sportsType;
	}

	public void setSportsType(String sportsType) {
		this.sportsType = sportsType;
	}

	public String getTotalDistance() {
		return totalDistance;
	}

	/**
	 * totalDistance and totlKm are separate fields with no link between them here; setting one
	 * leaves the other as it was.
	 */
	public void setTotalDistance(String totalDistance) {
		this.totalDistance = totalDistance;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getTotlKm() {
		return totlKm;
	}

	public void setTotlKm(String totlKm) {
		this.totlKm = totlKm;
	}

	public String getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(String totalTime) {
		this.totalTime = totalTime;
	}

	public String getTotalKcal() {
		return totalKcal;
	}

	public void setTotalKcal(String totalKcal) {
		this.totalKcal = totalKcal;
	}

	public String getLatLngs() {
		return latLngs;
	}

	/**
	 * The whole coordinate array travels as one text value; this class neither splits nor checks
	 * its format, so writer and reader must agree on it.
	 */
	public void setLatLngs(String latLngs) {
		this.latLngs = latLngs;
	}

	public String getInstantSpeeds() {
		return instantSpeeds;
	}

	/**
	 * Likewise one text value for all speeds, with no format enforced here.
	 */
	public void setInstantSpeeds(String instantSpeeds) {
		this.instantSpeeds = instantSpeeds;
	}
	
	
	
	public int getRunStepCount() {
		return runStepCount;
	}
	/**
	 * The step count is a primitive int, so an unset bean reports 0 rather than null, and negative
	 * values are stored as given.
	 */
	public void setRunStepCount(int runStepCount) {
		this.runStepCount = runStepCount;
	}
}
