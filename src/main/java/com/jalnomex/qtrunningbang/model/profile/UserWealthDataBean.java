/*
 * Serializable holder for two values, a double money amount and an int count, each read and
 * written through a plain getter and setter.
 */
package com.jalnomex.qtrunningbang.model.profile;

import java.io.Serializable;

public class UserWealthDataBean implements Serializable{
	private static final long serialVersionUID = -7060210544600466700L;
	/**
	 * Stored as a double, so amounts carry binary rounding; an unset bean reads 0.0 here and 0 for
	 * number.
	 */
	private double available_money_count;
	private int number;
	public double getAvailable_money_count() {
		return available_money_count;
	}
	public void setAvailable_money_count(double available_money_count) {
		this.available_money_count = available_money_count;
	}
	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}
	
	

}
