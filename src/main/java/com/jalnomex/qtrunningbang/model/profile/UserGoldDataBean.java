/*
 * Holds one gold trade entry as three strings, for description, time and amount, with plain
 * accessors.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class UserGoldDataBean implements Serializable {

	private static final long serialVersionUID = -7060210544600466720L;

	private String tradeGoldDes; //交易说明
	private String tradeGoldTime; //交易时间
	/**
	 * A string, not a number, so its sign and format are whatever the sender supplied, and summing
	 * entries needs parsing first.
	 */
	private String tradeGold; //交易金币
	
	public String getTradeGoldDes() {
		return tradeGoldDes;
	}
	
	public void setTradeGoldDes(String tradeGoldDes) {
		this.tradeGoldDes = tradeGoldDes;
	}
	
	public String getTradeGoldTime() {
		return tradeGoldTime;
	}
	
	public void setTradeGoldTime(String tradeGoldTime) {
		this.tradeGoldTime = tradeGoldTime;
	}
	
	public String getTradeGold() {
		return tradeGold;
	}
	
	public void setTradeGold(String tradeGold) {
		this.tradeGold = tradeGold;
	}
}
