// Stand-in for the company server, for tests and local runs: routes each HTTP request to the StubServer state.
package com.dalmerio.stub.server;

import static com.dalmerio.stub.server.StubServer.GSON;
import static com.dalmerio.stub.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Buffer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** REST API /api/rest/v5/ (ApiServiceClient), log upload /ms/logs (UpdateApiClient), websocket upgrade /api/sockets. */
class ApiDispatcher extends Dispatcher {
    static final int ACCESS_DENIED = 100005, SESSION_TERMINATED = 100006, SESSION_EXPIRED = 100010;
    private static final Pattern DISPOSITION = Pattern.compile("name=\"([^\"]*)\"(?:.*filename=\"([^\"]*)\")?");

    private final StubServer stub;

    ApiDispatcher(StubServer stub) { this.stub = stub; }

    @Override
    public MockResponse dispatch(RecordedRequest r) {
        try {
            return handle(r);
        } catch (JsonParseException | IllegalStateException | ClassCastException | UnsupportedOperationException e) {
            return error(400, 400, "Bad request: " + e.getMessage());
        } catch (Exception e) {
            return error(500, 500, "Stub server error: " + e);
        }
    }

    private MockResponse handle(RecordedRequest r) throws IOException {
        HttpUrl url = r.getRequestUrl();
        String method = r.getMethod();
        List<String> seg = new ArrayList<>(url.pathSegments());
        seg.removeIf(String::isEmpty);
        String path = String.join("/", seg);

        if (path.equals("api/sockets")) return new MockResponse().withWebSocketUpgrade(stub.socketListener());
        if (path.equals("ms/logs") && method.equals("POST")) return uploadLog(r, url.queryParameter("token"));
        if (seg.size() < 4 || !path.startsWith("api/rest/v5/")) return error(404, 404, "Unknown path /" + path);
        seg = seg.subList(3, seg.size());
        String p = String.join("/", seg);

        if (p.equals("meta/session") && method.equals("POST")) {
            JsonObject body = json(r).getAsJsonObject();
            JsonObject session = stub.login(str(body, "account"), str(body, "login"), str(body, "password"));
            return session != null ? ok(session) : error(403, ACCESS_DENIED, "Access denied: wrong account, login or password");
        }
        StubServer.StubSession s = stub.session(r.getHeader("X-Auth-Token"));
        if (s == null || s.state != StubServer.SessionState.OPEN) {
            return s != null && s.state == StubServer.SessionState.TERMINATED
                    ? error(401, SESSION_TERMINATED, "Session terminated")
                    : error(401, SESSION_EXPIRED, "Session expired");
        }

        switch (method + " " + p) {
            case "GET meta/session": return ok(stub.sessionJson(s));
            case "DELETE meta/session": stub.setState(s.token, StubServer.SessionState.CLOSED); return ok(new JsonPrimitive(true));
            case "GET schedules/my": return ok(stub.schedule(s));
            case "GET settings/account": return ok(stub.accountSettings(s));
            case "POST geo/route": return ok(road(json(r).getAsJsonArray()));
            case "POST telemetry/my": stub.addTelemetry(json(r).getAsJsonArray()); return ok(new JsonPrimitive(true));
            case "POST reports/driverAppReport": stub.addReport(json(r).getAsJsonObject()); return ok(new JsonPrimitive(true));
            case "POST orders/actions": {
                JsonArray results = new JsonArray();
                for (JsonElement e : json(r).getAsJsonArray()) {
                    JsonObject result = new JsonObject();
                    result.addProperty("uid", str(e.getAsJsonObject(), "uid"));
                    result.addProperty("success", stub.applyAction(s, e.getAsJsonObject()));
                    results.add(result);
                }
                return ok(results);
            }
            default:
        }
        if (seg.size() >= 3 && seg.get(0).equals("orders") && seg.get(2).equals("attachment")) {
            String order = seg.get(1);
            if (seg.size() == 3 && method.equals("POST")) return uploadPhoto(r, s, order, url);
            if (seg.size() == 4 && method.equals("PUT")) {
                JsonObject entity = stub.updateComment(order, seg.get(3), url.queryParameter("x-photo-comment"));
                return entity != null ? ok(entity) : error(404, 404, "No attachment " + seg.get(3) + " on order " + order);
            }
            if (seg.size() == 4 && method.equals("DELETE")) { stub.deletePhoto(order, seg.get(3)); return ok(new JsonPrimitive(true)); }
        }
        return error(404, 404, "Unknown call " + method + " /" + path);
    }

    private MockResponse uploadPhoto(RecordedRequest r, StubServer.StubSession s, String order, HttpUrl url) throws IOException {
        if (!stub.hasOrder(s, order)) return error(404, 404, "No order " + order);
        Part part = part(r, "upfile");
        if (part == null) return error(400, 400, "Multipart part upfile missing");
        String date = r.getHeader("x-photo-date");
        String name = url.queryParameter("x-order-attach-name");
        StubServer.Photo photo = new StubServer.Photo(order, name != null ? name : part.fileName,
                url.queryParameter("x-order-attach-visual-name"), emptyIfNull(url.queryParameter("x-photo-comment")),
                date != null ? date : Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(),
                "true".equalsIgnoreCase(r.getHeader("x-photo-thumb")), part.fileName, part.contentType, part.bytes);
        return ok(stub.addPhoto(photo));
    }

    private MockResponse uploadLog(RecordedRequest r, String token) throws IOException {
        if (token == null || token.isEmpty()) return error(400, 400, "Query parameter token missing");
        Part part = part(r, "attachments");
        if (part == null) return error(400, 400, "Multipart part attachments missing");
        stub.addLog(new StubServer.LogUpload(token, part.fileName, part.bytes));
        return new MockResponse().setResponseCode(200);
    }

    /** A road geometry: the given points with three interpolated points between each pair. */
    private static JsonArray road(JsonArray points) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < points.size(); i++) {
            JsonObject a = points.get(i).getAsJsonObject();
            out.add(a);
            if (i + 1 == points.size()) break;
            JsonObject b = points.get(i + 1).getAsJsonObject();
            for (int k = 1; k <= 3; k++) {
                JsonObject m = new JsonObject();
                m.addProperty("address", "");
                m.addProperty("lat", a.get("lat").getAsDouble() + (b.get("lat").getAsDouble() - a.get("lat").getAsDouble()) * k / 4);
                m.addProperty("lon", a.get("lon").getAsDouble() + (b.get("lon").getAsDouble() - a.get("lon").getAsDouble()) * k / 4);
                out.add(m);
            }
        }
        return out;
    }

    private static final class Part {
        String fileName, contentType;
        byte[] bytes;
    }

    /** The multipart part with that form name, or null. */
    private static Part part(RecordedRequest r, String formName) throws IOException {
        Buffer body = r.getBody();
        MediaType type = r.getHeader("Content-Type") == null ? null : MediaType.parse(r.getHeader("Content-Type"));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) { // fall back to the first line "--boundary"
            String first = body.clone().readUtf8Line();
            if (first == null || !first.startsWith("--")) return null;
            boundary = first.substring(2);
        }
        try (MultipartReader reader = new MultipartReader(body, boundary)) {
            MultipartReader.Part p;
            while ((p = reader.nextPart()) != null) {
                String disposition = p.headers().get("Content-Disposition");
                Matcher m = DISPOSITION.matcher(disposition == null ? "" : disposition);
                byte[] bytes = p.body().readByteArray();
                if (m.find() && formName.equals(m.group(1))) {
                    Part part = new Part();
                    part.fileName = m.group(2) != null ? m.group(2) : formName;
                    part.contentType = p.headers().get("Content-Type");
                    part.bytes = bytes;
                    return part;
                }
            }
        }
        return null;
    }

    private static String emptyIfNull(String s) { return s == null ? "" : s; }

    private static JsonElement json(RecordedRequest r) { return JsonParser.parseString(r.getBody().readUtf8()); }

    private static MockResponse ok(JsonElement body) { return respond(200, body); }

    static MockResponse error(int status, int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        return respond(status, e);
    }

    private static MockResponse respond(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=UTF-8").setBody(GSON.toJson(body));
    }
}
