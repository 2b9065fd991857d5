// Stand-in for the Yuntongxun IM SDK: a notice of a change to a group the receiver is in.
package com.yuntongxun.ecsdk.im.group;

public class ECGroupNoticeMessage {
    public enum ECGroupMessageType {
        JOIN, QUIT, INVITE, REMOVE_MEMBER, DISMISS
    }

    private final ECGroupMessageType type;
    private final String groupId;

    public ECGroupNoticeMessage(ECGroupMessageType type, String groupId) {
        this.type = type;
        this.groupId = groupId;
    }

    public ECGroupMessageType getType() {
        return type;
    }

    public String getGroupId() {
        return groupId;
    }
}
