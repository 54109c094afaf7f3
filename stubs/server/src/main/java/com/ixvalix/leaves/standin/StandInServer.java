// Stand-in for the app's server (not the real one): the API under /api/, pages and files, live search at /ws.
package com.ixvalix.leaves.standin;

import com.google.gson.JsonObject;

import fi.iki.elonen.NanoWSD;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Start: {@code mvn -q -pl stubs/server compile exec:java [-Dport=N]} or
 * {@code java -cp <classpath> com.ixvalix.leaves.standin.StandInServer [port]}; tests call {@link #launch(int)}
 * with 0 for a free port. It listens on 127.0.0.1 only.
 */
public final class StandInServer extends NanoWSD {
    public static final int DEFAULT_PORT = 8765;

    /** One endpoint: answers a JSON element (sent as JSON) or a ready NanoHTTPD response. */
    interface Route {
        Object answer(Call call) throws Exception;
    }

    final Store store = Store.load();
    private final Map<String, Route> routes = new HashMap<>();

    public StandInServer(int port) {
        super("127.0.0.1", port);
        new AccountApi(store).addTo(routes);
        new ContentApi(store).addTo(routes);
        new MarksApi(store).addTo(routes);
        new ClinicalApi(store).addTo(routes);
        new MedicalApi(store).addTo(routes);
        new VisitApi(store).addTo(routes);
        new WebPages(store).addTo(routes);
    }

    /** Starts on 127.0.0.1 (port 0: a free one) with daemon threads. */
    public static StandInServer launch(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.start(0, true);
        return server;
    }

    /** The app's server setting: the API base URL, e.g. http://127.0.0.1:8765/api/ */
    public String apiUrl() {
        return "http://127.0.0.1:" + getListeningPort() + "/api/";
    }

    public String socketUrl() {
        return "ws://127.0.0.1:" + getListeningPort() + "/ws";
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", DEFAULT_PORT);
        StandInServer server = launch(port);
        System.out.println("leaves stand-in server (not the real server) listening on " + server.apiUrl()
                + "  websocket " + server.socketUrl() + "  (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    /** Wraps a route that needs a signed-in user: without a valid token it answers 422, as the real server. */
    static Route signedIn(Route route) {
        return call -> call.user == null ? Json.fail(422, "请先登录") : route.answer(call);
    }

    @Override
    public Response serve(IHTTPSession session) {
        return session.getUri().startsWith("/ws") ? super.serve(session) : serveHttp(session);
    }

    @Override
    protected WebSocket openWebSocket(IHTTPSession handshake) {
        return new SearchSocket(handshake, store);
    }

    @Override
    protected Response serveHttp(IHTTPSession session) {
        try {
            Call call = Call.read(session);
            Route route = routes.get(call.route);
            Object answer;
            synchronized (store) {
                call.user = store.userByToken(call.token);
                answer = route == null ? null : route.answer(call);
            }
            if (answer == null) {
                JsonObject missing = Json.fail(404, "not found: " + session.getUri());
                return newFixedLengthResponse(Response.Status.NOT_FOUND, "application/json; charset=utf-8",
                        Json.GSON.toJson(missing));
            }
            if (answer instanceof Response) {
                return (Response) answer;
            }
            return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8",
                    Json.GSON.toJson(answer).replace("{base}", call.base));
        } catch (Exception e) {
            e.printStackTrace();
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "application/json; charset=utf-8",
                    Json.GSON.toJson(Json.fail(500, String.valueOf(e))));
        }
    }
}
