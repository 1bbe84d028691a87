// Stand-in for the app's REST backend, written from the app's own calls: sign-in (SMS code,
// password, WeChat and carrier one-key stand-ins), profile, passwords, addresses, identity checks,
// feedback and uploads, collections, footprints, system messages and the app version check.
package stubserver;

import static stubserver.StubServer.b;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.i;
import static stubserver.StubServer.list;
import static stubserver.StubServer.md5;
import static stubserver.StubServer.now;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.page;
import static stubserver.StubServer.s;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

final class Accounts {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final StubServer s;
    final Map<String, JsonObject> users = new LinkedHashMap<>();  // userId -> user
    private final Map<String, String> tokens = new HashMap<>();    // token -> userId
    final Map<String, String> sms = new HashMap<>();               // phone -> last code sent
    private final Map<String, Integer> smsFails = new HashMap<>();
    private final Map<String, String> resetTickets = new HashMap<>(); // checkCode ticket -> phone
    private final Map<String, String> wechatUsers = new HashMap<>();  // openId -> userId
    private final Map<String, String> carrierTokens = new HashMap<>(); // one-key token -> phone
    private final Set<String> carrierPhones = new HashSet<>();
    private final List<JsonObject> addresses = new ArrayList<>();
    final Map<String, JsonObject> identities = new HashMap<>();     // userId -> identity check
    final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> projectCollects = new ArrayList<>();
    private final List<JsonObject> questionCollects;
    private final List<JsonObject> courseLog = new ArrayList<>(), teacherLog = new ArrayList<>();
    private final Set<String> readMessages = new HashSet<>(), confirmedMessages = new HashSet<>(); // userId/messageId
    private final List<JsonObject> versions;

    Accounts(StubServer s) {
        this.s = s;
        for (JsonObject u : list(s.seed, "users")) {
            JsonObject user = u.deepCopy();
            user.addProperty("password", s(u, "password").isEmpty() ? "" : md5(s(u, "password")));
            users.put(s(u, "userId"), user);
        }
        questionCollects = list(s.seed, "collectedQuestions");
        questionCollects.forEach(q -> q.addProperty("status", 1));
        versions = list(s.seed, "versions");

        s.on("GET", "sso/sso/sendVerificationCode/v1", this::sendCode);
        s.on("POST", "login/phone/code/v1", r -> {
            String phone = r.need("phoneNum", "请输入手机号");
            checkSms(phone, r.need("verificationCode", "请输入验证码"));
            return login(userByPhone(phone, true));
        });
        s.on("POST", "login/phone/password/v1", r -> {
            JsonObject u = userByPhone(r.need("phoneNum", "请输入手机号"), false);
            String pwd = r.need("password", "请输入密码").toLowerCase();
            if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(pwd)) throw fail("手机号或密码错误");
            return login(u);
        });
        // WeChat sign-in stand-in: the code from the WeChat SDK stand-in names the open id.
        s.on("POST", "sso/sso/wechatOauth/getUnionIdAndOpenId/v1", r -> {
            String code = r.need("wechatCode", "微信授权失败");
            String openId = "wx-" + md5(code).substring(0, 16);
            return obj("openid", openId, "access_token", UUID.randomUUID().toString(), "expires_in", 7200,
                    "refresh_token", UUID.randomUUID().toString(), "scope", "snsapi_userinfo", "unionid", "un-" + openId);
        });
        s.on("POST", "login/scanWechatCode/v1", r -> {
            String uid = wechatUsers.get(r.need("openId", "微信授权失败"));
            if (uid == null || !users.containsKey(uid)) throw new StubServer.ApiError(10023, "需要绑定手机号");
            return login(users.get(uid));
        });
        s.on("POST", "sso/sso/bindWechatPhoneNum/v1", r -> {
            String openId = r.need("openId", "微信授权失败"), phone = r.need("phoneNumber", "请输入手机号");
            checkSms(phone, r.need("checkCode", "请输入验证码"));
            JsonObject u = userByPhone(phone, true);
            wechatUsers.put(openId, s(u, "userId"));
            return login(u);
        });
        // Carrier one-key sign-in stand-in: a token from carrierToken(phone) names the phone.
        s.on("GET", "operatorkeylogin/uni/operator/getPhone/v1", r -> {
            String phone = carrierTokens.remove(r.need("accessToken", "一键登录失败"));
            if (phone == null) throw fail("一键登录失败，请使用其他方式登录");
            carrierPhones.add(phone);
            return phone;
        });
        s.on("POST", "hjh/operator/phone/login/v1", r -> {
            String phone = r.need("phoneNum", "一键登录失败");
            if (!carrierPhones.remove(phone)) throw fail("一键登录失败，请使用其他方式登录");
            JsonObject u = userByPhone(phone, true);
            return userView(u, login(u).get("access_token").getAsString());
        });
        s.on("GET", "account/account/get/appUserInfo/v1", r -> userView(r.user(), r.token));
        s.on("POST", "account/account/update/user/v1", r -> {
            JsonObject u = r.user();
            for (String k : new String[]{"nickName", "sex", "avatar"}) if (r.str(k) != null) u.addProperty(k, r.str(k));
            return 1;
        });
        s.on("POST", "account/account/updateUserRealPassword/v1", r -> {
            JsonObject u = r.user();
            String pwd = newPassword(r);
            if (!s(u, "password").isEmpty() && !s(u, "password").equals(s(r.b(), "oldRealPassword").toLowerCase())) throw fail("原密码错误");
            u.addProperty("password", pwd);
            return true;
        });
        s.on("POST", "sso/sso/checkCode/v1", r -> {
            String phone = r.need("phoneNumber", "请输入手机号");
            checkSms(phone, r.need("checkCode", "请输入验证码"));
            String ticket = UUID.randomUUID().toString().replace("-", "");
            resetTickets.put(ticket, phone);
            return ticket;
        });
        s.on("POST", "account/account/updateUserRealPasswordCode/v1", r -> {
            String phone = r.need("phoneNumber", "请输入手机号"), code = r.need("code", "请先验证手机号");
            if (!phone.equals(resetTickets.get(code))) checkSms(phone, code);
            resetTickets.remove(code);
            JsonObject u = userByPhone(phone, false);
            if (u == null) throw fail("该手机号未注册");
            u.addProperty("password", newPassword(r));
            return true;
        });
        s.on("GET", "account/account/get/logout/v1", r -> {
            String uid = r.uid();
            users.remove(uid);
            tokens.values().removeIf(uid::equals);
            wechatUsers.values().removeIf(uid::equals);
            addresses.removeIf(a -> uid.equals(s(a, "appUserId")));
            return null;
        });

        // Addresses
        s.on("GET", "account/app/address/list/v1", r -> {
            String uid = r.uid();
            return addresses.stream().filter(a -> uid.equals(s(a, "appUserId")))
                    .sorted((x, y) -> Boolean.compare(b(y, "isDefault"), b(x, "isDefault"))).collect(Collectors.toList());
        });
        s.on("GET", "account/app/address/detail/v1", r -> {
            JsonObject a = address(r).deepCopy();
            a.addProperty("isDefault", b(a, "isDefault") ? 1 : 0);
            a.addProperty("hidePhoneNumber", StubServer.maskPhone(s(a, "phoneNumber")));
            return a;
        });
        s.on("POST", "account/app/address/add/v1", r -> {
            String uid = r.uid();
            JsonObject a = obj("id", s.newId(), "appUserId", uid, "sysAppUserId", uid, "createUser", uid, "updateUser", uid,
                    "createTime", now(), "updateTime", now(), "isDefault", false, "isDel", false, "town", "");
            for (String k : new String[]{"userName", "phoneNumber", "userAddress", "province", "city", "district"}) a.addProperty(k, r.need(k, "请完善收货信息"));
            addresses.add(a);
            setDefault(a, r.bool("isDefault") || addresses.stream().noneMatch(x -> x != a && uid.equals(s(x, "appUserId"))));
            return s(a, "id");
        });
        s.on("POST", "account/app/address/update/v1", r -> {
            JsonObject a = address(r);
            for (String k : new String[]{"userName", "phoneNumber", "userAddress", "province", "city", "district", "town"}) {
                if (r.str(k) != null) a.addProperty(k, r.str(k));
            }
            a.addProperty("updateTime", now());
            if (r.str("isDefault") != null) setDefault(a, r.bool("isDefault"));
            return null;
        });
        s.on("GET", "account/app/address/delete/v1", r -> {
            JsonObject a = address(r);
            addresses.remove(a);
            if (b(a, "isDefault")) addresses.stream().filter(x -> s(x, "appUserId").equals(s(a, "appUserId"))).findFirst().ifPresent(x -> setDefault(x, true));
            return null;
        });
        s.on("GET", "account/app/address/getDefaultAddr/v1", r -> {
            String uid = r.uid();
            // The pay screens swallow 10309 silently: no default address yet.
            return addresses.stream().filter(a -> uid.equals(s(a, "appUserId")) && b(a, "isDefault")).findFirst()
                    .orElseThrow(() -> new StubServer.ApiError(10309, "暂无默认地址"));
        });

        // Identity verification (reviewed at once: a well-formed submission passes)
        s.on("GET", "account/certificate/check/findByUser/v1", r -> identities.get(r.uid()));
        s.on("POST", "account/certificate/check/insert/v1", r -> {
            JsonObject u = r.user();
            int cardType = r.num("cardType", 0);
            String cardId = r.need("cardId", "请输入证件号码").toUpperCase(), front = r.need("front", "请上传证件照片");
            String back = cardType == 0 ? r.need("back", "请上传身份证反面照片") : "";
            boolean valid = cardType == 0 ? cardId.matches("\\d{17}[\\dX]") : cardId.matches("[A-Z0-9]{5,20}");
            JsonObject id = obj("id", s.newId(), "appUserId", s(u, "userId"), "fullName", r.need("fullName", "请输入姓名"),
                    "cardId", cardId, "cardType", cardType, "front", front, "back", back, "phone", s(u, "phoneNumber"),
                    "createTime", now(), "status", valid ? 3 : 2, "remark", valid ? "" : "证件号码格式不正确");
            identities.put(s(u, "userId"), id);
            return null;
        });
        // OCR stand-in: no recogniser here, so nothing is recognised (no data; the typed fields stay).
        s.on("POST", "educational/exam/student/pub-door/ocr/idCard/v1", r -> {
            r.user();
            if (!s.isServed(r.need("path", "请上传身份证照片"))) throw fail("图片不存在，请重新上传");
            return null;
        });

        // Feedback and uploads
        s.on("POST", "file/sys/file/upload", r -> {
            r.user();
            List<String> urls = new ArrayList<>();
            for (StubServer.Part p : r.parts) if ("file".equals(p.name)) urls.add(s.store(p.filename, p.data));
            if (urls.isEmpty()) throw fail("请选择要上传的文件");
            return String.join(",", urls);
        });
        s.on("POST", "account/feedback/save", r -> {
            JsonObject f = obj("id", s.newId(), "userId", r.uid(), "feedbackType", r.num("feedbackType", 0),
                    "feedbackMsg", r.need("feedbackMsg", "请输入反馈内容"), "userName", r.str("userName"),
                    "userPhone", r.str("userPhone"), "pictureUrl", r.str("pictureUrl"), "createTime", now());
            feedback.add(f);
            return null;
        });

        // Course collections
        s.on("POST", "account/projectCollection/getProjectStatus", r ->
                obj("status", collect(r.uid(), r.need("projectId", "课程不存在")) != null ? 1 : 2));
        s.on("POST", "account/projectCollection/collectionProject", r -> {
            String uid = r.uid(), pid = r.need("projectId", "课程不存在");
            JsonObject c = collect(uid, pid);
            if (r.num("status", 1) == 1 && c == null) {
                s.catalog.project(pid);
                projectCollects.add(0, obj("id", s.newId(), "userId", uid, "projectId", pid, "createTime", now()));
            } else if (r.num("status", 1) == 2 && c != null) {
                projectCollects.remove(c);
            }
            return null;
        });
        s.on("POST", "account/projectCollection/selectPageList", r -> {
            String uid = r.uid();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : projectCollects) {
                JsonObject p = s.catalog.projects.get(s(c, "projectId"));
                if (!uid.equals(s(c, "userId")) || p == null) continue;
                rows.add(obj("id", s(c, "id"), "projectId", s(p, "id"), "projectName", s(p, "name"), "describe", s(p, "describe"),
                        "projectImage", s.catalog.cover(p), "soldBase", i(p, "sales"), "status", 1, "createTime", s(c, "createTime")));
            }
            return page(rows, r, 10);
        });
        s.on("POST", "account/projectCollection/selectOneDetail", r -> s.catalog.detail(s.catalog.project(r.need("projectId", "课程不存在")), r.userOrNull()));

        // Collected exam questions (collected elsewhere; the app lists, opens and toggles them)
        s.on("POST", "account/courseCollection/selectPageList", r -> {
            String uid = r.uid();
            return page(questionCollects.stream().filter(q -> uid.equals(s(q, "userId")) && i(q, "status") == 1)
                    .collect(Collectors.toList()), r, 10);
        });
        s.on("POST", "account/courseCollection/collectionCourse", r -> {
            String uid = r.uid(), cid = s(r.b(), "courseId"), qid = s(r.b(), "questionId");
            JsonObject q = questionCollects.stream().filter(x -> uid.equals(s(x, "userId")) && cid.equals(s(x, "courseId"))
                    && qid.equals(s(x, "questionId"))).findFirst().orElseThrow(() -> fail("题目不存在"));
            q.addProperty("status", r.num("status", 1) == 1 ? 1 : 2);
            return null;
        });
        s.on("POST", "account/courseCollection/selectOneDetail", r -> {
            String uid = r.uid(), id = r.need("id", "题目不存在");
            JsonObject q = questionCollects.stream().filter(x -> uid.equals(s(x, "userId")) && id.equals(s(x, "id")))
                    .findFirst().orElseThrow(() -> fail("题目不存在"));
            return obj("id", s(q, "questionId"), "content", s(q, "content"), "createTime", s(q, "createTime"));
        });

        // Footprints
        s.on("POST", "teaching/courseLog/add", r -> log(courseLog, r, "courseId", "coverUrl", "courseName", "description"));
        s.on("GET", "teaching/courseLog/browseList", r -> page(mine(courseLog, r.uid()), r, 10));
        s.on("POST", "teaching/teacherLog/add", r -> log(teacherLog, r, "teacherId", "headUrl", "fullName", "jobTitle"));
        s.on("GET", "teaching/teacherLog/browseList", r -> page(mine(teacherLog, r.uid()), r, 10));

        // System messages
        s.on("POST", "center/message/getMessageList/v1", r -> {
            String uid = r.uid();
            return page(list(s.seed, "messages").stream().map(m -> message(uid, m)).collect(Collectors.toList()), r, 10);
        });
        s.on("GET", "center/message/getAllLookType/v1/*", r -> {
            String uid = r.uid();
            return (int) list(s.seed, "messages").stream().filter(m -> !readMessages.contains(uid + "/" + s(m, "id"))).count();
        });
        s.on("GET", "center/message/allLookMessage/v1/*", r -> {
            String uid = r.uid();
            list(s.seed, "messages").forEach(m -> readMessages.add(uid + "/" + s(m, "id")));
            return null;
        });
        s.on("GET", "center/message/getMessageInfo/v1/*", r -> {
            String uid = r.uid();
            JsonObject m = messageById(r.last);
            readMessages.add(uid + "/" + r.last);
            return message(uid, m);
        });
        s.on("GET", "center/message/getNotarizeType/v1/*", r -> {
            String uid = r.uid();
            if (i(messageById(r.last), "notarizeType") != 1) throw fail("该消息无需确认");
            confirmedMessages.add(uid + "/" + r.last);
            readMessages.add(uid + "/" + r.last);
            return null;
        });

        // App version: answers from the version the app sends (its own, digits without dots)
        s.on("GET", "dictionary/version/getTypeAndContent", r -> {
            int mine = r.num("versionContent", 0), type = r.num("versionType", 2);
            JsonObject latest = null;
            for (JsonObject v : versions) {
                if (b(v, "enabled") && i(v, "versionType") == type && (latest == null || code(v) > code(latest))) latest = v;
            }
            if (latest == null) return null;
            JsonObject out = latest.deepCopy();
            out.remove("enabled");
            if (code(latest) <= mine) out.addProperty("versionUpgradeType", 3);
            return out;
        });
    }

    // ---- sign-in ---------------------------------------------------------------------------

    private Object sendCode(StubServer.Req r) {
        String phone = r.need("phoneNum", "请输入手机号");
        if (!phone.matches("(1\\d{10})|(852\\d{8})")) throw fail("请输入正确的手机号");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        sms.put(phone, code);
        smsFails.remove(phone);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return "验证码已发送";
    }

    /** Checks and uses up the last code sent to the phone (or to its +852 form). */
    private void checkSms(String phone, String code) {
        String key = sms.containsKey(phone) ? phone : "852" + phone;
        String sent = sms.get(key);
        if (sent == null) throw fail("请先获取验证码");
        if (!sent.equals(code.trim())) {
            int fails = smsFails.merge(key, 1, Integer::sum);
            if (fails < 5) throw fail("验证码错误");
            sms.remove(key);
            throw new StubServer.ApiError(110062, "验证码错误次数过多，请重新获取");
        }
        sms.remove(key);
        smsFails.remove(key);
    }

    private JsonObject userByPhone(String phone, boolean register) {
        for (JsonObject u : users.values()) if (phone.equals(s(u, "phoneNumber"))) return u;
        if (!register) return null;
        String id = s.newId();
        JsonObject u = obj("userId", id, "phoneNumber", phone, "nickName", "学员" + phone.substring(phone.length() - 4),
                "sex", "2", "avatar", "", "email", "", "password", "");
        users.put(id, u);
        return u;
    }

    private JsonObject login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(u, "userId"));
        return obj("access_token", token, "token_type", "bearer", "expires_in", 2592000, "userId", s(u, "userId"));
    }

    JsonObject userByToken(String token) {
        String uid = tokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    /** The user as UserInfoBean reads it; a set password shows only as a placeholder. */
    private JsonObject userView(JsonObject u, String token) {
        JsonObject id = identities.get(s(u, "userId"));
        return obj("userId", s(u, "userId"), "access_token", token, "phoneNumber", s(u, "phoneNumber"),
                "username", s(u, "phoneNumber"), "nickName", s(u, "nickName"), "email", s(u, "email"), "sex", s(u, "sex"),
                "avatar", s(u, "avatar"), "realPassword", s(u, "password").isEmpty() ? "" : "******",
                "cardType", i(id, "cardType"), "status", id == null ? 4 : i(id, "status"),
                "cardId", s(id, "cardId"), "fullName", s(id, "fullName"));
    }

    private static String newPassword(StubServer.Req r) {
        String pwd = r.need("realPassword", "请输入新密码").toLowerCase();
        if (!pwd.equals(s(r.b(), "confirmRealPassword").toLowerCase())) throw fail("两次输入的密码不一致");
        if (pwd.equals(md5(""))) throw fail("请输入新密码");
        return pwd;
    }

    String carrierToken(String phone) {
        String token = UUID.randomUUID().toString();
        carrierTokens.put(token, phone);
        return token;
    }

    boolean enableVersion(String versionContent, boolean enabled) {
        for (JsonObject v : versions) if (versionContent.equals(s(v, "versionContent"))) { v.addProperty("enabled", enabled); return true; }
        return false;
    }

    private static int code(JsonObject v) { return Integer.parseInt(s(v, "versionContent").replace(".", "")); }

    // ---- helpers ---------------------------------------------------------------------------

    private JsonObject address(StubServer.Req r) { return addressOf(r.uid(), r.need("id", "地址不存在")); }

    JsonObject addressOf(String uid, String id) {
        return addresses.stream().filter(a -> id.equals(s(a, "id")) && uid.equals(s(a, "appUserId"))).findFirst()
                .orElseThrow(() -> fail("地址不存在"));
    }

    private void setDefault(JsonObject a, boolean on) {
        if (on) addresses.stream().filter(x -> s(x, "appUserId").equals(s(a, "appUserId"))).forEach(x -> x.addProperty("isDefault", false));
        a.addProperty("isDefault", on);
    }

    private JsonObject collect(String uid, String pid) {
        return projectCollects.stream().filter(c -> uid.equals(s(c, "userId")) && pid.equals(s(c, "projectId"))).findFirst().orElse(null);
    }

    /** Adds a footprint (newest first, one per item) from the keys the app posts. */
    private Object log(List<JsonObject> log, StubServer.Req r, String idKey, String... keys) {
        String uid = r.uid(), id = r.need(idKey, "参数错误");
        log.removeIf(x -> uid.equals(s(x, "userId")) && id.equals(s(x, idKey)));
        JsonObject e = obj("userId", uid, idKey, id, "createTime", now());
        for (String k : keys) e.addProperty(k, s(r.b(), k));
        log.add(0, e);
        return null;
    }

    private static List<JsonObject> mine(List<JsonObject> log, String uid) {
        return log.stream().filter(x -> uid.equals(s(x, "userId"))).collect(Collectors.toList());
    }

    private JsonObject messageById(String id) {
        return list(s.seed, "messages").stream().filter(m -> s(m, "id").equals(id)).findFirst().orElseThrow(() -> fail("消息不存在"));
    }

    private JsonObject message(String uid, JsonObject m) {
        JsonObject out = m.deepCopy();
        out.addProperty("lookType", readMessages.contains(uid + "/" + s(m, "id")) ? 0 : 1);
        if (i(m, "notarizeType") == 1 && confirmedMessages.contains(uid + "/" + s(m, "id"))) out.addProperty("notarizeType", 2);
        return out;
    }
}
