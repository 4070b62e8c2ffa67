// Backend stand-in: the in-memory data (tables of plain maps), seeded from seed.json, plus lookups.
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings("unchecked")
class Db {
    static final long DAY = 24L * 3600 * 1000;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Map<String, Object> seed;
    final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private long lastId = 100000;
    /** Every area (province, city, district) by id. */
    final Map<Long, Map<String, Object>> areas = new LinkedHashMap<>();
    /** Dictionary entries, industry types and position types by id (each with name and pId). */
    final Map<Long, Map<String, Object>> dict = new HashMap<>(), industryTypes = new HashMap<>(),
            positionTypes = new HashMap<>(), positionGroups = new HashMap<>(), industries = new HashMap<>();
    final long started = System.currentTimeMillis();

    Db() {
        seed = (Map<String, Object>) toJava(readSeed());
        for (Map<String, Object> p : list(seed.get("areas"))) {
            areas.put(num(p.get("id")), p);
            for (Map<String, Object> c : list(p.get("city"))) {
                areas.put(num(c.get("id")), c);
                for (Map<String, Object> d : list(c.get("county"))) areas.put(num(d.get("id")), d);
            }
        }
        index("dictionaries", null, dict);
        index("industries", industries, industryTypes);
        index("positions", positionGroups, positionTypes);
        for (Map<String, Object> c : list(seed.get("companies"))) table("companies").add(c);
        for (Map<String, Object> j : list(seed.get("jobs"))) {
            j.put("addDate", daysAgo(j.remove("addDaysAgo")));
            j.put("updateDate", daysAgo(j.remove("updateDaysAgo")));
            table("jobs").add(j);
        }
        for (Map<String, Object> v : list(seed.get("videos"))) {
            v.put("ReleaseTime", daysAgo(v.remove("releaseDaysAgo")));
            table("videos").add(v);
        }
        for (Map<String, Object> m : list(seed.get("systemMessages"))) {
            m.put("sendDate", daysAgo(m.remove("daysAgo")));
            table("sysmsgs").add(m);
        }
    }

    private void index(String key, Map<Long, Map<String, Object>> parents, Map<Long, Map<String, Object>> types) {
        for (Map<String, Object> p : list(seed.get(key))) {
            if (parents != null) parents.put(num(p.get("id")), p);
            for (Map<String, Object> t : list(p.get("type"))) types.put(num(t.get("id")), t);
        }
    }

    private static JsonElement readSeed() {
        try {
            String path = System.getProperty("bluecollar.seed");
            File file = path != null ? new File(path) : null;
            InputStream in = file == null ? Db.class.getResourceAsStream("/seed.json") : null;
            if (file == null && in == null) {
                for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
                    File f = new File(dir, "stubs/backend/seed.json");
                    if (f.isFile()) { file = f; break; }
                }
            }
            if (in == null) in = Files.newInputStream(file.toPath());
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new JsonParser().parse(r);
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not found (set -Dbluecollar.seed)", e);
        }
    }

    /** JSON tree to maps, lists, Strings, Longs, Doubles and Booleans. */
    static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) m.put(en.getKey(), toJava(en.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) l.add(toJava(x));
            return l;
        }
        JsonPrimitive p = (JsonPrimitive) e;
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            String s = p.getAsString();
            return s.contains(".") || s.contains("e") || s.contains("E") ? (Object) p.getAsDouble() : (Object) p.getAsLong();
        }
        return p.getAsString();
    }

    // ---- tables ----

    List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> t = tables.get(name);
        if (t == null) tables.put(name, t = new ArrayList<>());
        return t;
    }

    Map<String, Object> find(String table, String key, Object value) {
        if (value == null) return null;
        for (Map<String, Object> r : table(table)) if (value.toString().equals(str(r.get(key)))) return r;
        return null;
    }

    List<Map<String, Object>> where(String table, Object... keyValues) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table)) {
            boolean ok = true;
            for (int i = 0; i < keyValues.length; i += 2)
                ok &= String.valueOf(keyValues[i + 1]).equals(str(r.get((String) keyValues[i])));
            if (ok) out.add(r);
        }
        return out;
    }

    /** New row with a fresh id under idKey (ids are unique over all tables, from 100001 on). */
    Map<String, Object> insert(String table, String idKey, Object... keyValues) {
        Map<String, Object> r = new LinkedHashMap<>();
        if (idKey != null) r.put(idKey, newId());
        for (int i = 0; i < keyValues.length; i += 2) r.put((String) keyValues[i], keyValues[i + 1]);
        table(table).add(r);
        return r;
    }

    String newId() {
        return String.valueOf(++lastId);
    }

    // ---- lookups ----

    String areaName(Object id) {
        Map<String, Object> a = id == null || str(id).isEmpty() ? null : areas.get(num(id));
        return a == null ? "" : str(a.get("name"));
    }

    /** Names of an "id-id-id" area code joined, e.g. "320000-320500-320506" -> 江苏省苏州市吴中区. */
    String areaPath(String code) {
        if (code == null) return "";
        StringBuilder sb = new StringBuilder();
        for (String part : code.split("-")) if (!part.trim().isEmpty()) sb.append(areaName(part.trim()));
        return sb.length() > 0 ? sb.toString() : code;
    }

    String dictName(Object id) {
        Map<String, Object> d = id == null || str(id).isEmpty() ? null : dict.get(num(id));
        return d == null ? "" : str(d.get("name"));
    }

    /** A position type id (or group id) to its name. */
    String positionName(Object id) {
        if (id == null || str(id).isEmpty()) return "";
        Map<String, Object> t = positionTypes.get(num(id));
        if (t == null) t = positionGroups.get(num(id));
        return t == null ? str(id) : str(t.get("name"));
    }

    // ---- values ----

    static List<Map<String, Object>> list(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<Map<String, Object>>();
    }

    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o.toString();
    }

    static long num(Object o) {
        try {
            return (long) Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean empty(Object o) {
        return str(o).trim().isEmpty();
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    static String daysAgo(Object days) {
        return String.valueOf(System.currentTimeMillis() - (long) (Double.parseDouble(str(days).isEmpty() ? "0" : str(days)) * DAY));
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    static String fmt(Object millis, String pattern) {
        long t = num(millis);
        return t <= 0 ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(t));
    }

    static boolean today(Object millis) {
        return fmt(millis, "yyyyMMdd").equals(fmt(System.currentTimeMillis(), "yyyyMMdd"));
    }

    /** Page (1-based) of a list. */
    static <T> List<T> page(List<T> all, Object pageIndex, Object pageSize, int defaultSize) {
        int size = (int) num(pageSize) > 0 ? (int) num(pageSize) : defaultSize;
        int index = (int) num(pageIndex) > 0 ? (int) num(pageIndex) : 1;
        int from = Math.min(all.size(), (index - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Newest first by the millis held under key. */
    static List<Map<String, Object>> newest(List<Map<String, Object>> rows, final String key) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        Collections.sort(out, new Comparator<Map<String, Object>>() {
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Long.compare(num(b.get(key)), num(a.get(key)));
            }
        });
        return out;
    }
}
