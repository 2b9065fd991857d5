/*
 * Stand-in server, message area: follows, contacts (mutual follows), friend requests, likes and comments
 * received and given, groups (create, search, join by application or invitation, quit, dissolve, report)
 * with their notices, and the official messages.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.*;

class MessageApi {
    static void register(StubServer s) {
        s.route("/contacts/insertUserConcern", r -> {
            int uid = num(r.user("userId"), "id");
            int other = num(r.user("userConcernId"), "id");
            if (uid == other) {
                throw new Fail(2, "不能关注自己");
            }
            if (s.follows(uid, other)) {
                throw new Fail(2, "已经关注过了");
            }
            s.insert("concerns", obj("user_id", uid, "concern_user_id", other, "create_time", now()));
            r.msg = "关注成功";
            return null;
        });
        s.route("/contacts/updateUserConcern", r -> {
            if (s.delete("concerns", c -> num(c, "user_id") == r.num("userId") && num(c, "concern_user_id") == r.num("userConcernId")) == 0) {
                throw new Fail(2, "还没有关注TA");
            }
            r.msg = "已取消关注";
            return null;
        });
        s.route("/contacts/queryUserConcernPageBean", r -> {
            int uid = num(r.me(), "id");
            return resultList(s, r, s.where("concerns", c -> num(c, "user_id") == uid), "concern_user_id", uid);
        });
        s.route("/contacts/queryUserBeenConcernedPageBean", r -> {
            int uid = num(r.user("userId"), "id");
            return resultList(s, r, s.where("concerns", c -> num(c, "concern_user_id") == uid), "user_id", uid);
        });
        s.route("/contacts/queryUserConcernEachOtherPageBean", r -> {
            int uid = num(r.me(), "id");
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject u : r.nearest(copies(s.where("users", u -> s.relation(uid, num(u, "id")) == 2
                    && (!r.has("nick_name") || str(u, "nick_name").contains(r.str("nick_name"))))), "lat", "lng")) {
                JsonObject o = person(u);
                o.add("headUrl", o.remove("head_url"));
                o.add("lnglatlenght", u.get("lnglatlenght"));
                data.add(o);
            }
            return obj("conditions", obj("data", data));
        });
        s.route("/contacts/queryUserNotInConcernPageBean", r -> {
            int uid = num(r.user("userId"), "id");
            List<JsonObject> list = r.nearest(copies(s.where("users", u -> num(u, "id") != uid && !s.follows(uid, num(u, "id")))), "lat", "lng");
            return obj("conditions", obj("resultList", findUsers(s, uid, list)));
        });
        s.route("/contacts/queryUserByPhone", r -> {
            int uid = num(r.has("user_id") ? r.user("user_id") : r.me(), "id");
            String key = r.str("phone");
            List<JsonObject> list = s.where("users", u -> num(u, "id") != uid && (key == null
                    || key.equals(str(u, "phone")) || str(u, "nick_name") != null && str(u, "nick_name").contains(key)));
            return obj("rows", findUsers(s, uid, r.page(list)));
        });
        s.route("/contacts/insertUserFriends", r -> {
            int uid = num(r.user("userId"), "id");
            int other = num(r.user("id"), "id");
            s.delete("friend_requests", f -> num(f, "user_id") == uid && num(f, "friend_id") == other);
            s.insert("friend_requests", obj("user_id", uid, "friend_id", other, "content", r.str("content"), "create_time", now()));
            r.msg = "验证消息已发送";
            return null;
        });
        s.route("/contacts/queryMsgAddFriendPageBean", r -> {
            int uid = num(r.user("userId"), "id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : s.where("friend_requests", f -> num(f, "friend_id") == uid)) {
                JsonObject o = person(s.get("users", num(f, "user_id")));
                o.add("msg_content", f.get("content"));
                o.addProperty("concern_status", s.relation(uid, num(f, "user_id")) == 2 ? 1 : 0);
                out.add(o);
            }
            return obj("conditions", obj("resultList", out));
        });
        s.route("/contacts/insertUserFriendsConfirm", r -> {
            int uid = num(r.user("userId"), "id");
            int other = num(r.user("id"), "id");
            for (int[] p : new int[][]{{uid, other}, {other, uid}}) {
                if (!s.follows(p[0], p[1])) {
                    s.insert("concerns", obj("user_id", p[0], "concern_user_id", p[1], "create_time", now()));
                }
            }
            s.delete("friend_requests", f -> num(f, "user_id") == other && num(f, "friend_id") == uid);
            r.msg = "已添加好友";
            return null;
        });
        s.route("/contacts/queryUserWhetherFriendsRelationship",
                r -> obj("friend_relationship", s.relation(r.num("mineUserId"), r.num("userId")) == 2));
        s.route("/contacts/queryPraiseAndCommentPageBean", r -> praiseAndComment(s, r, true));
        s.route("/contacts/queryMyPraiseAndCommentPageBean", r -> praiseAndComment(s, r, false));
        s.route("/message/pullMessage", r -> r.page(sorted(s.where("server_messages",
                m -> num(m, "messageType") == r.num("messageServiceType")), "pushTime", true)));

        s.route("/nearby/snsGroup/insertSnsGroup", r -> {
            int uid = num(r.user("userId"), "id");
            if (!r.has("groupName")) {
                throw new Fail(0, "请输入群名称");
            }
            String[] pics = r.has("picUrl") ? r.str("picUrl").split(",") : new String[]{""};
            JsonObject g = s.insert("groups", obj("group_name", r.str("groupName"), "group_des", r.str("groupDes"),
                    "group_type", r.str("groupType"), "group_code", r.str("groupCode"), "pic_url", pics[0],
                    "pics", r.str("picUrl"), "address", r.str("address"), "lng", r.dbl("longitude"), "lat", r.dbl("latitude"),
                    "create_user_id", uid, "level", 1, "create_time", now()));
            g.addProperty("generate_id", String.valueOf(100000 + num(g, "id")));
            s.insert("group_users", obj("group_id", num(g, "id"), "user_id", uid, "role", 1));
            r.msg = "创建成功";
            return groupModel(g);
        });
        s.route("/nearby/snsGroup/querySnsGroupByMine", r -> {
            int uid = num(r.user("userId"), "id");
            List<JsonObject> create = new ArrayList<>();
            List<JsonObject> join = new ArrayList<>();
            for (JsonObject m : s.where("group_users", m -> num(m, "user_id") == uid)) {
                JsonObject g = s.get("groups", num(m, "group_id"));
                (num(m, "role") == 1 ? create : join).add(groupModel(g));
            }
            return obj("create", create, "join", join);
        });
        s.route("/nearby/snsGroup/querySnsGroupPageBean", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : r.nearest(copies(s.where("groups", g -> !r.has("keyWords")
                    || str(g, "group_name").contains(r.str("keyWords")) || r.str("keyWords").equals(str(g, "generate_id")))), "lat", "lng")) {
                rows.add(groupModel(g));
            }
            return obj("rows", r.page(rows));
        });
        s.route("/nearby/snsGroup/querySnsGroupById", r -> {
            JsonObject g = s.must("groups", r.num("groupId"), "群组");
            JsonObject me = member(s, num(g, "id"), r.num("userId"));
            JsonObject o = pick(g, "id", "group_name", "group_des", "group_type", "group_code", "generate_id", "level",
                    "create_time", "create_user_id");
            o.addProperty("sign", me == null ? -1 : num(me, "role"));
            o.add("groupUsers", arr(groupUsers(s, num(g, "id"))));
            List<JsonObject> pics = new ArrayList<>();
            for (String url : str(g, "pics") == null ? new String[0] : str(g, "pics").split(",")) {
                pics.add(obj("pic_url", url, "pic_type", pics.isEmpty() ? 4 : 1));
            }
            o.add("snsGroupPics", arr(pics));
            return o;
        });
        s.route("/nearby/snsGroup/querySnsGroupUser", r -> groupUsers(s, s.must("groups", r.num("groupId"), "群组").get("id").getAsInt()));
        s.route("/nearby/snsGroup/insertSnsGroupUserApply", r -> {
            JsonObject g = s.must("groups", r.num("groupId"), "群组");
            int uid = num(r.user("userId"), "id");
            if (member(s, num(g, "id"), uid) != null) {
                throw new Fail(2, "你已经在群里了");
            }
            notice(s, false, num(g, "create_user_id"), uid, num(g, "id"), 1, r.str("msgContent"));
            r.msg = "申请已发送，请等待群主审核";
            return null;
        });
        s.route("/nearby/snsGroup/insertSnsGroupUserInvite", r -> {
            JsonObject g = s.must("groups", r.num("groupId"), "群组");
            int uid = num(r.user("userId"), "id");
            if (member(s, num(g, "id"), uid) != null) {
                throw new Fail(2, "TA已经在群里了");
            }
            notice(s, false, uid, r.num("adminId"), num(g, "id"), 3, "邀请你加入" + str(g, "group_name"));
            r.msg = "邀请已发送";
            return null;
        });
        s.route("/nearby/snsGroup/insertSnsGroupUser", r -> {
            JsonObject g = s.must("groups", r.num("groupId"), "群组");
            int uid = num(r.user("userId"), "id");
            if (member(s, num(g, "id"), uid) == null) {
                s.insert("group_users", obj("group_id", num(g, "id"), "user_id", uid, "role", 2));
            }
            boolean apply = r.num("isApply") == 1;
            handled(s, false, apply ? r.num("adminId") : uid, apply ? uid : r.num("adminId"), num(g, "id"), 1);
            if (apply) {
                notice(s, false, uid, r.num("adminId"), num(g, "id"), 8, "已同意你加入" + str(g, "group_name"));
            } else {
                notice(s, false, r.num("adminId"), uid, num(g, "id"), 7, null);
            }
            r.msg = "已加入群组";
            return null;
        });
        s.route("/nearby/snsGroup/insertSnsGroupUserReject", r -> {
            JsonObject g = s.must("groups", r.num("groupId"), "群组");
            handled(s, false, r.num("adminId"), r.num("userId"), num(g, "id"), 2);
            notice(s, false, r.num("userId"), r.num("adminId"), num(g, "id"), 2, r.str("msgContent"));
            r.msg = "已拒绝";
            return null;
        });
        s.route("/nearby/snsGroup/insertSnsGroupUserRejectInvite", r -> {
            JsonObject g = s.must("groups", r.num("groupId"), "群组");
            handled(s, false, r.num("userId"), r.num("adminId"), num(g, "id"), 2);
            notice(s, false, r.num("adminId"), r.num("userId"), num(g, "id"), 6, null);
            r.msg = "已拒绝";
            return null;
        });
        s.route("/nearby/snsGroup/deleteSnsGroupUser", r -> {
            JsonObject g = s.must("groups", r.num("groupId"), "群组");
            if (s.delete("group_users", m -> num(m, "group_id") == num(g, "id") && num(m, "user_id") == r.num("userId")) == 0) {
                throw new Fail(2, "你不在这个群里");
            }
            notice(s, false, num(g, "create_user_id"), r.num("userId"), num(g, "id"), 4, null);
            r.msg = "已退出群组";
            return null;
        });
        s.route("/nearby/snsGroup/updateSnsGroupStatus", r -> {
            JsonObject g = s.must("groups", r.num("groupId"), "群组");
            if (num(g, "create_user_id") != r.num("userId")) {
                throw new Fail(2, "只有群主才能解散群组");
            }
            for (JsonObject m : s.where("group_users", m -> num(m, "group_id") == num(g, "id") && num(m, "user_id") != r.num("userId"))) {
                notice(s, false, num(m, "user_id"), r.num("userId"), num(g, "id"), 9, null).addProperty("target_name", str(g, "group_name"));
            }
            s.delete("group_users", m -> num(m, "group_id") == num(g, "id"));
            s.delete("groups", o -> o == g);
            r.msg = "群组已解散";
            return null;
        });
        s.route("/nearby/snsGroup/querySnsGroupMsg", r -> notices(s, false, r.num("userId")));
        s.route("/nearby/snsGroup/deleteSnsGroupMsgByUser", r -> {
            s.delete("notices", n -> !n.get("club").getAsBoolean() && num(n, "receive_user_id") == r.num("receiveUserId"));
            r.msg = "已清空";
            return null;
        });
        s.route("/nearby/snsGroup/insertSnsGroupReport", r -> {
            s.must("groups", r.num("groupId"), "群组");
            s.insert("reports", obj("user_id", r.num("userId"), "type", "group", "reported_id", r.num("groupId"),
                    "report_type", r.num("reportReason"), "create_time", now()));
            r.msg = "举报成功";
            return null;
        });
    }

    private static JsonObject groupModel(JsonObject g) {
        return pick(g, "id", "group_name", "group_des", "pic_url", "group_code", "group_type", "address", "lnglatlenght");
    }

    private static JsonObject member(StubServer s, int groupId, int uid) {
        return s.first("group_users", m -> num(m, "group_id") == groupId && num(m, "user_id") == uid);
    }

    private static List<JsonObject> groupUsers(StubServer s, int groupId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : sorted(s.where("group_users", m -> num(m, "group_id") == groupId), "role", false)) {
            JsonObject o = person(s.get("users", num(m, "user_id")));
            o.add("role", m.get("role"));
            out.add(o);
        }
        return out;
    }

    /** My follows or followers (by field) as NewFriendsModel rows; concern_status 1 means we follow each other. */
    private static JsonObject resultList(StubServer s, Req r, List<JsonObject> concerns, String field, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.page(concerns)) {
            JsonObject o = person(s.get("users", num(c, field)));
            o.addProperty("concern_status", s.relation(uid, num(c, field)) == 2 ? 1 : 0);
            out.add(o);
        }
        return obj("conditions", obj("resultList", out));
    }

    /** People to find or follow; relation 0 none, 1 they follow me, 2 I follow them, 3 each other. */
    private static List<JsonObject> findUsers(StubServer s, int uid, List<JsonObject> users) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users) {
            JsonObject o = person(u);
            o.add("lnglatlenght", u.get("lnglatlenght"));
            o.addProperty("distance", u.has("lnglatlenght") ? str(u, "lnglatlenght") : null);
            o.addProperty("relation", (s.follows(uid, num(u, "id")) ? 2 : 0) + (s.follows(num(u, "id"), uid) ? 1 : 0));
            out.add(o);
        }
        return out;
    }

    /** Likes (index 1) or comments (index 2) on my posts, or those I gave. */
    private static List<JsonObject> praiseAndComment(StubServer s, Req r, boolean received) {
        int uid = num(r.me(), "id");
        boolean likes = r.num("index") == 1;
        List<JsonObject> all = sorted(s.where(likes ? "praises" : "dynamic_comments",
                p -> num(p, received ? "to_user_id" : "user_id") == uid && num(p, "user_id") != num(p, "to_user_id")), "create_time", true);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : r.page(all)) {
            JsonObject o = person(s.get("users", num(p, received ? "user_id" : "to_user_id")));
            JsonObject d = s.get("dynamics", num(p, "dynamic_id"));
            List<JsonObject> pics = d == null ? new ArrayList<>() : NearbyApi.images(d);
            o.add("dynamic_id", p.get("dynamic_id"));
            o.add("send_user_id", p.get("user_id"));
            o.add("reply_user_id", p.get("to_user_id"));
            o.add("create_time", p.get("create_time"));
            o.add("content", p.get("content"));
            o.addProperty("publish_content", d == null ? null : str(d, "publish_content"));
            o.addProperty("big_url", pics.isEmpty() ? null : str(pics.get(0), "big_url"));
            o.addProperty("praise_type", likes ? (received ? "赞了你的动态" : "赞了TA的动态")
                    : num(p, "father_comment_id") != 0 ? "回复了评论" : (received ? "评论了你的动态" : "评论了TA的动态"));
            out.add(o);
        }
        return out;
    }

    /** Leaves a group (club false) or club notice of msg_type type for user to. */
    static JsonObject notice(StubServer s, boolean club, int to, int from, int targetId, int type, String content) {
        return s.insert("notices", obj("club", club, "receive_user_id", to, "send_user_id", from, "target_id", targetId,
                "msg_type", type, "msg_content", content, "msg_status", 0, "create_time", now()));
    }

    /** Marks the pending application or invitation of sender in target, sent to receiver, agreed (1) or refused (2). */
    static void handled(StubServer s, boolean club, int receiver, int sender, int targetId, int status) {
        for (JsonObject n : s.where("notices", n -> n.get("club").getAsBoolean() == club && num(n, "receive_user_id") == receiver
                && num(n, "send_user_id") == sender && num(n, "target_id") == targetId && (num(n, "msg_type") == 1 || num(n, "msg_type") == 3))) {
            n.addProperty("msg_status", status);
        }
    }

    /** My group or club notices as GroupNotifyModel rows, newest first. */
    static List<JsonObject> notices(StubServer s, boolean club, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : sorted(s.where("notices", n -> n.get("club").getAsBoolean() == club && num(n, "receive_user_id") == uid), "id", true)) {
            JsonObject from = s.get("users", num(n, "send_user_id"));
            JsonObject o = pick(n, "send_user_id", "msg_type", "msg_content", "msg_status");
            o.addProperty("send_user_name", from == null ? null : str(from, "nick_name"));
            o.addProperty("send_user_head", from == null ? null : str(from, "head_url"));
            JsonObject t = s.get(club ? "clubs" : "groups", num(n, "target_id"));
            String name = t == null ? str(n, "target_name") : str(t, club ? "club_name" : "group_name");
            if (club) {
                o.add("club_id", n.get("target_id"));
                o.addProperty("club_name", name);
                o.addProperty("club_img_url", t == null ? null : str(t, "club_img_url"));
                o.addProperty("ytx_code", t == null ? null : str(t, "ytx_code"));
            } else {
                o.add("groupId", n.get("target_id"));
                o.addProperty("group_name", name);
                o.addProperty("group_pic_url", t == null ? null : str(t, "pic_url"));
                o.addProperty("group_code", t == null ? null : str(t, "group_code"));
            }
            out.add(o);
        }
        return out;
    }
}
