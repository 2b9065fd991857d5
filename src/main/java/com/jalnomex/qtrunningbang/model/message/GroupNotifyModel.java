/*
 * Carries one group notice as a serializable value object, with club, group, sender and message
 * content, type and status fields. Every member is a plain getter or setter with no checks. An
 * unset string reads as null and an unset int as 0, which cannot be told apart from an explicit 0.
 */
package com.jalnomex.qtrunningbang.model.message;

import java.io.Serializable;

public class GroupNotifyModel implements Serializable{
	/**
	 * Because this serialVersionUID is fixed, a renamed field is skipped when older serialized
	 * data is read, and the new name comes back as null or 0.
	 */
	private static final long serialVersionUID = -1882073599680425312L;
	private String club_img_url;
	private String club_name;
	private int club_id;
	private int send_user_id;
	private String group_code;
	/**
	 * Java serialization matches fields by exact name, so groupId and the underscored fields must
	 * keep these spellings for earlier serialized data to read back.
	 */
	private int groupId;
	private String group_name;
	
	
	private String group_pic_url;
	
	private String send_user_head;
	private String send_user_name;
	private String msg_content;
	/**
	 * msg_type and msg_status are bare ints with no constants or range checks, so any int value is
	 * accepted and kept as given.
	 */
	private int msg_type;
	private int msg_status;
	private String ytx_code;
	
	public String getYtx_code() {
		return ytx_code;
	}
	public void setYtx_code(String ytx_code) {
		this.ytx_code = ytx_code;
	}
	public int getClub_id() {
		return club_id;
	}
	public void setClub_id(int club_id) {
		this.club_id = club_id;
	}
	public String getClub_img_url() {
		return club_img_url;
	}
	public void setClub_img_url(String club_img_url) {
		this.club_img_url = club_img_url;
	}
	public String getClub_name() {
		return club_name;
	}
	public void setClub_name(String club_name) {
		this.club_name = club_name;
	}
	public String getMsg_content() {
		return msg_content;
	}
	public void setMsg_content(String msg_content) {
		this.msg_content = msg_content;
	}
	public String getGroup_pic_url() {
		return group_pic_url;
	}
	public void setGroup_pic_url(String group_pic_url) {
		this.group_pic_url = group_pic_url;
	}
	public String getSend_user_head() {
		return send_user_head;
	}
	public void setSend_user_head(String send_user_head) {
		this.send_user_head = send_user_head;
	}
	public String getSend_user_name() {
		return send_user_name;
	}
	public void setSend_user_name(String send_user_name) {
		this.send_user_name = send_user_name;
	}
	public int getSend_user_id() {
		return send_user_id;
	}
	public void setSend_user_id(int send_user_id) {
		this.send_user_id = send_user_id;
	}
	public String getGroup_code() {
		return group_code;
	}
	public void setGroup_code(String group_code) {
		this.group_code = group_code;
	}
	public int getGroupId() {
		return groupId;
	}
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	public String getGroup_name() {
		return group_name;
	}
	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}
	public int getMsg_type() {
		return msg_type;
	}
	public void setMsg_type(int msg_type) {
		this.msg_type = msg_type;
	}
	public int getMsg_status() {
		return msg_status;
	}
	public void setMsg_status(int msg_status) {
		this.msg_status = msg_status;
	}
	
}
