// Stand-in for the app's server (not the real one): plain HTML pages, tiny real PDFs, blank images, uploads.
package com.ixvalix.leaves.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** Pages: /api/aboutUs, /api/privacy, /api/userAgreement, /api/diseaseDeal?id=, /web/{table}/{id}; files: /files/... */
final class WebPages {
    private final Store store;

    WebPages(Store store) {
        this.store = store;
    }

    void addTo(Map<String, StandInServer.Route> routes) {
        for (String page : new String[]{"aboutUs", "privacy", "userAgreement"}) {
            routes.put("api/" + page, call -> {
                JsonObject text = store.seed.getAsJsonObject("pages").getAsJsonObject(page);
                return html(call, Json.text(text, "title"), Json.text(text, "body"));
            });
        }
        routes.put("api/diseaseDeal", call -> {
            JsonObject disease = Store.find(store.diseases, call.get("id"));
            if (disease == null) {
                return null;
            }
            StringBuilder body = new StringBuilder("<p>" + escape(Json.text(disease, "summary")) + "</p>");
            for (JsonElement tag : disease.getAsJsonArray("tags")) {
                body.append("<h2>").append(escape(Json.text(tag.getAsJsonObject(), "name"))).append("</h2><p>")
                        .append(escape(Json.text(tag.getAsJsonObject(), "content"))).append("</p>");
            }
            return html(call, Json.text(disease, "name"), body.toString());
        });
        routes.put("web", this::page);
        routes.put("files", this::file);
    }

    /** web/{table}/{id}: a post, a message, a visit or a survey. */
    private Object page(Call call) {
        String[] parts = call.pathId.split("/");
        if (parts.length != 2) {
            return null;
        }
        String id = parts[1];
        switch (parts[0]) {
            case "message": {
                JsonObject message = Store.find(store.messages, id);
                return message == null ? null : html(call, Json.text(message, "title"),
                        "<p>" + escape(Json.text(message, "content")) + "</p><p>" + escape(Json.text(message, "sender"))
                                + " " + Json.text(message, "publish_time") + "</p>");
            }
            case "call_visit":
            case "survey": {
                JsonObject item = Store.find(parts[0].equals("survey") ? store.surveys : store.visits, id);
                if (item == null) {
                    return null;
                }
                StringBuilder body = new StringBuilder("<p>" + escape(Json.text(item, "desc")) + "</p><p>截止 "
                        + Json.text(item, "end_time") + "</p><form>");
                if (item.has("questions")) {
                    item.getAsJsonArray("questions").forEach(question -> body.append("<p><label>")
                            .append(escape(question.getAsString())).append("<br><textarea></textarea></label></p>"));
                }
                return html(call, Json.text(item, "name"), body.append("</form>").toString());
            }
            default: {
                JsonObject post = store.post(parts[0], id);
                if (post == null) {
                    return null;
                }
                JsonObject article = store.article(post, call.user);
                return html(call, Json.text(post, "title"), "<p>" + escape(Json.text(article, "admin_name")) + " "
                        + Json.text(post, "published_time") + "</p>" + Json.text(post, "content"));
            }
        }
    }

    /** files/pdf/{table}-{id}.pdf, files/img/{name}.png, files/upload/{id}/{name} */
    private Object file(Call call) throws IOException {
        String path = call.pathId;
        if (path.startsWith("pdf/") && path.endsWith(".pdf")) {
            String name = path.substring(4, path.length() - 4);
            int dash = name.lastIndexOf('-');
            JsonObject item = dash < 0 ? null : store.clinicalItem(name.substring(0, dash), name.substring(dash + 1));
            return item == null ? null : bytes("application/pdf",
                    pdf("leaves stand-in: " + name.replace('_', ' ') + ", " + Json.text(item, "published_time")));
        }
        if (path.startsWith("img/") && path.endsWith(".png")) {
            return bytes("image/png", blankImage());
        }
        if (path.startsWith("upload/")) {
            String[] parts = path.split("/");
            Store.Upload upload = parts.length == 3 ? store.uploads.get(parts[1]) : null;
            return upload == null || !upload.name.equals(parts[2]) ? null : bytes(upload.mimeType, upload.bytes);
        }
        return null;
    }

    static String mimeType(String name) {
        String lower = name.toLowerCase();
        for (List<String> type : List.of(List.of(".png", "image/png"), List.of(".jpg", "image/jpeg"),
                List.of(".jpeg", "image/jpeg"), List.of(".gif", "image/gif"), List.of(".pdf", "application/pdf"))) {
            if (lower.endsWith(type.get(0))) {
                return type.get(1);
            }
        }
        return "application/octet-stream";
    }

    private static NanoHTTPD.Response bytes(String mimeType, byte[] bytes) {
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, mimeType,
                new ByteArrayInputStream(bytes), bytes.length);
    }

    private static NanoHTTPD.Response html(Call call, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "text/html; charset=utf-8",
                page.replace("{base}", call.base));
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A one-page PDF showing one line of (ASCII) text. */
    static byte[] pdf(String text) {
        String content = "BT /F1 16 Tf 72 720 Td (" + text.replaceAll("[^\\x20-\\x7e]", "?")
                .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A blank (light grey) 64 x 64 PNG. */
    static byte[] blankImage() throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0xEE, 0xEE, 0xEE));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
