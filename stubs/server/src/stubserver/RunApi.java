/*
 * Stand-in server, running area: uploaded sport sessions, the daily step target, and the competitive part
 * (my card, opponents nearby, among friends or at random, challenge messages, rankings and flowers).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static stubserver.StubServer.*;

class RunApi {
    private static final Random RANDOM = new Random();
    private static final String[] SPORTS = {"跑步", "步行", "骑行", "轮滑"};

    static void register(StubServer s) {
        s.route("/userSport/insertUserSports", r -> {
            JsonObject u = r.me();
            if (r.dbl("mileageCount") <= 0) {
                throw new Fail(0, "运动距离太短");
            }
            s.insert("sports", obj("user_id", num(u, "id"), "sports_type", r.num("sportsType"), "mileage_count", r.dbl("mileageCount"),
                    "calories_count", r.dbl("caloriesCount"), "hour_count", r.str("hourCount"), "average_speed", r.str("averageSpeed"),
                    "tempo_run_pace", r.str("tempoRunPace"), "sports_trajectory_url", r.str("sportsTrajectoryUrl"),
                    "sports_date_m_d", r.str("sportsDateMD"), "sports_date_h_m", r.str("sportsDateHM"),
                    "run_step_count", r.num("runStepCount"), "create_time", now()));
            int gold = (int) (r.dbl("mileageCount") / 1000);
            if (gold > 0) {
                inc(u, "gold_count", gold);
                s.insert("gold_details", obj("user_id", num(u, "id"), "tradeGoldDes", "运动奖励", "tradeGoldTime", now(), "tradeGold", gold));
            }
            r.msg = "上传成功";
            return null;
        });
        s.route("/userSport/ioruUserSportObjective", r -> {
            if (r.num("objectiveRun") <= 0) {
                throw new Fail(0, "请选择目标步数");
            }
            r.me().addProperty("objective_run", r.num("objectiveRun"));
            r.msg = "设置成功";
            return null;
        });
        s.route("/userSport/queryChallengeUserInfo", r -> {
            JsonObject u = r.me();
            JsonObject o = strs(pick(u, "head_url", "nick_name", "sex", "birthday", "athletics_level", "victory_num", "failure_num",
                    "gold_count", "popularity>give_count"), "sex", "athletics_level", "victory_num", "failure_num", "gold_count", "give_count");
            o.addProperty("age", age(str(u, "birthday")));
            o.addProperty("total_num", String.valueOf(num(u, "victory_num") + num(u, "failure_num")));
            o.addProperty("odds", String.valueOf(odds(u)));
            return o;
        });
        s.route("/userSport/queryRandomUserPageBean", r -> {
            List<JsonObject> users = s.where("users", u -> num(u, "athletics_status") == 1);
            if (users.isEmpty()) {
                throw new Fail(0, "暂时没有找到对手");
            }
            JsonObject u = users.get(RANDOM.nextInt(users.size()));
            JsonObject o = strs(pick(u, "head_url", "nick_name", "sex", "athletics_level", "victory_num", "failure_num"),
                    "sex", "athletics_level", "victory_num", "failure_num");
            o.addProperty("age", age(str(u, "birthday")));
            o.addProperty("odds", String.valueOf(odds(u)));
            return o;
        });
        s.route("/userSport/queryNearbyUserPageBean", r -> {
            int uid = num(r.me(), "id");
            return opponents(r, r.nearest(copies(s.where("users", u -> num(u, "id") != uid && u.has("lat"))), "lat", "lng"));
        });
        s.route("/userSport/queryFirendsUserPageBean", r -> {
            int uid = num(r.me(), "id");
            return opponents(r, r.nearest(copies(s.where("users", u -> s.relation(uid, num(u, "id")) == 2)), "lat", "lng"));
        });
        s.route("/userSport/queryChallengeRanking", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject u : sorted(s.table("users"), "integral", true)) {
                JsonObject o = ranked(u, all.size() + 1);
                o.addProperty("athleticsLevel", num(u, "athletics_level"));
                o.addProperty("integral", num(u, "integral"));
                o.addProperty("odds", odds(u));
                o.addProperty("victoryNum", num(u, "victory_num"));
                o.addProperty("totalNum", num(u, "victory_num") + num(u, "failure_num"));
                all.add(o);
            }
            return ranking(r, all);
        });
        s.route("/userSport/queryPopularityRanking", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject u : sorted(s.table("users"), "popularity", true)) {
                JsonObject o = ranked(u, all.size() + 1);
                o.addProperty("giveCount", num(u, "popularity"));
                all.add(o);
            }
            return ranking(r, all);
        });
        s.route("/userSport/queryMessageList", r -> {
            int uid = num(r.me(), "id");
            List<JsonObject> all = sorted(s.where("challenges", c -> num(c, "to_user_id") == uid), "create_time", true);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.page(all)) {
                JsonObject u = s.get("users", num(c, "user_id"));
                rows.add(obj("challenge_id", num(c, "id"), "nick_name", str(u, "nick_name"), "age", age(str(u, "birthday")),
                        "distance", r.has("lat") && u.has("lat") ? Math.round(meters(r.dbl("lat"), r.dbl("lng"), dbl(u, "lat"), dbl(u, "lng"))) : 0,
                        "msg_source", num(c, "source"), "content", str(c, "content"), "athletics_level", num(u, "athletics_level"),
                        "mgs_result", num(c, "mgs_result")));
            }
            return obj("rows", rows, "total", all.size(), "pageNumber", Math.max(r.num("page"), 1));
        });
        s.route("/userSport/querymsgUserInfo", r -> {
            int uid = num(r.me(), "id");
            JsonObject c = s.first("challenges", o -> num(o, "id") == r.num("challengeId") && num(o, "to_user_id") == uid);
            if (c == null) {
                throw new Fail(0, "挑战消息不存在");
            }
            JsonObject u = s.get("users", num(c, "user_id"));
            JsonObject o = pick(u, "head_url", "nick_name", "sex", "birthday", "athletics_level", "victory_num", "failure_num", "gold_count");
            o.addProperty("age", age(str(u, "birthday")));
            o.addProperty("total_num", num(u, "victory_num") + num(u, "failure_num"));
            o.addProperty("odds", odds(u));
            o.addProperty("source", num(c, "source"));
            o.addProperty("manifesto", str(c, "manifesto"));
            o.addProperty("challenge_music", str(c, "challenge_music"));
            o.addProperty("the_game_often", oftenSport(s, num(u, "id")));
            return o;
        });
        s.route("/userSport/updateMgsState", r -> {
            JsonObject c = s.must("challenges", r.num("mgsId"), "挑战消息");
            c.addProperty("mgs_result", r.num("mgsResult"));
            r.msg = "成功";
            return null;
        });
        s.route("/userSport/queryUserGetFlower", r -> {
            JsonObject u = r.me();
            return obj("flower_count", num(u, "flower_count"), "give_count", num(u, "popularity"));
        });
        s.route("/userSport/queryUserSendFlowers", r -> ProfileApi.giveFlowers(s, r, r.me(), r.user("userId"), r.num("flowerNum")));
    }

    /** Win rate as a fraction with two decimals. */
    private static double odds(JsonObject u) {
        int total = num(u, "victory_num") + num(u, "failure_num");
        return total == 0 ? 0 : Math.round(num(u, "victory_num") * 100.0 / total) / 100.0;
    }

    private static JsonObject opponents(Req r, List<JsonObject> users) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : r.page(users)) {
            rows.add(obj("userId", num(u, "id"), "headUrl", str(u, "head_url"), "nickName", str(u, "nick_name"), "sex", num(u, "sex"),
                    "age", age(str(u, "birthday")), "birthday", str(u, "birthday"), "athleticsLevel", num(u, "athletics_level"),
                    "athleticsStatus", num(u, "athletics_status"), "odds", (int) Math.round(odds(u) * 100),
                    "victoryNum", num(u, "victory_num"), "failureNum", num(u, "failure_num"),
                    "distance", u.has("lnglatlenght") ? str(u, "lnglatlenght") : null));
        }
        return obj("newnearbyFirends", rows, "total", users.size(), "pageNumber", Math.max(r.num("page"), 1));
    }

    private static JsonObject ranked(JsonObject u, int rank) {
        return obj("userId", num(u, "id"), "headUrl", str(u, "head_url"), "nickName", str(u, "nick_name"), "sex", num(u, "sex"),
                "age", age(str(u, "birthday")), "address", str(u, "address"), "viplevel", num(u, "vip_grade"), "sales_Rank", rank);
    }

    private static JsonObject ranking(Req r, List<JsonObject> all) {
        int uid = num(r.me(), "id");
        JsonObject mine = null;
        for (JsonObject o : all) {
            if (num(o, "userId") == uid) {
                mine = o;
            }
        }
        JsonObject bean = r.pageBean(all);
        bean.add("userRanking", mine);
        return bean;
    }

    private static String oftenSport(StubServer s, int uid) {
        int[] counts = new int[SPORTS.length];
        for (JsonObject sp : s.where("sports", sp -> num(sp, "user_id") == uid)) {
            counts[Math.max(0, Math.min(SPORTS.length - 1, num(sp, "sports_type")))]++;
        }
        int best = 0;
        for (int i = 1; i < counts.length; i++) {
            best = counts[i] > counts[best] ? i : best;
        }
        return SPORTS[best];
    }
}
