/*
 * Summarises one user's red packet activity: avatar link and nickname, received and sent money
 * totals as doubles, and sent and received counts as ints, with plain accessors.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class UserRedBagDataBean implements Serializable {

	private static final long serialVersionUID = -7060210544600466702L;
	
	private String head_url;
	private String nick_name;
	/**
	 * The money totals and counts are independent fields; nothing here derives one from another,
	 * so a count of 0 can sit beside a nonzero total.
	 */
	private double get_red_packets_money;//获取到的 红包的总金额
	private double red_packets_money;//发出去的 红包的总金额
	private int send_count;//发出去的 红包的总个数
	private int get_count;//获取到的 红包的总个数
	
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
	
	public double getGet_red_packets_money() {
		return get_red_packets_money;
	}
	
	public void setGet_red_packets_money(double get_red_packets_money) {
		this.get_red_packets_money = get_red_packets_money;
	}
	
	public double getRed_packets_money() {
		return red_packets_money;
	}
	
	public void setRed_packets_money(double red_packets_money) {
		this.red_packets_money = red_packets_money;
	}
	
	public int getSend_count() {
		return send_count;
	}
	
	public void setSend_count(int send_count) {
		this.send_count = send_count;
	}
	
	public int getGet_count() {
		return get_count;
	}
	
	public void setGet_count(int get_count) {
		this.get_count = get_count;
	}
}
