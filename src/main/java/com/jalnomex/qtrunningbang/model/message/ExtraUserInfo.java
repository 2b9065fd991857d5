/*
 * Has setters only. Its values are read back solely by whatever turns the object into JSON, so any
 * new field also needs that path to include it.
 */
package com.jalnomex.qtrunningbang.model.message;

/**
 * The sender's details sent along with each IM message as JSON user data.
 */
public class ExtraUserInfo {
    private String avatar;
    private String nickName;
    private int userId;
    /**
     * An int here, while ChatRoomModel keeps isClub as a boolean. Convert the value when copying
     * between them.
     */
    private int isClub;
    private String groupAvatar;
    private String groupName;
    private int groupId;
    /**
     * Both coordinates default to 0.0 when the message has no location.
     */
    private double longitude;
    private double latitude;
    /**
     * Both default to 0. If they are passed to ImageLoadService.loadImage, a 0 width or height
     * leaves the view's layout size unchanged.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * 0 when the message is not a voice message or the length was not set.
     */
    private int voiceDuration;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setIsClub(int isClub) {
        this.isClub = isClub;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }
}
