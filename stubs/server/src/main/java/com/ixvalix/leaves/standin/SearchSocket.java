// Stand-in for the app's server (not the real one): the live-search websocket (/ws) of the search pages.
package com.ixvalix.leaves.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Request: a JSON text {"type": "disease" | "drug" | "portal_post" | "cases" | "video_manage", "keywords": "..."}
 * ("table_name" may stand for "type", "keyword"/"key"/"searchKey" for "keywords"); "PING" answers "PONG".
 * Answers, as the search pages parse them: diseases, articles, cases and videos as a JSON array of their fields;
 * drugs as {"drugList": [...], "allResults": n}; nothing found as "[]". On connect it sends a "Welcome" line.
 * The article/case live search sends {"type": "portal_post", "keywords": ...} once and reads the answers in turn:
 * that request is answered twice, the articles, then the cases.
 */
final class SearchSocket extends NanoWSD.WebSocket {
    private final Store store;
    private final String base;

    SearchSocket(NanoHTTPD.IHTTPSession handshake, Store store) {
        super(handshake);
        this.store = store;
        this.base = "http://" + handshake.getHeaders().getOrDefault("host", "127.0.0.1:" + StandInServer.DEFAULT_PORT);
    }

    @Override
    protected void onOpen() {
        try {
            send("Welcome to the leaves stand-in live search");
        } catch (IOException e) {
            onException(e);
        }
    }

    @Override
    protected void onMessage(NanoWSD.WebSocketFrame frame) {
        String text = frame.getTextPayload().trim();
        try {
            if (text.equalsIgnoreCase("PING") || text.equals("\"PING\"")) {
                send("PONG");
                return;
            }
            JsonObject request = request(text);
            String answer;
            String cases = null;
            synchronized (store) {
                answer = answer(request);
                if (Json.text(request, "type").equals("portal_post")) {
                    request.addProperty("type", "cases");
                    cases = answer(request);
                }
            }
            send(answer.replace("{base}", base));
            if (cases != null) {
                send(cases.replace("{base}", base));
            }
        } catch (IOException e) {
            onException(e);
        }
    }

    /** The search request (an empty one for a text that is no JSON object). */
    private static JsonObject request(String text) {
        try {
            JsonElement parsed = Json.parse(text);
            return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException notJson) {
            return new JsonObject();
        }
    }

    private String answer(JsonObject request) {
        String type = first(request, "type", "table_name", "search_type");
        String keywords = first(request, "keywords", "keyword", "key", "searchKey").toLowerCase();
        if (keywords.isEmpty()) {
            return "[]";
        }
        List<JsonObject> found;
        switch (Store.table(type)) {
            case "disease":
                found = new MedicalApi(store).diseases(keywords);
                break;
            case "drug": {
                found = new MedicalApi(store).drugs(keywords);
                return found.isEmpty() ? "[]" : Json.GSON.toJson(Json.object("drugList", Json.array(found),
                        "allResults", found.size()));
            }
            case "portal_post":
            case "cases":
            case "video_manage":
                found = store.postsOf(Store.table(type)).stream()
                        .filter(post -> Json.text(post, "title").toLowerCase().contains(keywords))
                        .map(post -> {
                            JsonObject article = store.article(post, null);
                            return Json.object("id", Json.text(post, "id"), "title", Json.text(post, "title"),
                                    "post_title", Json.text(post, "title"), "admin_name", Json.text(article, "admin_name"),
                                    "group_name", Json.text(article, "group_name"),
                                    "thumbnail", Json.text(post, "thumbnail"),
                                    "content_url", Json.text(article, "content_url"),
                                    "content_detail", Json.text(post, "content"));
                        }).collect(Collectors.toList());
                break;
            default:
                return "[]";
        }
        return Json.GSON.toJson(Json.array(found));
    }

    private static String first(JsonObject request, String... names) {
        for (String name : names) {
            if (!Json.text(request, name).isEmpty()) {
                return Json.text(request, name).trim();
            }
        }
        return "";
    }

    @Override
    protected void onClose(NanoWSD.WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
    }

    @Override
    protected void onPong(NanoWSD.WebSocketFrame pong) {
    }

    @Override
    protected void onException(IOException exception) {
        System.err.println("search socket: " + exception);
    }
}
