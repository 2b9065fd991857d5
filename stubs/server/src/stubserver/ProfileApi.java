/*
 * Stand-in server, profile ("我的") area: home data, profile details and edits, flowers, gold, wallet and red
 * packets, VIP, honors and medals earned by mileage, blacklist, feedback and the sports history read back
 * from the uploaded sessions.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static stubserver.StubServer.*;

class ProfileApi {
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座",
            "处女座", "天秤座", "天蝎座", "射手座"};
    private static final String[] SPORTS = {"跑步", "步行", "骑行", "轮滑"};
    /** The job list of ChoseJobActivity: the app sends a job's position as type_detail_id. */
    private static final String[] CARRERS = {"生活/服务业", "人力/行政/管理", "销售/采购/淘宝/客服", "市场/媒介", "广告/设计/艺术", "生产/物流",
            "质控/汽车", "网络/通信/电子", "法律/教育", "翻译/出版", "财会/金融/保险", "医疗/制药/环保", "建筑/装修/物业", "军人/体育", "其他行业"};

    static void register(StubServer s) {
        s.route("/user/queryUserDataInfo", r -> {
            JsonObject u = r.me();
            JsonObject o = pick(u, "gold_count", "vip_grade", "weight", "head_url", "nick_name", "background_url", "objective_run",
                    "weight_time>update_time");
            o.addProperty("give_count", num(u, "popularity"));
            o.addProperty("popularity", flowersTo(s, num(u, "id"), today()));
            o.addProperty("run_step_count", todaySteps(s, num(u, "id")));
            return o;
        });
        s.route("/user/queryUserDetails", r -> {
            JsonObject u = r.me();
            JsonObject data = pick(u, "id", "phone", "nick_name", "head_url", "sex", "birthday", "weight", "height", "address",
                    "draw_sign", "carrer", "type_detail_id", "type_detail_interest_id");
            return obj("userData", data, "interestData", interests(s, u));
        });
        s.route("/user/updateUserInfo", r -> {
            JsonObject u = r.me();
            String[][] fields = {{"nick_name", "nick_name"}, {"birthday", "birthday"}, {"head_url", "head_url"}, {"address", "address"},
                    {"type_detail_id", "type_detail_id"}, {"type_detail_interest_id", "type_detail_interest_id"}, {"draw_sign", "draw_sign"}};
            for (String[] f : fields) {
                if (r.has(f[0])) {
                    u.addProperty(f[1], r.str(f[0]));
                }
            }
            if (r.has("type_detail_id") && r.num("type_detail_id") < CARRERS.length) {
                u.addProperty("carrer", CARRERS[r.num("type_detail_id")]);
            }
            u.addProperty("sex", r.num("sex"));
            if (r.num("weight") > 0 && r.num("weight") != num(u, "weight")) {
                u.addProperty("weight", r.num("weight"));
                u.addProperty("weight_time", today());
            }
            if (r.num("height") > 0) {
                u.addProperty("height", r.num("height"));
            }
            r.msg = "资料已保存";
            return null;
        });
        s.route("/user/updateBackgroundImage", r -> {
            r.me().addProperty("background_url", r.str("background"));
            r.msg = "背景已更换";
            return null;
        });
        s.route("/nearby/queryDarenInfo", r -> {
            JsonObject me = r.me();
            JsonObject u = r.user("userId");
            int uid = num(u, "id");
            List<JsonObject> sports = sorted(s.where("sports", sp -> num(sp, "user_id") == uid), "create_time", true);
            JsonObject best = sorted(sports, "mileage_count", true).stream().findFirst().orElse(null);
            JsonObject o = obj("nickName", str(u, "nick_name"), "headUrl", str(u, "head_url"), "sex", num(u, "sex"),
                    "age", age(str(u, "birthday")), "birthday", str(u, "birthday"), "constellation", constellation(str(u, "birthday")),
                    "background", str(u, "background_url"), "carrer", str(u, "carrer"), "address", str(u, "address"),
                    "drawSign", str(u, "draw_sign"), "userNumber", String.valueOf(100000 + uid), "recentlyTime", str(u, "login_time"),
                    "popularity", num(u, "popularity"), "flowers", num(u, "flower_count"), "sportsRate", num(u, "vip_grade"),
                    "attentionStatus", s.follows(num(me, "id"), uid) ? 1 : 0,
                    "attention", s.where("concerns", c -> num(c, "user_id") == uid).size(),
                    "fans", s.where("concerns", c -> num(c, "concern_user_id") == uid).size(),
                    "interestSports", String.join(" ", names(interests(s, u))), "totalMileage", km(totalMeters(sports)));
            if (u.has("lat") && r.has("lat")) {
                o.addProperty("distance", km(meters(r.dbl("lat"), r.dbl("lng"), dbl(u, "lat"), dbl(u, "lng"))) + "km");
            }
            if (best != null) {
                o.addProperty("highSportMileage", km(dbl(best, "mileage_count")));
                o.addProperty("highSportTime", str(best, "hour_count"));
                o.addProperty("recentlySportMileage", km(dbl(sports.get(0), "mileage_count")));
                o.addProperty("recentlySportTime", str(sports.get(0), "hour_count"));
                o.addProperty("recentlySportType", SPORTS[Math.max(0, Math.min(3, num(sports.get(0), "sports_type")))]);
            }
            List<JsonObject> activity = new ArrayList<>();
            for (JsonObject m : s.where("activity_users", m -> num(m, "user_id") == uid && num(m, "status") == 1)) {
                JsonObject a = s.get("activities", num(m, "activity_id"));
                if (a != null) {
                    activity.add(obj("activityName", str(a, "activity_name")));
                }
            }
            List<JsonObject> medal = new ArrayList<>();
            for (JsonObject m : medals(s, uid)) {
                if (num(m, "medelStatus") == 1) {
                    medal.add(pick(m, "small_light_image_url"));
                }
            }
            List<JsonObject> pics = new ArrayList<>();
            for (JsonObject d : sorted(s.where("dynamics", d -> num(d, "user_id") == uid), "publish_time", true)) {
                for (JsonObject p : NearbyApi.images(d)) {
                    pics.add(obj("simple_url", str(p, "big_url")));
                }
            }
            o.add("activity", arr(activity));
            o.add("medal", arr(medal));
            o.add("dynamicPics", arr(pics.subList(0, Math.min(4, pics.size()))));
            return o;
        });
        s.route("/user/queryUserFlower", r -> obj("flower_count", num(r.me(), "flower_count")));
        s.route("/user/sendFlowers", r -> giveFlowers(s, r, r.me(), r.user("receiveUserId"), r.num("flowers")));
        s.route("/user/queryFlowerDetailAndPopularityPageBean", r -> {
            JsonObject u = r.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : r.page(sorted(s.where("flowers", f -> num(f, "receive_user_id") == num(u, "id")), "create_time", true))) {
                JsonObject from = s.get("users", num(f, "user_id"));
                rows.add(obj("nickName", str(from, "nick_name"), "headUrl", str(from, "head_url"), "vipGrade", num(from, "vip_grade"),
                        "flowersNum", num(f, "flowers"), "createTime", str(f, "create_time")));
            }
            return obj("popolarValue", num(u, "popularity"), "flowersData", rows);
        });
        s.route("/user/queryUserGoldDetail", r -> {
            JsonObject u = r.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : r.page(sorted(s.where("gold_details", g -> num(g, "user_id") == num(u, "id")), "tradeGoldTime", true))) {
                rows.add(strs(pick(g, "tradeGoldDes", "tradeGoldTime", "tradeGold"), "tradeGold"));
            }
            return obj("goldCount", num(u, "gold_count"), "result", rows);
        });
        s.route("/user/queryUserWealth", r -> {
            JsonObject u = r.me();
            return obj("available_money_count", dbl(u, "money"),
                    "number", s.where("red_packets", p -> num(p, "receive_user_id") == num(u, "id") && num(p, "status") != 2).size());
        });
        s.route("/user/queryTransactionDetailPageBean", r -> {
            int uid = num(r.me(), "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : r.page(sorted(s.where("trades", t -> num(t, "user_id") == uid), "trade_time", true))) {
                rows.add(strs(pick(t, "payment_type", "trade_time", "trade_type", "trade_money", "trade_remark"), "trade_type", "trade_money"));
            }
            return rows;
        });
        s.route("/pay/queryRedPacketsInfo", r -> {
            JsonObject u = r.me();
            List<JsonObject> got = s.where("red_packets", p -> num(p, "receive_user_id") == num(u, "id"));
            List<JsonObject> sent = s.where("red_packets", p -> num(p, "user_id") == num(u, "id"));
            return obj("head_url", str(u, "head_url"), "nick_name", str(u, "nick_name"), "get_count", got.size(),
                    "send_count", sent.size(), "get_red_packets_money", money(got), "red_packets_money", money(sent));
        });
        s.route("/pay/queryRedPacketsPage", r -> {
            int uid = num(r.me(), "id");
            boolean got = r.num("type") == 2;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : r.page(sorted(s.where("red_packets", p -> num(p, got ? "receive_user_id" : "user_id") == uid), "create_time", true))) {
                JsonObject other = s.get("users", num(p, got ? "user_id" : "receive_user_id"));
                rows.add(obj("head_url", str(other, "head_url"), "nick_name", str(other, "nick_name"), "create_time", str(p, "create_time"),
                        "red_packets_money", dbl(p, "money"), "status", num(p, "status")));
            }
            return rows;
        });
        s.route("/pay/queryUserVipExplain", r -> {
            JsonObject u = r.me();
            JsonObject vip = pick(u, "head_url", "nick_name", "sex", "background_url>background", "vip_grade", "vip_expire_date",
                    "vip_value_count", "vip_day_number_total");
            vip.addProperty("age", age(str(u, "birthday")));
            vip.addProperty("next_vip_value_count", (num(u, "vip_grade") + 1) * 1000);
            List<JsonObject> privileges = new ArrayList<>();
            for (JsonObject p : s.table("vip_privileges")) {
                privileges.add(pick(p, "privilege_logo_url", "privilege_name", "privilege_description"));
            }
            return obj("userVip", vip, "userVipPrivileges", privileges);
        });
        s.route("/user/queryUserHonor", r -> {
            JsonObject u = r.me();
            List<JsonObject> got = new ArrayList<>();
            List<JsonObject> not = new ArrayList<>();
            double km = totalMeters(s.where("sports", sp -> num(sp, "user_id") == num(u, "id"))) / 1000;
            for (JsonObject h : s.where("honors", h -> num(h, "honor_image_type") == r.num("imageType") || r.num("imageType") == 0)) {
                (km >= dbl(h, "need_km") ? got : not).add(pick(h, "id", "honor_name", "mark_image_url", "honor_description", "honor_image_type"));
            }
            List<String> marks = new ArrayList<>();
            for (JsonObject h : got) {
                marks.add(str(h, "mark_image_url"));
            }
            return obj("userInfo", obj("head_url", str(u, "head_url"), "nick_name", str(u, "nick_name"),
                    "markImageUrlArray", String.join(",", marks)), "userHonor", got, "userNotHonor", not);
        });
        s.route("/user/queryUserHonorImage", r -> {
            JsonObject u = r.me();
            double km = totalMeters(s.where("sports", sp -> num(sp, "user_id") == num(u, "id"))) / 1000;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : s.where("honors", h -> km >= dbl(h, "need_km"))) {
                out.add(pick(h, "mark_image_url"));
            }
            return out;
        });
        s.route("/user/queryUserMedal", r -> medals(s, num(r.me(), "id")));
        s.route("/user/queryBlacklistPageBean", r -> {
            int uid = num(r.me(), "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : r.page(sorted(s.where("blacklist", b -> num(b, "user_id") == uid), "create_time", true))) {
                JsonObject u = s.get("users", num(b, "black_user_id"));
                rows.add(obj("id", num(b, "id"), "nickName", str(u, "nick_name"), "headUrl", str(u, "head_url"), "createTime", str(b, "create_time")));
            }
            return rows;
        });
        s.route("/user/updateBlacklist", r -> {
            if (s.delete("blacklist", b -> num(b, "id") == r.num("id")) == 0) {
                throw new Fail(0, "该用户不在黑名单中");
            }
            r.msg = "成功";
            return null;
        });
        s.route("/user/insertFeedback", r -> {
            s.insert("feedback", obj("user_id", num(r.me(), "id"), "content_info", r.str("content_info"), "create_time", now()));
            r.msg = "提交成功";
            return null;
        });
        s.route("/user/queryRunStepCount", r -> {
            int uid = num(r.me(), "id");
            String from = daysAgo(r.num("type") > 0 ? r.num("type") : 15);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject u : s.where("users", u -> num(u, "id") == uid || s.follows(uid, num(u, "id")))) {
                JsonObject o = obj("userId", num(u, "id"), "headUrl", str(u, "head_url"), "nickName", str(u, "nick_name"),
                        "sex", num(u, "sex"), "age", age(str(u, "birthday")), "address", str(u, "address"), "viplevel", num(u, "vip_grade"),
                        "background", str(u, "background_url"), "flower_count", num(u, "flower_count"),
                        "meters", totalMeters(s.where("sports", sp -> num(sp, "user_id") == num(u, "id") && str(sp, "create_time").compareTo(from) >= 0)));
                o.addProperty("mileage", km(dbl(o, "meters")));
                all.add(o);
            }
            all = sorted(all, "meters", true);
            JsonObject mine = null;
            for (int i = 0; i < all.size(); i++) {
                all.get(i).addProperty("sales_Rank", i + 1);
                if (num(all.get(i), "userId") == uid) {
                    mine = all.get(i);
                }
            }
            return obj("friend", r.page(all), "user", mine);
        });
        s.route("/user/querySportsDetailsByTime", r -> {
            int uid = num(r.me(), "id");
            Calendar c = Calendar.getInstance();
            c.setFirstDayOfWeek(Calendar.MONDAY);
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            c.add(Calendar.WEEK_OF_YEAR, -r.num("index"));
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            int target = num(r.me(), "objective_run") > 0 ? num(r.me(), "objective_run") : 6000;
            List<JsonObject> details = new ArrayList<>();
            List<JsonObject> percents = new ArrayList<>();
            for (int i = 0; i < 7; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
                String date = day.format(c.getTime());
                List<JsonObject> sports = s.where("sports", sp -> num(sp, "user_id") == uid && str(sp, "create_time").startsWith(date));
                int steps = 0;
                double kcal = 0;
                for (JsonObject sp : sports) {
                    steps += num(sp, "run_step_count");
                    kcal += dbl(sp, "calories_count");
                }
                if (!sports.isEmpty()) {
                    details.add(obj("create_time_total", date, "mileage_count_total", Double.parseDouble(km(totalMeters(sports))),
                            "calories_count_total", Math.round(kcal * 10) / 10.0, "run_step_count_total", steps));
                }
                percents.add(obj("day", date.substring(8), "dayStatus", sports.isEmpty() ? 0 : 1,
                        "percent", Math.min(100, steps * 100 / target)));
            }
            return obj("weekDetails", sorted(details, "create_time_total", true), "weekPercentDetails", percents);
        });
        s.route("/user/queryEveryDaySports", r -> {
            int uid = num(r.me(), "id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sp : sorted(s.where("sports", sp -> num(sp, "user_id") == uid
                    && (!r.has("date") || str(sp, "create_time").startsWith(r.str("date")))), "create_time", true)) {
                JsonObject o = pick(sp, "sports_date_m_d", "sports_date_h_m", "average_speed", "sports_trajectory_url",
                        "calories_count", "create_time", "sports_type", "hour_count");
                o.addProperty("mileage_count", Double.parseDouble(km(dbl(sp, "mileage_count"))));
                out.add(strs(o, "average_speed"));
            }
            return out;
        });
    }

    /** Flowers go from the sender's stock to the receiver's popularity, and are recorded for the receiver's list. */
    static Object giveFlowers(StubServer s, Req r, JsonObject from, JsonObject to, int n) {
        if (num(from, "id") == num(to, "id")) {
            throw new Fail(0, "不能给自己送花");
        }
        takeFlowers(from, n);
        inc(to, "popularity", n);
        s.insert("flowers", obj("user_id", num(from, "id"), "receive_user_id", num(to, "id"), "flowers", n, "create_time", now()));
        r.msg = "送花成功";
        return null;
    }

    static void takeFlowers(JsonObject from, int n) {
        if (n <= 0) {
            throw new Fail(0, "请选择鲜花数量");
        }
        if (num(from, "flower_count") < n) {
            throw new Fail(0, "鲜花不足");
        }
        inc(from, "flower_count", -n);
    }

    private static int flowersTo(StubServer s, int uid, String day) {
        int n = 0;
        for (JsonObject f : s.where("flowers", f -> num(f, "receive_user_id") == uid && str(f, "create_time").startsWith(day))) {
            n += num(f, "flowers");
        }
        return n;
    }

    private static int todaySteps(StubServer s, int uid) {
        int n = 0;
        for (JsonObject sp : s.where("sports", sp -> num(sp, "user_id") == uid && str(sp, "create_time").startsWith(today()))) {
            n += num(sp, "run_step_count");
        }
        return n;
    }

    /** Medals with medelStatus 1 once the user's total mileage reaches need_km. */
    private static List<JsonObject> medals(StubServer s, int uid) {
        double km = totalMeters(s.where("sports", sp -> num(sp, "user_id") == uid)) / 1000;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.table("medals")) {
            JsonObject o = pick(m, "id", "small_gray_image_url", "big_gray_image_url", "small_light_image_url", "big_light_image_url",
                    "medal_description");
            o.addProperty("medelStatus", km >= dbl(m, "need_km") ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> interests(StubServer s, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        String ids = str(u, "type_detail_interest_id");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            JsonObject t = id.trim().isEmpty() ? null : s.get("type_details", Integer.parseInt(id.trim()));
            if (t != null) {
                out.add(pick(t, "id>type_detail_id", "name>type_detail_name"));
            }
        }
        return out;
    }

    private static List<String> names(List<JsonObject> types) {
        List<String> out = new ArrayList<>();
        for (JsonObject t : types) {
            out.add(str(t, "type_detail_name"));
        }
        return out;
    }

    static double totalMeters(List<JsonObject> sports) {
        double m = 0;
        for (JsonObject sp : sports) {
            m += dbl(sp, "mileage_count");
        }
        return m;
    }

    /** Metres as kilometres with two decimals. */
    static String km(double meters) {
        return String.format(Locale.US, "%.2f", meters / 1000);
    }

    private static double money(List<JsonObject> packets) {
        double sum = 0;
        for (JsonObject p : packets) {
            sum += dbl(p, "money");
        }
        return Math.round(sum * 100) / 100.0;
    }

    private static String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static String constellation(String birthday) {
        if (birthday == null || birthday.length() < 10) {
            return null;
        }
        int month = Integer.parseInt(birthday.substring(5, 7));
        int day = Integer.parseInt(birthday.substring(8, 10));
        int[] edges = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        return CONSTELLATIONS[day < edges[month - 1] ? month - 1 : month % 12];
    }
}
