/*
 * Mixes two kinds of data in one flat record: comment fields (content, rate, create time,
 * head_url, nick_name, user id) and ground business fields (business begin and end, feature,
 * height, price, service), plus id and sum_rate. All fourteen fields are independent getter/setter
 * pairs with no checks or derived values, so sum_rate is not computed from comment_rate here.
 */
package com.jalnomex.qtrunningbang.model.find;

import java.io.Serializable;

public class SiteDetailsOthersBean implements Serializable {

	private static final long serialVersionUID = -8702024652350303218L;

	private int id;
	private int user_id;
	private String comment_content;
	/**
	 * Float rates default to 0.0f when unset, so a missing rate reads the same as a real zero.
	 */
	private float comment_rate;
	private String create_time;
	private String head_url;
	private String nick_name;
	private float sum_rate;
	/**
	 * Business begin and end are strings; nothing checks that begin precedes end, and no time
	 * format is imposed.
	 */
	private String business_begin;
	private String business_end;
	private String ground_feature;
	/**
	 * Height is text while price is an int, so a height like "8.5" keeps its decimal but a price
	 * cannot.
	 */
	private String ground_height;
	private int ground_price;
	private String ground_service;
	
	
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getUser_id() {
		return user_id;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	public String getComment_content() {
		return comment_content;
	}
	public void setComment_content(String comment_content) {
		this.comment_content = comment_content;
	}
	public float getComment_rate() {
		return comment_rate;
	}
	public void setComment_rate(float comment_rate) {
		this.comment_rate = comment_rate;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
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
	public float getSum_rate() {
		return sum_rate;
	}
	public void setSum_rate(float sum_rate) {
		this.sum_rate = sum_rate;
	}
	public String getBusiness_begin() {
		return business_begin;
	}
	public void setBusiness_begin(String business_begin) {
		this.business_begin = business_begin;
	}
	public String getBusiness_end() {
		return business_end;
	}
	public void setBusiness_end(String business_end) {
		this.business_end = business_end;
	}
	public String getGround_feature() {
		return ground_feature;
	}
	public void setGround_feature(String ground_feature) {
		this.ground_feature = ground_feature;
	}
	public String getGround_height() {
		return ground_height;
	}
	public void setGround_height(String ground_height) {
		this.ground_height = ground_height;
	}
	public int getGround_price() {
		return ground_price;
	}
	public void setGround_price(int ground_price) {
		this.ground_price = ground_price;
	}
	public String getGround_service() {
		return ground_service;
	}
	public void setGround_service(String ground_service) {
		this.ground_service = ground_service;
	}
	
	
}
