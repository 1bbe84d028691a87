// Stand-in for the app's REST backend, written from the app's own calls: my courses, the study
// catalogue, play URLs and progress records, materials, head teachers, course agreements, study
// plans, notes and certificates.
package stubserver;

import static stubserver.StubServer.b;
import static stubserver.StubServer.day;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.i;
import static stubserver.StubServer.list;
import static stubserver.StubServer.now;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.page;
import static stubserver.StubServer.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Study {
    private final StubServer s;
    private final Map<String, JsonObject> records = new LinkedHashMap<>(); // userId/lessonId -> progress
    private final List<JsonObject> signatures = new ArrayList<>();        // signed course agreements
    private final Map<String, JsonObject> plans = new LinkedHashMap<>();   // userId/projectId -> plan
    private final List<JsonObject> notes = new ArrayList<>();
    private final List<JsonObject> certificates = new ArrayList<>();
    private long seq;

    Study(StubServer s) {
        this.s = s;

        // My courses and the study screen
        s.on("POST", "learning/user/project/app/page/list/v1", r -> {
            String uid = r.uid(), name = r.str("projectName") == null ? "" : r.str("projectName");
            return page(enrollments(uid, r.num("entitlementType", 0)).stream()
                    .filter(e -> s(s.catalog.projects.get(s(e, "projectId")), "name").contains(name))
                    .map(e -> myCourse(uid, e)).collect(Collectors.toList()), r, 20);
        });
        s.on("GET", "account/appUser/entitlement/hejihua/get", r -> {
            // The membership landing page asks this for logged-out visitors too: no member.
            JsonObject o = r.token == null ? null : s.orders.vipOrder(r.uid());
            return o == null ? null : obj("userId", s(o, "userId"), "orderId", s(o, "mainId"), "projectId", s(o, "projectId"),
                    "beginTime", s(o, "payTime"), "endTime", "");
        });
        s.on("GET", "learning/user/project/info/v2/*", r -> {
            String uid = r.uid();
            JsonObject e = enrollment(uid, r.last);
            if (e == null) return null;
            JsonObject m = myCourse(uid, e);
            return obj("id", s(e, "id"), "orderId", s(e, "orderId"), "projectId", s(m, "projectId"), "projectName", s(m, "projectName"),
                    "projectDescribe", s(m, "projectDescribe"), "projectImages", s(m, "projectImages"), "progress", m.get("progress"),
                    "projectBegin", s(m, "projectBegin"), "projectEnd", s(m, "projectEnd").isEmpty() ? null : s(m, "projectEnd"),
                    "validityType", i(s.catalog.projects.get(s(e, "projectId")), "validityType"), "startStatus", 1, "thirdParty", 0,
                    "thirdPartyPlatform", 0, "isUseVipEquity", s.orders.vipOrder(uid) != null && s(e, "orderId").equals(s(s.orders.vipOrder(uid), "mainId")));
        });
        s.on("GET", "learning/user/project/course/list/v2", r -> {
            JsonObject p = entitledProject(r, r.need("id", "课程不存在"));
            return list(p, "courses").stream().map(c -> obj("courseId", s(c, "id"), "courseName", s(c, "name"), "courseCoverUrl", s(c, "coverUrl"),
                    "courseType", 0, "chapterCount", list(c, "chapters").size(), "lessonCount", Catalog.lessons(c).size(),
                    "teachers", StubServer.strings(c, "teachers"), "chapterList", null)).collect(Collectors.toList());
        });
        s.on("GET", "learning/user/project/catalog/v2", r -> {
            JsonObject p = entitledProject(r, r.need("projectId", "课程不存在"));
            JsonObject c = list(p, "courses").stream().filter(x -> s(x, "id").equals(r.str("courseId"))).findFirst().orElseThrow(() -> fail("课程不存在"));
            return s.catalog.tree(p, c, r.uid(), "childrenList");
        });
        s.on("GET", "learning/user/lesson/record/newest/v1", r -> {
            String uid = r.uid(), pid = r.need("projectId", "课程不存在");
            JsonObject rec = records.values().stream().filter(x -> uid.equals(s(x, "userId")) && pid.equals(s(x, "projectId")))
                    .max(Comparator.comparingLong(x -> x.get("seq").getAsLong())).orElse(null);
            if (rec == null) return null;
            return obj("id", s(rec, "id"), "appUserId", uid, "projectId", pid, "orderId", s(rec, "orderId"), "courseId", s(rec, "courseId"),
                    "courseCatalogId", s(rec, "lessonId"), "courseCatalogName", s(lesson(s(rec, "lessonId"))[1], "name"),
                    "duration", i(rec, "duration"), "isFinish", b(rec, "finish") ? 1 : 0);
        });
        s.on("GET", "file/sys/file/getVideoPlayUrl", r -> {
            JsonObject[] found = lesson(r.need("videoId", "暂无播放资源"));
            if (found == null || !found[1].has("video")) return obj("fd", null, "sd", null);
            if (!b(found[1], "trial") && !s.orders.entitled(r.uid(), s(found[0], "id"))) throw fail("购买课程后才可观看");
            return obj("fd", s(found[1], "video"), "sd", s(found[1], "video") + "?definition=sd");
        });
        s.on("POST", "hadoop/learning/learningRecordSend", r -> {
            String uid = r.uid(), lessonId = r.need("courseCatalogId", "课次不存在");
            JsonObject[] found = lesson(lessonId);
            if (found == null || !s(found[0], "id").equals(r.str("projectId"))) throw fail("课次不存在");
            if (!s.orders.entitled(uid, s(found[0], "id"))) throw fail("购买课程后才可学习");
            int pos = Math.max(0, r.num("duration", 0));
            JsonObject rec = records.computeIfAbsent(uid + "/" + lessonId, k -> obj("id", s.newId(), "userId", uid, "lessonId", lessonId, "finish", false));
            rec.addProperty("projectId", s(found[0], "id"));
            rec.addProperty("courseId", r.str("courseId"));
            rec.addProperty("orderId", r.str("orderId"));
            rec.addProperty("duration", pos);
            rec.addProperty("seq", ++seq);
            if (!b(rec, "finish") && pos >= i(found[1], "length") * 9 / 10) {
                rec.addProperty("finish", true);
                rec.addProperty("finishDay", day(System.currentTimeMillis()));
            }
            return null;
        });
        s.on("GET", "learning/user/lesson/record/comment/check/v1", r -> hasStudied(r.uid(), r.need("projectId", "课程不存在")));
        s.on("GET", "learning/user/project/documentList/v1", r -> list(entitledProject(r, r.need("projectId", "课程不存在")), "courses").stream()
                .filter(c -> c.has("documents")).map(c -> obj("courseId", s(c, "id"), "courseName", s(c, "name"), "courseType", 0,
                        "courseDocumentList", list(c, "documents").stream().map(d -> obj("name", s(d, "name"), "size", s(d, "size"),
                                "url", s(d, "url"), "fileType", s(d, "url").substring(s(d, "url").lastIndexOf('.') + 1))).collect(Collectors.toList())))
                .collect(Collectors.toList()));
        s.on("POST", "educational/educational/class/student/getClassMasterInfo/v1", r -> {
            String uid = r.uid(), pid = r.need("projectId", "课程不存在");
            JsonObject t = s.catalog.project(pid).getAsJsonObject("headTeacher");
            return t == null || !s.orders.entitled(uid, pid) ? null : t;
        });
        s.on("POST", "educational/educational/class/master/getMyClassMasterList/v1", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : allEnrollments(r.uid())) {
                JsonObject p = s.catalog.projects.get(s(e, "projectId")), t = p.getAsJsonObject("headTeacher");
                if (t != null) out.add(obj("projectId", s(p, "id"), "projectName", s(p, "name"), "classMasterName", s(t, "name"), "wechatQrcode", s(t, "wechatQrcode")));
            }
            return out;
        });
        // No exercises are done in this app, so there are no wrong answers to list.
        s.on("POST", "learning/questions/getWrongQuestionList", r -> {
            r.user();
            s.catalog.project(r.need("projectId", "课程不存在"));
            return null;
        });

        // Course agreements
        s.on("POST", "dictionary/v1/agreement/is/read/v1", r -> {
            JsonObject u = r.user();
            JsonObject p = s.catalog.project(r.need("targetId", "课程不存在")), a = agreement(s(p, "agreement"));
            String orderId = r.str("orderId") == null ? "" : r.str("orderId");
            if (a == null || signed(s(u, "userId"), s(p, "id"), orderId)) return null;
            JsonObject id = s.accounts.identities.get(s(u, "userId"));
            JsonObject order = s.orders.orders.get(orderId);
            JsonObject out = obj("id", s(a, "id"), "agreementType", i(a, "agreementType"), "title", s(a, "title"), "name", s(a, "name"),
                    "content", s(a, "content"), "isRead", 0, "contractUserInfoVO", obj("isRealName", id != null && i(id, "status") == 3,
                            "price", (double) i(order, "sumAmount"), "userIDcardNumber", s(id, "cardId"), "userIDcardName", s(id, "fullName"),
                            "contractdate", day(System.currentTimeMillis())));
            return out;
        });
        s.on("POST", "dictionary/v1/agreement/addLog/v1", r -> {
            JsonObject u = r.user();
            JsonObject p = s.catalog.project(r.need("targetId", "课程不存在")), a = agreement(s(p, "agreement"));
            if (a == null || !s(a, "id").equals(r.str("id"))) throw fail("协议不存在");
            JsonObject id = s.accounts.identities.get(s(u, "userId"));
            if (i(a, "agreementType") == 1 && (id == null || i(id, "status") != 3)) throw fail("请先完成实名认证");
            signatures.add(obj("agreementLogId", s.newId(), "agreementId", s(a, "id"), "userId", s(u, "userId"), "projectId", s(p, "id"),
                    "orderId", r.str("orderId") == null ? "" : r.str("orderId"), "type", r.num("type", 2), "createTime", now(), "contentBck", s(a, "content")));
            return true;
        });
        s.on("GET", "dictionary/v1/agreement/detail/*", r -> {
            JsonObject a = agreement(r.last);
            if (a == null) throw fail("协议不存在");
            return obj("id", s(a, "id"), "name", s(a, "name"), "title", s(a, "title"), "content", s(a, "content"), "agStatus", 1,
                    "bindGoodsNum", (int) s.catalog.projects.values().stream().filter(p -> s(p, "agreement").equals(r.last)).count(),
                    "bindUserNum", (int) signatures.stream().filter(x -> s(x, "agreementId").equals(r.last)).map(x -> s(x, "userId")).distinct().count(),
                    "createName", "admin", "createTime", s(a, "createTime"), "updateTime", s(a, "createTime"), "createUser", 1, "updateUser", 1, "isDel", 0);
        });

        // Study plans
        s.on("GET", "learning/study/plan/allProjectDetail", r -> {
            String uid = r.uid();
            return allEnrollments(uid).stream().map(e -> {
                JsonObject p = s.catalog.projects.get(s(e, "projectId")), plan = plans.get(uid + "/" + s(p, "id"));
                String chapter = plan != null ? s(plan, "chapterId") : firstChapter(p);
                return obj("projectId", s(p, "id"), "projectName", s(p, "name"), "orderId", s(e, "orderId"), "join", plan != null,
                        "chapterId", chapter, "chapterName", chapterName(p, chapter), "examTime", null,
                        "lessonCount", Catalog.lessons(p).size(), "studyNum", plan != null ? i(plan, "studyNum") : 1);
            }).collect(Collectors.toList());
        });
        s.on("POST", "learning/study/plan/saveProjectPlan", r -> {
            String uid = r.uid();
            JsonObject p = entitledProject(r, r.need("projectId", "课程不存在"));
            JsonObject plan = plans.computeIfAbsent(uid + "/" + s(p, "id"), k -> obj("userId", uid, "projectId", s(p, "id"), "chapterId", firstChapter(p), "studyNum", 1));
            plan.addProperty("orderId", r.str("orderId"));
            if (r.str("chapterId") != null) plan.addProperty("chapterId", r.str("chapterId"));
            if (r.num("studyNum", 0) > 0) plan.addProperty("studyNum", r.num("studyNum", 1));
            return null;
        });
        s.on("POST", "learning/study/plan/removePlan", r -> {
            plans.remove(r.uid() + "/" + r.need("projectId", "课程不存在"));
            return null;
        });
        s.on("POST", "learning/study/plan/saveStudyNumPlan", r -> {
            String uid = r.uid();
            if (r.body == null || !r.body.isJsonArray()) throw fail("参数错误");
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject plan = plans.get(uid + "/" + s(e.getAsJsonObject(), "projectId"));
                if (plan != null && i(e.getAsJsonObject(), "studyNum") > 0) plan.addProperty("studyNum", i(e.getAsJsonObject(), "studyNum"));
            }
            return null;
        });
        s.on("GET", "learning/study/plan/courseStudyDetail", r -> {
            String uid = r.uid();
            return list(entitledProject(r, r.need("projectId", "课程不存在")), "courses").stream().map(c -> obj("id", s(c, "id"), "name", s(c, "name"),
                    "progressList", list(c, "chapters").stream().map(ch -> obj("id", s(ch, "id"), "name", s(ch, "name"),
                            "finish", list(ch, "lessons").stream().allMatch(l -> finished(uid, s(l, "id"))))).collect(Collectors.toList())))
                    .collect(Collectors.toList());
        });
        s.on("GET", "learning/study/plan/planList", r -> {
            String uid = r.uid(), today = day(System.currentTimeMillis());
            List<JsonObject> progress = new ArrayList<>();
            int total = 0, done = 0;
            for (JsonObject plan : plans.values()) {
                if (!uid.equals(s(plan, "userId"))) continue;
                JsonObject p = s.catalog.projects.get(s(plan, "projectId"));
                List<JsonObject> todo = new ArrayList<>();
                boolean started = false;
                for (JsonObject c : list(p, "courses")) {
                    for (JsonObject ch : list(c, "chapters")) {
                        started |= s(ch, "id").equals(s(plan, "chapterId"));
                        for (JsonObject l : list(ch, "lessons")) {
                            JsonObject rec = record(uid, s(l, "id"));
                            boolean fin = rec != null && b(rec, "finish");
                            if (started && todo.size() < i(plan, "studyNum") && (!fin || today.equals(s(rec, "finishDay")))) {
                                todo.add(obj("projectId", s(p, "id"), "id", s(l, "id"), "name", s(l, "name"), "parentId", s(ch, "id"), "finish", fin));
                            }
                        }
                    }
                }
                total += todo.size();
                done += (int) todo.stream().filter(x -> b(x, "finish")).count();
                progress.add(obj("id", s(p, "id"), "name", s(p, "name"), "planDate", today, "orderId", s(plan, "orderId"), "progressList", todo));
            }
            return obj("totalLesson", total, "finishLesson", done, "completionRate", total == 0 ? 0 : done * 100 / total,
                    "projectHistory", !progress.isEmpty(), "progressList", progress);
        });

        // Notes
        s.on("POST", "behavior/note/selectPageList", r -> {
            String uid = r.uid(), pid = r.str("projectId");
            List<JsonObject> rows = new ArrayList<>();
            for (int k = notes.size() - 1; k >= 0; k--) {
                JsonObject n = notes.get(k);
                if (uid.equals(s(n, "userId")) && (pid == null || pid.equals(s(n, "projectId")))) rows.add(n);
            }
            return page(rows, r, 10);
        });
        s.on("POST", "behavior/note/insert", r -> {
            String uid = r.uid();
            JsonObject[] found = lesson(r.need("classTimeId", "请选择课次"));
            if (found == null || !s(found[0], "id").equals(r.str("projectId"))) throw fail("课次不存在");
            notes.add(obj("id", s.newId(), "userId", uid, "projectId", s(found[0], "id"), "courseId", r.str("courseId"),
                    "classTimeId", s(found[1], "id"), "classTimeName", s(found[1], "name"), "noteDetails", r.need("noteDetails", "请输入笔记内容"),
                    "updateTime", now(), "illegalReasonType", 0, "illegalReason", null));
            return null;
        });
        s.on("POST", "behavior/note/update", r -> {
            note(r, r.need("id", "笔记不存在")).addProperty("noteDetails", r.need("noteDetails", "请输入笔记内容"));
            note(r, r.str("id")).addProperty("updateTime", now());
            return null;
        });
        s.on("GET", "behavior/note/delete/*", r -> {
            notes.remove(note(r, r.last));
            return null;
        });

        // Certificates
        s.on("GET", "learning/certificate/gain/list/v1", r -> {
            String uid = r.uid();
            return certificates.stream().filter(c -> uid.equals(s(c, "appUserId"))).collect(Collectors.toList());
        });
        s.on("GET", "learning/certificate/not/gain/list/v1", r -> {
            String uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : allEnrollments(uid)) {
                JsonObject p = s.catalog.projects.get(s(e, "projectId")), cert = p.getAsJsonObject("certificate");
                if (cert != null && granted(uid, s(p, "id")) == null) {
                    out.add(obj("id", "cert-" + s(p, "id"), "appUserId", uid, "certificateId", s(cert, "id"), "certificateName", s(cert, "name"),
                            "certificateUrl", "", "orderId", s(e, "orderId"), "projectId", s(p, "id"), "projectName", s(p, "name")));
                }
            }
            return out;
        });
        s.on("POST", "learning/certificate/insert/v1", r -> {
            JsonObject u = r.user();
            String uid = s(u, "userId");
            JsonObject p = entitledProject(r, r.need("projectId", "课程不存在")), cert = p.getAsJsonObject("certificate");
            if (cert == null || !s(cert, "id").equals(r.str("certificateId"))) throw fail("该课程没有证书");
            if (granted(uid, s(p, "id")) != null) throw fail("证书已领取");
            if (!Catalog.lessons(p).stream().allMatch(l -> finished(uid, s(l, "id")))) {
                throw new StubServer.ApiError(11903, "您还未完成课程的学习无法进行证书申请");
            }
            JsonObject id = s.accounts.identities.get(uid);
            if (id == null || i(id, "status") != 3) throw fail("请先完成实名认证");
            String gid = s.newId();
            certificates.add(obj("id", gid, "appUserId", uid, "certificateId", s(cert, "id"), "certificateName", s(cert, "name"),
                    "certificateUrl", s.baseUrl() + "static/certificate/" + gid + ".png", "orderId", r.str("orderId"),
                    "projectId", s(p, "id"), "projectName", s(p, "name")));
            return null;
        });
    }

    // ---- progress ---------------------------------------------------------------------------

    JsonObject record(String uid, String lessonId) { return records.get(uid + "/" + lessonId); }

    boolean finished(String uid, String lessonId) { return b(record(uid, lessonId), "finish"); }

    boolean hasStudied(String uid, String pid) {
        return records.values().stream().anyMatch(x -> uid.equals(s(x, "userId")) && pid.equals(s(x, "projectId")));
    }

    /** The project and the lesson with this id (lesson ids double as media resource ids), or null. */
    private JsonObject[] lesson(String id) {
        for (JsonObject p : s.catalog.projects.values()) {
            for (JsonObject l : Catalog.lessons(p)) if (s(l, "id").equals(id)) return new JsonObject[]{p, l};
        }
        return null;
    }

    // ---- enrolments: paid orders (type 0) and membership projects (type 1) ------------------

    private List<JsonObject> enrollments(String uid, int type) {
        List<JsonObject> out = new ArrayList<>();
        if (type == 0) {
            for (JsonObject o : s.orders.orders.values()) {
                JsonObject p = s.catalog.projects.get(s(o, "projectId"));
                if (uid.equals(s(o, "userId")) && i(o, "orderStatus") == 3 && p != null && !b(p, "vipPass")) out.add(enrolment(o, p));
            }
        } else {
            JsonObject vip = s.orders.vipOrder(uid);
            if (vip != null) s.catalog.projects.values().stream().filter(p -> b(p, "vipProject")).forEach(p -> out.add(enrolment(vip, p)));
        }
        return out;
    }

    private static JsonObject enrolment(JsonObject order, JsonObject p) {
        return obj("id", s(order, "mainId") + "_" + s(p, "id"), "orderId", s(order, "mainId"), "projectId", s(p, "id"), "begin", s(order, "payTime"));
    }

    private List<JsonObject> allEnrollments(String uid) {
        Map<String, JsonObject> byProject = new LinkedHashMap<>();
        for (int t = 0; t <= 1; t++) for (JsonObject e : enrollments(uid, t)) byProject.putIfAbsent(s(e, "projectId"), e);
        return new ArrayList<>(byProject.values());
    }

    /** The enrolment for a project id or an enrolment id ("orderId_projectId"), or null. */
    private JsonObject enrollment(String uid, String id) {
        String pid = id.substring(id.lastIndexOf('_') + 1);
        return allEnrollments(uid).stream().filter(e -> s(e, "projectId").equals(pid)).findFirst().orElse(null);
    }

    private JsonObject entitledProject(StubServer.Req r, String id) {
        JsonObject e = enrollment(r.uid(), id);
        if (e == null) throw fail("购买课程后才可学习");
        return s.catalog.projects.get(s(e, "projectId"));
    }

    private JsonObject myCourse(String uid, JsonObject e) {
        JsonObject p = s.catalog.projects.get(s(e, "projectId")), t = p.getAsJsonObject("headTeacher");
        List<JsonObject> all = Catalog.lessons(p);
        long done = all.stream().filter(l -> finished(uid, s(l, "id"))).count();
        String begin = s(e, "begin").length() >= 10 ? s(e, "begin").substring(0, 10) : day(System.currentTimeMillis());
        String end = i(p, "validityType") == 2 ? "" : LocalDate.parse(begin).plusDays(i(p, "validity")).toString();
        return obj("id", s(e, "id"), "appUserId", uid, "orderId", s(e, "orderId"), "projectId", s(p, "id"), "projectName", s(p, "name"),
                "projectDescribe", s(p, "describe"), "projectImages", s.catalog.cover(p), "projectBegin", begin, "projectEnd", end,
                "progress", all.isEmpty() ? 0.0 : Math.round(done * 1000.0 / all.size()) / 10.0, "projectCourseList", new com.google.gson.JsonArray(),
                "classMasterName", s(t, "name"), "className", s(p, "className"), "classTypeName", "", "learnMode", "", "unlockMode", "",
                "projectStatus", "1", "teacherName", s.catalog.card(p).get("teacherName").getAsString());
    }

    // ---- agreements, plans, notes, certificates -----------------------------------------------

    private JsonObject agreement(String id) {
        return list(s.seed, "agreements").stream().filter(a -> s(a, "id").equals(id)).findFirst().orElse(null);
    }

    private boolean signed(String uid, String pid, String orderId) {
        return signatures.stream().anyMatch(x -> uid.equals(s(x, "userId")) && pid.equals(s(x, "projectId")) && orderId.equals(s(x, "orderId")));
    }

    List<JsonObject> signaturesFor(String orderId) {
        return signatures.stream().filter(x -> orderId.equals(s(x, "orderId"))).map(x -> obj("agreementId", s(x, "agreementId"),
                "agreementLogId", s(x, "agreementLogId"), "contentBck", s(x, "contentBck"), "createTime", s(x, "createTime"),
                "isHasAgreement", 1, "isSignAgreement", 1, "orderId", orderId)).collect(Collectors.toList());
    }

    private static String firstChapter(JsonObject p) {
        for (JsonObject c : list(p, "courses")) for (JsonObject ch : list(c, "chapters")) return s(ch, "id");
        return "";
    }

    private static String chapterName(JsonObject p, String id) {
        for (JsonObject c : list(p, "courses")) for (JsonObject ch : list(c, "chapters")) if (s(ch, "id").equals(id)) return s(ch, "name");
        return null;
    }

    private JsonObject note(StubServer.Req r, String id) {
        String uid = r.uid();
        return notes.stream().filter(n -> s(n, "id").equals(id) && uid.equals(s(n, "userId"))).findFirst().orElseThrow(() -> fail("笔记不存在"));
    }

    private JsonObject granted(String uid, String pid) {
        return certificates.stream().filter(c -> uid.equals(s(c, "appUserId")) && pid.equals(s(c, "projectId"))).findFirst().orElse(null);
    }
}
