// Stand-in for the app's server (not the real one): codes, sign-in, the user, messages, uploads, app settings.
package com.ixvalix.leaves.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.ixvalix.leaves.standin.StandInServer.signedIn;

/** The SMS gateway is not rebuilt: sendMsg issues its own code (answered in data, printed on stdout). */
final class AccountApi {
    private static final String[] EDITABLE = {"user_nickname", "user_realname", "sex", "hospital", "department_id",
            "professional_id", "avatar", "registrationId", "birthday", "user_email"};
    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void addTo(Map<String, StandInServer.Route> routes) {
        routes.put("api/sendMsg", this::sendMessage);
        routes.put("api/users/loginAndRegister", this::loginOrRegister);
        routes.put("api/users/info", signedIn(call -> Json.ok(store.userInfo(call.user, call.token))));
        routes.put("api/users/update", signedIn(this::update));
        routes.put("api/users/approve", signedIn(this::approve));
        routes.put("api/users/isSetPwd", signedIn(call -> {
            call.user.addProperty("is_want_set_pwd", call.get("is_want_set_pwd"));
            return Json.message("设置成功", "");
        }));
        routes.put("api/users/resetPassword", signedIn(this::resetPassword));
        routes.put("api/users/changePhone", signedIn(this::changePhone));
        routes.put("api/users/logout", signedIn(call -> {
            store.tokens.remove(call.token);
            return Json.message("退出成功", "");
        }));
        routes.put("api/users/writeOff", signedIn(call -> {
            store.removeUser(call.user);
            return Json.message("注销成功", "");
        }));
        routes.put("api/users/center", signedIn(this::center));
        routes.put("api/users/message", signedIn(this::messages));
        routes.put("api/users/msgStatusV2", signedIn(call -> {
            long unread = store.messages.stream().filter(message -> !read(call.user, message)).count();
            return Json.ok(Json.object("has_new", unread > 0, "count", String.valueOf(unread)));
        }));
        routes.put("api/users/msgChangeStatus", signedIn(call -> {
            if (Store.find(store.messages, call.get("msg_id")) == null) {
                return Json.fail(400, "消息不存在");
            }
            store.touch(call.user, "read", "message", call.get("msg_id"));
            return Json.message("已读", "");
        }));
        routes.put("api/users/messageAllRead", signedIn(call -> {
            store.messages.forEach(message -> store.touch(call.user, "read", "message", Json.text(message, "id")));
            return Json.message("已全部已读", "");
        }));
        routes.put("api/upload", signedIn(this::upload));
        routes.put("api/departAndPro", call -> Json.ok(Json.object("depart_list", store.seed.get("departments"),
                "pro_list", store.seed.get("professions"))));
        routes.put("api/hospital", this::hospitals);
        routes.put("api/ipToAddress", call -> Json.ok(store.seed.get("ipAddress")));
        routes.put("api/startPage", call -> Json.ok(store.seed.get("startPage")));
        routes.put("api/version", this::version);
    }

    private Object sendMessage(Call call) {
        String phone = call.get("phone");
        if (!phone.matches("1\\d{10}")) {
            return Json.fail(400, "手机号格式不正确");
        }
        if (call.get("type").equals("1") && store.userByMobile(phone) == null) {
            return Json.fail(400, "该手机号未注册");
        }
        String code = store.issueCode(phone);
        System.out.println("sendMsg: code " + code + " for " + phone);
        return Json.message("发送成功", code);
    }

    /** type 1: the code sent to the phone (a new phone registers); type 2: the password as the app sends it. */
    private Object loginOrRegister(Call call) {
        String phone = call.get("phone");
        JsonObject user = store.userByMobile(phone);
        if (call.get("type").equals("2")) {
            if (user == null || Json.text(user, "password").isEmpty()
                    || !Json.text(user, "password").equals(call.get("password"))) {
                return Json.fail(400, "账号或密码错误");
            }
        } else {
            if (!store.useCode(phone, call.get("code"))) {
                return Json.fail(400, "验证码错误或已过期");
            }
            if (user == null) {
                user = store.register(phone);
            }
        }
        return Json.ok(store.userInfo(user, store.signIn(user)));
    }

    private Object update(Call call) {
        for (String field : EDITABLE) {
            if (call.parameters.containsKey(field) || call.json.has(field)) {
                call.user.addProperty(field, call.get(field));
            }
        }
        return Json.message("修改成功", "");
    }

    /** Doctor certification: kept for review (check_status 2, as the app shows it after submitting). */
    private Object approve(Call call) {
        for (String field : new String[]{"sex", "hospital", "user_realname", "department_id", "professional_id",
                "qualification_type", "qualifications", "qualifications_two"}) {
            call.user.addProperty(field, call.get(field));
        }
        call.user.addProperty("check_status", "2");
        return Json.message("提交成功，等待审核", "");
    }

    private Object resetPassword(Call call) {
        if (call.get("password").isEmpty()) {
            return Json.fail(400, "密码不能为空");
        }
        call.user.addProperty("password", call.get("password"));
        call.user.addProperty("is_set_password", "1");
        return Json.message("密码设置成功", "");
    }

    private Object changePhone(Call call) {
        String phone = call.get("phone");
        JsonObject owner = store.userByMobile(phone);
        if (owner != null && owner != call.user) {
            return Json.fail(400, "该手机号已被绑定");
        }
        if (!store.useCode(phone, call.get("code"))) {
            return Json.fail(400, "验证码错误或已过期");
        }
        call.user.addProperty("mobile", phone);
        return Json.message("修改成功", "");
    }

    /** MineBananerResponse: the user's like and view counts and the centre banners. */
    private Object center(Call call) {
        return Json.ok(Json.object("like_count", String.valueOf(store.marksOf(call.user, "like", null).size()),
                "record_count", String.valueOf(store.marksOf(call.user, "view", null).size()),
                "center_banner", store.seed.getAsJsonObject("banners").get("center"), "code", 200));
    }

    private boolean read(JsonObject user, JsonObject message) {
        return store.marked(user, "read", "message", Json.text(message, "id"));
    }

    /** UserMessage pages, newest first, with the read state and the linked post. */
    private Object messages(Call call) {
        List<JsonObject> list = store.messages.stream().map(message -> {
            JsonObject view = message.deepCopy();
            view.addProperty("create_time", Json.text(message, "publish_time"));
            view.addProperty("format_publish_time", Json.text(message, "publish_time").substring(0, 10));
            view.addProperty("content_url", "{base}/web/message/" + Json.text(message, "id"));
            view.addProperty("content_detail", Json.text(message, "content"));
            view.addProperty("user_is_read", read(call.user, message));
            JsonObject link = message.getAsJsonObject("url_type");
            JsonObject post = link == null ? null : store.post(Json.text(link, "type"), Json.text(link, "id"));
            if (post != null) {
                view.add("info", store.article(post, call.user));
            }
            return view;
        }).sorted((first, second) -> Json.text(second, "publish_time").compareTo(Json.text(first, "publish_time")))
                .collect(Collectors.toList());
        JsonObject pager = Json.pager(list, call.page(), call.limit(), call.url());
        pager.addProperty("hasNewMsg", list.stream().anyMatch(view -> !view.get("user_is_read").getAsBoolean()));
        return Json.ok(pager);
    }

    /** Keeps the "file" part and answers its URL (ApiResponseUpload); id 0: the avatar screens show the URL only then. */
    private Object upload(Call call) throws java.io.IOException {
        byte[] bytes = call.fileBytes("file");
        if (bytes == null) {
            return Json.fail(400, "请选择文件");
        }
        String name = call.get("file").isEmpty() ? "upload.bin" : call.get("file").replaceAll("[^\\w.-]", "_");
        String id = store.nextId();
        store.uploads.put(id, new Store.Upload(name, WebPages.mimeType(name), bytes));
        return Json.ok(Json.object("id", 0, "url", "{base}/files/upload/" + id + "/" + name));
    }

    private Object hospitals(Call call) {
        List<JsonObject> found = store.list("hospitals").stream()
                .filter(hospital -> Json.text(hospital, "hosName").contains(call.get("hosName"))
                        && Json.text(hospital, "provinceName").contains(call.get("provinceName"))
                        && Json.text(hospital, "cityName").contains(call.get("cityName"))
                        && Json.text(hospital, "level").contains(call.get("level")))
                .collect(Collectors.toList());
        return Json.pager2(found, 1, Math.max(1, found.size()), call.url());
    }

    /** The newest version of the app; need_update when it is newer than the one asking (the app sends its version name). */
    private Object version(Call call) {
        JsonObject newest = null;
        for (JsonElement version : store.seed.getAsJsonArray("versions")) {
            JsonObject candidate = version.getAsJsonObject();
            if (Json.text(candidate, "app_id").equals(call.get("app_id")) && (newest == null
                    || newer(Json.text(candidate, "version_code"), Json.text(newest, "version_code")))) {
                newest = candidate;
            }
        }
        if (newest == null) {
            return Json.fail(400, "应用不存在");
        }
        JsonObject answer = newest.deepCopy();
        answer.addProperty("need_update", newer(Json.text(newest, "version_code"), call.get("version_code")));
        return Json.ok(answer);
    }

    /** Whether version name {@code a} is newer than {@code b}, part by part ("1.2.0" > "1.0.0"; a missing part is 0). */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int order = Integer.compare(part(x, i), part(y, i));
            if (order != 0) {
                return order > 0;
            }
        }
        return false;
    }

    private static int part(String[] parts, int i) {
        try {
            return Integer.parseInt(parts[i]);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
