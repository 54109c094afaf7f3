// Stand-in for the app's server (not the real one): clinical paths and guides, their filters, downloads.
package com.ixvalix.leaves.standin;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import static com.ixvalix.leaves.standin.StandInServer.signedIn;

/** Paths are kept under the table clinical_paths, guides under clinical_guides (a guide's classify is its range). */
final class ClinicalApi {
    private final Store store;

    ClinicalApi(Store store) {
        this.store = store;
    }

    void addTo(Map<String, StandInServer.Route> routes) {
        routes.put("api/clinical", call -> list(call, "clinical_paths", ""));
        routes.put("api/clinical_guide", call -> list(call, "clinical_guides", ""));
        routes.put("api/clinical/path_filter", call -> Json.ok(filters("clinical_paths")));
        routes.put("api/clinical_guide/path_filter", call -> Json.ok(filters("clinical_guides")));
        routes.put("api/clinical/{id}", call -> detail(call, "clinical_paths"));
        routes.put("api/clinical_guide/{id}", call -> detail(call, "clinical_guides"));
        routes.put("api/clinical/download", signedIn(this::download));
        routes.put("api/clinical/downloadHistory", signedIn(this::downloads));
        routes.put("api/clinical/delete", signedIn(this::delete));
    }

    private JsonObject filters(String table) {
        return store.seed.getAsJsonObject("filters").getAsJsonObject(table);
    }

    /** ClinicalListData pages of one table: by year, department, range/classify and name, newest first. */
    Object list(Call call, String table, String keywords) {
        String rangeId = table.equals("clinical_guides") && call.get("range_id").isEmpty()
                ? call.get("classify_id") : call.get("range_id");
        List<JsonObject> found = store.clinical.stream()
                .filter(item -> Json.text(item, "table").equals(table)
                        && matches(item, "year_id", call.get("year_id"))
                        && matches(item, "department_id", call.get("department_id"))
                        && matches(item, "range_id", rangeId)
                        && Json.text(item, "name").toLowerCase().contains(keywords.toLowerCase()))
                .sorted(Comparator.comparing((JsonObject item) -> Json.text(item, "published_time")).reversed())
                .map(item -> store.clinicalView(item, call.user))
                .collect(Collectors.toList());
        return Json.ok(Json.pager(found, call.page(), call.limit(), call.url()));
    }

    private static boolean matches(JsonObject item, String field, String wanted) {
        return wanted.isEmpty() || wanted.equals("0") || Json.text(item, field).equals(wanted);
    }

    private Object detail(Call call, String table) {
        JsonObject item = store.clinicalItem(table, call.pathId);
        return item == null ? Json.fail(400, "内容不存在") : Json.ok(store.clinicalView(item, call.user));
    }

    /** Records a download of a clinical path; answers the download id. */
    private Object download(Call call) {
        if (store.clinicalItem("clinical_paths", call.get("clinical_path_id")) == null) {
            return Json.fail(400, "临床路径不存在");
        }
        Store.Mark mark = store.touch(call.user, "download", "clinical_paths", call.get("clinical_path_id"));
        return Json.message("下载记录成功", mark.id);
    }

    /** ArticleData pages of the user's downloads, newest first; id is the download id. */
    private Object downloads(Call call) {
        List<JsonObject> list = store.marksOf(call.user, "download", "clinical_paths").stream().map(mark -> {
            JsonObject item = store.clinicalItem(mark.table, mark.objectId);
            if (item == null) {
                return null;
            }
            JsonObject article = store.clinicalArticle(item, call.user);
            article.addProperty("id", mark.id);
            article.addProperty("created_at", mark.created);
            return article;
        }).filter(Objects::nonNull).collect(Collectors.toList());
        return Json.ok(Json.pager(list, call.page(), call.limit(), call.url()));
    }

    /** Deletes the user's download records of the paths named in {"download_id": [...]} (the app sends clinical_info.id). */
    private Object delete(Call call) {
        List<String> ids = call.all("download_id");
        if (ids.isEmpty()) {
            return Json.fail(400, "请选择要删除的记录");
        }
        String userId = Json.text(call.user, "id");
        int before = store.marks.size();
        store.marks.removeIf(mark -> mark.kind.equals("download") && mark.userId.equals(userId) && ids.contains(mark.objectId));
        return Json.message("删除成功", String.valueOf(before - store.marks.size()));
    }
}
