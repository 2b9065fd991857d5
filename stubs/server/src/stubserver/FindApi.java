/*
 * Stand-in server, find ("发现") area: exercise sites with comments and error reports, official events,
 * nearby activities (create, edit, apply, audit, leave, stop, cancel, comment), running companions (陪跑)
 * and sports clubs (create, edit, join by application or invitation, quit, dismiss, report, flowers,
 * sports value and club fights).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static stubserver.StubServer.*;

class FindApi {
    /** The club types, in the order of clubType 1..11. */
    private static final String[] CLUB_TYPES = {"篮球", "足球", "羽毛球", "乒乓球", "网球", "橄榄球", "棒球", "壁球", "游泳", "台球", "其他"};

    static void register(StubServer s) {
        sites(s);
        activities(s);
        peipao(s);
        clubs(s);
    }

    private static void sites(StubServer s) {
        s.route("/common/queryTypeDetai", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : s.where("type_details", t -> num(t, "type_id") == r.num("typeId"))) {
                out.add(pick(t, "id", "name"));
            }
            return obj("result", out);
        });
        s.route("/discovery/queryAllAthleticGroundPageBean", r -> {
            List<JsonObject> all = r.nearest(copies(s.where("grounds", g -> !r.has("type_detail_id")
                    || num(g, "type_detail_id") == r.num("type_detail_id"))), "lat", "lng");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : r.page(all)) {
                rows.add(pick(g, "id", "ground_name", "ground_address", "ground_type", "type_detail_id", "ground_ad_pic_url", "lnglatlenght"));
            }
            return obj("rows", rows, "pageNumber", Math.max(r.num("page"), 1), "total", all.size());
        });
        s.route("/discovery/queryAthleticGroundById", r -> {
            JsonObject g = s.must("grounds", r.num("id"), "场地");
            List<JsonObject> comments = groundComments(s, num(g, "id"));
            JsonObject ground = pick(g, "ground_name", "ground_address", "ground_type", "ground_phone", "type_detail_id>ground_type_id",
                    "lat>ground_latitude", "lng>ground_longitude");
            JsonObject others = comments.isEmpty() ? new JsonObject()
                    : pick(comments.get(0), "user_id", "comment_content", "comment_rate", "create_time", "head_url", "nick_name");
            for (String k : new String[]{"id", "business_begin", "business_end", "ground_feature", "ground_height", "ground_price", "ground_service"}) {
                others.add(k, g.get(k));
            }
            others.addProperty("sum_rate", sumRate(comments));
            List<JsonObject> images = new ArrayList<>();
            for (String url : split(str(g, "images"))) {
                images.add(obj("banner_url", url));
            }
            return obj("ground", Collections.singletonList(strs(ground, "ground_latitude", "ground_longitude")),
                    "ground_info", Collections.singletonList(pick(g, "coach", "door_type", "fee_type", "ground_amount", "ground_material", "lights_type")),
                    "images", images, "others", others);
        });
        s.route("/discovery/queryAthleticGroundCommentPageBean", r -> {
            List<JsonObject> all = groundComments(s, r.num("id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.page(all)) {
                JsonObject o = pick(c, "user_id", "head_url", "nick_name", "create_time", "comment_content", "comment_rate>commentRate");
                o.add("comment_pic", arr(NearbyApi.images(obj("big_url", c.get("comment_pic")))));
                rows.add(o);
            }
            return obj("rows", rows, "pageNumber", Math.max(r.num("page"), 1), "total", all.size(),
                    "conditions", obj("id", r.num("id"), "sum_rate", sumRate(all)));
        });
        s.route("/discovery/insertAthleticGroundComment", r -> {
            JsonObject me = r.me();
            s.must("grounds", r.num("id"), "场地");
            if (r.num("commentRate") <= 0) {
                throw new Fail(0, "请先评分");
            }
            s.insert("ground_comments", obj("ground_id", r.num("id"), "user_id", num(me, "id"), "comment_rate", r.num("commentRate"),
                    "comment_content", r.str("commentContent"), "comment_pic", r.str("commentPic"), "create_time", now()));
            r.msg = "评论成功";
            return null;
        });
        s.route("/discovery/insertAthleticGroundRepeat", r -> {
            s.must("grounds", r.num("ground_id"), "场地");
            s.insert("reports", obj("type", "ground", "reported_id", r.num("ground_id"), "user_id", r.num("add_user_id"),
                    "content", r.str("repeat_content"), "create_time", now()));
            r.msg = "感谢你的反馈，我们会尽快核实";
            return null;
        });
        s.route("/events/queryOfficialEventsPageBean", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : r.page(sorted(s.table("official_events"), "event_start_time", true))) {
                rows.add(strs(e.deepCopy(), "id"));
            }
            return obj("banners", banners(s, "official"), "pageBean", rows);
        });
    }

    private static void activities(StubServer s) {
        s.route("/discovery/queryActivityByPageBean", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : r.page(r.nearest(copies(s.table("activities")), "lat", "lng"))) {
                rows.add(activityRow(a));
            }
            return obj("rows", Collections.singletonList(obj("activityList", rows, "bannerList", banners(s, "activity"))));
        });
        s.route("/discovery/queryMyActivityPage", r -> {
            int uid = num(r.me(), "id");
            List<JsonObject> mine = s.where("activities", a -> num(a, "user_id") == uid || enrolled(s, num(a, "id"), uid) != null);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : r.page(r.nearest(copies(mine), "lat", "lng"))) {
                JsonObject o = activityRow(a);
                o.addProperty("activity_status", num(a, "user_id") == uid ? 1 : 0);
                rows.add(o);
            }
            return obj("rows", rows);
        });
        s.route("/discovery/queryActivityDetailById", r -> {
            int uid = num(r.me(), "id");
            JsonObject a = s.must("activities", r.num("id"), "活动");
            JsonObject u = s.get("users", num(a, "user_id"));
            JsonObject d = a.deepCopy();
            JsonObject mine = enrolled(s, num(a, "id"), uid);
            d.addProperty("head_url", str(u, "head_url"));
            d.addProperty("nick_name", str(u, "nick_name"));
            d.addProperty("enrollment_sum", participants(s, a).size());
            d.addProperty("is_activityt_user", num(a, "user_id") == uid ? 1 : 0);
            d.addProperty("is_enroll", mine == null ? 0 : 1);
            d.addProperty("is_enroll_end", passed(str(a, "enroll_deadline")) ? 0 : 1);
            d.addProperty("enroll_end_days", daysUntil(str(a, "enroll_deadline")));
            strs(d, "lat", "lng");
            List<JsonObject> heads = new ArrayList<>();
            for (JsonObject m : members(s, a)) {
                if (heads.size() < 6 && num(m, "status") == 1) {
                    heads.add(obj("head_url", str(s.get("users", num(m, "user_id")), "head_url")));
                }
            }
            List<JsonObject> comments = activityComments(s, num(a, "id"));
            JsonObject latest = comments.isEmpty() ? new JsonObject() : comments.get(0);
            latest.addProperty("comment_count", comments.size());
            return obj("activityUserHead", heads, "activityComment", latest, "activityDetail", d);
        });
        s.route("/discovery/insertActivityt", r -> {
            JsonObject me = r.me();
            if (!r.has("activity_name")) {
                throw new Fail(0, "请输入活动名称");
            }
            JsonObject a = s.insert("activities", activityFields(r, new JsonObject()));
            a.addProperty("user_id", num(me, "id"));
            a.addProperty("status", 1);
            a.addProperty("create_time", now());
            s.insert("activity_users", obj("activity_id", num(a, "id"), "user_id", num(me, "id"), "phone", str(me, "phone"),
                    "status", 1, "create_time", now()));
            r.msg = "活动创建成功";
            return null;
        });
        s.route("/discovery/editActivity", r -> {
            JsonObject a = own(s, r, "id");
            activityFields(r, a);
            r.msg = "活动已修改";
            return null;
        });
        s.route("/discovery/insertActivitytDetails", r -> {
            JsonObject me = r.me();
            JsonObject a = s.must("activities", r.num("id"), "活动");
            if (enrolled(s, num(a, "id"), num(me, "id")) != null) {
                throw new Fail(0, "你已经报名了");
            }
            if (num(a, "status") == 0 || passed(str(a, "enroll_deadline"))) {
                throw new Fail(0, "报名已截止");
            }
            if (num(a, "enrollment") > 0 && participants(s, a).size() >= num(a, "enrollment")) {
                throw new Fail(0, "名额已满");
            }
            s.insert("activity_users", obj("activity_id", num(a, "id"), "user_id", num(me, "id"),
                    "phone", r.has("phone") ? r.str("phone") : null, "info", r.str("info"),
                    "status", num(a, "audit") == 1 ? 0 : 1, "create_time", now()));
            r.msg = num(a, "audit") == 1 ? "报名成功，请等待审核" : "报名成功";
            return null;
        });
        s.route("/discovery/exitActivity", r -> {
            int uid = num(r.me(), "id");
            JsonObject a = s.must("activities", r.num("activityId"), "活动");
            if (num(a, "user_id") == uid) {
                throw new Fail(0, "发起人不能退出活动");
            }
            s.delete("activity_users", m -> num(m, "activity_id") == num(a, "id") && num(m, "user_id") == uid);
            r.msg = "已退出活动";
            return null;
        });
        s.route("/discovery/cancelActivity", r -> {
            JsonObject a = own(s, r, "id");
            s.delete("activities", o -> o == a);
            s.delete("activity_users", m -> num(m, "activity_id") == num(a, "id"));
            r.msg = "活动已取消";
            return null;
        });
        s.route("/discovery/stopOrStartActivityEnrollment", r -> {
            own(s, r, "id").addProperty("status", r.num("status"));
            r.msg = r.num("status") == 0 ? "已停止报名" : "已开启报名";
            return null;
        });
        s.route("/discovery/queryActivitytUserListById", r -> {
            JsonObject a = s.must("activities", r.num("id"), "活动");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : members(s, a)) {
                JsonObject o = person(s.get("users", num(m, "user_id")));
                o.add("user_id", o.remove("id"));
                o.add("status", m.get("status"));
                o.add("create_time", m.get("create_time"));
                o.add("participant_mobile", m.get("phone"));
                o.addProperty("activityt_is_user", num(m, "user_id") == num(a, "user_id") ? 1 : 0);
                out.add(o);
            }
            return obj("activitytUserList", out);
        });
        s.route("/discovery/queryActivityByUserId", r -> {
            JsonObject a = s.must("activities", r.num("id"), "活动");
            JsonObject m = enrolled(s, num(a, "id"), r.num("user_id"));
            if (m == null) {
                throw new Fail(0, "没有该报名");
            }
            JsonObject o = person(s.get("users", r.num("user_id")));
            o.add("participant_mobile", m.get("phone"));
            o.add("info", m.get("info"));
            o.add("activity_name", a.get("activity_name"));
            return o;
        });
        s.route("/discovery/updateActivityStatus", r -> {
            JsonObject m = enrolled(s, r.num("id"), r.num("user_id"));
            if (m == null) {
                throw new Fail(0, "没有该报名");
            }
            m.addProperty("status", r.num("status"));
            r.msg = r.num("status") == 1 ? "已通过" : "已拒绝";
            return null;
        });
        s.route("/discovery/queryActivityCommentPage", r -> obj("rows", r.page(activityComments(s, r.num("id")))));
        s.route("/discovery/insertActivityComment", r -> {
            int uid = num(r.me(), "id");
            s.must("activities", r.num("t_activity_id"), "活动");
            if (!r.has("comment_info")) {
                throw new Fail(0, "请输入评论内容");
            }
            s.insert("activity_comments", obj("activity_id", r.num("t_activity_id"), "user_id", uid,
                    "comment_info", r.str("comment_info"), "score", r.dbl("score"), "create_time", now()));
            r.msg = "评论成功";
            return null;
        });
    }

    private static void peipao(StubServer s) {
        s.route("/discovery/queryNonstrikerPageBean", r -> {
            int uid = num(r.me(), "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : r.page(r.nearest(copies(s.table("nonstrikers")), "lat", "lng"))) {
                JsonObject u = s.get("users", num(n, "user_id"));
                List<JsonObject> comments = s.where("nonstriker_comments", c -> num(c, "nonstriker_user_id") == num(n, "user_id"));
                JsonObject o = pick(n, "id", "user_id", "escorter_name", "escorter_type", "escorter_introduce", "escorter_cost", "lnglatlenght");
                o.addProperty("head_icon_url", str(u, "head_url"));
                o.addProperty("sex", num(u, "sex"));
                o.addProperty("age", num(n, "escorter_age"));
                o.addProperty("count_score", comments.size());
                o.addProperty("satisfied_count", (int) comments.stream().filter(c -> dbl(c, "comment_fraction") >= 4).count());
                o.addProperty("comment_fraction", String.valueOf(score(comments)));
                rows.add(strs(o, "id", "user_id"));
            }
            boolean coach = s.first("nonstrikers", n -> num(n, "user_id") == uid) != null;
            return obj("isNonstriker", obj("is_nonstriker", coach ? 1 : 0), "pageNonstrikerList", obj("rows", rows),
                    "bannerList", banners(s, "peipao"));
        });
        s.route("/discovery/queryNonstrikerById", r -> {
            JsonObject n = s.first("nonstrikers", o -> num(o, "user_id") == r.num("user_id"));
            if (n == null) {
                throw new Fail(0, "陪跑教练不存在");
            }
            JsonObject u = s.get("users", num(n, "user_id"));
            JsonObject d = pick(n, "id", "coach_prove", "escorter_age", "escorter_cost", "escorter_height", "escorter_introduce",
                    "escorter_name", "escorter_type", "escorter_weight", "phone", "status");
            d.addProperty("head_icon_url", str(u, "head_url"));
            d.addProperty("sex", num(u, "sex"));
            d.addProperty("flower", num(u, "popularity"));
            d.addProperty("comment_score", score(s.where("nonstriker_comments", c -> num(c, "nonstriker_user_id") == num(n, "user_id"))));
            List<JsonObject> banner = new ArrayList<>();
            for (String url : split(str(n, "big_url"))) {
                banner.add(obj("banner_url", url));
            }
            List<JsonObject> times = new ArrayList<>();
            for (int day = 1; day <= 7; day++) {
                if (n.has("time_slot" + day) && !n.get("time_slot" + day).isJsonNull()) {
                    times.add(obj("what_day", day, "time_slot", str(n, "time_slot" + day)));
                }
            }
            return obj("nonstrikerData", strs(d, "id", "status"), "nonstrikerImgBanner", banner,
                    "nonstrikerPlaceData", n.get("places"), "nonstrikerTime", times);
        });
        s.route("/discovery/queryNonstrikerCommentById", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.where("nonstriker_comments", c -> num(c, "nonstriker_user_id") == r.num("user_id"))) {
                JsonObject u = s.get("users", num(c, "user_id"));
                rows.add(obj("head_url", str(u, "head_url"), "nick_name", str(u, "nick_name"),
                        "comment_info", str(c, "comment_info"), "comment_fraction", dbl(c, "comment_fraction")));
            }
            return obj("commentList", obj("rows", rows));
        });
        s.route("/discovery/insertNonstriker", r -> {
            JsonObject me = r.me();
            if (!r.has("escorter_name")) {
                throw new Fail(0, "请填写姓名");
            }
            JsonArray places = new JsonArray();
            if (r.has("addrs")) {
                for (JsonElement p : JsonParser.parseString(r.str("addrs")).getAsJsonArray()) {
                    places.add(pick(p.getAsJsonObject(), "province_addrs", "nonstriker_place_addrs"));
                }
            }
            s.delete("nonstrikers", n -> num(n, "user_id") == num(me, "id"));
            JsonObject n = s.insert("nonstrikers", obj("user_id", num(me, "id"), "escorter_name", r.str("escorter_name"),
                    "card_no", r.str("card_no"), "escorter_age", r.num("escorter_age"), "escorter_height", r.num("escorter_height"),
                    "escorter_weight", r.num("escorter_weight"), "escorter_introduce", r.str("escorter_introduce"),
                    "big_url", r.str("big_url"), "places", places, "phone", str(me, "phone"), "escorter_type", 0,
                    "escorter_cost", 0, "status", "0", "lat", r.dbl("lat"), "lng", r.dbl("lng")));
            for (int day = 1; day <= 7; day++) {
                n.addProperty("time_slot" + day, r.str("time_slot" + day));
            }
            r.msg = "申请已提交，请等待审核";
            return null;
        });
    }

    private static void clubs(StubServer s) {
        s.route("/discovery/club/insertClub", r -> {
            int uid = num(r.user("userId"), "id");
            if (!r.has("clubName")) {
                throw new Fail(0, "请输入俱乐部名称");
            }
            JsonObject c = s.insert("clubs", obj("club_name", r.str("clubName"), "club_type", r.num("clubType"),
                    "club_introduce", r.str("clubIntroduce"), "club_img_url", r.str("clubImgUrl"), "club_slogan", r.str("clubSlogan"),
                    "lng", r.dbl("longitude"), "lat", r.dbl("latitude"), "club_address", r.str("clubAddress"),
                    "ytx_code", r.str("ytxCode"), "create_user_id", uid, "level", 1, "integral_level", 1, "create_time", now()));
            c.addProperty("club_no", String.valueOf(100000 + num(c, "id")));
            s.insert("club_users", obj("club_id", num(c, "id"), "user_id", uid, "role", 1, "create_time", now()));
            r.msg = "俱乐部创建成功";
            return null;
        });
        s.route("/discovery/club/updateClubBaseData", r -> {
            JsonObject c = s.must("clubs", r.num("clubId"), "俱乐部");
            String[][] fields = {{"clubName", "club_name"}, {"clubSlogan", "club_slogan"}, {"clubIntroduce", "club_introduce"},
                    {"clubNotice", "club_notice"}, {"clubAddress", "club_address"}, {"clubImgUrl", "club_img_url"},
                    {"clubBackground", "club_background"}};
            for (String[] f : fields) {
                if (r.has(f[0])) {
                    c.addProperty(f[1], r.str(f[0]));
                }
            }
            if (r.num("clubType") > 0) {
                c.addProperty("club_type", r.num("clubType"));
            }
            if (r.has("latitude")) {
                c.addProperty("lat", r.dbl("latitude"));
                c.addProperty("lng", r.dbl("longitude"));
            }
            r.msg = "俱乐部资料已保存";
            return null;
        });
        s.route("/discovery/club/queryClubPageBean", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.nearest(copies(s.table("clubs")), "lat", "lng")) {
                rows.add(clubModel(s, c, 0));
            }
            return obj("rows", r.page(rows));
        });
        s.route("/discovery/club/queryClubByMine", r -> {
            int uid = num(r.user("userId"), "id");
            List<JsonObject> create = new ArrayList<>();
            List<JsonObject> join = new ArrayList<>();
            for (JsonObject m : s.where("club_users", m -> num(m, "user_id") == uid)) {
                (num(m, "role") == 1 ? create : join).add(clubModel(s, s.get("clubs", num(m, "club_id")), uid));
            }
            return obj("create", create, "join", join);
        });
        s.route("/discovery/club/queryClubById", r -> {
            JsonObject c = s.must("clubs", r.num("clubId"), "俱乐部");
            int uid = r.num("userId");
            JsonObject me = clubMember(s, num(c, "id"), uid);
            JsonObject d = pick(c, "id", "club_name", "club_introduce", "club_img_url", "club_address", "club_slogan", "club_type",
                    "club_background", "ytx_code", "club_notice", "club_no", "level", "integral_level", "lat>club_latitude", "lng>club_longitude");
            d.addProperty("club_type_name", typeName(num(c, "club_type")));
            d.addProperty("club_integral_count", num(c, "integral"));
            d.addProperty("flower_count", num(c, "flower_count"));
            d.addProperty("win_count", num(c, "win_count"));
            d.addProperty("lose_count", num(c, "lose_count"));
            d.addProperty("join_count", num(c, "win_count") + num(c, "lose_count"));
            d.addProperty("total_user", clubUsers(s, num(c, "id")).size());
            d.addProperty("sports_value", sportsValue(s, num(c, "id"), 0));
            boolean applied = s.first("notices", n -> n.get("club").getAsBoolean() && num(n, "send_user_id") == uid
                    && num(n, "target_id") == num(c, "id") && num(n, "msg_type") == 1 && num(n, "msg_status") == 0) != null;
            d.addProperty("sign", me != null ? num(me, "role") : applied ? 3 : 0);
            d.add("membersInfo", arr(clubMembers(s, num(c, "id"))));
            return strs(d, "club_latitude", "club_longitude");
        });
        s.route("/discovery/club/queryClubUser", r -> obj("userList", clubMembers(s, s.must("clubs", r.num("clubId"), "俱乐部").get("id").getAsInt())));
        s.route("/discovery/club/insertClubUserApply", r -> {
            JsonObject c = s.must("clubs", r.num("clubId"), "俱乐部");
            int uid = num(r.user("userId"), "id");
            if (clubMember(s, num(c, "id"), uid) != null) {
                throw new Fail(0, r.num("type") == 3 ? "TA已经是俱乐部成员" : "你已经是俱乐部成员");
            }
            if (r.num("type") == 3) {
                MessageApi.notice(s, true, uid, r.num("adminId"), num(c, "id"), 3, "邀请你加入" + str(c, "club_name"));
                r.msg = "邀请已发送";
            } else {
                MessageApi.notice(s, true, num(c, "create_user_id"), uid, num(c, "id"), 1, r.str("msgContent"));
                r.msg = "申请已发送，请等待审核";
            }
            return null;
        });
        s.route("/discovery/club/insertClubUserByJoin", r -> {
            JsonObject c = s.must("clubs", r.num("clubId"), "俱乐部");
            int uid = num(r.user("userId"), "id");
            if (clubMember(s, num(c, "id"), uid) == null) {
                s.insert("club_users", obj("club_id", num(c, "id"), "user_id", uid, "role", 2, "create_time", now()));
            }
            boolean apply = r.num("type") == 5;
            MessageApi.handled(s, true, apply ? r.num("adminId") : uid, apply ? uid : r.num("adminId"), num(c, "id"), 1);
            if (apply) {
                MessageApi.notice(s, true, uid, r.num("adminId"), num(c, "id"), 8, "已同意你加入" + str(c, "club_name"));
            } else {
                MessageApi.notice(s, true, r.num("adminId"), uid, num(c, "id"), 7, null);
            }
            r.msg = "已加入俱乐部";
            return null;
        });
        s.route("/discovery/club/insertClubUserReject", r -> {
            JsonObject c = s.must("clubs", r.num("clubId"), "俱乐部");
            // type 6: the invited user (userId) declines the admin's invitation; else the admin declines the applicant.
            int to = r.num("type") == 6 ? r.num("adminId") : r.num("userId");
            int from = r.num("type") == 6 ? r.num("userId") : r.num("adminId");
            MessageApi.handled(s, true, from, to, num(c, "id"), 2);
            MessageApi.notice(s, true, to, from, num(c, "id"), r.num("type"), r.str("msgContent"));
            r.msg = "已拒绝";
            return null;
        });
        s.route("/discovery/club/queryClubMsg", r -> MessageApi.notices(s, true, r.num("userId")));
        s.route("/discovery/club/deleteClubByUser", r -> {
            s.delete("notices", n -> n.get("club").getAsBoolean() && num(n, "receive_user_id") == r.num("userId"));
            r.msg = "已清空";
            return null;
        });
        s.route("/discovery/club/deleteClubUser", r -> {
            JsonObject c = s.must("clubs", r.num("clubId"), "俱乐部");
            if (num(c, "create_user_id") == r.num("userId")) {
                throw new Fail(0, "创建者不能退出俱乐部");
            }
            if (s.delete("club_users", m -> num(m, "club_id") == num(c, "id") && num(m, "user_id") == r.num("userId")) == 0) {
                throw new Fail(0, "你不是俱乐部成员");
            }
            r.msg = "已退出俱乐部";
            return null;
        });
        s.route("/discovery/club/updateClubByAdjourn", r -> {
            JsonObject c = s.must("clubs", r.num("clubId"), "俱乐部");
            if (num(c, "create_user_id") != r.num("userId")) {
                throw new Fail(0, "只有创建者才能解散俱乐部");
            }
            for (JsonObject m : clubUsers(s, num(c, "id"))) {
                if (num(m, "user_id") != r.num("userId")) {
                    MessageApi.notice(s, true, num(m, "user_id"), r.num("userId"), num(c, "id"), 9, null).addProperty("target_name", str(c, "club_name"));
                }
            }
            s.delete("club_users", m -> num(m, "club_id") == num(c, "id"));
            s.delete("clubs", o -> o == c);
            r.msg = "俱乐部已解散";
            return null;
        });
        s.route("/discovery/club/insertClubReport", r -> {
            s.must("clubs", r.num("reportedClubId"), "俱乐部");
            s.insert("reports", obj("user_id", r.num("userId"), "type", "club", "reported_id", r.num("reportedClubId"),
                    "report_type", r.num("reportType"), "create_time", now()));
            r.msg = "举报成功";
            return null;
        });
        s.route("/discovery/club/insertClubFlowerDetails", r -> {
            JsonObject c = s.must("clubs", r.num("receiveClubId"), "俱乐部");
            ProfileApi.takeFlowers(r.user("userId"), r.num("sendNum"));
            inc(c, "flower_count", r.num("sendNum"));
            r.msg = "送花成功";
            return null;
        });
        s.route("/discovery/club/queryClubSportsValueDetailsByClubId", r -> {
            JsonObject c = s.must("clubs", r.num("clubId"), "俱乐部");
            List<JsonObject> details = new ArrayList<>();
            for (JsonObject m : clubUsers(s, num(c, "id"))) {
                JsonObject u = s.get("users", num(m, "user_id"));
                for (JsonObject sp : s.where("sports", sp -> num(sp, "user_id") == num(u, "id") && str(sp, "create_time").compareTo(str(m, "create_time")) >= 0)) {
                    details.add(obj("nick_name", str(u, "nick_name"), "head_url", str(u, "head_url"), "normal_grade", num(u, "vip_grade"),
                            "user_time", str(sp, "hour_count"), "sports_type", num(sp, "sports_type"),
                            "mileage_count", Math.round(dbl(sp, "mileage_count") / 10) / 100.0,
                            "sports_value", value(sp), "create_time", str(sp, "create_time")));
                }
            }
            return obj("total", obj("total_value", sportsValue(s, num(c, "id"), 0), "user_value", sportsValue(s, num(c, "id"), r.num("userId"))),
                    "details", sorted(details, "create_time", true));
        });
        s.route("/discovery/club/insertClubFightDetails", r -> {
            JsonObject c = ownedClub(s, num(r.me(), "id"));
            s.insert("club_fights", obj("club_id", num(c, "id"), "fight_club_id", 0, "fight_status", 1,
                    "fight_cost_type", r.num("fightCostType"), "fight_type", r.num("fightType"), "figth_num", r.num("figthNum"),
                    "fight_start_time", r.str("fightStartTime"), "fight_end_time", r.str("fightEndTime"),
                    "fight_address", r.str("fightAddress"), "contact_mobile", r.str("contactMobile"), "create_time", now()));
            r.msg = "发起对战成功";
            return null;
        });
        s.route("/discovery/club/queryClubFightDetailsByAccept", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : r.page(s.where("club_fights", f -> num(f, "fight_status") == 1))) {
                JsonObject o = clubModel(s, s.get("clubs", num(f, "club_id")), 0);
                o.add("cfdId", f.get("id"));
                rows.add(o);
            }
            return obj("rows", rows);
        });
        s.route("/discovery/club/updateClubFightDetailsByAccept", r -> {
            JsonObject f = s.must("club_fights", r.num("cfdId"), "对战");
            JsonObject c = ownedClub(s, r.num("userId"));
            if (num(f, "fight_status") != 1 || num(f, "club_id") == num(c, "id")) {
                throw new Fail(0, "不能接受这场对战");
            }
            f.addProperty("fight_club_id", num(c, "id"));
            f.addProperty("fight_status", 5);
            r.msg = "已接受挑战";
            return null;
        });
        s.route("/discovery/club/updateClubFightDetailsByOndo", r -> {
            JsonObject f = s.must("club_fights", r.num("fightDetailsId"), "对战");
            int uid = num(r.me(), "id");
            if (fightSign(s, f, uid) == 3) {
                throw new Fail(0, "只有对战双方才能取消");
            }
            f.addProperty("fight_status", 4);
            r.msg = "比赛已取消";
            return null;
        });
        s.route("/discovery/club/queryClubFightDetailsById", r -> fightModel(s, s.must("club_fights", r.num("fightDetailsId"), "对战"), r.num("userId")));
        s.route("/discovery/club/queryClubFightDetailsInform", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : s.table("club_fights")) {
                if (fightSign(s, f, r.num("userId")) != 3) {
                    out.add(fightModel(s, f, r.num("userId")));
                }
            }
            return out;
        });
    }

    // ---- sites and events ----

    private static List<JsonObject> groundComments(StubServer s, int groundId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : sorted(s.where("ground_comments", c -> num(c, "ground_id") == groundId), "create_time", true)) {
            JsonObject u = s.get("users", num(c, "user_id"));
            JsonObject o = c.deepCopy();
            o.addProperty("nick_name", str(u, "nick_name"));
            o.addProperty("head_url", str(u, "head_url"));
            out.add(o);
        }
        return out;
    }

    private static double sumRate(List<JsonObject> comments) {
        double sum = 0;
        for (JsonObject c : comments) {
            sum += dbl(c, "comment_rate");
        }
        return comments.isEmpty() ? 0 : Math.round(sum / comments.size() * 10) / 10.0;
    }

    private static List<JsonObject> banners(StubServer s, String place) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.where("banners", b -> place.equals(str(b, "place")))) {
            out.add(pick(b, "banner_url"));
        }
        return out;
    }

    private static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String p : csv == null ? new String[0] : csv.split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    // ---- activities ----

    private static JsonObject activityFields(Req r, JsonObject a) {
        String[][] fields = {{"activity_name", "activityName"}, {"activity_detail", "activityDetail"}, {"activity_address", "activityAddress"},
                {"start_time", "startTime"}, {"end_time", "endTime"}, {"enroll_start_time", "enrollStartTime"},
                {"enroll_deadline", "enrollDeadline"}, {"service_detail", "serviceDetail"}, {"big_url", "bigUrl"}};
        for (String[] f : fields) {
            String v = r.has(f[0]) ? r.str(f[0]) : r.str(f[1]);
            if (v != null) {
                a.addProperty(f[0], v);
            }
        }
        String[][] nums = {{"activity_type", "activityType"}, {"enrollment", "enrollment"}, {"activity_cost", "activityCost"},
                {"audit", "audit"}, {"write_phone", "writePhone"}};
        for (String[] f : nums) {
            if (r.has(f[0]) || r.has(f[1])) {
                a.addProperty(f[0], r.num(r.has(f[0]) ? f[0] : f[1]));
            }
        }
        if (r.has("lat") || r.has("latitude")) {
            a.addProperty("lat", r.dbl(r.has("lat") ? "lat" : "latitude"));
            a.addProperty("lng", r.dbl(r.has("lng") ? "lng" : "longitude"));
        }
        return a;
    }

    /** The activity in parameter k, if the token's user organised it. */
    private static JsonObject own(StubServer s, Req r, String k) {
        JsonObject a = s.must("activities", r.num(k), "活动");
        if (num(a, "user_id") != num(r.me(), "id")) {
            throw new Fail(0, "只有发起人才能操作");
        }
        return a;
    }

    private static JsonObject activityRow(JsonObject a) {
        JsonObject o = pick(a, "id", "big_url", "activity_name", "activity_type", "start_time", "end_time", "activity_address",
                "lnglatlenght", "enrollment", "status");
        String enrollStart = str(a, "enroll_start_time");
        o.addProperty("is_enroll_begin", enrollStart == null || passed(enrollStart) ? 1 : 0);
        o.addProperty("is_enroll_end", passed(str(a, "enroll_deadline")) ? 1 : 0);
        o.addProperty("is_begin_status", passed(str(a, "start_time")) && !passed(str(a, "end_time")) ? 1 : 0);
        o.addProperty("is_end_status", passed(str(a, "end_time")) ? 1 : 0);
        return o;
    }

    private static JsonObject enrolled(StubServer s, int activityId, int uid) {
        return s.first("activity_users", m -> num(m, "activity_id") == activityId && num(m, "user_id") == uid && num(m, "status") != 2);
    }

    private static List<JsonObject> members(StubServer s, JsonObject a) {
        return s.where("activity_users", m -> num(m, "activity_id") == num(a, "id") && num(m, "status") != 2);
    }

    /** Passed members other than the organiser. */
    private static List<JsonObject> participants(StubServer s, JsonObject a) {
        return s.where("activity_users", m -> num(m, "activity_id") == num(a, "id") && num(m, "status") == 1
                && num(m, "user_id") != num(a, "user_id"));
    }

    private static List<JsonObject> activityComments(StubServer s, int activityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : sorted(s.where("activity_comments", c -> num(c, "activity_id") == activityId), "create_time", true)) {
            JsonObject u = s.get("users", num(c, "user_id"));
            out.add(obj("head_url", str(u, "head_url"), "nick_name", str(u, "nick_name"),
                    "comment_info", str(c, "comment_info"), "create_time", str(c, "create_time")));
        }
        return out;
    }

    /** Whether a "yyyy-MM-dd HH:mm" time is before now. */
    private static boolean passed(String time) {
        return time != null && time.compareTo(now().substring(0, Math.min(time.length(), 19))) < 0;
    }

    private static int daysUntil(String time) {
        try {
            Date end = new SimpleDateFormat("yyyy-MM-dd").parse(time);
            return (int) Math.floor((end.getTime() - new SimpleDateFormat("yyyy-MM-dd").parse(today()).getTime()) / 86400000.0);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    // ---- running companions ----

    private static double score(List<JsonObject> comments) {
        double sum = 0;
        for (JsonObject c : comments) {
            sum += dbl(c, "comment_fraction");
        }
        return comments.isEmpty() ? 0 : Math.round(sum / comments.size() * 10) / 10.0;
    }

    // ---- clubs ----

    private static String typeName(int type) {
        return type >= 1 && type <= CLUB_TYPES.length ? CLUB_TYPES[type - 1] : CLUB_TYPES[CLUB_TYPES.length - 1];
    }

    private static JsonObject clubMember(StubServer s, int clubId, int uid) {
        return s.first("club_users", m -> num(m, "club_id") == clubId && num(m, "user_id") == uid);
    }

    private static List<JsonObject> clubUsers(StubServer s, int clubId) {
        return sorted(s.where("club_users", m -> num(m, "club_id") == clubId), "role", false);
    }

    private static List<JsonObject> clubMembers(StubServer s, int clubId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : clubUsers(s, clubId)) {
            JsonObject o = person(s.get("users", num(m, "user_id")));
            o.add("role", m.get("role"));
            out.add(o);
        }
        return out;
    }

    /** A club as the lists show it; club_type is the type's name there. */
    private static JsonObject clubModel(StubServer s, JsonObject c, int uid) {
        JsonObject o = pick(c, "id", "club_name", "club_img_url", "club_introduce", "lnglatlenght");
        JsonObject me = clubMember(s, num(c, "id"), uid);
        int users = clubUsers(s, num(c, "id")).size();
        o.addProperty("club_type", typeName(num(c, "club_type")));
        o.addProperty("club_integral_count", num(c, "integral"));
        o.addProperty("total_user", users);
        o.addProperty("join_count", users);
        o.addProperty("sports_value", sportsValue(s, num(c, "id"), 0));
        o.addProperty("value_count", sportsValue(s, num(c, "id"), 0));
        o.addProperty("total_count", users);
        o.addProperty("role", me == null ? 0 : num(me, "role"));
        return o;
    }

    /** Sports value of one record: a point per 100 metres. */
    private static int value(JsonObject sport) {
        return (int) (dbl(sport, "mileage_count") / 100);
    }

    /** The club's sports value since each member joined, of one member (uid) or of all (0). */
    private static int sportsValue(StubServer s, int clubId, int uid) {
        int sum = 0;
        for (JsonObject m : clubUsers(s, clubId)) {
            if (uid == 0 || num(m, "user_id") == uid) {
                for (JsonObject sp : s.where("sports", sp -> num(sp, "user_id") == num(m, "user_id")
                        && str(sp, "create_time").compareTo(str(m, "create_time")) >= 0)) {
                    sum += value(sp);
                }
            }
        }
        return sum;
    }

    private static JsonObject ownedClub(StubServer s, int uid) {
        JsonObject m = s.first("club_users", o -> num(o, "user_id") == uid && num(o, "role") == 1);
        if (m == null) {
            throw new Fail(0, "你还没有创建俱乐部");
        }
        return s.get("clubs", num(m, "club_id"));
    }

    /** 1 the viewer owns the challenging club, 2 the answering club, 3 neither. */
    private static int fightSign(StubServer s, JsonObject f, int uid) {
        JsonObject m = s.first("club_users", o -> num(o, "user_id") == uid && num(o, "role") == 1);
        int club = m == null ? -1 : num(m, "club_id");
        return club == num(f, "club_id") ? 1 : club == num(f, "fight_club_id") ? 2 : 3;
    }

    private static JsonObject fightModel(StubServer s, JsonObject f, int uid) {
        JsonObject o = pick(f, "id>cfd_id", "fight_status", "fight_type", "figth_num", "fight_address", "fight_start_time", "contact_mobile");
        JsonObject c = s.get("clubs", num(f, "club_id"));
        JsonObject other = s.get("clubs", num(f, "fight_club_id"));
        o.addProperty("club_name", c == null ? null : str(c, "club_name"));
        o.addProperty("club_img_url", c == null ? null : str(c, "club_img_url"));
        o.addProperty("fight_club_name", other == null ? null : str(other, "club_name"));
        o.addProperty("fight_club_img_url", other == null ? null : str(other, "club_img_url"));
        o.addProperty("sign", fightSign(s, f, uid));
        return o;
    }
}
