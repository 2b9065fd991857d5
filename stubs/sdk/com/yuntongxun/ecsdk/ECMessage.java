// Stand-in for the Yuntongxun IM SDK: one IM message.
package com.yuntongxun.ecsdk;

public class ECMessage {
    public enum Type {
        TXT, IMAGE, VOICE
    }

    public enum Direction {
        SEND, RECEIVE
    }

    public enum MessageStatus {
        RECEIVE, SUCCESS, FAILED
    }

    private final Type type;
    private ECMessageBody body;
    private String form;
    private String to;
    private String sessionId;
    private Direction direction;
    private String userData;
    private long msgTime;
    private String msgId;
    private MessageStatus msgStatus;

    private ECMessage(Type type) {
        this.type = type;
    }

    public static ECMessage createECMessage(Type type) {
        return new ECMessage(type);
    }

    /** The copy its receiver gets: sent by from, in the session (the sender or the group) of the receiver. */
    ECMessage received(String from, String session) {
        ECMessage copy = new ECMessage(type);
        copy.body = body;
        copy.form = from;
        copy.to = to;
        copy.sessionId = session;
        copy.direction = Direction.RECEIVE;
        copy.userData = userData;
        copy.msgTime = msgTime;
        copy.msgId = msgId;
        copy.msgStatus = MessageStatus.RECEIVE;
        return copy;
    }

    public Type getType() {
        return type;
    }

    public ECMessageBody getBody() {
        return body;
    }

    public void setBody(ECMessageBody body) {
        this.body = body;
    }

    /** The sender (spelled as in the SDK). */
    public void setForm(String form) {
        this.form = form;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public String getUserData() {
        return userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getMsgId() {
        return msgId;
    }

    void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public MessageStatus getMsgStatus() {
        return msgStatus;
    }

    void setMsgStatus(MessageStatus msgStatus) {
        this.msgStatus = msgStatus;
    }
}
