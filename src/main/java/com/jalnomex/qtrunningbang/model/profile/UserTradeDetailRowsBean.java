/*
 * Holds one trade row: a payment type int plus time, type, amount and remark strings, each with a
 * plain accessor pair and no checks.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class UserTradeDetailRowsBean implements Serializable {

	private static final long serialVersionUID = -7060210544600466701L;
	
	//1為交易，2為退款
	private int payment_type;
	private String trade_time;// 交易时间
	private String trade_type;// 交易类型
	/**
	 * Kept as text, so the sign rule in the note beside it only holds once a caller parses the
	 * string: "-12.50" parses to -12.5, an outgoing amount by that rule.
	 */
	private String trade_money;// 交易金额 为正则是收入，否则是支出
	private String trade_remark;// 交易备注 如果是退款，则这个就是退款原因
	
	public int getPayment_type() {
		return payment_type;
	}
	
	public void setPayment_type(int payment_type) {
		this.payment_type = payment_type;
	}
	
	public String getTrade_time() {
		return trade_time;
	}
	
	public void setTrade_time(String trade_time) {
		this.trade_time = trade_time;
	}
	
	public String getTrade_type() {
		return trade_type;
	}
	
	public void setTrade_type(String trade_type) {
		this.trade_type = trade_type;
	}
	
	public String getTrade_money() {
		return trade_money;
	}
	
	public void setTrade_money(String trade_money) {
		this.trade_money = trade_money;
	}
	
	public String getTrade_remark() {
		return trade_remark;
	}
	
	public void setTrade_remark(String trade_remark) {
		this.trade_remark = trade_remark;
	}
}
