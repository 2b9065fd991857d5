/*
 * Serializable record of one post as a list row, with author, counter, content, time, type and
 * concern status fields and a DynamicSudoku list under dynamicListMap. Each field sits behind a
 * plain getter and setter. Nothing is computed or checked, so strings and the list read as null
 * and numbers as 0 until set.
 */
package com.jalnomex.qtrunningbang.model.nearby;

import java.io.Serializable;
import java.util.List;

public class DynamicRowsBean implements Serializable{

	private static final long serialVersionUID = -7502872243802619046L;
	private int id;
	/**
	 * lnglatlenght is a double here but an int in DynamicDetailsData. Copying it into that class
	 * needs a cast that drops the fraction, so 2.7 becomes 2.
	 */
	private double lnglatlenght;
	/**
	 * praisedcount and praised_count are unrelated fields, and each setter writes only its own, so
	 * the two counts can differ.
	 */
	private int praisedcount;
	private String head_url;
	private String nick_name;
	private int sex;
	private int age;
	private int vip_rate;
	private int user_id;
	private String publish_content;
	private int comment_count;
	private int praised_count;
	private int read_count;
	private String publish_time;
	/**
	 * dynamic_type is a String here but an int in DynamicDetailsData. Moving a value between them
	 * needs parsing, and Integer.parseInt throws NumberFormatException on non-numeric text.
	 */
	private String dynamic_type;
	/**
	 * dynamicListMap is a List of DynamicSudoku, stored and returned by reference, so edits to the
	 * caller's list show through.
	 */
	private List<DynamicSudoku> dynamicListMap;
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
	
	public double getLnglatlenght() {
		return lnglatlenght;
	}

	public void setLnglatlenght(double lnglatlenght) {
		this.lnglatlenght = lnglatlenght;
	}
	
	public int getComment_count() {
		return comment_count;
	}
	
	public void setComment_count(int comment_count) {
		this.comment_count = comment_count;
	}
	
	public int getPraised_count() {
		return praised_count;
	}
	
	public void setPraised_count(int praised_count) {
		this.praised_count = praised_count;
	}

	public int getAge() {
		return age;
	}
	
	public void setAge(int age) {
		this.age = age;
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

	public String getDynamic_type() {
		return dynamic_type;
	}
	
	public void setDynamic_type(String dynamic_type) {
		this.dynamic_type = dynamic_type;
	}

	public List<DynamicSudoku> getDynamicListMap() {
		return dynamicListMap;
	}
	
	public void setDynamicListMap(List<DynamicSudoku> dynamicListMap) {
		this.dynamicListMap = dynamicListMap;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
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

	public String getHead_url() {
		return head_url;
	}

	public void setHead_url(String head_url) {
		this.head_url = head_url;
	}
	
	
}
