/*
 * Stand-in server, account area: login (phone + SHA-256 digest, stored token or third-party id), sign-up and
 * find-password with verify codes, password change, logout, version check and the OSS upload token.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

import static stubserver.StubServer.*;

class AccountApi {
    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        s.route("/user/login", r -> {
            JsonObject u;
            if (r.has("phone")) {
                u = s.first("users", o -> r.str("phone").equals(str(o, "phone")));
                if (u == null) {
                    throw new Fail(4, "该手机号未注册");
                }
                if (!r.has("passWord") || !r.str("passWord").equalsIgnoreCase(str(u, "password"))) {
                    throw new Fail(2, "密码错误");
                }
            } else {
                if (!r.has("token")) {
                    throw new Fail(0, "请先登录");
                }
                u = s.first("users", o -> r.str("token").equals(str(o, "token")));
                if (u == null) {
                    throw new Fail(4, "登录已失效，请重新登录");
                }
            }
            r.msg = "登录成功";
            return loggedIn(u, r);
        });
        s.route("/user/queryUserThirdLogin", r -> {
            if (!r.has("openId")) {
                throw new Fail(4, "授权失败");
            }
            String third = r.str("type") + ":" + r.str("openId");
            JsonObject u = s.first("users", o -> third.equals(str(o, "third_id")));
            if (u == null) {
                u = s.insert("users", obj("third_id", third, "nick_name", r.str("nickName"), "head_url", r.str("headUrl"),
                        "sex", "1".equals(r.str("sex")) ? 1 : 0, "weight", 60, "athletics_status", 1, "create_time", now()));
            }
            r.msg = "登录成功";
            return loggedIn(u, r);
        });
        s.route("/user/sendRegCode", r -> {
            if (registered(s, r.str("phone"))) {
                throw new Fail(0, "该手机号已注册");
            }
            return sendCode(s, r);
        });
        s.route("/user/submitRegCode", r -> checkCode(s, r));
        s.route("/user/regUser", r -> {
            if (!("ok:" + r.str("phone")).equals(s.codes.get(r.str("phone")))) {
                throw new Fail(2, "请先验证手机号");
            }
            if (registered(s, r.str("phone"))) {
                throw new Fail(2, "该手机号已注册");
            }
            s.codes.remove(r.str("phone"));
            s.insert("users", obj("phone", r.str("phone"), "password", r.str("passWord"), "nick_name", r.str("nickName"),
                    "sex", r.num("sex"), "birthday", r.str("birthday"), "head_url", r.str("headUrl"),
                    "address", r.str("address"), "weight", 60, "height", 170, "athletics_status", 1, "create_time", now()));
            r.msg = "注册成功，请登录";
            return null;
        });
        s.route("/user/sendCode", r -> {
            if (!registered(s, r.str("phone"))) {
                throw new Fail(0, "该手机号未注册");
            }
            return sendCode(s, r);
        });
        s.route("/user/submitVCode", r -> checkCode(s, r));
        s.route("/user/submitPassword", r -> {
            JsonObject u = s.first("users", o -> r.has("phone") && r.str("phone").equals(str(o, "phone")));
            if (u == null) {
                throw new Fail(0, "该手机号未注册");
            }
            if (!("ok:" + r.str("phone")).equals(s.codes.remove(r.str("phone")))) {
                throw new Fail(3, "请先验证手机号");
            }
            u.addProperty("password", r.str("passWord"));
            u.remove("token");
            r.msg = "密码重置成功，请重新登录";
            return null;
        });
        s.route("/user/updatePassWordOne", r -> {
            JsonObject u = r.me();
            if (!r.str("oldPwd").equalsIgnoreCase(str(u, "password"))) {
                throw new Fail(2, "原密码错误");
            }
            u.addProperty("password", r.str("newPwd"));
            u.remove("token");
            r.msg = "密码修改成功，请重新登录";
            return null;
        });
        s.route("/user/DeleteExiAccount", r -> {
            r.me().remove("token");
            r.msg = "已退出登录";
            return null;
        });
        s.route("/version/cversion", r -> {
            JsonObject v = s.first("versions", o -> num(o, "platform_type") == r.num("platformType"));
            if (v == null) {
                throw new Fail(0, "没有版本信息");
            }
            return v;
        });
        // The key id and secret are fixed strings, and the token is a random UUID. These are not
        // real OSS credentials, so any upload signed with them would be refused by the real OSS
        // service, which only accepts temporary keys it has issued itself.
        s.route("/secret/getServiceSecret", r -> obj("keyId", "stub-key-id", "keySecret", "stub-key-secret",
                "Token", UUID.randomUUID().toString(), "Expiration", "2099-12-31T00:00:00Z"));
    }

    private static boolean registered(StubServer s, String phone) {
        return phone != null && s.first("users", o -> phone.equals(str(o, "phone"))) != null;
    }

    private static Object sendCode(StubServer s, Req r) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        s.codes.put(r.str("phone"), code);
        // The code only goes to this log. Nothing is sent to the phone, unlike a real sign-up
        // service that texts it, so during testing you have to read the code from the server
        // output.
        log("verify code for " + r.str("phone") + ": " + code);
        r.msg = "验证码已发送";
        return null;
    }

    /** A right code marks the phone as verified ("ok:" + phone) for the sign-up or reset that follows. */
    private static Object checkCode(StubServer s, Req r) {
        String sent = s.codes.get(r.str("phone"));
        if (sent == null || sent.startsWith("ok:")) {
            throw new Fail(3, "请先获取验证码");
        }
        if (!sent.equals(r.str("code"))) {
            throw new Fail(2, "验证码错误");
        }
        s.codes.put(r.str("phone"), "ok:" + r.str("phone"));
        return null;
    }

    private static JsonObject loggedIn(JsonObject u, Req r) {
        if (!u.has("token") || u.get("token").isJsonNull()) {
            u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        }
        if (r.has("latiTude") && r.dbl("latiTude") != 0) {
            u.addProperty("lat", r.dbl("latiTude"));
            u.addProperty("lng", r.dbl("longiTude"));
        }
        u.addProperty("login_time", now());
        return obj("token", str(u, "token"), "userId", num(u, "id"), "nick_name", orEmpty(str(u, "nick_name")),
                "head_url", orEmpty(str(u, "head_url")), "weight", num(u, "weight"));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
