// Stand-in for the Yuntongxun IM SDK's group manager: group membership kept in process.
package com.yuntongxun.ecsdk;

import com.yuntongxun.ecsdk.im.ECGroup;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage.ECGroupMessageType;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Each change is answered on the main thread and sent as a group notice to the group's other members. */
public class ECGroupManager {
    public enum InvitationMode {
        FORCE_PULL
    }

    public interface OnCreateGroupListener {
        void onCreateGroupComplete(ECError error, ECGroup group);
    }

    public interface OnDeleteGroupListener {
        void onDeleteGroupComplete(ECError error, String groupId);
    }

    public interface OnJoinGroupListener {
        void onJoinGroupComplete(ECError error, String groupId);
    }

    public interface OnQuitGroupListener {
        void onQuitGroupComplete(ECError error, String groupId);
    }

    public interface OnInviteJoinGroupListener {
        void onInviteJoinGroupComplete(ECError error, String groupId, String[] members);
    }

    public interface OnDeleteGroupMembersListener {
        void onDeleteGroupMembersComplete(ECError error, String groupId, String member);
    }

    /** Members by group id (main thread). A group made before this process started is known by id, its members as they come. */
    private static final Map<String, Set<String>> GROUPS = new HashMap<>();
    private static long lastId;

    ECGroupManager() {
    }

    static boolean isGroup(String id) {
        return id != null && id.toLowerCase().startsWith("g");
    }

    static Set<String> members(String groupId) {
        Set<String> members = GROUPS.get(groupId);
        if (members == null) {
            members = new LinkedHashSet<>();
            GROUPS.put(groupId, members);
        }
        return members;
    }

    /** Sends the notice to every one of users but the one who made the change. */
    private static void notice(Collection<String> users, String operator, ECGroupMessageType type, String groupId) {
        for (String user : users) {
            if (!user.equals(operator)) {
                ECDevice.deliver(user, new ECGroupNoticeMessage(type, groupId));
            }
        }
    }

    /** The creator is its first member; ids are "g" and a number that grows with the clock, so they stay unique across runs. */
    public void createGroup(final ECGroup group, final OnCreateGroupListener listener) {
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                String user = ECDevice.user();
                if (user != null) {
                    // The group's id comes from this process's clock here, whereas the SDK gets a
                    // new group's id back from its service.
                    lastId = Math.max(lastId + 1, System.currentTimeMillis());
                    group.setGroupId("g" + lastId);
                    members(group.getGroupId()).add(user);
                }
                listener.onCreateGroupComplete(ECError.of(user), group);
            }
        });
    }

    public void deleteGroup(final String groupId, final OnDeleteGroupListener listener) {
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                String user = ECDevice.user();
                if (user != null) {
                    notice(members(groupId), user, ECGroupMessageType.DISMISS, groupId);
                    GROUPS.remove(groupId);
                }
                listener.onDeleteGroupComplete(ECError.of(user), groupId);
            }
        });
    }

    public void joinGroup(final String groupId, String declared, final OnJoinGroupListener listener) {
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                String user = ECDevice.user();
                if (user != null) {
                    members(groupId).add(user);
                    notice(members(groupId), user, ECGroupMessageType.JOIN, groupId);
                }
                listener.onJoinGroupComplete(ECError.of(user), groupId);
            }
        });
    }

    public void quitGroup(final String groupId, final OnQuitGroupListener listener) {
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                String user = ECDevice.user();
                if (user != null) {
                    members(groupId).remove(user);
                    notice(members(groupId), user, ECGroupMessageType.QUIT, groupId);
                }
                listener.onQuitGroupComplete(ECError.of(user), groupId);
            }
        });
    }

    /** FORCE_PULL: the invited become members at once. */
    public void inviteJoinGroup(final String groupId, String reason, final String[] members, InvitationMode mode,
                                final OnInviteJoinGroupListener listener) {
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                String user = ECDevice.user();
                if (user != null) {
                    members(groupId).addAll(Arrays.asList(members));
                    notice(members(groupId), user, ECGroupMessageType.INVITE, groupId);
                }
                listener.onInviteJoinGroupComplete(ECError.of(user), groupId, members);
            }
        });
    }

    public void deleteGroupMember(final String groupId, final String member, final OnDeleteGroupMembersListener listener) {
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                String user = ECDevice.user();
                if (user != null) {
                    notice(members(groupId), user, ECGroupMessageType.REMOVE_MEMBER, groupId);
                    members(groupId).remove(member);
                }
                listener.onDeleteGroupMembersComplete(ECError.of(user), groupId, member);
            }
        });
    }
}
