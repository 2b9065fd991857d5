/*
 * Serializable profile record for a challenge opponent: avatar link, nickname, sex and age,
 * challenge counts, a double odds value, a coin balance, preferred music and sport, a manifesto
 * and an int code for how the match was found. Numeric fields are primitives, so unset values read
 * as 0 or 0.0, while unset text fields read as null. Setters store values without range checks.
 */
package com.jalnomex.qtrunningbang.model.r.competitive;

import java.io.Serializable;

public class ChallengeMessageDetailsBean implements Serializable {
	private static final long serialVersionUID = 2499120754962135681L;
	private String head_url;// 头像url
	private String nick_name;// 二次昵称
	private int sex;// 性别
	/**
	 * total_num is stored on its own; nothing here keeps it equal to victory_num plus failure_num.
	 */
	private int total_num;// 总挑战
	/**
	 * Held as a double here, while CompetitiveFragmentBean keeps odds as a String and
	 * NewnearbyFirendsBean as an int, so values must be converted when moving between them.
	 */
	private double odds;// 赔率
	private int athletics_level;// 运动完成率
	private int failure_num;// 失败
	private int gold_count;// 可以下注桔币
	private String birthday;// 生日
	private int victory_num;// 胜利
	private String challenge_music;// 默认挑战音乐
	private String the_game_often;// 经常项目
	/**
	 * age is kept apart from birthday and is not derived from it here, so the two can disagree.
	 */
	private int age;// 年龄
	/**
	 * Any int is accepted; values outside the listed codes, including the default 0 of an unset
	 * bean, are stored and returned as is.
	 */
	private int source;// 五个字段
							// 约跑：1
							// 大神:2
							// 随机邂逅：3
							// 摇一摇：4
							// 附近的人 5
	private String manifesto;// 宣言

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public int getFailure_num() {
		return failure_num;
	}

	public void setFailure_num(int failure_num) {
		this.failure_num = failure_num;
	}

	public int getVictory_num() {
		return victory_num;
	}

	public void setVictory_num(int victory_num) {
		this.victory_num = victory_num;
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

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public int getTotal_num() {
		return total_num;
	}

	public void setTotal_num(int total_num) {
		this.total_num = total_num;
	}

	public double getOdds() {
		return odds;
	}

	public void setOdds(double odds) {
		this.odds = odds;
	}

	public int getAthletics_level() {
		return athletics_level;
	}

	public void setAthletics_level(int athletics_level) {
		this.athletics_level = athletics_level;
	}

	public int getGold_count() {
		return gold_count;
	}

	public void setGold_count(int gold_count) {
		this.gold_count = gold_count;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public String getChallenge_music() {
		return challenge_music;
	}

	public void setChallenge_music(String challenge_music) {
		this.challenge_music = challenge_music;
	}

	public String getThe_game_often() {
		return the_game_often;
	}

	public void setThe_game_often(String the_game_often) {
		this.the_game_often = the_game_often;
	}

	public int getSource() {
		return source;
	}

	public void setSource(int source) {
		this.source = source;
	}

	public String getManifesto() {
		return manifesto;
	}

	public void setManifesto(String manifesto) {
		this.manifesto = manifesto;
	}

}
