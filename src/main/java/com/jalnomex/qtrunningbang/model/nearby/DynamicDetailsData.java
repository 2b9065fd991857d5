/*
 * Serializable record of one post's details: author, counters, content, time, type and concern
 * status fields, each with a plain getter and setter and no logic. DynamicDetailsDataBean holds
 * one instance of this class as dynamicData.
 */
package com.jalnomex.qtrunningbang.model.nearby;

import java.io.Serializable;

public class DynamicDetailsData implements Serializable{

	private static final long serialVersionUID = 4345436228635070674L;
	/**
	 * praisedcount and praised_count are two separate fields with separate accessors. Setting one
	 * never changes the other, so a reader must know which one was filled in.
	 */
	private int praisedcount;
	private int vip_rate;
	private int sex;
	private int age;
	private int comment_count;
	private int dynamic_type;
	private int id;
	/**
	 * lnglatlenght is an int here but a double in DynamicRowsBean, and dynamic_type is an int here
	 * but a String there. Values moved between the two classes therefore need explicit conversion,
	 * and the int keeps no fractional part.
	 */
	private int lnglatlenght;
	private String nick_name;
	private int praised_count;
	private String publish_content;
	private String publish_time;
	/**
	 * read_count is separate from the readCount field on the enclosing DynamicDetailsDataBean;
	 * neither setter updates the other.
	 */
	private int read_count;
	private int user_id;
	private String head_url;
	/**
	 * is_user and concern_status are plain ints with no range checks, and an unset value reads as
	 * 0.
	 */
	private int is_user;
	private int concern_status;
	
	public int getIs_user() {
		return is_user;
	}

	public void setIs_user(int is_user) {
		this.is_user = is_user;
	}

	public int getConcern_status() {
		return concern_status;
	}
	
	public void setConcern_status(int concern_status) {
		this.concern_status = concern_status;
	}
	
	public int getPraisedcount() {
		return praisedcount;
	}
	
	public void setPraisedcount(int praisedcount) {
		this.praisedcount = praisedcount;
	}

	public String getHead_url() {
		return head_url;
	}
	
	public void setHead_url(String head_url) {
		this.head_url = head_url;
	}
	
	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public int getVip_rate() {
		return vip_rate;
	}
	
	public void setVip_rate(int vip_rate) {
		this.vip_rate = vip_rate;
	}

	public int getAge() {
		return age;
	}
	
	public void setAge(int age) {
		this.age = age;
	}
	
	public int getComment_count() {
		return comment_count;
	}
	
	public void setComment_count(int comment_count) {
		this.comment_count = comment_count;
	}

	public int getDynamic_type() {
		return dynamic_type;
	}
	
	public void setDynamic_type(int dynamic_type) {
		this.dynamic_type = dynamic_type;
	}

	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}

	public int getLnglatlenght() {
		return lnglatlenght;
	}

	public void setLnglatlenght(int lnglatlenght) {
		this.lnglatlenght = lnglatlenght;
	}

	public String getNick_name() {
		return nick_name;
	}
	
	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}
	
	public int getPraised_count() {
		return praised_count;
	}
	
	public void setPraised_count(int praised_count) {
		this.praised_count = praised_count;
	}

	public String getPublish_content() {
		return publish_content;
	}
	
	public void setPublish_content(String publish_content) {
		this.publish_content = publish_content;
	}
	
	public String getPublish_time() {
		return publish_time;
	}

	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}

	public int getRead_count() {
		return read_count;
	}

	public void setRead_count(int read_count) {
		this.read_count = read_count;
	}

	public int getUser_id() {
		return user_id;
	}
	
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
}
