/*
 * Serializable opponent summary with the same kinds of fields as the challenge details record, but
 * with sex, counts, odds, completion rate and coin balance held as text while age stays an int. An
 * unset text value reads null and an unset age reads 0; callers must parse the text fields before
 * any arithmetic.
 */
package com.jalnomex.qtrunningbang.model.r.competitive;

import java.io.Serializable;

public class CompetitiveFragmentBean implements Serializable{
	private static final long serialVersionUID = -824481715795187313L;

	private String head_url;//头像url
	private String nick_name;// 二次昵称
	
	private String sex;// 性别 
	/**
	 * total_num, victory_num and failure_num are independent strings; nothing here parses them or
	 * checks that they add up.
	 */
	private String total_num;// 总挑战 
	private String odds;// 赔率 
	private String athletics_level;// 运动完成率
	private String failure_num;// 失败
	private String gold_count;// 可以下注桔币
	private String birthday;// 生日
	private String victory_num;// 胜利
	/**
	 * age is the only primitive field and is set apart from birthday, so the two are not kept in
	 * step here.
	 */
	private int age;//年龄
	/**
	 * Text here, whereas MyFlowersNumsBean keeps give_count as an int, so copying between them
	 * needs a parse.
	 */
	private String give_count;//他的花送了我多少朵 
	
	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getFailure_num() {
		return failure_num;
	}

	public void setFailure_num(String failure_num) {
		this.failure_num = failure_num;
	}

	public String getVictory_num() {
		return victory_num;
	}

	public void setVictory_num(String victory_num) {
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

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getTotal_num() {
		return total_num;
	}

	public void setTotal_num(String total_num) {
		this.total_num = total_num;
	}

	public String getOdds() {
		return odds;
	}

	public void setOdds(String odds) {
		this.odds = odds;
	}

	public String getAthletics_level() {
		return athletics_level;
	}

	public void setAthletics_level(String athletics_level) {
		this.athletics_level = athletics_level;
	}

	public String getGold_count() {
		return gold_count;
	}

	public void setGold_count(String gold_count) {
		this.gold_count = gold_count;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public String getGive_count() {
		return give_count;
	}

	public void setGive_count(String give_count) {
		this.give_count = give_count;
	}
	
	
	

}
