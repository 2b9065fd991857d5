/*
 * Holds one user's profile as shown to a viewer: social counts as ints, personal and sports
 * summary details as strings, and three lists of nested beans for activities, medals and pictures.
 * Each getter returns its field as stored and each setter replaces it, with no parsing, defaults
 * or checks, so text values such as mileage or distance stay in whatever format the setter was
 * given. Unset ints read 0, and unset strings and lists read null.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;
import java.util.List;

public class ProfileDateBean implements Serializable {
	
	/**
	 * Writing a profile also writes every element of the three lists, so their element types must
	 * be Serializable too or serialization fails.
	 */
	private static final long serialVersionUID = 2270314619797094880L;
	
	/**
	 * Stored as given; nothing in this class maps values to states, and an unset field reads 0.
	 */
	private int attentionStatus;//关注状态 ，如果已关注则不显示关注按钮
	/**
	 * An unset field reads 0, the same value the comment gives for one sex, so a bean filled
	 * without this field cannot be told apart from one set to 0.
	 */
	private int sex;//性别  1：男 0：女
	private int fans;//粉丝数
	private int attention;//关注数
	private int age;
	private int sportsRate;
	private int popularity;//人气
	private int flowers;//鲜花数
	private String nickName;
	private String headUrl;//头像url
	private String background;//用户首页背景图
	private String constellation;//用户星座
	private String carrer;//用户职业
	private String address;//地址
	private String interestSports;//兴趣运动
	private String userNumber;//用户号码
	private String birthday;//生日
	private String drawSign;//个性签名
	private String recentlyTime;//最后活动时间
	/**
	 * Kept as text, so any rounding or unit is whatever the sender put in, and comparing distances
	 * needs parsing first.
	 */
	private String distance;//距离
	/**
	 * The totals and records below are strings too, not numbers, so sorting or summing them needs
	 * parsing first, and a null means the value was never set.
	 */
	private String totalMileage;//跑步历史总里程
	private String highSportTime;//最高运动用时
	private String highSportMileage;//最高运动里程
	private String recentlySportMileage; //最近运动里程
	private String recentlySportTime; //最近运动时间
	private String recentlySportType; //最近运动类型
	/**
	 * getActivity returns this reference itself, so adding to or clearing the returned list
	 * changes the bean; the same holds for medal and dynamicPics.
	 */
	private List<ProfieActivityBean> activity;
	private List<ProfileMedalBean> medal;
	private List<ProfileDynamicPicsBean> dynamicPics;

	public int getAttentionStatus() {
		return attentionStatus;
	}

	public void setAttentionStatus(int attentionStatus) {
		this.attentionStatus = attentionStatus;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getRecentlyTime() {
		return recentlyTime;
	}

	public void setRecentlyTime(String recentlyTime) {
		this.recentlyTime = recentlyTime;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getTotalMileage() {
		return totalMileage;
	}

	public void setTotalMileage(String totalMileage) {
		this.totalMileage = totalMileage;
	}

	public String getConstellation() {
		return constellation;
	}

	public void setConstellation(String constellation) {
		this.constellation = constellation;
	}

	public String getHighSportTime() {
		return highSportTime;
	}

	public void setHighSportTime(String highSportTime) {
		this.highSportTime = highSportTime;
	}

	public String getHighSportMileage() {
		return highSportMileage;
	}

	public void setHighSportMileage(String highSportMileage) {
		this.highSportMileage = highSportMileage;
	}

	public int getPopularity() {
		return popularity;
	}

	public void setPopularity(int popularity) {
		this.popularity = popularity;
	}

	public String getDrawSign() {
		return drawSign;
	}

	public void setDrawSign(String drawSign) {
		this.drawSign = drawSign;
	}

	public String getUserNumber() {
		return userNumber;
	}

	public void setUserNumber(String userNumber) {
		this.userNumber = userNumber;
	}

	public String getRecentlySportTime() {
		return recentlySportTime;
	}

	public void setRecentlySportTime(String recentlySportTime) {
		this.recentlySportTime = recentlySportTime;
	}

	public String getRecentlySportType() {
		return recentlySportType;
	}

	public void setRecentlySportType(String recentlySportType) {
		this.recentlySportType = recentlySportType;
	}

	public String getRecentlySportMileage() {
		return recentlySportMileage;
	}

	public void setRecentlySportMileage(String recentlySportMileage) {
		this.recentlySportMileage = recentlySportMileage;
	}

	public int getFlowers() {
		return flowers;
	}

	public void setFlowers(int flowers) {
		this.flowers = flowers;
	}

	public String getAddress() {
		return address;
	}
	
	public void setAddress(String address) {
		this.address = address;
	}
	
	public String getInterestSports() {
		return interestSports;
	}

	public void setInterestSports(String interestSports) {
		this.interestSports = interestSports;
	}
	
	public String getNickName() {
		return nickName;
	}
	
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	
	public int getSex() {
		return sex;
	}
	
	public void setSex(int sex) {
		this.sex = sex;
	}
	
	public int getFans() {
		return fans;
	}
	
	public void setFans(int fans) {
		this.fans = fans;
	}
	
	public int getAttention() {
		return attention;
	}
	
	public void setAttention(int attention) {
		this.attention = attention;
	}
	
	public String getBackground() {
		return background;
	}
	
	public void setBackground(String background) {
		this.background = background;
	}
	
	public String getCarrer() {
		return carrer;
	}
	
	public void setCarrer(String carrer) {
		this.carrer = carrer;
	}
	
	public int getSportsRate() {
		return sportsRate;
	}
	
	public void setSportsRate(int sportsRate) {
		this.sportsRate = sportsRate;
	}
	
	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public List<ProfieActivityBean> getActivity() {
		return activity;
	}
	
	/**
	 * Replaces the whole list; passing null makes getActivity return null rather than an empty
	 * list.
	 */
	public void setActivity(List<ProfieActivityBean> activity) {
		this.activity = activity;
	}
	
	public List<ProfileMedalBean> getMedal() {
		return medal;
	}
	
	public void setMedal(List<ProfileMedalBean> medal) {
		this.medal = medal;
	}
	
	public List<ProfileDynamicPicsBean> getDynamicPics() {
		return dynamicPics;
	}
	
	public void setDynamicPics(List<ProfileDynamicPicsBean> dynamicPics) {
		this.dynamicPics = dynamicPics;
	}
}
