// Stand-in for the app's server (not the real one): likes, collects, follows, view records and comments, per user.
package com.ixvalix.leaves.standin;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import static com.ixvalix.leaves.standin.StandInServer.signedIn;

final class MarksApi {
    private final Store store;

    MarksApi(Store store) {
        this.store = store;
    }

    void addTo(Map<String, StandInServer.Route> routes) {
        routes.put("api/users/like", signedIn(call -> toggle(call, "like", "点赞成功", "取消点赞")));
        routes.put("api/users/collect", signedIn(call -> toggle(call, "collect", "收藏成功", "取消收藏")));
        routes.put("api/users/viewRecords", signedIn(this::view));
        routes.put("api/users/likeList", signedIn(call -> marked(call, "like")));
        routes.put("api/users/recordList", signedIn(call -> marked(call, "view")));
        routes.put("api/users/favorite", signedIn(call -> marked(call, "collect")));
        routes.put("api/comment/store", signedIn(this::comment));
        routes.put("api/comment/list", this::comments);
        routes.put("api/subject/follow", signedIn(call -> {
            if (Store.find(store.subjects, call.get("id")) == null) {
                return Json.fail(400, "专题不存在");
            }
            boolean followed = store.toggle(call.user, "follow", "subject", call.get("id"));
            return Json.message(followed ? "关注成功" : "取消关注", Store.flag(followed));
        }));
        routes.put("api/users/groupLike", signedIn(call -> {
            if (Store.find(store.groups, call.get("group_id")) == null) {
                return Json.fail(400, "小组不存在");
            }
            store.toggle(call.user, "follow", "group", call.get("group_id"));
            return Json.ok(store.marksOf(call.user, "follow", "group").stream().map(mark -> mark.objectId)
                    .collect(Collectors.toList()));
        }));
        routes.put("api/users/group", this::followedGroups);
        routes.put("api/users/groupAndSubject", signedIn(this::followed));
    }

    /** A like or collect switched; the answer holds the post's count after it, as the screens show it. */
    private Object toggle(Call call, String kind, String done, String undone) {
        String table = Store.table(call.get("table_name"));
        if (store.object(table, call.get("id")) == null) {
            return Json.fail(400, "内容不存在");
        }
        boolean set = store.toggle(call.user, kind, table, call.get("id"));
        return Json.message(set ? done : undone, String.valueOf(store.count(kind, table, call.get("id"))));
    }

    /** A view record (newest first in the record list) and one more hit on the post. */
    private Object view(Call call) {
        String table = Store.table(call.get("table_name"));
        JsonObject object = store.object(table, call.get("id"));
        if (object == null) {
            return Json.fail(400, "内容不存在");
        }
        store.touch(call.user, "view", table, call.get("id"));
        if (object.has("post_hits")) {
            object.addProperty("post_hits", String.valueOf(object.get("post_hits").getAsInt() + 1));
        }
        return Json.message("记录成功", "");
    }

    /** ApiPagerResponse2<ArticleData>: what the user liked, viewed or collected in one table. */
    private Object marked(Call call, String kind) {
        String table = Store.table(call.get("table_name"));
        List<JsonObject> list = store.marksOf(call.user, kind, table).stream().map(mark -> {
            JsonObject object = store.object(mark.table, mark.objectId);
            if (object == null) {
                return null;
            }
            return mark.table.startsWith("clinical_") ? store.clinicalArticle(object, call.user)
                    : store.article(object, call.user);
        }).filter(Objects::nonNull).collect(Collectors.toList());
        return Json.pager2(list, call.page(), call.limit(), call.url());
    }

    private Object comment(Call call) {
        String table = Store.table(call.get("table_name"));
        if (store.object(table, call.get("object_id")) == null) {
            return Json.fail(400, "内容不存在");
        }
        if (call.get("content").isEmpty()) {
            return Json.fail(400, "评论内容不能为空");
        }
        JsonObject comment = Json.object("id", store.nextId(), "object_id", call.get("object_id"), "table_name", table,
                "content", call.get("content"), "to_user_id", call.get("to_user_id"), "parent_id", "0",
                "user_id", Json.text(call.user, "id"), "full_name", Json.text(call.user, "user_nickname"),
                "create_time", Store.now());
        store.comments.add(comment);
        return Json.object("code", 200, "info", "评论成功", "data", comment);
    }

    /** ArticleDetailsData pages: the comments on one object, newest first. */
    private Object comments(Call call) {
        List<JsonObject> list = store.commentsOf(Store.table(call.get("table_name")), call.get("object_id"));
        java.util.Collections.reverse(list);
        return Json.ok(Json.pager(list, call.page(), call.limit(), call.url()));
    }

    /** DepartUserData / UsersGroup: the groups the user follows, with their departments (a guest follows none). */
    private Object followedGroups(Call call) {
        List<JsonObject> list = store.marksOf(call.user, "follow", "group").stream().map(mark -> {
            JsonObject group = Store.find(store.groups, mark.objectId);
            JsonObject view = store.group(group, call.user);
            return Json.object("id", Integer.parseInt(mark.id), "user_id", mark.userId, "group_id", mark.objectId,
                    "group_name", Json.text(group, "name"), "group_cover", Json.text(group, "cover"),
                    "group_post_content", Json.text(view, "content_count"),
                    "department_id", Json.text(group, "department_id"),
                    "department_name", store.departmentName(Json.text(group, "department_id")));
        }).collect(Collectors.toList());
        return Json.pager2(list, 1, Math.max(1, list.size()), call.url());
    }

    /** MineFllowerData: followed groups and subjects as ArticleData. */
    private Object followed(Call call) {
        List<JsonObject> groups = store.marksOf(call.user, "follow", "group").stream().map(mark -> {
            JsonObject group = Store.find(store.groups, mark.objectId);
            return Json.object("id", mark.objectId, "group_id", mark.objectId, "title", Json.text(group, "name"),
                    "group_name", Json.text(group, "name"), "group_cover", Json.text(group, "cover"),
                    "thumbnail", Json.text(group, "cover"), "is_follow", "1");
        }).collect(Collectors.toList());
        List<JsonObject> subjects = store.marksOf(call.user, "follow", "subject").stream().map(mark -> {
            JsonObject subject = Store.find(store.subjects, mark.objectId);
            return Json.object("id", mark.objectId, "subject_id", mark.objectId, "title", Json.text(subject, "name"),
                    "subject_name", Json.text(subject, "name"), "subject_follow_img", Json.text(subject, "follow_img"),
                    "thumbnail", Json.text(subject, "cover"), "digest", Json.text(subject, "introduce"),
                    "subject_info", store.subjectInfo(subject), "is_follow", "1");
        }).collect(Collectors.toList());
        return Json.ok(Json.object("group", Json.array(groups), "subject", Json.array(subjects)));
    }
}
