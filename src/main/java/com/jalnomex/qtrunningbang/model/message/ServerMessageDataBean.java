/*
 * Serializable holder for one server message: title, content, publisher, push time, an int type
 * and three URL strings, each behind its own getter and setter. No method parses or validates
 * anything. pushTime stays a String and the URLs are never checked, so any formatting, parsing or
 * URL handling falls to the caller.
 */
package com.jalnomex.qtrunningbang.model.message;

import java.io.Serializable;

public class ServerMessageDataBean implements Serializable{
	
	private static final long serialVersionUID = -7060210544600566600L;
	private String content;
	private String messageBriefUrl;
	private String messageContentUrl;
	private String messageTitle;
	/**
	 * messageType has no defined range here, and an unset value reads as 0, the same as an
	 * explicit 0.
	 */
	private int messageType;
	private String publisher;
	private String pushTime;
	private String messageHeadUrl;
	
	public String getMessageHeadUrl() {
		return messageHeadUrl;
	}
	public void setMessageHeadUrl(String messageHeadUrl) {
		this.messageHeadUrl = messageHeadUrl;
	}
	public String getPublisher() {
		return publisher;
	}
	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getPushTime() {
		return pushTime;
	}
	public void setPushTime(String pushTime) {
		this.pushTime = pushTime;
	}
	public int getMessageType() {
		return messageType;
	}
	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}
	public String getMessageContentUrl() {
		return messageContentUrl;
	}
	public void setMessageContentUrl(String messageContentUrl) {
		this.messageContentUrl = messageContentUrl;
	}
	public String getMessageTitle() {
		return messageTitle;
	}
	public void setMessageTitle(String messageTitle) {
		this.messageTitle = messageTitle;
	}
	public String getMessageBriefUrl() {
		return messageBriefUrl;
	}
	public void setMessageBriefUrl(String messageBriefUrl) {
		this.messageBriefUrl = messageBriefUrl;
	}
	

}
