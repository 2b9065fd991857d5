/*
 * Holds one group's details as a serializable value object. It keeps scalar fields, a
 * GroupMemberModel member list and a PicModel picture list, each behind a plain getter and setter.
 * No method checks or derives anything, so a getter returns what its setter last stored, or null
 * or 0 if the setter was never called.
 */
package com.jalnomex.qtrunningbang.model.message;

import java.io.Serializable;
import java.util.List;

public class GroupDetailModel implements Serializable{
	/**
	 * Because this serialVersionUID is fixed, changing a field's type, such as an int to a String,
	 * makes data serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -8141076929072894764L;
	private String create_time;
	private String group_des;
	private String group_name;
	/**
	 * Both lists are stored and returned by reference, so editing the list passed in or handed
	 * back changes this object's content.
	 */
	private List<GroupMemberModel> groupUsers;
	private String generate_id;
	private String group_type;
	private int id;
	private List<PicModel> snsGroupPics;
	private int level;
	private String group_code;
	private int sign;
	private int create_user_id;
	
	public int getCreate_user_id() {
		return create_user_id;
	}
	public void setCreate_user_id(int create_user_id) {
		this.create_user_id = create_user_id;
	}
	public String getGroup_type() {
		return group_type;
	}
	public void setGroup_type(String group_type) {
		this.group_type = group_type;
	}
	public String getGenerate_id() {
		return generate_id;
	}
	public void setGenerate_id(String generate_id) {
		this.generate_id = generate_id;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public List<PicModel> getSnsGroupPics() {
		return snsGroupPics;
	}
	public void setSnsGroupPics(List<PicModel> snsGroupPics) {
		this.snsGroupPics = snsGroupPics;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public String getGroup_code() {
		return group_code;
	}
	public void setGroup_code(String group_code) {
		this.group_code = group_code;
	}
	public int getSign() {
		return sign;
	}
	public void setSign(int sign) {
		this.sign = sign;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getGroup_des() {
		return group_des;
	}
	public void setGroup_des(String group_des) {
		this.group_des = group_des;
	}
	public List<GroupMemberModel> getGroupUsers() {
		return groupUsers;
	}
	public void setGroupUsers(List<GroupMemberModel> groupUsers) {
		this.groupUsers = groupUsers;
	}
	public String getGroup_name() {
		return group_name;
	}
	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}
	
}
