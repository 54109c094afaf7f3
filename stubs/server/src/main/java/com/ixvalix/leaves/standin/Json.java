// Stand-in for the app's server (not the real one): the JSON answer shapes of the app's beans.
package com.ixvalix.leaves.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** An object from name/value pairs; values are strings, numbers, booleans or JSON elements. */
    static JsonObject object(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            object.add((String) namesAndValues[i], GSON.toJsonTree(namesAndValues[i + 1]));
        }
        return object;
    }

    static JsonArray array(List<? extends JsonElement> elements) {
        JsonArray array = new JsonArray();
        elements.forEach(array::add);
        return array;
    }

    static JsonElement parse(String text) {
        return JsonParser.parseString(text);
    }

    /** A member as a string ("" when absent or null). */
    static String text(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    /** ApiResponse / ApiDataResponse / PostData / ApiResponseUpload: code, info, data. */
    static JsonObject ok(Object data) {
        return object("code", 200, "info", "success", "data", data);
    }

    /** MesInfo: its data is a string. */
    static JsonObject message(String info, String data) {
        return object("code", 200, "info", info, "data", data);
    }

    /** Any failed call: data is null, so every wrapper bean reads it. */
    static JsonObject fail(int code, String info) {
        return object("code", code, "info", info, "data", JsonNull.INSTANCE);
    }

    /** ApiPagerResponse (inside an ApiResponse): one page of the list, the drug list under both names. */
    static JsonObject pager(List<JsonObject> all, int page, int perPage, String url) {
        int lastPage = Math.max(1, (all.size() + perPage - 1) / perPage);
        int from = Math.min(all.size(), (page - 1) * perPage);
        int to = Math.min(all.size(), from + perPage);
        JsonArray data = array(all.subList(from, to));
        return object("data", data, "current_page", page,
                "first_page_url", url + "?page=1", "from", from + 1, "last_page", lastPage,
                "last_page_url", url + "?page=" + lastPage,
                "next_page_url", page < lastPage ? url + "?page=" + (page + 1) : "",
                "per_page", perPage, "to", to, "total", all.size(), "page", page,
                "prev_page_url", page > 1 ? url + "?page=" + (page - 1) : JsonNull.INSTANCE,
                "drugList", data, "allResults", all.size(), "hasNewMsg", false);
    }

    /** ApiPagerResponse2: code, info, one page of the list and its meta. */
    static JsonObject pager2(List<JsonObject> all, int page, int perPage, String url) {
        JsonObject pager = pager(all, page, perPage, url);
        JsonObject meta = object("current_page", page, "from", pager.get("from"),
                "last_page", pager.get("last_page"), "path", url, "per_page", perPage,
                "to", pager.get("to"), "total", all.size());
        return object("code", 200, "info", "success", "data", pager.get("data"), "meta", meta);
    }
}
