// Stand-in for the app's server (not the real one): posts (articles, cases, videos, subject articles), groups, subjects, search, banners.
package com.ixvalix.leaves.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.ixvalix.leaves.standin.StandInServer.signedIn;

final class ContentApi {
    private static final String[] POST_TABLES = {"portal_post", "cases", "video_manage", "subject_articles"};
    private final Store store;

    ContentApi(Store store) {
        this.store = store;
    }

    void addTo(Map<String, StandInServer.Route> routes) {
        routes.put("api/homepage", call -> page(call, store.postsOf("portal_post")));
        routes.put("api/video/recommend", call -> page(call, store.postsOf("video_manage")));
        routes.put("api/video/show", call -> detail(call, "video_manage", call.get("id")));
        routes.put("api/portal_post/show", call -> detail(call, "portal_post", call.get("id")));
        routes.put("api/cases/show", call -> detail(call, "cases", call.get("id")));
        routes.put("api/subject_articles/{id}", call -> detail(call, "subject_articles", call.pathId));
        routes.put("api/subject_articles", call -> page(call, store.postsOf("subject_articles").stream()
                .filter(post -> Json.text(post, "subject_id").equals(call.get("subject_id"))).collect(Collectors.toList())));
        routes.put("api/group/index", call -> Json.ok(Json.array(store.groups.stream()
                .filter(group -> Json.text(group, "parent_id").equals("0"))
                .map(group -> store.group(group, call.user)).collect(Collectors.toList()))));
        routes.put("api/group/recommended", call -> Json.ok(Json.array(store.groups.stream()
                .filter(group -> Json.text(group, "recommended").equals("1"))
                .map(group -> store.group(group, call.user)).collect(Collectors.toList()))));
        routes.put("api/group/{id}", call -> {
            JsonObject group = Store.find(store.groups, call.pathId);
            return group == null ? Json.fail(400, "小组不存在") : Json.ok(store.group(group, call.user));
        });
        routes.put("api/group/show", this::groupPosts);
        routes.put("api/subjects", this::subjects);
        routes.put("api/subjects/{id}", call -> {
            JsonObject subject = Store.find(store.subjects, call.pathId);
            return subject == null ? Json.fail(400, "专题不存在") : Json.ok(store.subject(subject, call.user));
        });
        routes.put("api/cases/store", signedIn(call -> publish(call, "cases", call.get("title"), call.get("content"))));
        routes.put("api/portal_post/store", signedIn(call -> publish(call, "portal_post", call.get("post_title"),
                call.get("post_content"))));
        routes.put("api/users/publish", signedIn(this::myPosts));
        routes.put("api/homepage/search", this::search);
        routes.put("api/discoverSearch", this::hotWords);
        routes.put("api/homepage/banner", this::banner);
    }

    private Object page(Call call, List<JsonObject> posts) {
        return Json.ok(Json.pager(store.articles(posts, call.user), call.page(), call.limit(), call.url()));
    }

    private Object detail(Call call, String table, String id) {
        JsonObject post = store.post(table, id);
        return post == null ? Json.fail(400, "内容不存在") : Json.ok(store.article(post, call.user));
    }

    /** The posts of one table in a group and its sub-groups. */
    private Object groupPosts(Call call) {
        List<String> family = store.groupFamily(call.get("id"));
        String table = Store.table(call.get("table_name"));
        return page(call, store.postsOf(POST_TABLES).stream()
                .filter(post -> family.contains(Json.text(post, "group_id"))
                        && (table.isEmpty() || Json.text(post, "table").equals(table)))
                .collect(Collectors.toList()));
    }

    /** SubjectsData: the subjects the user follows and all subjects, by keyword. */
    private Object subjects(Call call) {
        String keywords = call.get("keywords");
        List<JsonObject> found = store.subjects.stream()
                .filter(subject -> Json.text(subject, "name").contains(keywords)).collect(Collectors.toList());
        JsonArray followed = new JsonArray();
        for (JsonObject subject : found) {
            String id = Json.text(subject, "id");
            if (store.marked(call.user, "follow", "subject", id)) {
                JsonObject discover = store.subject(subject, call.user);
                followed.add(Json.object("id", Integer.parseInt(id), "subject_id", Integer.parseInt(id),
                        "subject_name", Json.text(subject, "name"), "subject_introduce", Json.text(subject, "introduce"),
                        "subject_img", Json.text(subject, "cover"), "is_follow", 1,
                        "subject_calc_user", discover.get("subject_calc_user"),
                        "subject_calc_article", discover.get("subject_calc_article"),
                        "subject_follow_img", Json.text(subject, "follow_img"),
                        "follow_img", Json.text(subject, "follow_img"), "subject_info", store.subjectInfo(subject)));
            }
        }
        return Json.ok(Json.object("my_follow", followed, "discover",
                Json.array(found.stream().map(subject -> store.subject(subject, call.user)).collect(Collectors.toList()))));
    }

    private Object publish(Call call, String table, String title, String content) {
        if (title.isEmpty() || content.isEmpty()) {
            return Json.fail(400, "标题和内容不能为空");
        }
        if (Store.find(store.groups, call.get("group_id")) == null) {
            return Json.fail(400, "请选择小组");
        }
        List<String> images = call.all("url[]");
        JsonObject post = Json.object("id", store.nextId(), "table", table, "title", title, "content", content,
                "group_id", call.get("group_id"), "subject_id", "", "user_id", Json.text(call.user, "id"),
                "thumbnail", images.isEmpty() ? "" : images.get(0), "img", images,
                "digest", content.length() > 40 ? content.substring(0, 40) : content,
                "published_time", Store.now(), "create_time", Store.now(), "post_hits", "0", "is_top", "0");
        for (String field : new String[]{"collection", "physique", "auxiliary"}) {
            post.addProperty(field, call.get(field));
        }
        store.posts.add(post);
        return Json.message("发布成功", Json.text(post, "id"));
    }

    /** MyReleaseDataInfo: the user's own articles and cases. */
    private Object myPosts(Call call) {
        String userId = Json.text(call.user, "id");
        JsonObject lists = new JsonObject();
        for (String table : new String[]{"portal_post", "cases"}) {
            List<JsonObject> mine = store.postsOf(table).stream().filter(post -> Json.text(post, "user_id").equals(userId))
                    .collect(Collectors.toList());
            lists.add(table.equals("cases") ? "case_list" : "article_list",
                    Json.object("data", Json.array(store.articles(mine, call.user))));
        }
        return Json.ok(lists);
    }

    /** Titles holding the keywords, in one table (all post tables when none); clinical tables with their filters. */
    private Object search(Call call) {
        String table = Store.table(call.get("table_name"));
        if (table.startsWith("clinical_")) {
            return new ClinicalApi(store).list(call, table, call.get("keywords"));
        }
        String keywords = call.get("keywords").toLowerCase();
        return page(call, store.postsOf(table.isEmpty() ? POST_TABLES : new String[]{table}).stream()
                .filter(post -> Json.text(post, "title").toLowerCase().contains(keywords)).collect(Collectors.toList()));
    }

    /** SearchData: the hot words of one search page. */
    private Object hotWords(Call call) {
        JsonElement words = store.seed.getAsJsonObject("hotWords").get(call.get("type"));
        JsonArray list = new JsonArray();
        if (words != null) {
            for (int i = 0; i < words.getAsJsonArray().size(); i++) {
                list.add(Json.object("id", call.get("type") + "-" + (i + 1), "list_order", i + 1,
                        "name", words.getAsJsonArray().get(i).getAsString(), "status", 1, "create_time", "2024-01-01 00:00:00",
                        "type", call.get("type"), "type_trans", "热门搜索"));
            }
        }
        return Json.ok(list);
    }

    /** SlideBannerSubjectArticleData: banners, recommended subjects, pinned cases (ClassicalCases). */
    private Object banner(Call call) {
        List<JsonObject> subjects = store.subjects.stream().filter(subject -> Json.text(subject, "recommended").equals("1"))
                .map(subject -> store.subject(subject, call.user)).collect(Collectors.toList());
        List<JsonObject> cases = store.postsOf("cases").stream().filter(post -> Json.text(post, "is_top").equals("1"))
                .map(post -> {
                    JsonObject article = store.article(post, call.user);
                    return Json.object("id", Integer.parseInt(Json.text(post, "id")), "title", Json.text(post, "title"),
                            "content", Json.text(post, "content"), "user_id", Json.text(post, "user_id"),
                            "group_id", Json.text(post, "group_id"), "post_hits", Json.text(post, "post_hits"),
                            "admin_name", Json.text(article, "admin_name"), "group_name", Json.text(article, "group_name"),
                            "comment_count", Json.text(article, "comment_count"), "content_url", Json.text(article, "content_url"),
                            "content_detail", Json.text(post, "content"), "content_url_backend", Json.text(article, "content_url"));
                }).collect(Collectors.toList());
        return Json.ok(Json.object("banner", store.seed.getAsJsonObject("banners").get("home"),
                "subject", Json.array(subjects), "classical_cases", Json.array(cases)));
    }
}
