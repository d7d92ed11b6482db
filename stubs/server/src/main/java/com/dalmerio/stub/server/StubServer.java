// Stand-in for the company server, for tests and local runs: lifecycle, in-memory state, test API, websocket pushes.
package com.dalmerio.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockWebServer;

/**
 * In-memory stand-in for the company server (REST /api/rest/v5/, websocket /api/sockets, log upload /ms/logs).
 * State is loaded from a data file (default: classpath /stub-data.json) and changed only by the calls it serves
 * and by the test methods below.
 */
public class StubServer {
    public enum SessionState { OPEN, EXPIRED, TERMINATED, CLOSED }

    /** An issued session; its token is the Session's sessionId and the X-Auth-Token of later calls. */
    public static final class StubSession {
        public final String token, account, login, driverReference;
        volatile SessionState state = SessionState.OPEN;

        StubSession(String token, String account, String login, String driverReference) {
            this.token = token; this.account = account; this.login = login; this.driverReference = driverReference;
        }

        public SessionState getState() { return state; }
    }

    /** An uploaded photo (thumb or full image). */
    public static final class Photo {
        public final String orderReference, name, visualName, date, fileName, contentType;
        public final boolean thumb;
        public final byte[] bytes;
        volatile String comment;

        Photo(String orderReference, String name, String visualName, String comment, String date, boolean thumb,
              String fileName, String contentType, byte[] bytes) {
            this.orderReference = orderReference; this.name = name; this.visualName = visualName; this.comment = comment;
            this.date = date; this.thumb = thumb; this.fileName = fileName; this.contentType = contentType; this.bytes = bytes;
        }

        public String getComment() { return comment; }
    }

    /** A log archive posted to /ms/logs. */
    public static final class LogUpload {
        public final String token, fileName;
        public final byte[] bytes;

        LogUpload(String token, String fileName, byte[] bytes) { this.token = token; this.fileName = fileName; this.bytes = bytes; }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern TIME_OF_DAY = Pattern.compile("(\\d{1,2}):(\\d{2})(?::(\\d{2}))?");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

    private final Path dataFile; // null = classpath /stub-data.json
    private MockWebServer server;
    private JsonObject accounts;
    private List<JsonObject> drivers, routes;
    private ZoneId zone;
    private final Map<String, StubSession> sessions = new LinkedHashMap<>();
    private final List<JsonObject> actions = new ArrayList<>(), telemetry = new ArrayList<>(), reports = new ArrayList<>();
    private final List<Photo> photos = new ArrayList<>();
    private final List<LogUpload> logs = new ArrayList<>();
    private final Map<WebSocket, String> sockets = new ConcurrentHashMap<>(); // socket -> token ("" before auth)

    public StubServer() { this(null); }

    public StubServer(Path dataFile) {
        this.dataFile = dataFile;
        reset();
    }

    // ---- lifecycle ----

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public synchronized void start(int port) throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new ApiDispatcher(this));
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    public synchronized int getPort() { return server.getPort(); }

    /** e.g. http://127.0.0.1:8090 (the app's host/port settings point here). */
    public synchronized String getUrl() { return "http://127.0.0.1:" + server.getPort(); }

    public void shutdown() {
        sockets.keySet().forEach(ws -> ws.close(1001, "Server shutdown"));
        sockets.clear();
        try {
            MockWebServer s;
            synchronized (this) { s = server; server = null; }
            if (s != null) s.shutdown();
        } catch (IOException ignored) {
        }
    }

    /** Reloads the data file and forgets every session, action, photo, telemetry record, report and log. */
    public synchronized void reset() {
        JsonObject data;
        try (Reader r = dataFile != null ? Files.newBufferedReader(dataFile, StandardCharsets.UTF_8) : resource()) {
            data = JsonParser.parseReader(r).getAsJsonObject(); // lenient: the leading // comment line is allowed
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read stub data", e);
        }
        accounts = data.getAsJsonObject("accounts");
        drivers = objects(data.getAsJsonArray("drivers"));
        routes = objects(data.getAsJsonArray("routes"));
        zone = data.has("timeZone") ? ZoneId.of(data.get("timeZone").getAsString()) : ZoneId.systemDefault();
        sessions.clear(); actions.clear(); telemetry.clear(); reports.clear(); photos.clear(); logs.clear();
    }

    private static Reader resource() {
        InputStream in = StubServer.class.getResourceAsStream("/stub-data.json");
        if (in == null) throw new IllegalStateException("stub-data.json not on classpath");
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    // ---- kept state (copies) ----

    public synchronized List<StubSession> getSessions() { return new ArrayList<>(sessions.values()); }

    /** Token of the newest open session of that login, or null. */
    public synchronized String openToken(String login) {
        String token = null;
        for (StubSession s : sessions.values()) if (s.login.equalsIgnoreCase(login) && s.state == SessionState.OPEN) token = s.token;
        return token;
    }

    public synchronized List<JsonObject> getReceivedActions() { return copies(actions); }
    public synchronized List<Photo> getPhotos() { return new ArrayList<>(photos); }
    public synchronized List<JsonObject> getTelemetry() { return copies(telemetry); }
    public synchronized List<JsonObject> getReports() { return copies(reports); }
    public synchronized List<LogUpload> getUploadedLogs() { return new ArrayList<>(logs); }

    // ---- served routes (file format: times of day, "today") ----

    public synchronized List<JsonObject> getRoutes() { return copies(routes); }

    public synchronized JsonObject getRoute(String reference) {
        JsonObject r = route(reference);
        return r == null ? null : r.deepCopy();
    }

    /** Adds the route, or replaces the one with the same reference. Its driver.reference says whose it is. */
    public synchronized void putRoute(JsonObject route) {
        JsonObject copy = route.deepCopy();
        JsonObject old = route(str(copy, "reference"));
        if (old != null) routes.set(routes.indexOf(old), copy); else routes.add(copy);
    }

    /** Changes a served route in place, e.g. r -> r.getAsJsonArray("routePoints").remove(1). */
    public synchronized boolean modifyRoute(String reference, Consumer<JsonObject> change) {
        JsonObject r = route(reference);
        if (r != null) change.accept(r);
        return r != null;
    }

    public synchronized boolean removeRoute(String reference) { return routes.remove(route(reference)); }

    public synchronized String getOrderStatus(String orderReference) {
        JsonObject o = findOrder(orderReference, null);
        return o == null ? null : str(o, "status");
    }

    public synchronized boolean setOrderStatus(String orderReference, String status) {
        JsonObject o = findOrder(orderReference, null);
        if (o != null) o.addProperty("status", status);
        return o != null;
    }

    // ---- sessions and websocket pushes ----

    /** Next REST call with this token gets 401 SESSION_EXPIRED (100010). */
    public synchronized boolean expireSession(String token) { return setState(token, SessionState.EXPIRED); }

    /** Sends TerminatedMessage to the session's sockets; later REST calls get 401 SESSION_TERMINATED (100006). */
    public synchronized boolean terminateSession(String token) {
        send(token::equals, message("TerminatedMessage"));
        return setState(token, SessionState.TERMINATED);
    }

    /** {"type":"schedule"} to the open sockets of that driver (null = every driver); returns how many got it. */
    public synchronized int pushSchedule(String driverReference) { return send(forDriver(driverReference), message("schedule")); }

    /** LogRequestMessage {date, token}; returns the log token that the app must put on /ms/logs?token=. */
    public synchronized String requestLogs(String driverReference, LocalDate date) {
        String token = UUID.randomUUID().toString();
        JsonObject m = message("LogRequestMessage");
        m.addProperty("date", date.toString());
        m.addProperty("token", token);
        send(forDriver(driverReference), m);
        return token;
    }

    /** attachRequest {driverReference, orderReference, attachReference (the photo's visual name)}. */
    public synchronized int requestAttachment(String driverReference, String orderReference, String attachReference) {
        JsonObject m = message("attachRequest");
        m.addProperty("driverReference", driverReference);
        m.addProperty("orderReference", orderReference);
        m.addProperty("attachReference", attachReference);
        return send(forDriver(driverReference), m);
    }

    /** Sockets that sent a valid auth message and are still open. */
    public int connectedSockets() { return (int) sockets.values().stream().filter(t -> !t.isEmpty()).count(); }

    private Predicate<String> forDriver(String driverReference) {
        return token -> driverReference == null || driverReference.equals(sessions.get(token).driverReference);
    }

    private int send(Predicate<String> tokenFilter, JsonObject message) {
        int n = 0;
        for (Map.Entry<WebSocket, String> e : sockets.entrySet()) {
            StubSession s = sessions.get(e.getValue());
            if (s != null && s.state == SessionState.OPEN && tokenFilter.test(s.token) && e.getKey().send(GSON.toJson(message))) n++;
        }
        return n;
    }

    private static JsonObject message(String type) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        return m;
    }

    WebSocketListener socketListener() {
        return new WebSocketListener() {
            @Override public void onOpen(WebSocket ws, Response response) { sockets.put(ws, ""); }

            @Override public void onMessage(WebSocket ws, String text) {
                JsonObject m;
                try {
                    m = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    return; // not a JSON object: ignored
                }
                if (!"auth".equals(str(m, "type"))) return;
                StubSession s = session(str(m, "token"));
                if (s != null && s.state == SessionState.OPEN) {
                    sockets.put(ws, s.token);
                    ws.send(GSON.toJson(message("auth")));
                } else {
                    sockets.remove(ws);
                    ws.send(GSON.toJson(message("Access denied")));
                    ws.close(1008, "Access denied");
                }
            }

            @Override public void onClosing(WebSocket ws, int code, String reason) { sockets.remove(ws); ws.close(1000, null); }
            @Override public void onClosed(WebSocket ws, int code, String reason) { sockets.remove(ws); }
            @Override public void onFailure(WebSocket ws, Throwable t, Response response) { sockets.remove(ws); }
        };
    }

    // ---- work behind the REST calls (used by ApiDispatcher) ----

    /** The Session JSON for these credentials with a fresh token, or null. */
    synchronized JsonObject login(String account, String login, String password) {
        for (JsonObject d : drivers) {
            if (str(d, "account").equalsIgnoreCase(account == null ? "" : account)
                    && str(d, "login").equalsIgnoreCase(login == null ? "" : login) && str(d, "password").equals(password)) {
                StubSession s = new StubSession(UUID.randomUUID().toString(), str(d, "account"), str(d, "login"), str(d, "driverReference"));
                sessions.put(s.token, s);
                return sessionJson(s);
            }
        }
        return null;
    }

    synchronized StubSession session(String token) { return token == null ? null : sessions.get(token); }

    synchronized JsonObject sessionJson(StubSession s) {
        JsonObject d = driver(s), j = new JsonObject();
        j.addProperty("sessionId", s.token);
        j.addProperty("userName", str(d, "userName"));
        j.addProperty("driverReference", s.driverReference);
        j.add("roles", d.get("roles").deepCopy());
        j.add("account", accounts.getAsJsonObject(s.account).get("account").deepCopy());
        return j;
    }

    synchronized boolean setState(String token, SessionState state) {
        StubSession s = sessions.get(token);
        if (s != null) s.state = state;
        return s != null;
    }

    synchronized JsonObject accountSettings(StubSession s) {
        JsonElement st = accounts.getAsJsonObject(s.account).get("settings");
        return st == null ? new JsonObject() : st.getAsJsonObject().deepCopy();
    }

    /** The driver's routes with their times of day put on today's date (UTC ISO-8601). */
    synchronized JsonArray schedule(StubSession s) {
        LocalDate today = LocalDate.now(zone);
        JsonArray out = new JsonArray();
        for (JsonObject r : routes) if (s.driverReference.equals(driverOf(r))) out.add(onDate(r.deepCopy(), today));
        return out;
    }

    /** Applies one order action (OrderActionRecordSerializer shape) by the account's lifeCycle table. */
    synchronized boolean applyAction(StubSession s, JsonObject a) {
        actions.add(a.deepCopy());
        JsonObject order = findOrder(str(a, "orderReference"), s.driverReference);
        if (order == null) return false;
        String next = null;
        for (JsonElement e : accounts.getAsJsonObject(s.account).getAsJsonObject("account").getAsJsonArray("lifeCycle")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "status").equals(str(order, "status")) && str(t, "actionName").equals(str(a, "action"))) next = str(t, "nextStatus");
        }
        if (next == null) return false;
        order.addProperty("status", next);
        if (a.has("attributes") && a.get("attributes").isJsonArray() && order.has("attributes")) {
            for (JsonElement e : a.getAsJsonArray("attributes")) {
                JsonObject sent = e.getAsJsonObject();
                for (JsonElement o : order.getAsJsonArray("attributes"))
                    if (str(o.getAsJsonObject(), "name").equals(str(sent, "name"))) o.getAsJsonObject().add("value", sent.get("value"));
            }
        }
        if (a.has("items") && a.get("items").isJsonArray() && a.getAsJsonArray("items").size() > 0) {
            JsonArray items = new JsonArray();
            for (JsonElement e : a.getAsJsonArray("items")) {
                JsonObject sent = e.getAsJsonObject(), item = new JsonObject();
                for (String k : List.of("name", "externalId", "barcode", "status", "quantity", "actualQuantity", "costPerUnit",
                        "description", "failReason", "comment", "photo", "totalCost"))
                    if (sent.has(k)) item.add(k, sent.get(k));
                items.add(item);
            }
            order.add("orderItems", items);
        }
        if (a.has("itemStates") && a.get("itemStates").isJsonObject() && order.has("orderItems")) {
            for (Map.Entry<String, JsonElement> st : a.getAsJsonObject("itemStates").entrySet())
                for (JsonElement i : order.getAsJsonArray("orderItems")) {
                    JsonObject item = i.getAsJsonObject();
                    if (st.getKey().equals(str(item, "externalId")) || st.getKey().equals(str(item, "name"))) item.add("status", st.getValue());
                }
        }
        return true;
    }

    synchronized void addTelemetry(JsonArray records) { records.forEach(r -> telemetry.add(r.getAsJsonObject())); }

    synchronized void addReport(JsonObject report) { reports.add(report); }

    synchronized void addLog(LogUpload log) { logs.add(log); }

    synchronized boolean hasOrder(StubSession s, String orderReference) { return findOrder(orderReference, s.driverReference) != null; }

    /** Stores an upload (replacing the same order/name/kind) and answers its AttachmentEntity. */
    synchronized JsonObject addPhoto(Photo p) {
        photos.removeIf(o -> o.orderReference.equals(p.orderReference) && o.name.equals(p.name) && o.thumb == p.thumb);
        photos.add(p);
        return attachmentEntity(p);
    }

    /** Sets the comment on the photos of that order named or visual-named reference; null if there is none. */
    synchronized JsonObject updateComment(String orderReference, String reference, String comment) {
        Photo last = null;
        for (Photo p : photos) if (isPhoto(p, orderReference, reference)) { p.comment = comment; last = p; }
        return last == null ? null : attachmentEntity(last);
    }

    synchronized void deletePhoto(String orderReference, String reference) { photos.removeIf(p -> isPhoto(p, orderReference, reference)); }

    private static boolean isPhoto(Photo p, String orderReference, String reference) {
        return p.orderReference.equals(orderReference) && (p.name.equals(reference) || reference.equals(p.visualName));
    }

    private JsonObject attachmentEntity(Photo p) {
        JsonObject j = new JsonObject();
        j.addProperty("orderReference", p.orderReference);
        j.addProperty("name", p.name);
        j.addProperty("visualName", p.visualName);
        j.addProperty("isThumbUploaded", p.thumb || photos.stream().anyMatch(o -> o.thumb && o.orderReference.equals(p.orderReference)
                && p.visualName != null && p.visualName.equals(o.visualName)));
        j.addProperty("comment", p.comment);
        j.addProperty("date", p.date);
        j.addProperty("thumbFileName", p.thumb ? p.fileName : null);
        return j;
    }

    // ---- helpers ----

    private JsonObject driver(StubSession s) {
        for (JsonObject d : drivers) if (str(d, "login").equals(s.login) && str(d, "account").equals(s.account)) return d;
        throw new IllegalStateException("no driver " + s.login);
    }

    private JsonObject route(String reference) {
        for (JsonObject r : routes) if (str(r, "reference").equals(reference)) return r;
        return null;
    }

    private static String driverOf(JsonObject route) {
        return route.has("driver") ? str(route.getAsJsonObject("driver"), "reference") : "";
    }

    /** The live order JSON with that reference, in the routes of driverReference (null = any driver). */
    private JsonObject findOrder(String orderReference, String driverReference) {
        for (JsonObject r : routes) {
            if (driverReference != null && !driverReference.equals(driverOf(r))) continue;
            for (JsonElement rp : r.getAsJsonArray("routePoints")) {
                JsonArray allocations = rp.getAsJsonObject().getAsJsonArray("allocations");
                if (allocations == null) continue;
                for (JsonElement al : allocations) {
                    JsonObject o = al.getAsJsonObject().getAsJsonObject("order");
                    if (str(o, "reference").equals(orderReference)) return o;
                }
            }
        }
        return null;
    }

    /** Replaces "today" by the date and "HH:mm[:ss]" by that time today (in the data file's zone) as UTC ISO. */
    private JsonElement onDate(JsonElement e, LocalDate today) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) f.setValue(onDate(f.getValue(), today));
        else if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, onDate(e.getAsJsonArray().get(i), today));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            Matcher m = TIME_OF_DAY.matcher(v);
            if (v.equals("today")) return new JsonPrimitive(today.toString());
            if (m.matches()) {
                LocalTime t = LocalTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), m.group(3) == null ? 0 : Integer.parseInt(m.group(3)));
                return new JsonPrimitive(ISO.format(today.atTime(t).atZone(zone).withZoneSameInstant(ZoneOffset.UTC)));
            }
        }
        return e;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static List<JsonObject> copies(List<JsonObject> l) {
        List<JsonObject> c = new ArrayList<>();
        l.forEach(o -> c.add(o.deepCopy()));
        return c;
    }

    /** Usage: StubServer [port (default 8090)] [data file (default: built-in stub-data.json)] */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer stub = new StubServer(args.length > 1 ? Path.of(args[1]) : null);
        stub.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::shutdown));
        System.out.println("Stub server listening on " + stub.getUrl()
                + "  (REST /api/rest/v5/, websocket /api/sockets, logs /ms/logs)");
        for (JsonObject d : stub.drivers)
            System.out.println("  driver account=" + str(d, "account") + " login=" + str(d, "login") + " password=" + str(d, "password"));
        new CountDownLatch(1).await();
    }
}
