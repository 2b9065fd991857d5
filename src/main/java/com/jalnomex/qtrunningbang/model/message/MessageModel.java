/*
 * Mutable record of one stored chat message; each field has a plain getter and setter with no
 * checks, so callers must keep the type code and the fields that depend on it consistent.
 */
package com.jalnomex.qtrunningbang.model.message;

/**
 * One chat message as stored locally. messageType: 1 text, 2 image, 3 voice (its length kept
 * in imageWidth); isMe: 1 sent by me, 0 received.
 */
public class MessageModel {
    private String messageId;
    private String otherId;
    private String time;
    private String messageContent;
    /**
     * A new model reads 0 here, which matches none of the codes 1, 2 or 3 until setMessageType is
     * called.
     */
    private int messageType;
    /**
     * No status codes are defined in this class; an unset model reads 0.
     */
    private int messageStatus;
    /**
     * Defaults to 0, which the class comment counts as received, so a sent message needs
     * setIsMe(1).
     */
    private int isMe;
    private String name;
    private String avatar;
    private int userId;
    private String imageUrl;
    /**
     * For messageType 3 this holds the voice length, not a width, so readers must check the type
     * before treating it as a pixel size.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * Latitude and longitude default to 0.0 when never set, and 0.0 is itself a valid coordinate,
     * so a zero pair alone cannot show that no location was stored.
     */
    private double latitude;
    private double longitude;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public int getIsMe() {
        return isMe;
    }

    public void setIsMe(int isMe) {
        this.isMe = isMe;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
