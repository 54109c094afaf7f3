// Stand-in for the app's server (not the real one): the in-memory store, loaded from seed.json at start.
package com.ixvalix.leaves.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

final class Store {
    /** A user's like, collect, follow, view, download or read of one object. */
    static final class Mark {
        final String id;
        final String userId;
        final String kind;
        final String table;
        final String objectId;
        long time;
        String created = now();

        Mark(String id, String userId, String kind, String table, String objectId) {
            this.id = id;
            this.userId = userId;
            this.kind = kind;
            this.table = table;
            this.objectId = objectId;
            this.time = System.nanoTime();
        }
    }

    /** An uploaded file, served back under /files/upload/{id}/{name}. */
    static final class Upload {
        final String name;
        final String mimeType;
        final byte[] bytes;

        Upload(String name, String mimeType, byte[] bytes) {
            this.name = name;
            this.mimeType = mimeType;
            this.bytes = bytes;
        }
    }

    static final long CODE_LIFETIME_MILLIS = 5 * 60 * 1000L;

    final JsonObject seed;
    final List<JsonObject> users;
    final List<JsonObject> groups;
    final List<JsonObject> subjects;
    final List<JsonObject> posts;
    final List<JsonObject> clinical;
    final List<JsonObject> diseases;
    final List<JsonObject> drugs;
    final List<JsonObject> messages;
    final List<JsonObject> visits;
    final List<JsonObject> surveys;
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> submissions = new ArrayList<>();
    final List<Mark> marks = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId = 1000;

    private Store(JsonObject seed) {
        this.seed = seed;
        users = list("users");
        groups = list("groups");
        subjects = list("subjects");
        posts = list("posts");
        clinical = list("clinical");
        diseases = list("diseases");
        drugs = list("drugs");
        messages = list("messages");
        visits = list("visits");
        surveys = list("surveys");
    }

    static Store load() {
        try (Reader reader = new InputStreamReader(
                Objects.requireNonNull(Store.class.getResourceAsStream("/standin/seed.json")), StandardCharsets.UTF_8)) {
            return new Store(Json.parse(new java.io.BufferedReader(reader).lines()
                    .collect(Collectors.joining("\n"))).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
    }

    List<JsonObject> list(String name) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement element = seed.get(name);
        if (element != null) {
            element.getAsJsonArray().forEach(item -> list.add(item.getAsJsonObject()));
        }
        return list;
    }

    String nextId() {
        return String.valueOf(++lastId);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The table names the app sends, each to the one the store keeps. */
    static String table(String name) {
        switch (name == null ? "" : name.trim()) {
            case "portal_postNew": case "portal_post": case "article": return "portal_post";
            case "video": case "video_manage": return "video_manage";
            case "clinical": case "clinical_path": case "clinical_paths": return "clinical_paths";
            case "clinical_guide": case "clinical_guides": return "clinical_guides";
            case "subject_article": case "subject_articles": return "subject_articles";
            default: return name == null ? "" : name.trim();
        }
    }

    static JsonObject find(List<JsonObject> list, String id) {
        return list.stream().filter(item -> Json.text(item, "id").equals(id)).findFirst().orElse(null);
    }

    JsonObject post(String table, String id) {
        String wanted = table(table);
        return posts.stream().filter(post -> Json.text(post, "id").equals(id)
                && (wanted.isEmpty() || Json.text(post, "table").equals(wanted))).findFirst().orElse(null);
    }

    JsonObject clinicalItem(String table, String id) {
        return clinical.stream().filter(item -> Json.text(item, "id").equals(id)
                && Json.text(item, "table").equals(table(table))).findFirst().orElse(null);
    }

    /** What a like/collect/view may point at: a post or a clinical path/guide. */
    JsonObject object(String table, String id) {
        String normal = table(table);
        return normal.startsWith("clinical_") ? clinicalItem(normal, id) : post(normal, id);
    }

    // ---------------------------------------------------------------- users, codes, tokens

    JsonObject userByToken(String token) {
        String userId = token == null ? null : tokens.get(token);
        return userId == null ? null : find(users, userId);
    }

    JsonObject userByMobile(String mobile) {
        return users.stream().filter(user -> Json.text(user, "mobile").equals(mobile)).findFirst().orElse(null);
    }

    String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFETIME_MILLIS)});
        return code;
    }

    /** True when the code is the one last sent to this phone and still fresh; a code serves once. */
    boolean useCode(String phone, String code) {
        String[] issued = codes.get(phone);
        if (issued == null || Long.parseLong(issued[1]) < System.currentTimeMillis() || !issued[0].equals(code)) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    JsonObject register(String phone) {
        JsonObject user = Json.object("id", nextId(), "mobile", phone, "password", "",
                "user_nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "user_realname", "",
                "sex", "0", "hospital", "", "department_id", "", "professional_id", "", "avatar", "",
                "check_status", "0", "is_set_password", "0", "is_want_set_pwd", "1", "create_time", now());
        users.add(user);
        return user;
    }

    String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, Json.text(user, "id"));
        user.addProperty("last_login_time", now());
        return token;
    }

    void removeUser(JsonObject user) {
        String userId = Json.text(user, "id");
        users.remove(user);
        tokens.values().removeIf(userId::equals);
        marks.removeIf(mark -> mark.userId.equals(userId));
    }

    /** UserInfo: the user without the password, with names of department and profession and the token. */
    JsonObject userInfo(JsonObject user, String token) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        info.addProperty("user_login", Json.text(user, "mobile"));
        info.addProperty("department_name", departmentName(Json.text(user, "department_id")));
        info.addProperty("professional_name", professionName(Json.text(user, "professional_id")));
        info.addProperty("token", token);
        return info;
    }

    String departmentName(String id) {
        for (JsonElement department : seed.getAsJsonArray("departments")) {
            if (Json.text(department.getAsJsonObject(), "id").equals(id)) {
                return Json.text(department.getAsJsonObject(), "name");
            }
            for (JsonElement child : department.getAsJsonObject().getAsJsonArray("children")) {
                if (Json.text(child.getAsJsonObject(), "id").equals(id)) {
                    return Json.text(child.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    String professionName(String id) {
        JsonObject profession = find(list("professions"), id);
        return Json.text(profession, "name");
    }

    // ---------------------------------------------------------------- marks

    Mark findMark(String userId, String kind, String table, String objectId) {
        return marks.stream().filter(mark -> mark.userId.equals(userId) && mark.kind.equals(kind)
                && mark.table.equals(table) && mark.objectId.equals(objectId)).findFirst().orElse(null);
    }

    /** Sets the mark when absent, removes it when present; true when it is set now. */
    boolean toggle(JsonObject user, String kind, String table, String objectId) {
        Mark mark = findMark(Json.text(user, "id"), kind, table, objectId);
        if (mark != null) {
            marks.remove(mark);
            return false;
        }
        marks.add(new Mark(nextId(), Json.text(user, "id"), kind, table, objectId));
        return true;
    }

    /** Sets the mark, or makes it the newest when it is there. */
    Mark touch(JsonObject user, String kind, String table, String objectId) {
        Mark mark = findMark(Json.text(user, "id"), kind, table, objectId);
        if (mark == null) {
            mark = new Mark(nextId(), Json.text(user, "id"), kind, table, objectId);
            marks.add(mark);
        }
        mark.time = System.nanoTime();
        mark.created = now();
        return mark;
    }

    boolean marked(JsonObject user, String kind, String table, String objectId) {
        return user != null && findMark(Json.text(user, "id"), kind, table, objectId) != null;
    }

    int count(String kind, String table, String objectId) {
        return (int) marks.stream().filter(mark -> mark.kind.equals(kind) && mark.table.equals(table)
                && mark.objectId.equals(objectId)).count();
    }

    /** The user's marks of one kind (and table, when given), newest first. */
    List<Mark> marksOf(JsonObject user, String kind, String table) {
        String userId = Json.text(user, "id");
        return marks.stream().filter(mark -> mark.userId.equals(userId) && mark.kind.equals(kind)
                        && (table == null || table.isEmpty() || mark.table.equals(table)))
                .sorted(Comparator.comparingLong((Mark mark) -> mark.time).reversed())
                .collect(Collectors.toList());
    }

    static String flag(boolean value) {
        return value ? "1" : "0";
    }

    // ---------------------------------------------------------------- views in the beans' shapes

    /** ArticleData (and SubjectsArticlesData): a post with its counts, names and this user's marks. */
    JsonObject article(JsonObject post, JsonObject user) {
        String id = Json.text(post, "id");
        String table = Json.text(post, "table");
        JsonObject article = post.deepCopy();
        JsonObject group = find(groups, Json.text(post, "group_id"));
        JsonObject subject = find(subjects, Json.text(post, "subject_id"));
        JsonObject author = find(users, Json.text(post, "user_id"));
        String adminName = author != null ? Json.text(author, "user_nickname") : Json.text(post, "admin_name");
        article.addProperty("table_name", table);
        article.addProperty("post_title", Json.text(post, "title"));
        article.addProperty("post_content", Json.text(post, "content"));
        article.addProperty("content_detail", Json.text(post, "content"));
        article.addProperty("content_url", "{base}/web/" + table + "/" + id);
        article.addProperty("admin_name", adminName);
        article.add("admin_info", Json.object("id", Json.text(post, "user_id"), "username", adminName,
                "name", adminName, "avatar", author != null ? Json.text(author, "avatar") : ""));
        article.addProperty("post_like", String.valueOf(count("like", table, id)));
        article.addProperty("post_favorites", String.valueOf(count("collect", table, id)));
        article.addProperty("comment_count", String.valueOf(commentsOf(table, id).size()));
        article.addProperty("view_count", Json.text(post, "post_hits"));
        article.addProperty("is_like", flag(marked(user, "like", table, id)));
        article.addProperty("is_collect", flag(marked(user, "collect", table, id)));
        article.addProperty("is_favorite", flag(marked(user, "collect", table, id)));
        if (group != null) {
            article.addProperty("group_name", Json.text(group, "name"));
            article.addProperty("group_cover", Json.text(group, "cover"));
            article.add("group_info", Json.object("id", Json.text(group, "id"), "name", Json.text(group, "name"),
                    "department_id", Json.text(group, "department_id"), "post_content", Json.text(group, "post_content"),
                    "cover", Json.text(group, "cover"), "parent_id", Json.text(group, "parent_id"),
                    "path_old", Json.text(group, "name"), "is_show", "1"));
            article.addProperty("is_follow", flag(marked(user, "follow", "group", Json.text(group, "id"))));
        }
        if (subject != null) {
            article.addProperty("subject_name", Json.text(subject, "name"));
            article.addProperty("subject_follow_img", Json.text(subject, "follow_img"));
            article.add("subject_info", subjectInfo(subject));
            article.addProperty("is_follow", flag(marked(user, "follow", "subject", Json.text(subject, "id"))));
        }
        return article;
    }

    List<JsonObject> articles(List<JsonObject> list, JsonObject user) {
        return list.stream().map(post -> article(post, user)).collect(Collectors.toList());
    }

    /** The posts of some tables, pinned first, then newest first. */
    List<JsonObject> postsOf(String... tables) {
        List<String> wanted = java.util.Arrays.asList(tables);
        return posts.stream().filter(post -> wanted.contains(Json.text(post, "table")))
                .sorted(Comparator.comparing((JsonObject post) -> Json.text(post, "is_top")).reversed()
                        .thenComparing(Comparator.comparing((JsonObject post) -> Json.text(post, "published_time")).reversed()))
                .collect(Collectors.toList());
    }

    List<JsonObject> commentsOf(String table, String objectId) {
        return comments.stream().filter(comment -> Json.text(comment, "table_name").equals(table)
                && Json.text(comment, "object_id").equals(objectId)).collect(Collectors.toList());
    }

    JsonObject subjectInfo(JsonObject subject) {
        return Json.object("id", Json.text(subject, "id"), "name", Json.text(subject, "name"),
                "cover", Json.text(subject, "cover"), "follow_img", Json.text(subject, "follow_img"),
                "follow_count", String.valueOf(count("follow", "subject", Json.text(subject, "id"))),
                "introduce", Json.text(subject, "introduce"), "recommended", Json.text(subject, "recommended"),
                "list_order", Json.text(subject, "list_order"), "is_show", "1",
                "create_time", Json.text(subject, "create_time"));
    }

    /** Discovers: a subject with its follower and article counts. */
    JsonObject subject(JsonObject subject, JsonObject user) {
        String id = Json.text(subject, "id");
        JsonObject discover = subject.deepCopy();
        int followers = count("follow", "subject", id);
        discover.addProperty("is_follow", marked(user, "follow", "subject", id) ? 1 : 0);
        discover.addProperty("is_show", 1);
        discover.addProperty("subject_calc_user", followers);
        discover.addProperty("subject_calc_article", (int) posts.stream()
                .filter(post -> Json.text(post, "subject_id").equals(id)).count());
        discover.addProperty("follow_count", String.valueOf(followers));
        return discover;
    }

    /** The ids of a group and of its sub-groups. */
    List<String> groupFamily(String groupId) {
        List<String> ids = new ArrayList<>();
        ids.add(groupId);
        groups.stream().filter(group -> Json.text(group, "parent_id").equals(groupId))
                .forEach(group -> ids.add(Json.text(group, "id")));
        return ids;
    }

    /** GroupList (and its Children): a group with its follow and content counts. */
    JsonObject group(JsonObject group, JsonObject user) {
        String id = Json.text(group, "id");
        List<String> family = groupFamily(id);
        JsonObject view = group.deepCopy();
        view.addProperty("group_id", id);
        view.addProperty("is_show", 1);
        view.addProperty("delete_time", 0);
        view.addProperty("path_old", Json.text(group, "name"));
        view.addProperty("is_follow", flag(marked(user, "follow", "group", id)));
        view.addProperty("follow_number", String.valueOf(count("follow", "group", id)));
        view.addProperty("content_count", String.valueOf(posts.stream().filter(post -> family.contains(Json.text(post, "group_id"))
                && !Json.text(post, "table").equals("cases")).count()));
        view.addProperty("cases_count", String.valueOf(posts.stream().filter(post -> family.contains(Json.text(post, "group_id"))
                && Json.text(post, "table").equals("cases")).count()));
        String departmentId = Json.text(group, "department_id");
        view.addProperty("depart_name", departmentName(departmentId));
        view.add("depart_info", Json.object("id", departmentId.isEmpty() ? 0 : Integer.parseInt(departmentId),
                "name", departmentName(departmentId), "status", 1, "path_old", departmentName(departmentId)));
        JsonArray children = new JsonArray();
        groups.stream().filter(child -> Json.text(child, "parent_id").equals(id))
                .forEach(child -> children.add(group(child, user)));
        view.add("children", children);
        return view;
    }

    /** ClinicalListData: a clinical path or guide with its names, its PDF and this user's marks. */
    JsonObject clinicalView(JsonObject item, JsonObject user) {
        String id = Json.text(item, "id");
        String table = Json.text(item, "table");
        JsonObject filters = seed.getAsJsonObject("filters").getAsJsonObject(table);
        JsonObject view = item.deepCopy();
        view.addProperty("url", "{base}/files/pdf/" + table + "-" + id + ".pdf");
        view.addProperty("link", "{base}/files/pdf/" + table + "-" + id + ".pdf");
        view.addProperty("pathway", "{base}/files/img/" + table + "-" + id + ".png");
        view.addProperty("year_trans", filterName(filters, "year_arr", Json.text(item, "year_id")));
        view.addProperty("department_trans", filterName(filters, "depart_arr", Json.text(item, "department_id")));
        view.addProperty("range_trans", filterName(filters, "range_arr", Json.text(item, "range_id")));
        view.addProperty("post_favorites", String.valueOf(count("collect", table, id)));
        view.addProperty("is_collect", flag(marked(user, "collect", table, id)));
        view.addProperty("is_download", flag(marked(user, "download", table, id)));
        view.addProperty("comment_count", String.valueOf(commentsOf(table, id).size()));
        return view;
    }

    /** ArticleData holding a clinical path or guide (favourites, download history). */
    JsonObject clinicalArticle(JsonObject item, JsonObject user) {
        JsonObject view = clinicalView(item, user);
        String id = Json.text(item, "id");
        boolean guide = Json.text(item, "table").equals("clinical_guides");
        return Json.object("id", id, "title", Json.text(item, "name"), "post_title", Json.text(item, "name"),
                "table_name", Json.text(item, "table"), "url", Json.text(view, "url"),
                "published_time", Json.text(item, "published_time"), "is_collect", Json.text(view, "is_collect"),
                "clinical_path_id", guide ? "" : id, "clinical_guide_id", guide ? id : "", "clinical_info", view);
    }

    static String filterName(JsonObject filters, String list, String id) {
        if (filters == null || !filters.has(list)) {
            return "";
        }
        for (JsonElement filter : filters.getAsJsonArray(list)) {
            if (Json.text(filter.getAsJsonObject(), "id").equals(id)) {
                return Json.text(filter.getAsJsonObject(), "name");
            }
        }
        return "";
    }
}
