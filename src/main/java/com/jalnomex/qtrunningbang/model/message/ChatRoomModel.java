/*
 * A mutable model of one chat-list entry with a getter and setter for each field. Its numbers
 * default to 0 and its strings to null until set, and it is not Serializable.
 */
package com.jalnomex.qtrunningbang.model.message;

/**
 * A conversation in the local chat list: a friend's (roomId is the user id) or a group's
 * (roomId starts with "G").
 */
public class ChatRoomModel {
    /**
     * Holds a String even when it is a user id, because group ids carry the "G" prefix. Compare it
     * as text.
     */
    private String roomId;
    private String name;
    private String avatar;
    /**
     * A string used as given. Sorting by it compares text, not times.
     */
    private String time;
    private String lastMessage;
    /**
     * An int code passed through unchanged; 0 when never set.
     */
    private int messageStatus;
    /**
     * Starts at 0. Callers set the full count, because no increment method exists.
     */
    private int unreadCount;
    /**
     * 0 until set.
     */
    private int groupId;
    /**
     * The setter is named setIsClub while the getter is isClub. Tools that pair getters and
     * setters by name may not treat them as one property.
     */
    private boolean isClub;
    /**
     * Both coordinates default to 0.0, which is also a real point, so an unset location cannot be
     * told apart from one at 0, 0.
     */
    private double latitude;
    private double longitude;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public boolean isClub() {
        return isClub;
    }

    public void setIsClub(boolean isClub) {
        this.isClub = isClub;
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
