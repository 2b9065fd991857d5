/*
 * Describes one flower gift entry: sender name, time and avatar link as strings, plus VIP grade
 * and flower count as ints, with plain accessors and no validation.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class UserFlowersDataBean implements Serializable {

	private static final long serialVersionUID = -7060210544600466725L;

	private String nickName;//用户昵称
	private String createTime;//赠送时间
	private int vipGrade;//VIP等级
	/**
	 * Any int is stored, zero and negative included; an unset count reads 0, so it cannot be told
	 * apart from an explicit 0.
	 */
	private int flowersNum;//价值多少朵花
	private String headUrl;//头像url
	
	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getVipGrade() {
		return vipGrade;
	}

	public void setVipGrade(int vipGrade) {
		this.vipGrade = vipGrade;
	}
	
	public int getFlowersNum() {
		return flowersNum;
	}
	
	public void setFlowersNum(int flowersNum) {
		this.flowersNum = flowersNum;
	}
	
	public String getHeadUrl() {
		return headUrl;
	}
	
	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}
}
