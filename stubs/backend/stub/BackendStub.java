// Backend stand-in: the app's own server (WebAPI/*.ashx, the server-address document, uploads) on localhost.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Start with {@link #start()}, point the app's server setting (system property
 * bluecollar.server) at {@link #baseUrl()}, read back what the app posted with
 * {@link #rows(String)}, {@link #user(String)} and {@link #smsCode(String)}.
 * Tables: users, applies, workmsgs, recommends, collections, topics, comments, votes, reports,
 * activities, signs, credits, feedback, promotions, uploads, dynamics, videocomments, broadcasts, queue.
 */
public class BackendStub {
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    final Db db = new Db();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private String base;

    public static BackendStub start() {
        BackendStub s = new BackendStub();
        try {
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        s.base = "http://127.0.0.1:" + s.server.getAddress().getPort() + "/";
        new JobsApi(s).register();
        new PeopleApi(s).register();
        new CommunityApi(s).register();
        s.server.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            public void handle(HttpExchange ex) {
                s.serve(ex);
            }
        });
        s.executor = Executors.newCachedThreadPool(new ThreadFactory() {
            public Thread newThread(Runnable run) {
                Thread t = new Thread(run, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }
        });
        s.server.setExecutor(s.executor);
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The SMS code last issued for a phone, or null. */
    public synchronized String smsCode(String phone) {
        Map<String, Object> r = db.find("sms", "phone", phone);
        return r == null ? null : Db.str(r.get("code"));
    }

    /** Copies of a table's rows (see the class comment for the names). */
    public synchronized List<Map<String, Object>> rows(String table) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : db.table(table)) out.add(new LinkedHashMap<>(r));
        return out;
    }

    /** A registered user by phone or peopleId, or null. */
    public synchronized Map<String, Object> user(String phoneOrId) {
        Map<String, Object> u = db.find("users", "phone", phoneOrId);
        if (u == null) u = db.find("users", "peopleId", phoneOrId);
        return u == null ? null : new LinkedHashMap<>(u);
    }

    /**
     * The company's side of an application: sends the applicant a work message about it.
     * kind: INTERVIEW (invitation), OFFER, ENTRY (report for work). Returns the message id.
     */
    public synchronized String sendWorkMessage(String applyId, String kind, String content) {
        return new JobsApi(this).workMessage(applyId, kind, content);
    }

    /** A user as registering makes one (phone, password, nickname 蓝领 + last four digits); returns the peopleId. */
    public synchronized String addUser(String phone, String password) {
        return new PeopleApi(this).account(phone, password);
    }

    /** A user as registering with another user's invite code (SpecialCode) makes one; returns the peopleId. */
    public synchronized String addUser(String phone, String password, String inviteCode) {
        PeopleApi people = new PeopleApi(this);
        String peopleId = people.account(phone, password);
        people.invite(people.user(peopleId), inviteCode);
        return peopleId;
    }

    /** The platform's side of a referee application: the user (by phone) becomes a referee in use. */
    public synchronized void approveReferee(String phone) {
        Map<String, Object> u = db.find("users", "phone", phone);
        u.put("Auditstate", "2");
        u.put("Isuse", "1");
    }

    // ---- plumbing ----

    void on(String path, String act, Handler h) {
        routes.put((path + "#" + (act == null ? "" : act)).toLowerCase(), h);
    }

    private void serve(HttpExchange ex) {
        try {
            Req r = new Req(ex);
            String path = r.path;
            if (path.equals("/version.html")) {
                // the address for version 2.1, and the newest version (currVer): 2.1
                send(ex, 200, "application/json", ("{\"2.1\":\"" + base + "\",\"currVer\":\"2.1\",\"show\":1}").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path, 96, 96));
            } else if (path.startsWith("/files/")) {
                byte[] data;
                synchronized (this) {
                    Map<String, Object> f = db.find("uploads", "name", path.substring(7));
                    data = f == null ? null : (byte[]) f.get("bytes");
                }
                if (data == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "image/jpeg", data);
            } else {
                String rel = path.startsWith("/WebAPI/") ? path.substring(8) : path.substring(1);
                Handler h = routes.get((rel + "#" + r.act()).toLowerCase());
                if (h == null) h = routes.get((rel + "#").toLowerCase());
                if (h == null) {
                    System.err.println("[backend stand-in] no handler: " + rel + " " + r.params);
                    send(ex, 404, "application/json", json(Db.map("code", "0404", "msg", "接口不存在")));
                    return;
                }
                Object result;
                synchronized (this) {
                    result = h.handle(r);
                }
                send(ex, 200, "application/json", json(result));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "application/json", json(Db.map("code", "0500", "msg", "服务器异常")));
            } catch (Exception ignored) {
            }
        }
    }

    private byte[] json(Object o) {
        return Db.GSON.toJson(absolute(o)).getBytes(StandardCharsets.UTF_8);
    }

    /** Site-relative links ("/img/..", "/files/..") in an answer become links to this server. */
    @SuppressWarnings("unchecked")
    private Object absolute(Object o) {
        if (o instanceof String) {
            String s = (String) o;
            return s.startsWith("/img/") || s.startsWith("/files/") ? base + s.substring(1) : s;
        }
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet())
                if (!e.getKey().startsWith("_")) m.put(e.getKey(), absolute(e.getValue()));
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<Object>) o) l.add(absolute(x));
            return l;
        }
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("image") ? "" : "; charset=utf-8"));
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A plain picture for seed images (logos, banners, map thumbnails), coloured by name. */
    public static byte[] png(String name, int width, int height) throws Exception {
        int h = name.hashCode();
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (0x80 | (h & 0x7f));
                raw[i++] = (byte) (0x80 | ((h >> 8) & 0x7f));
                raw[i++] = (byte) (0x80 | ((h >> 16) & 0x7f));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2);
        chunk(out, "IHDR", ihdr.array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- answers ----

    static Map<String, Object> ok(Object... keyValues) {
        Map<String, Object> m = Db.map("code", "0000", "msg", "成功");
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    static Map<String, Object> fail(String code, String msg) {
        return Db.map("code", code, "msg", msg);
    }

    /** Keeps an uploaded part and returns its link on this server. */
    String keepFile(Req r, String part, String peopleId) {
        byte[] bytes = r.files.get(part);
        if (bytes == null) return null;
        String name = db.newId() + "_" + r.p(part + ".filename").replaceAll("[^A-Za-z0-9._-]", "");
        db.insert("uploads", null, "name", name, "peopleId", peopleId, "part", part, "size", bytes.length,
                "bytes", bytes, "addDate", Db.now());
        return "/files/" + name;
    }
}
