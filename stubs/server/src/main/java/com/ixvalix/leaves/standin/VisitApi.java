// Stand-in for the app's server (not the real one): online visits and surveys, their submissions and banners.
package com.ixvalix.leaves.standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.ixvalix.leaves.standin.StandInServer.signedIn;

final class VisitApi {
    private final Store store;

    VisitApi(Store store) {
        this.store = store;
    }

    void addTo(Map<String, StandInServer.Route> routes) {
        routes.put("api/call_visit/index", call -> list(call, "call_visit", store.visits));
        routes.put("api/survey/index", call -> list(call, "survey", store.surveys));
        routes.put("api/call_visit/submit", signedIn(call -> submit(call, "call_visit", store.visits)));
        routes.put("api/survey/submit", signedIn(call -> submit(call, "survey", store.surveys)));
        routes.put("api/homepage/bannerVisitAndSurvey", call -> {
            List<JsonObject> banners = new ArrayList<>();
            store.visits.forEach(visit -> banners.add(banner(visit, "call_visit", "拜访")));
            store.surveys.forEach(survey -> banners.add(banner(survey, "survey", "调研")));
            return Json.ok(Json.array(banners));
        });
    }

    private static JsonObject banner(JsonObject item, String kind, String tag) {
        return Json.object("id", Json.text(item, "id"), "title", Json.text(item, "name"),
                "image", Json.text(item, "image"), "url", "{base}/web/" + kind + "/" + Json.text(item, "id"), "tag", tag);
    }

    private List<JsonObject> submissionsOf(JsonObject user, String kind, String id) {
        return store.submissions.stream().filter(submission -> user != null
                && Json.text(submission, "kind").equals(kind) && Json.text(submission, "object_id").equals(id)
                && Json.text(submission, "user_id").equals(Json.text(user, "id"))).collect(Collectors.toList());
    }

    /** VisitingResearchData pages, newest first; participate and feedback_info are this user's submissions. */
    private Object list(Call call, String kind, List<JsonObject> items) {
        List<JsonObject> views = items.stream()
                .sorted((first, second) -> Json.text(second, "published_time").compareTo(Json.text(first, "published_time")))
                .map(item -> {
                    String id = Json.text(item, "id");
                    List<JsonObject> mine = submissionsOf(call.user, kind, id).stream()
                            .map(submission -> Json.object("id", Json.text(submission, "id"), "call_visit_id", id,
                                    "content", submission.get("fields").toString(), "weight", "1", "status", "1"))
                            .collect(Collectors.toList());
                    JsonObject view = item.deepCopy();
                    view.addProperty("content_url", "{base}/web/" + kind + "/" + id);
                    view.addProperty("participate", Store.flag(!mine.isEmpty()));
                    view.add("feedback_info", Json.array(mine));
                    return view;
                }).collect(Collectors.toList());
        return Json.ok(Json.pager(views, call.page(), call.limit(), call.url()));
    }

    /** Keeps what the page sent, for the visit or survey it names (id, call_visit_id or survey_id), while it is open. */
    private Object submit(Call call, String kind, List<JsonObject> items) {
        JsonObject fields = call.fields();
        String id = !call.get(kind + "_id").isEmpty() ? call.get(kind + "_id") : call.get("id");
        JsonObject item = Store.find(items, id);
        if (item == null) {
            return Json.fail(400, "活动不存在");
        }
        if (Json.text(item, "end_time").compareTo(Store.now()) < 0) {
            return Json.fail(400, "活动已结束");
        }
        JsonObject submission = Json.object("id", store.nextId(), "kind", kind, "object_id", id,
                "user_id", Json.text(call.user, "id"), "fields", fields, "create_time", Store.now());
        store.submissions.add(submission);
        return Json.message("提交成功", Json.text(submission, "id"));
    }
}
