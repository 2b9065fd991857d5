/*
 * Stand-in server, nearby area: dynamics (posts) with their photos, likes, comments, hiding and reports, the
 * nearby and recommended people ("达人") and the reports and blacklist that go with them.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stubserver.StubServer.*;

class NearbyApi {
    static void register(StubServer s) {
        s.route("/nearby/insertDynamicData", r -> {
            JsonObject me = r.me();
            if (!r.has("publishContent") && !r.has("big_url")) {
                throw new Fail(0, "请输入内容或选择图片");
            }
            return s.insert("dynamics", obj("user_id", num(me, "id"), "publish_content", r.str("publishContent"),
                    "big_url", r.str("big_url"), "show_group", r.num("showGroup"), "lat", r.dbl("lat"), "lng", r.dbl("lng"),
                    "read_count", 0, "publish_time", now()));
        });
        s.route("/nearby/queryDynamicListByUserId", r -> {
            JsonObject me = r.me();
            int uid = num(me, "id");
            List<JsonObject> list = s.where("dynamics", d -> visible(s, d, uid)
                    && (r.num("friends") == 0 || num(d, "user_id") == uid || s.follows(uid, num(d, "user_id"))));
            return dynamicBean(s, r, r.nearest(copies(list), "lat", "lng"), uid);
        });
        s.route("/nearby/queryPersonalDynamicList", r -> {
            int uid = r.has("token") ? num(r.me(), "id") : 0;
            int owner = r.has("userId") ? r.num("userId") : uid;
            List<JsonObject> list = s.where("dynamics", d -> num(d, "user_id") == owner && visible(s, d, uid));
            return dynamicBean(s, r, sorted(copies(list), "publish_time", true), uid);
        });
        s.route("/nearby/queryDynamicDetailById", r -> {
            int uid = num(r.me(), "id");
            JsonObject d = s.must("dynamics", r.num("id"), "动态");
            inc(d, "read_count", 1);
            JsonObject row = dynamicRow(s, r.nearest(copies(Collections.singletonList(d)), "lat", "lng").get(0), uid);
            return obj("readCount", num(d, "read_count"), "dynamicImage", row.remove("dynamicListMap"), "dynamicData", row);
        });
        s.route("/nearby/insertPraise", r -> {
            int uid = num(r.me(), "id");
            JsonObject d = s.must("dynamics", r.num("dynamicId"), "动态");
            if (s.first("praises", p -> num(p, "dynamic_id") == num(d, "id") && num(p, "user_id") == uid) != null) {
                throw new Fail(0, "已经赞过了");
            }
            s.insert("praises", obj("dynamic_id", num(d, "id"), "user_id", uid, "to_user_id", num(d, "user_id"), "create_time", now()));
            r.msg = "点赞成功";
            return null;
        });
        s.route("/nearby/queryCommetDetailPageBean", r -> {
            List<JsonObject> all = sorted(s.where("dynamic_comments", c -> num(c, "dynamic_id") == r.num("id")), "create_time", true);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.page(all)) {
                JsonObject from = s.get("users", num(c, "user_id"));
                JsonObject to = s.get("users", num(c, "to_user_id"));
                rows.add(obj("commId", num(c, "id"), "commet_content", str(c, "content"), "commet_time", str(c, "create_time"),
                        "father_comment_id", num(c, "father_comment_id"), "send_user_id", num(c, "user_id"),
                        "nick_name", str(from, "nick_name"), "head_url", str(from, "head_url"), "comment_count", all.size(),
                        "reply_nick_name", num(c, "father_comment_id") == 0 || to == null ? null : str(to, "nick_name")));
            }
            return obj("rows", Collections.singletonList(obj("commentDetail", rows)));
        });
        s.route("/nearby/insertCommetDetail", r -> {
            int uid = num(r.me(), "id");
            JsonObject d = s.must("dynamics", r.num("dynamicId"), "动态");
            if (!r.has("commetContent")) {
                throw new Fail(0, "请输入评论内容");
            }
            s.insert("dynamic_comments", obj("dynamic_id", num(d, "id"), "user_id", uid, "content", r.str("commetContent"),
                    "father_comment_id", r.num("father_comment_id"),
                    "to_user_id", r.has("send_user_id") ? r.num("send_user_id") : num(d, "user_id"), "create_time", now()));
            r.msg = "评论成功";
            return null;
        });
        s.route("/nearby/deleteDynamic", r -> {
            s.must("dynamics", r.num("id"), "动态");
            s.delete("dynamics", d -> num(d, "id") == r.num("id"));
            s.delete("dynamic_comments", c -> num(c, "dynamic_id") == r.num("id"));
            s.delete("praises", p -> num(p, "dynamic_id") == r.num("id"));
            r.msg = "删除成功";
            return null;
        });
        s.route("/nearby/insertBlackDynamic", r -> {
            int uid = num(r.me(), "id");
            s.must("dynamics", r.num("blackDynamicId"), "动态");
            s.insert("black_dynamics", obj("user_id", uid, "dynamic_id", r.num("blackDynamicId")));
            r.msg = "已屏蔽该动态";
            return null;
        });
        s.route("/nearby/insertDynamicReport", r -> {
            s.insert("reports", obj("user_id", num(r.me(), "id"), "type", "dynamic", "reported_user_id", r.num("reportedUserId"),
                    "reported_id", r.num("reportedDynamicId"), "content", r.str("reportRemark"), "create_time", now()));
            r.msg = "举报成功";
            return null;
        });
        s.route("/report/reportDaren", r -> {
            s.insert("reports", obj("user_id", num(r.me(), "id"), "type", "user", "report_type", r.num("reportType"),
                    "reported_user_id", r.num("serviceId"), "content", r.str("reportContent"), "remark", r.str("remark"),
                    "create_time", now()));
            r.msg = "举报成功";
            return null;
        });
        s.route("/nearby/insertBlackList", r -> {
            JsonObject u = s.first("users", o -> r.has("phone") && r.str("phone").equals(str(o, "phone")));
            if (u == null) {
                throw new Fail(0, "用户不存在");
            }
            return blacklist(s, r, num(u, "id"), r.num("blackUserId"));
        });
        s.route("/nearby/pullDarenBlack", r -> blacklist(s, r, num(r.me(), "id"), r.num("darenId")));
        s.route("/nearby/queryUserInfoPageBean", r -> {
            int uid = num(r.me(), "id");
            List<JsonObject> list = s.where("users", u -> num(u, "id") != uid && u.has("lat")
                    && (!r.has("sex") || r.num("sex") == 2 || num(u, "sex") == r.num("sex"))
                    && (r.num("beginAge") == 0 || age(str(u, "birthday")) >= r.num("beginAge"))
                    && (r.num("endAge") == 0 || age(str(u, "birthday")) <= r.num("endAge")));
            return obj("rows", experts(s, uid, r.page(r.nearest(copies(list), "lat", "lng"))));
        });
        s.route("/nearby/queryUserInfoRecommendPage", r -> obj("rows", experts(s, num(r.me(), "id"), r.page(recommended(s, r)))));
        s.route("/nearby/queryUserInfoRecommend", r -> {
            List<JsonObject> top = recommended(s, r);
            return experts(s, num(r.me(), "id"), top.subList(0, Math.min(3, top.size())));
        });
    }

    /** Hidden: the viewer hid it, blacklisted its author, or its show_group keeps it from the viewer. */
    private static boolean visible(StubServer s, JsonObject d, int uid) {
        int author = num(d, "user_id");
        if (s.first("black_dynamics", b -> num(b, "user_id") == uid && num(b, "dynamic_id") == num(d, "id")) != null
                || s.first("blacklist", b -> num(b, "user_id") == uid && num(b, "black_user_id") == author) != null) {
            return false;
        }
        int group = num(d, "show_group");
        return author == uid || group == 0 || group == 1 && s.relation(author, uid) == 2;
    }

    private static JsonObject dynamicBean(StubServer s, Req r, List<JsonObject> list, int uid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : r.page(list)) {
            rows.add(dynamicRow(s, d, uid));
        }
        return obj("rows", rows, "conditions", obj("lat", r.str("lat"), "lng", r.str("lng")));
    }

    /** A post as the feed and the details screen show it. */
    static JsonObject dynamicRow(StubServer s, JsonObject d, int uid) {
        JsonObject u = s.get("users", num(d, "user_id"));
        JsonObject o = pick(d, "id", "user_id", "publish_content", "publish_time", "read_count", "lnglatlenght");
        o.addProperty("dynamic_type", "0");
        o.addProperty("nick_name", str(u, "nick_name"));
        o.addProperty("head_url", str(u, "head_url"));
        o.addProperty("sex", num(u, "sex"));
        o.addProperty("age", age(str(u, "birthday")));
        o.addProperty("vip_rate", num(u, "vip_grade"));
        o.addProperty("praised_count", s.where("praises", p -> num(p, "dynamic_id") == num(d, "id")).size());
        o.addProperty("praisedcount", s.first("praises", p -> num(p, "dynamic_id") == num(d, "id") && num(p, "user_id") == uid) != null ? 1 : 0);
        o.addProperty("comment_count", s.where("dynamic_comments", c -> num(c, "dynamic_id") == num(d, "id")).size());
        o.addProperty("is_user", num(d, "user_id") == uid ? 1 : 0);
        o.addProperty("concern_status", s.relation(uid, num(d, "user_id")));
        o.add("dynamicListMap", arr(images(d)));
        return o;
    }

    /** The post's photos from its comma-separated big_url. */
    static List<JsonObject> images(JsonObject d) {
        List<JsonObject> out = new ArrayList<>();
        String urls = str(d, "big_url");
        if (urls != null) {
            for (String url : urls.split(",")) {
                if (!url.trim().isEmpty()) {
                    out.add(obj("big_url", url.trim()));
                }
            }
        }
        return out;
    }

    /** Users I do not follow yet, most popular first. */
    private static List<JsonObject> recommended(StubServer s, Req r) {
        int uid = num(r.me(), "id");
        List<JsonObject> list = r.nearest(copies(s.where("users", u -> num(u, "id") != uid && !s.follows(uid, num(u, "id")))), "lat", "lng");
        return sorted(list, "popularity", true);
    }

    private static List<JsonObject> experts(StubServer s, int uid, List<JsonObject> users) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users) {
            JsonObject o = person(u);
            o.add("login_time", u.get("login_time"));
            o.add("lnglatlenght", u.get("lnglatlenght"));
            o.addProperty("relation", s.relation(uid, num(u, "id")));
            out.add(o);
        }
        return out;
    }

    private static Object blacklist(StubServer s, Req r, int uid, int other) {
        s.must("users", other, "用户");
        if (s.first("blacklist", b -> num(b, "user_id") == uid && num(b, "black_user_id") == other) == null) {
            s.insert("blacklist", obj("user_id", uid, "black_user_id", other, "create_time", now()));
        }
        s.delete("concerns", c -> num(c, "user_id") == uid && num(c, "concern_user_id") == other);
        r.msg = "已加入黑名单";
        return null;
    }
}
