// Stand-in for the app's server (not the real one): one request as the endpoint handlers read it.
package com.ixvalix.leaves.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Call {
    /** Paths that carry an id as their last segment, e.g. group/{id}/ and clinical/{id}. */
    private static final Pattern WITH_ID = Pattern.compile("(group|clinical|clinical_guide|subjects|subject_articles)/(\\d+)");

    final String route;
    final String pathId;
    final String base;
    final Map<String, String> headers;
    final Map<String, List<String>> parameters;
    final Map<String, String> files = new HashMap<>();
    final JsonObject json;
    final String token;
    JsonObject user;

    private Call(NanoHTTPD.IHTTPSession session) throws IOException, NanoHTTPD.ResponseException {
        headers = session.getHeaders();
        base = "http://" + headers.getOrDefault("host", "127.0.0.1:" + StandInServer.DEFAULT_PORT);
        if (session.getMethod() == NanoHTTPD.Method.POST || session.getMethod() == NanoHTTPD.Method.PUT) {
            String type = headers.getOrDefault("content-type", "");
            if (!type.isEmpty() && !type.toLowerCase().contains("charset")) {
                headers.put("content-type", type + "; charset=utf-8"); // bodies without a charset are UTF-8
            }
            session.parseBody(files);
        }
        parameters = session.getParameters();
        String body = files.remove("postData");
        JsonElement parsed = null;
        if (body != null && body.trim().startsWith("{")) {
            parsed = Json.parse(body);
        }
        json = parsed != null ? parsed.getAsJsonObject() : new JsonObject();
        String path = session.getUri().trim().replaceAll("^/+|/+$", "").replace("api/ ", "api/").trim();
        Matcher matcher = WITH_ID.matcher(path.startsWith("api/") ? path.substring(4) : path);
        if (matcher.matches()) {
            route = "api/" + matcher.group(1) + "/{id}";
            pathId = matcher.group(2);
        } else {
            int slash = path.indexOf('/', path.startsWith("api/") ? 4 : 0);
            boolean file = path.startsWith("web/") || path.startsWith("files/");
            route = file ? path.substring(0, slash) : path;
            pathId = file ? path.substring(slash + 1) : "";
        }
        String authorization = headers.getOrDefault("authorization", "").replaceFirst("(?i)^bearer\\s+", "");
        String sent = headers.getOrDefault("token", authorization);
        token = sent.isEmpty() ? get("token") : sent;
    }

    static Call read(NanoHTTPD.IHTTPSession session) throws IOException, NanoHTTPD.ResponseException {
        return new Call(session);
    }

    /** A form field, query parameter or JSON body member ("" when absent). */
    String get(String name) {
        List<String> values = parameters.get(name);
        if (values != null && !values.isEmpty()) {
            return values.get(0) == null ? "" : values.get(0).trim();
        }
        JsonElement element = json.get(name);
        return element == null || element.isJsonNull() || !element.isJsonPrimitive() ? "" : element.getAsString();
    }

    /** All values of a repeated field (url[]) or a JSON array member. */
    List<String> all(String name) {
        List<String> values = new ArrayList<>(parameters.getOrDefault(name, new ArrayList<>()));
        JsonElement element = json.get(name);
        if (element != null && element.isJsonArray()) {
            element.getAsJsonArray().forEach(value -> values.add(value.getAsString()));
        }
        return values;
    }

    /** All fields and members as one object (what a submission stores). */
    JsonObject fields() {
        JsonObject fields = json.deepCopy();
        parameters.forEach((name, values) -> {
            if (!fields.has(name) && !values.isEmpty()) {
                fields.addProperty(name, values.get(0));
            }
        });
        return fields;
    }

    int number(String name, int fallback) {
        try {
            return Math.max(1, Integer.parseInt(get(name)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    int page() {
        return number("page", 1);
    }

    int limit() {
        return number("limit", 10);
    }

    /** The bytes of an uploaded part (read at once: the temporary file goes with the request). */
    byte[] fileBytes(String part) throws IOException {
        String path = files.get(part);
        return path == null ? null : Files.readAllBytes(Paths.get(path));
    }

    String url() {
        return base + "/" + route.replace("{id}", pathId);
    }
}
