/*
 * Holds a single comment as a serializable value object. It has sender id, nickname, reply
 * nickname, avatar URL, time, text, count, commId and father_comment_id fields, each behind a
 * plain getter and setter with no logic.
 */
package com.jalnomex.qtrunningbang.model.nearby;

import java.io.Serializable;

/**
 * 动态评论的实体bean
 */
public class DynamicDetailsCommentBean implements Serializable{
	
	private static final long serialVersionUID = 3206740867451935785L;
	private String head_url;
	private int commId;
	/**
	 * The fields commet_time and commet_content keep these spellings because Java serialization
	 * matches fields by exact name. Renaming them would stop older serialized values of these two
	 * fields from being read back.
	 */
	private String commet_time;
	private String commet_content;
	private int comment_count;
	private String nick_name;
	private String reply_nick_name;
	/**
	 * Nothing here relates father_comment_id to commId or to reply_nick_name; each is set on its
	 * own, and an unset id reads as 0.
	 */
	private int father_comment_id;
	private int send_user_id;
	
	public int getSend_user_id() {
		return send_user_id;
	}
	public void setSend_user_id(int send_user_id) {
		this.send_user_id = send_user_id;
	}
	public int getFather_comment_id() {
		return father_comment_id;
	}
	public void setFather_comment_id(int father_comment_id) {
		this.father_comment_id = father_comment_id;
	}
	public String getReply_nick_name() {
		return reply_nick_name;
	}
	public void setReply_nick_name(String reply_nick_name) {
		this.reply_nick_name = reply_nick_name;
	}
	public int getComment_count() {
		return comment_count;
	}
	public void setComment_count(int comment_count) {
		this.comment_count = comment_count;
	}
	public String getCommet_content() {
		return commet_content;
	}

	public void setCommet_content(String commet_content) {
		this.commet_content = commet_content;
	}

	public String getCommet_time() {
		return commet_time;
	}

	public void setCommet_time(String commet_time) {
		this.commet_time = commet_time;
	}

	public int getCommId() {
		return commId;
	}

	public void setCommId(int commId) {
		this.commId = commId;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}
	
	public String getHead_url() {
		return head_url;
	}
	public void setHead_url(String head_url) {
		this.head_url = head_url;
	}
}
