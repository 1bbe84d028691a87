// Stand-in for the app's REST backend, written from the app's own calls: the home page, course
// categories, course lists and search, course detail and catalogue, teachers, evaluations and
// likes, Q&A, information articles and the membership ("万课") catalogue.
package stubserver;

import static stubserver.StubServer.b;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.i;
import static stubserver.StubServer.list;
import static stubserver.StubServer.now;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.page;
import static stubserver.StubServer.s;
import static stubserver.StubServer.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class Catalog {
    private final StubServer s;
    final Map<String, JsonObject> projects = new LinkedHashMap<>();
    private final Map<String, JsonObject> teachers = new LinkedHashMap<>();
    private final List<JsonObject> categories;
    private final List<JsonObject> comments;
    private final Map<String, Set<String>> ups = new HashMap<>(); // "targetType/targetId" -> userIds

    Catalog(StubServer s) {
        this.s = s;
        list(s.seed, "projects").forEach(p -> projects.put(s(p, "id"), p));
        list(s.seed, "teachers").forEach(t -> teachers.put(s(t, "id"), t));
        categories = list(s.seed, "categories");
        comments = list(s.seed, "comments");

        // Home page
        s.on("POST", "dictionary/banner/pub-door/sortList/v2", r -> byInt(list(s.seed, "banners"), "bannerType", r.num("bannerType", 1)));
        s.on("GET", "dictionary/index/advertising/list/v1", r -> byInt(list(s.seed, "adverts"), "bannerType", r.num("bannerType", 1)));
        s.on("GET", "dictionary/index/mobile/projectInfo", r -> projects.values().stream().filter(p -> i(p, "price") == 0 && !b(p, "vipPass"))
                .map(p -> obj("id", "free-" + s(p, "id"), "pid", s(p, "id"), "imgUrl", s(p.getAsJsonObject("images"), "list"), "projectInfoVO", card(p)))
                .collect(Collectors.toList()));
        s.on("GET", "dictionary/index/mobile/certificateInfo", r -> {
            String module = String.valueOf(r.num("moduleType", 1));
            return projects.values().stream().filter(p -> strings(p, "modules").contains(module)).map(this::card).collect(Collectors.toList());
        });
        s.on("GET", "dictionary/index/mobile/informationInfo", r -> list(s.seed, "information").stream().limit(5).map(this::article).collect(Collectors.toList()));
        s.on("GET", "dictionary/index/mobile/subjectInfo", r -> list(s.seed, "subjects"));

        // Categories, course lists and search
        s.on("POST", "teaching/project/category/school/level/list/v1", r -> {
            if (r.num("level", 1) == 1) return categories.stream().map(c -> category(c, null, 1)).collect(Collectors.toList());
            if ("-1".equals(r.str("parentId"))) return new ArrayList<>(); // "全部" has no second level
            JsonObject parent = categories.stream().filter(c -> s(c, "id").equals(r.str("parentId"))).findFirst().orElseThrow(() -> fail("分类不存在"));
            return list(parent, "children").stream().map(c -> category(c, parent, 2)).collect(Collectors.toList());
        });
        s.on("GET", "teaching/project/category/list", r -> categories.stream().map(c -> {
            JsonObject o = category(c, null, 1);
            o.add("children", StubServer.json(list(c, "children").stream().map(x -> category(x, c, 2)).collect(Collectors.toList())));
            return o;
        }).collect(Collectors.toList()));
        s.on("POST", "teaching/project/school/page/list/v1", r -> {
            String cat = r.str("projectCategoryId"), name = r.str("name");
            Set<String> cats = cat == null || "-1".equals(cat) ? null : withChildren(cat);
            return page(projects.values().stream().filter(p -> !b(p, "vipPass") && (cats == null || strings(p, "categoryIds").stream().anyMatch(cats::contains))
                    && (name == null || s(p, "name").contains(name.trim()))).map(this::card).collect(Collectors.toList()), r, 20);
        });
        s.on("POST", "teaching/project/school/recommend/list/v1", r -> {
            JsonObject p = project(r.need("id", "课程不存在"));
            Set<String> tops = strings(p, "categoryIds").stream().map(this::top).collect(Collectors.toSet());
            return page(projects.values().stream().filter(x -> x != p && !b(x, "vipPass")
                    && strings(x, "categoryIds").stream().map(this::top).anyMatch(tops::contains)).map(this::card).collect(Collectors.toList()), r, 20);
        });

        // Course detail and catalogue
        s.on("GET", "teaching/project/school/info/v1/*", r -> projects.containsKey(r.last) ? detail(projects.get(r.last), r.userOrNull()) : null);
        s.on("GET", "teaching/course/listsByProjectId/v1/*", r -> list(project(r.last), "courses").stream().map(c -> obj("id", s(c, "id"),
                "name", s(c, "name"), "coverUrl", s(c, "coverUrl"), "courseType", 0, "chapterSum", list(c, "chapters").size(),
                "lessonCount", lessons(c).size())).collect(Collectors.toList()));
        s.on("POST", "teaching/project/catalogLists/v1", r -> {
            JsonObject p = project(r.need("id", "课程不存在"));
            String uid = r.userOrNull() == null ? null : r.uid();
            return list(p, "courses").stream().filter(c -> r.str("courseId") == null || s(c, "id").equals(r.str("courseId")))
                    .map(c -> obj("courseId", s(c, "id"), "courseName", s(c, "name"), "courseType", 0, "coverUrl", s(c, "coverUrl"),
                            "compulsory", b(c, "required"), "catalogs", tree(p, c, uid, "childrenListVO"))).collect(Collectors.toList());
        });
        s.on("GET", "teaching/project/school/have/agreement/v1/*", r -> obj("flag", project(r.last).has("agreement")));
        s.on("GET", "teaching/project/school/have/textbook/v1/*", r -> {
            // The pay screen opened from an order passes the order id here.
            JsonObject order = s.orders.orders.get(r.last);
            return obj("flag", b(project(order != null ? s(order, "projectId") : r.last), "textbook"));
        });
        s.on("GET", "account/account/student/getCounselorInfo/v1", r -> {
            r.user();
            return s.seed.get("counselor");
        });
        s.on("POST", "dictionary/roll/message/info/v1", r -> {
            Set<String> cats = new HashSet<>();
            for (JsonElement e : r.arr("goodsCategoryIds")) cats.add(e.getAsString());
            List<JsonObject> paid = s.orders.orders.values().stream().filter(o -> i(o, "orderStatus") == 3).collect(Collectors.toList());
            for (int k = paid.size() - 1; k >= 0; k--) {
                JsonObject p = projects.get(s(paid.get(k), "projectId"));
                if (p != null && strings(p, "categoryIds").stream().anyMatch(cats::contains)) {
                    return obj("content", "学员" + StubServer.maskPhone(s(paid.get(k), "phoneNumber")) + " 刚刚报名了《" + s(p, "name") + "》");
                }
            }
            return null;
        });

        // Teachers
        s.on("POST", "teaching/teacher/findTeacherListByIds/v1", r -> {
            List<JsonObject> out = new ArrayList<>();
            if (r.body != null && r.body.isJsonArray()) {
                for (JsonElement e : r.body.getAsJsonArray()) if (teachers.containsKey(e.getAsString())) out.add(teacher(teachers.get(e.getAsString())));
            }
            return out;
        });
        s.on("GET", "teaching/teacher/findPage/v1", r -> {
            String key = r.str("fullNameOrPhone") == null ? "" : r.str("fullNameOrPhone").trim();
            return page(teachers.values().stream().filter(t -> s(t, "fullName").contains(key) || s(t, "phone").equals(key))
                    .map(this::teacher).collect(Collectors.toList()), r, 20);
        });
        s.on("GET", "teaching/teacher/teacherInfo/v1", r -> {
            JsonObject t = teachers.get(r.need("id", "老师不存在"));
            if (t == null) throw fail("老师不存在");
            return teacher(t);
        });
        s.on("POST", "teaching/project/school/teacher/list/v1", r -> {
            String tid = r.need("teacherId", "老师不存在");
            return page(projects.values().stream().filter(p -> teacherIds(p).contains(tid)).map(this::card).collect(Collectors.toList()), r, 10);
        });

        // Evaluations and likes
        s.on("GET", "account/app/project_comment/tag_list/v1", r -> list(s.seed, "evaluateTags"));
        s.on("GET", "account/app/project_comment/list/v1/*", r -> {
            String uid = r.userOrNull() == null ? null : r.uid();
            List<JsonObject> rows = new ArrayList<>();
            for (int k = comments.size() - 1; k >= 0; k--) {
                JsonObject c = comments.get(k);
                if (!s(c, "projectId").equals(r.last)) continue;
                List<String> tags = new ArrayList<>();
                for (JsonObject t : list(s.seed, "evaluateTags")) if (strings(c, "tags").contains(s(t, "id"))) tags.add(s(t, "name"));
                rows.add(obj("id", s(c, "id"), "userName", s(c, "userName"), "userAvatar", s(c, "userAvatar"), "createTime", s(c, "createTime"),
                        "commentContent", s(c, "content"), "commentTagLabel", tags, "upNum", i(c, "ups") + voters("3/" + s(c, "id")).size(),
                        "isUp", uid != null && voters("3/" + s(c, "id")).contains(uid)));
            }
            return page(rows, r, 20);
        });
        s.on("POST", "account/app/project_comment/add/v1", r -> {
            JsonObject u = r.user();
            JsonObject p = project(r.need("project_id", "课程不存在"));
            if (!s.study.hasStudied(s(u, "userId"), s(p, "id"))) throw fail("观看1个课次后才可进行评价哦");
            List<String> tags = new ArrayList<>();
            for (JsonElement e : r.arr("comment_tag")) tags.add(e.getAsString());
            comments.add(obj("id", s.newId(), "projectId", s(p, "id"), "userId", s(u, "userId"), "userName", s(u, "nickName"),
                    "userAvatar", s(u, "avatar"), "content", r.need("comment_content", "请输入评价内容"), "tags", tags, "createTime", now(), "ups", 0));
            return true;
        });
        s.on("POST", "knowledge/ups/v1/*", r -> {
            String uid = r.uid(), target = r.num("targetType", 0) + "/" + r.need("targetId", "参数错误");
            if (!target.startsWith("3/") && !target.startsWith("2/")) throw fail("参数错误");
            if (target.startsWith("3/") && comments.stream().noneMatch(c -> target.equals("3/" + s(c, "id")))) throw fail("评价不存在");
            if (target.startsWith("2/") && answer(target.substring(2)) == null) throw fail("回答不存在");
            if ("insert".equals(r.last)) voters(target).add(uid); else voters(target).remove(uid);
            return null;
        });

        // Q&A
        s.on("POST", "knowledge/qa/question/app/v1/lists", r -> page(list(s.seed, "questions").stream().map(q -> {
            List<JsonObject> answers = list(q, "answers");
            return obj("id", s(q, "id"), "questionContent", s(q, "content"), "answerContent", answers.isEmpty() ? null : s(answers.get(0), "content"),
                    "ups", answers.stream().mapToInt(a -> i(a, "ups") + voters("2/" + s(a, "id")).size()).sum(),
                    "userAvatars", answers.stream().map(a -> s(a, "avatar")).collect(Collectors.toList()));
        }).collect(Collectors.toList()), r, 20));
        s.on("GET", "knowledge/qa/question/v1/app/details/*", r -> {
            JsonObject q = question(r.last);
            return obj("id", s(q, "id"), "content", s(q, "content"), "createTime", s(q, "createTime"));
        });
        s.on("GET", "knowledge/qa/answer/v1/app/list/*", r -> {
            String uid = r.userOrNull() == null ? null : r.uid();
            return page(list(question(r.last), "answers").stream().map(a -> obj("id", s(a, "id"), "createUserName", s(a, "createUserName"),
                    "createTime", s(a, "createTime"), "content", s(a, "content"), "ups", i(a, "ups") + voters("2/" + s(a, "id")).size(),
                    "isUp", uid != null && voters("2/" + s(a, "id")).contains(uid) ? 1 : 0)).collect(Collectors.toList()), r, 20);
        });

        // Information articles
        s.on("GET", "knowledge/information/category/appTree", r -> list(s.seed, "infoCategories"));
        s.on("POST", "knowledge/information/app/v2/lists", r -> page(list(s.seed, "information").stream()
                .filter(a -> r.str("categoryId") == null || s(a, "categoryId").equals(r.str("categoryId")))
                .map(this::article).collect(Collectors.toList()), r, 20));
        s.on("GET", "knowledge/information/app/v1/details/*", r -> {
            JsonObject a = list(s.seed, "information").stream().filter(x -> s(x, "id").equals(r.last)).findFirst()
                    .orElseThrow(() -> fail("资讯不存在"));
            a.addProperty("hits", i(a, "hits") + 1);
            return article(a);
        });

        // Membership ("万课") catalogue
        s.on("GET", "teaching/vip/project/config/pub-door/configCategoryList/v1", r -> list(s.seed, "wkCategories"));
        s.on("POST", "teaching/vip/project/config/pub-door/projectListByConfigCategory/v1", r -> page(projects.values().stream()
                .filter(p -> b(p, "vipProject") && (r.str("projectCategoryId") == null || strings(p, "wkCategories").contains(r.str("projectCategoryId"))))
                .map(p -> obj("projectId", s(p, "id"), "projectName", s(p, "name"), "describe", s(p, "describe"), "imagesObj", p.get("images")))
                .collect(Collectors.toList()), r, 20));
    }

    // ---- views ------------------------------------------------------------------------------

    JsonObject project(String id) {
        JsonObject p = id == null ? null : projects.get(id);
        if (p == null) throw fail("课程不存在或已下架");
        return p;
    }

    String cover(JsonObject p) { return s(p.getAsJsonObject("images"), "header"); }

    /** The project card shared by lists, search, recommendations and the home modules. */
    JsonObject card(JsonObject p) {
        JsonObject t = teachers.get(teacherIds(p).isEmpty() ? "" : teacherIds(p).get(0));
        return obj("id", s(p, "id"), "name", s(p, "name"), "describe", s(p, "describe"), "price", i(p, "price"),
                "sales", i(p, "sales"), "images", p.get("images"), "imgUrl", s(p.getAsJsonObject("images"), "list"),
                "teacherName", s(t, "fullName"), "teacherHeadUrl", s(t, "headUrl"), "teacherJobTitle", s(t, "jobTitle"));
    }

    JsonObject detail(JsonObject p, JsonObject user) {
        String pid = s(p, "id"), uid = user == null ? null : s(user, "userId");
        List<JsonObject> required = new ArrayList<>(), optional = new ArrayList<>(), free = new ArrayList<>();
        for (JsonObject c : list(p, "courses")) {
            List<JsonObject> trial = lessons(c).stream().filter(l -> b(l, "trial")).collect(Collectors.toList());
            JsonObject o = obj("id", s(c, "id"), "courseId", s(c, "id"), "courseName", s(c, "name"), "courseType", 0,
                    "projectId", pid, "lessonCount", lessons(c).size(), "original", 0, "price", 0,
                    "teacherName", teacherIds(c.has("teachers") ? c : p).stream().map(t -> s(teachers.get(t), "fullName")).collect(Collectors.joining("、")),
                    "teachers", teacherIds(c.has("teachers") ? c : p),
                    "freeCatalogIds", trial.stream().map(l -> s(l, "id")).collect(Collectors.toList()),
                    "freeCatalogIdsName", trial.stream().map(l -> s(l, "name")).collect(Collectors.toList()));
            (b(c, "required") ? required : optional).add(o);
            if (!trial.isEmpty()) free.add(o);
        }
        boolean vip = uid != null && s.orders.isVip(uid), vipProject = b(p, "vipProject");
        return obj("id", pid, "name", s(p, "name"), "en", "", "describe", s(p, "describe"), "images", p.get("images"),
                "detail", strings(p, "detail"), "categoryIds", strings(p, "categoryIds"), "price", i(p, "price"), "original", i(p, "original"),
                "sales", i(p, "sales"), "validity", i(p, "validity"), "validityType", i(p, "validityType"),
                "merchantsProportion", 0, "saleProportion", 0, "requiredList", required, "optionalList", optional, "freeList", free,
                "teacherList", teacherIds(p).stream().filter(teachers::containsKey).map(t -> teacher(teachers.get(t))).collect(Collectors.toList()),
                "bought", uid != null && s.orders.entitled(uid, pid), "isVip", vip, "isVipProject", vipProject,
                "userVipPrice", vipProject ? i(p, "vipPrice") : i(p, "price"),
                "lowestPrice", vipProject ? Math.min(i(p, "price"), i(p, "vipPrice")) : i(p, "price"), "orderInfo", null);
    }

    /** A course's catalogue: top-level lessons, then chapters holding lessons (type 1 chapter, 4 lesson). */
    JsonArray tree(JsonObject p, JsonObject course, String uid, String childrenKey) {
        boolean open = uid != null && s.orders.entitled(uid, s(p, "id"));
        JsonArray out = new JsonArray();
        int sort = 0;
        for (JsonObject l : list(course, "lessons")) out.add(lesson(course, l, "0", ++sort, open, uid, childrenKey));
        for (JsonObject ch : list(course, "chapters")) {
            JsonArray kids = new JsonArray();
            int n = 0;
            for (JsonObject l : list(ch, "lessons")) kids.add(lesson(course, l, s(ch, "id"), ++n, open, uid, childrenKey));
            boolean done = uid != null && list(ch, "lessons").stream().allMatch(l -> s.study.finished(uid, s(l, "id")));
            out.add(node(course, s(ch, "id"), s(ch, "name"), "0", ++sort, 1, kids, childrenKey, done, false, null, null));
        }
        if (out.size() > 0) out.get(out.size() - 1).getAsJsonObject().addProperty("lastOne", true);
        return out;
    }

    private JsonObject lesson(JsonObject course, JsonObject l, String parent, int sort, boolean open, String uid, String childrenKey) {
        String id = s(l, "id");
        JsonObject rec = uid == null ? null : s.study.record(uid, id);
        boolean audio = b(l, "audio");
        JsonObject av = obj("id", "av" + id, "courseCatalogId", id, "resourcesId", id, "type", audio ? 1 : 2,
                "audioId", audio ? id : "", "audioName", audio ? s(l, "name") : "", "videoId", audio ? "" : id,
                "videoName", audio ? "" : s(l, "name"), "image", "", "url", "", "length", i(l, "length"),
                "duration", rec == null ? 0 : i(rec, "duration"), "audioVideoProgress", rec == null ? 0 : i(rec, "duration"),
                "finish", rec != null && b(rec, "finish"));
        JsonObject notes = l.has("notes") ? obj("id", "n" + id, "courseCatalogId", id, "fileId", "n" + id,
                "fileName", s(l, "name"), "images", l.get("notes")) : null;
        return node(course, id, s(l, "name"), parent, sort, 4, new JsonArray(), childrenKey, rec != null && b(rec, "finish"),
                !open && !b(l, "trial"), l.has("video") || audio ? av : null, notes);
    }

    private static JsonObject node(JsonObject course, String id, String name, String parent, int sort, int type, JsonArray kids,
                                   String childrenKey, boolean finished, boolean lock, JsonObject av, JsonObject notes) {
        return obj("id", id, "name", name, "parentId", parent, "sort", sort, "number", sort, "type", type, childrenKey, kids,
                "courseId", s(course, "id"), "courseName", s(course, "name"), "courseType", 0, "lessonAudioVideo", av,
                "lessonNotes", notes, "lessonQuestionList", new JsonArray(), "lock", lock, "isFinish", finished ? 1 : 0,
                "expand", false, "isSelect", false, "isSelected", false, "lastOne", false, "tempName", "", "level", 0);
    }

    JsonObject teacher(JsonObject t) {
        JsonObject o = t.deepCopy();
        String id = s(t, "id");
        List<JsonObject> theirs = projects.values().stream().filter(p -> teacherIds(p).contains(id)).collect(Collectors.toList());
        o.addProperty("courseNum", theirs.size());
        o.addProperty("videoNum", theirs.stream().mapToInt(p -> lessons(p).size()).sum());
        o.addProperty("audioNum", 0);
        o.addProperty("docNum", 0);
        for (String k : new String[]{"createTime", "updateTime"}) o.addProperty(k, s(t, "createTime"));
        o.addProperty("createUser", 1);
        o.addProperty("updateUser", 1);
        o.addProperty("createUserName", "admin");
        o.addProperty("isDel", false);
        o.addProperty("tagIds", "");
        o.addProperty("tagName", "");
        o.add("tagNameList", new JsonArray());
        o.add("jobTitleList", StubServer.json(List.of(s(t, "jobTitle"))));
        return o;
    }

    private JsonObject article(JsonObject a) {
        List<JsonObject> files = list(a, "files");
        return obj("id", s(a, "id"), "title", s(a, "title"), "imgUrl", s(a, "imgUrl"), "content", s(a, "content"),
                "createTime", s(a, "createTime"), "hits", i(a, "hits"), "uploadFileList", files, "thematicList", null,
                "fileIds", files.stream().map(f -> s(f, "id")).collect(Collectors.joining(",")));
    }

    private JsonObject category(JsonObject c, JsonObject parent, int level) {
        return obj("id", s(c, "id"), "name", s(c, "name"), "level", level, "parentId", parent == null ? "0" : s(parent, "id"),
                "parentName", s(parent, "name"), "description", s(c, "description"), "image", s(c, "image"), "sort", i(c, "sort"));
    }

    private Set<String> withChildren(String cat) {
        Set<String> out = new HashSet<>(Set.of(cat));
        categories.stream().filter(c -> s(c, "id").equals(cat)).forEach(c -> list(c, "children").forEach(x -> out.add(s(x, "id"))));
        return out;
    }

    /** The top-level category holding this one. */
    private String top(String cat) {
        for (JsonObject c : categories) if (list(c, "children").stream().anyMatch(x -> s(x, "id").equals(cat))) return s(c, "id");
        return cat;
    }

    private static List<JsonObject> byInt(List<JsonObject> items, String key, int value) {
        return items.stream().filter(x -> i(x, key) == value).collect(Collectors.toList());
    }

    private List<String> teacherIds(JsonObject o) {
        List<String> ids = new ArrayList<>(strings(o, "teachers"));
        for (JsonObject c : list(o, "courses")) for (String t : strings(c, "teachers")) if (!ids.contains(t)) ids.add(t);
        return ids;
    }

    /** Every lesson of a course, or of a project's courses, in catalogue order. */
    static List<JsonObject> lessons(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(o, "courses")) out.addAll(lessons(c));
        out.addAll(list(o, "lessons"));
        for (JsonObject ch : list(o, "chapters")) out.addAll(list(ch, "lessons"));
        return out;
    }

    private JsonObject question(String id) {
        return list(s.seed, "questions").stream().filter(q -> s(q, "id").equals(id)).findFirst().orElseThrow(() -> fail("问题不存在"));
    }

    private JsonObject answer(String id) {
        for (JsonObject q : list(s.seed, "questions")) for (JsonObject a : list(q, "answers")) if (s(a, "id").equals(id)) return a;
        return null;
    }

    private Set<String> voters(String target) { return ups.computeIfAbsent(target, k -> new HashSet<>()); }
}
