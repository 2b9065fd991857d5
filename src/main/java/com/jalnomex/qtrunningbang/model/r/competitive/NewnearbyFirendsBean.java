/*
 * Serializable entry for one nearby user in matching: id, avatar, nickname, sex, age and birthday,
 * experience and fitness codes, int odds, win and loss counts, and a distance held as text.
 * Setters store values without validation and getters return them unchanged.
 */
package com.jalnomex.qtrunningbang.model.r.competitive;

import java.io.Serializable;

/**
 * 附近的人(匹配)
 */
public class NewnearbyFirendsBean implements Serializable{
	private static final long serialVersionUID = 1638461109490141166L;
	private String headUrl;// 头像地址
	private String nickName;// 昵称
	/**
	 * The listed codes are not enforced, and an unset bean reads 0, which the list gives its own
	 * meaning, so an unset level cannot be told apart from a real 0.
	 */
	private int athleticsLevel; // 运动级别 0:无经验1：跑马拉松2：跑过半马3：跑过10公里4：从来没跑过
	private int age;//年龄
	/**
	 * Likewise 0 is both the default and a listed status, and other ints are stored without
	 * complaint.
	 */
	private int athleticsStatus; //健身状态 0:健身减肥运动1：竞技比赛2：休闲娱乐
	/**
	 * An int, so fractional odds cannot be held here, unlike the double in
	 * ChallengeMessageDetailsBean.
	 */
	private int odds;//赔率
	/**
	 * Kept as text, so the -1 marker arrives as the string "-1"; compare or parse it before
	 * treating the value as kilometres.
	 */
	private String distance;//距离我多少千米，-1的话说明没有经纬度
	private int userId;
	private int failureNum;//失败场数
	private int victoryNum;//成功场数
	private int sex;//性别
	/**
	 * No format is enforced and nothing links it to age.
	 */
	private String birthday;
	
	
	public String getDistance() {
		return distance;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public int getAthleticsStatus() {
		return athleticsStatus;
	}
	public void setAthleticsStatus(int athleticsStatus) {
		this.athleticsStatus = athleticsStatus;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public int getFailureNum() {
		return failureNum;
	}
	public void setFailureNum(int failureNum) {
		this.failureNum = failureNum;
	}
	
	public int getSex() {
		return sex;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}
	public int getOdds() {
		return odds;
	}
	public void setOdds(int odds) {
		this.odds = odds;
	}
	
	public String getHeadUrl() {
		return headUrl;
	}
	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}
	public int getAthleticsLevel() {
		return athleticsLevel;
	}
	public void setAthleticsLevel(int athleticsLevel) {
		this.athleticsLevel = athleticsLevel;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public int getVictoryNum() {
		return victoryNum;
	}
	public void setVictoryNum(int victoryNum) {
		this.victoryNum = victoryNum;
	}
	
	
}
