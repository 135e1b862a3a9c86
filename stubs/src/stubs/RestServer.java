package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stand-in for the app's REST service: a small local HTTP server on 127.0.0.1.
 * It keeps collections of JSON objects in memory, seeded from stubs/data/seed.json, and serves the
 * routes listed in stubs/data/routes.txt. Each route maps a request onto one operation on a
 * collection: list or one (objects whose fields equal the given path, query or posted values), add (stores
 * the posted object, or each entry of a posted list, with the fields the route gives: the time of the add, a name from a posted id), update (merges the posted object into the matching ones, a field under the name it is stored under whatever its case, or sets the route's fields in them or in entries of their lists, or appends an entry to a list, or toggles one, a like), remove (a record, or an entry of a record's list), a board's lists and cards (boardPart), and count (the number of matching records). Nothing is
 * answered that the store does not hold. Start it with RestServer.start() (tests) or main (the
 * start command); it sets the system property dortelio.api.url that ApiClientProvider reads.
 */
public final class RestServer {
    public static final String URL_PROPERTY = "dortelio.api.url";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, JsonArray> store = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private HttpServer server;
    private final Path data;
    /** Held while a test builds a screen: answers wait until it is up, as a network's answers come after the screen shows. */
    private static final ReentrantReadWriteLock SCREEN_BUILD = new ReentrantReadWriteLock();

    public static void holdAnswers() {
        SCREEN_BUILD.writeLock().lock();
    }

    public static void releaseAnswers() {
        SCREEN_BUILD.writeLock().unlock();
    }

    /** One line of routes.txt: METHOD path collection operation [field=param ...] [field:=literal ...]. */
    static final class Route {
        final String method;
        final String[] segments;
        final String collection;
        final String operation;
        final Map<String, String> match = new LinkedHashMap<>();
        final Map<String, String> literals = new LinkedHashMap<>();
        final Map<String, String> renames = new LinkedHashMap<>();
        final Map<String, String> mediaLists = new LinkedHashMap<>();
        /** list[key]<Posted: the update merges each entry of the posted list into the entry of the record's list with the same key. */
        final Map<String, String> entryMerges = new LinkedHashMap<>();
        /** %field=list,list: the update sets the record's field to the percent of those lists' entries whose field is true. */
        final Map<String, String> percents = new LinkedHashMap<>();
        /** After "set": the fields an update sets (field=source, field:=literal) in place of merging the posted record; after "append list": those of the entry it appends to that list. */
        final Map<String, String> sets = new LinkedHashMap<>();
        final Map<String, String> entry = new LinkedHashMap<>();
        /** After "else": the fields that one answers, or the record that update makes, when no record matches (a new child's empty day), as set words give them. */
        final Map<String, String> none = new LinkedHashMap<>();
        String append;
        /** "toggle list": the entry of those words leaves the list of each target when there, else joins it (a like, and its undo). */
        String toggle;
        final Map<String, String> toggled = new LinkedHashMap<>();
        /** "merge" before "set": the update merges the posted object, then sets those fields. */
        boolean merge;
        /** "also": the request goes on to the next route that fits it too (one request that changes two collections). */
        boolean also;
        String wrap;
        /** ?Param=value: the route fits a request only when its Param is value (a mark-read of Id "all"), ?Param only when it posts Param, not empty (a null value here); else the next route that fits it answers. */
        final Map<String, String> when = new LinkedHashMap<>();
        String field;
        String nested;
        /** -field: a list answers the latest first by that date, kept as {"date": ms} (a timeline's posts by dateAdded). */
        String newest;

        Route(String line) {
            String[] words = line.trim().split("\\s+");
            method = words[0];
            segments = trim(words[1]).split("/");
            collection = words[2];
            operation = words[3];
            Map<String, String> section = null;
            for (int i = 4; i < words.length; i++) {
                if (words[i].equals("merge")) {
                    merge = true;
                    continue;
                }
                if (words[i].equals("also")) {
                    also = true;
                    continue;
                }
                if (words[i].equals("set") || words[i].equals("append") || words[i].equals("toggle") || words[i].equals("else")) {
                    section = words[i].equals("set") ? sets : words[i].equals("append") ? entry : words[i].equals("else") ? none : toggled;
                    if (section == entry) append = words[++i];
                    if (section == toggled) toggle = words[++i];
                    continue;
                }
                if (section != null) {
                    int split = words[i].contains(":=") ? words[i].indexOf(":=") : words[i].indexOf('=');
                    section.put(words[i].substring(0, split), words[i].substring(split).replaceFirst("^=", ""));
                    continue;
                }
                if (words[i].startsWith("?")) {
                    int eq = words[i].indexOf('=');
                    when.put(words[i].substring(1, eq < 0 ? words[i].length() : eq), eq < 0 ? null : words[i].substring(eq + 1));
                    continue;
                }
                if (words[i].startsWith("^")) {
                    wrap = words[i].substring(1);
                    continue;
                }
                if (words[i].startsWith("%")) {
                    percents.put(words[i].substring(1, words[i].indexOf('=')), words[i].substring(words[i].indexOf('=') + 1));
                    continue;
                }
                if (words[i].startsWith(">")) {
                    field = words[i].substring(1);
                    continue;
                }
                if (words[i].startsWith("@")) {
                    nested = words[i].substring(1);
                    continue;
                }
                if (words[i].startsWith("-")) {
                    newest = words[i].substring(1);
                    continue;
                }
                if (words[i].contains("]<")) {
                    entryMerges.put(words[i].substring(0, words[i].indexOf("]<") + 1), words[i].substring(words[i].indexOf("]<") + 2));
                    continue;
                }
                if (words[i].contains("<<")) {
                    mediaLists.put(words[i].substring(0, words[i].indexOf("<<")), words[i].substring(words[i].indexOf("<<") + 2));
                    continue;
                }
                if (words[i].contains("<")) {
                    renames.put(words[i].substring(words[i].indexOf('<') + 1), words[i].substring(0, words[i].indexOf('<')));
                    continue;
                }
                int literal = words[i].indexOf(":=");
                if (literal > 0) {
                    literals.put(words[i].substring(0, literal), words[i].substring(literal + 2));
                } else {
                    int eq = words[i].indexOf('=');
                    match.put(words[i].substring(0, eq), words[i].substring(eq + 1));
                }
            }
        }

        /** The path parameters when the path fits this route, else null. */
        Map<String, String> bind(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                // prefix{param}: a segment that starts with the prefix binds the rest (childid_{child}).
                int open = s.indexOf('{');
                if (open >= 0 && s.endsWith("}") && path[i].startsWith(s.substring(0, open))) {
                    params.put(s.substring(open + 1, s.length() - 1), path[i].substring(open));
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** Reads every seed*.json and routes*.txt of the data folder (one pair a part of the app). */
    public RestServer(Path data) throws IOException {
        this.data = data;
        List<Path> files = new ArrayList<>();
        try (java.util.stream.Stream<Path> all = Files.list(data)) {
            all.sorted().forEach(files::add);
        }
        for (Path file : files) {
            String name = file.getFileName().toString();
            if (name.startsWith("seed") && name.endsWith(".json")) {
                JsonObject seed = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                    collection(e.getKey()).addAll(e.getValue().getAsJsonArray());
                }
            } else if (name.startsWith("routes") && name.endsWith(".txt")) {
                for (String line : Files.readAllLines(file)) {
                    if (!line.isBlank() && !line.startsWith("#")) routes.add(new Route(line));
                }
            }
        }
    }

    static String trim(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path;
    }

    /** Starts on a free port of 127.0.0.1 with the data in stubs/data, and points the app at it. */
    public static RestServer start() throws IOException {
        RestServer rest = new RestServer(Paths.get("stubs", "data"));
        rest.listen(0);
        return rest;
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty(URL_PROPERTY, url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The requests asked, in order, as "METHOD path" (decoded): what a screen asked where its list cannot show it. */
    public final List<String> asked = java.util.Collections.synchronizedList(new ArrayList<>());

    /** The stored objects of a collection (tests read what the app saved). */
    public synchronized JsonArray collection(String name) {
        return store.computeIfAbsent(name, k -> new JsonArray());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // At most two seconds, should the screen wait on an answer while it is built.
            if (SCREEN_BUILD.readLock().tryLock(2, TimeUnit.SECONDS)) SCREEN_BUILD.readLock().unlock();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String[] path = trim(exchange.getRequestURI().getRawPath()).split("/");
        for (int i = 0; i < path.length; i++) path[i] = URLDecoder.decode(path[i], StandardCharsets.UTF_8);
        String rawQuery = exchange.getRequestURI().getRawQuery();
        Map<String, String> query = rawQuery == null ? new LinkedHashMap<>() : decodePairs(rawQuery);
        byte[] body = readAll(exchange.getRequestBody());
        String method = exchange.getRequestMethod();
        asked.add(method + " " + String.join("/", path));
        for (Route route : routes) {
            Map<String, String> params = route.bind(method, path);
            if (params == null) continue;
            params.putAll(query);
            if (!route.when.isEmpty()) {
                Map<String, String> posted = new LinkedHashMap<>(params);
                bodyParams(posted, body, exchange.getRequestHeaders().getFirst("Content-Type"));
                if (!route.when.entrySet().stream().allMatch(w -> w.getValue() == null ? posted.get(w.getKey()) != null && !posted.get(w.getKey()).isEmpty() : w.getValue().equals(posted.get(w.getKey())))) continue;
            }
            if (route.operation.equals("file")) {
                // A document the service hosts (a feed, a page): the file of that name in the data folder.
                byte[] file = Files.readAllBytes(data.resolve(route.collection));
                exchange.getResponseHeaders().set("Content-Type", route.collection.endsWith(".xml") ? "application/rss+xml; charset=utf-8" : "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            JsonElement result = apply(route, params, body, exchange.getRequestHeaders().getFirst("Content-Type"));
            if (result == null && route.operation.equals("answer")) continue;
            if (route.also) continue;
            if (result != null && route.wrap != null) {
                JsonObject wrapped = new JsonObject();
                wrapped.add(route.wrap, result);
                result = wrapped;
            }
            if (result == null) {
                send(exchange, 404, "{\"status\":\"error\",\"message\":\"not found\"}");
            } else {
                send(exchange, 200, GSON.toJson(result));
            }
            return;
        }
        send(exchange, 404, "{\"status\":\"error\",\"message\":\"no such endpoint\"}");
    }

    synchronized JsonElement apply(Route route, Map<String, String> params, byte[] body, String contentType) {
        JsonArray items = collection(route.collection);
        switch (route.operation) {
            case "list": {
                bodyParams(params, body, contentType);
                JsonArray out = new JsonArray();
                for (JsonElement item : items) {
                    if (!matches(route, item.getAsJsonObject(), params)) continue;
                    // field<Stored: each record answers its field Stored under field too (a child's firstName as the firstname a form reads), where it keeps no field of its own.
                    JsonObject shown = route.renames.isEmpty() ? item.getAsJsonObject() : item.getAsJsonObject().deepCopy();
                    route.renames.forEach((from, to) -> { if (shown.has(from) && text(shown, to) == null) shown.add(to, shown.get(from)); });
                    out.add(route.field == null ? shown : shown.get(route.field));
                }
                // -field: the latest first (a record with no such date last), before the page is cut; the same dates keep their stored order.
                if (route.newest != null) out.asList().sort(java.util.Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().has(route.newest) && e.getAsJsonObject().get(route.newest).isJsonObject()
                        ? e.getAsJsonObject().getAsJsonObject(route.newest).get("date").getAsLong() : Long.MIN_VALUE).reversed());
                return page(route, params, out);
            }
            case "one": {
                bodyParams(params, body, contentType);
                for (JsonElement item : items) if (matches(route, item.getAsJsonObject(), params)) return entriesOf(route, item.getAsJsonObject(), params);
                if (route.none.isEmpty()) return null;
                JsonObject empty = new JsonObject();
                set(empty, route.none, params, new JsonObject());
                return entriesOf(route, empty, params);
            }
            case "count": {
                // The number of matching records (a user's unread messages), as a number.
                bodyParams(params, body, contentType);
                int count = 0;
                for (JsonElement item : items) if (matches(route, item.getAsJsonObject(), params)) count++;
                return new JsonPrimitive(count);
            }
            case "login": {
                // A sign-in: the stored user whose credentials match, marked as logged in; else a result that says it failed.
                bodyParams(params, body, contentType);
                if (!params.keySet().containsAll(route.match.values())) return null;
                for (JsonElement item : items) {
                    if (!matches(route, item.getAsJsonObject(), params)) continue;
                    JsonObject user = item.getAsJsonObject().deepCopy();
                    user.addProperty("result", "logged_in");
                    return user;
                }
                JsonObject failed = new JsonObject();
                failed.addProperty("result", "login_failed");
                return failed;
            }
            case "add": {
                JsonObject posted = parseBody(body, contentType);
                // With @list, each entry of the posted list ({"bookings": [{...}, {...}]}) is added as it would be alone.
                if (route.nested != null && posted.has(route.nested)) {
                    JsonElement last = null;
                    for (JsonElement each : posted.getAsJsonArray(route.nested)) last = apply(route, new LinkedHashMap<>(params), GSON.toJson(each).getBytes(StandardCharsets.UTF_8), "application/json");
                    return last;
                }
                bodyParams(params, body, contentType);
                JsonObject item = record(posted);
                route.renames.forEach((from, to) -> { if (item.has(from)) item.add(to, item.remove(from)); });
                for (Map.Entry<String, String> m : route.match.entrySet()) {
                    JsonElement value = value(params, m.getValue(), item);
                    if (value != null && !item.has(m.getKey())) item.add(m.getKey(), value);
                }
                if (!item.has("id")) item.addProperty("id", String.valueOf(ids.incrementAndGet()));
                // The record keeps its literals (a new booking's status), as the answer does.
                JsonObject stored = withLiterals(route, item);
                items.add(stored);
                return stored;
            }
            case "update": {
                JsonObject changes = record(parseBody(body, contentType));
                // With @list, the update is made once for each entry of the posted list, with that entry's fields (a room change's
                // children), or for each part of a posted comma-separated text, as that field (an excursion form's children).
                JsonElement several = route.nested == null ? null : changes.get(route.nested);
                if (several != null && (several.isJsonArray() || several.isJsonPrimitive() && several.getAsString().contains(","))) {
                    changes.remove(route.nested);
                    JsonElement last = null;
                    for (JsonElement each : several.isJsonArray() ? several.getAsJsonArray() : parts(route.nested, several.getAsString())) {
                        JsonObject one = changes.deepCopy();
                        each.getAsJsonObject().entrySet().forEach(e -> one.add(e.getKey(), e.getValue()));
                        last = apply(route, new LinkedHashMap<>(params), GSON.toJson(one).getBytes(StandardCharsets.UTF_8), "application/json");
                    }
                    return last;
                }
                bodyParams(params, body, contentType);
                // With else words, a record of those fields is made first where none matches (a new child's day, at its first change).
                if (!route.none.isEmpty() && items.asList().stream().noneMatch(i -> matches(route, i.getAsJsonObject(), params))) {
                    JsonObject made = new JsonObject();
                    set(made, route.none, params, changes);
                    items.add(made);
                }
                JsonArray out = new JsonArray();
                for (JsonElement item : items) {
                    if (!matches(route, item.getAsJsonObject(), params)) continue;
                    if ((route.sets.isEmpty() || route.merge) && route.append == null && route.toggle == null) {
                        for (Map.Entry<String, JsonElement> e : changes.entrySet()) item.getAsJsonObject().add(storedKey(item.getAsJsonObject(), route.renames.getOrDefault(e.getKey(), e.getKey())), e.getValue());
                    }
                    for (Map.Entry<String, String> l : route.mediaLists.entrySet()) item.getAsJsonObject().add(listField(l.getKey(), changes), mediaList(text(changes, l.getValue())));
                    route.entryMerges.forEach((list, posted) -> mergeEntries(item.getAsJsonObject(), list, changes.get(posted)));
                    if (route.append != null) {
                        JsonObject entry = new JsonObject();
                        set(entry, route.entry, params, changes);
                        String list = storedKey(item.getAsJsonObject(), route.append);
                        if (!item.getAsJsonObject().has(list)) item.getAsJsonObject().add(list, new JsonArray());
                        // With a match word list.field=Param, the entry takes the place of those it picks, in whichever list (a child's earlier permission, a staff member's other answer).
                        for (JsonObject old : targets(route, item.getAsJsonObject(), changes, params)) if (old != item) for (JsonElement each : item.getAsJsonObject().asMap().values()) if (each.isJsonArray()) each.getAsJsonArray().remove(old);
                        item.getAsJsonObject().getAsJsonArray(list).add(entry);
                    }
                    if (route.toggle != null) for (JsonObject target : targets(route, item.getAsJsonObject(), changes, params)) toggle(target, route, params, changes);
                    for (JsonObject target : targets(route, item.getAsJsonObject(), changes, params)) set(target, route.sets, params, changes);
                    route.percents.forEach((field, lists) -> item.getAsJsonObject().addProperty(field, percent(item.getAsJsonObject(), lists.split(","), field)));
                    out.add(item);
                }
                return out.size() == 0 ? null : withLiterals(route, out.get(0).getAsJsonObject());
            }
            case "remove": {
                bodyParams(params, body, contentType);
                JsonArray kept = new JsonArray();
                boolean removed = false;
                for (JsonElement item : items) {
                    if (route.nested != null) {
                        // An entry inside its record (a bottle feed in its day's record) leaves that record's list.
                        JsonArray entries = item.getAsJsonObject().getAsJsonArray(route.nested);
                        for (int i = entries == null ? -1 : entries.size() - 1; i >= 0; i--) {
                            if (matches(route, entries.get(i).getAsJsonObject(), params)) {
                                entries.remove(i);
                                removed = true;
                            }
                        }
                        kept.add(item);
                    } else if (matches(route, item.getAsJsonObject(), params)) removed = true;
                    else kept.add(item);
                }
                store.put(route.collection, kept);
                return removed ? withLiterals(route, status("success")) : null;
            }
            case "answer": {
                // Changes nothing: answers the route's literals when a record matches (a borrow of a book already out), else nothing.
                bodyParams(params, body, contentType);
                for (JsonElement item : items) if (matches(route, item.getAsJsonObject(), params)) return withLiterals(route, new JsonObject());
                return null;
            }
            case "boardlist":
            case "boardcard":
                return boardPart(route, items, record(parseBody(body, contentType)));
            case "checkinout": {
                // A staff PIN check-in or check-out: the user whose fields match (route's field=param)
                // has their status record here (staffId) flipped, the change logged, and the answer says which.
                bodyParams(params, body, contentType);
                if (!params.keySet().containsAll(route.match.values())) return null;
                for (JsonElement user : collection("users")) {
                    if (!matches(route, user.getAsJsonObject(), params)) continue;
                    JsonElement staffId = user.getAsJsonObject().get("id");
                    JsonObject status = null;
                    for (JsonElement item : items) if (staffId.equals(item.getAsJsonObject().get("staffId"))) status = item.getAsJsonObject();
                    if (status == null) {
                        status = new JsonObject();
                        status.add("staffId", staffId);
                        items.add(status);
                    }
                    // A room's check-in (RoomId) of someone checked in elsewhere moves them there, still in; the same room again, or the centre's, checks out.
                    String room = params.getOrDefault("RoomId", "");
                    boolean in = !"checked_in".equals(text(status, "result")) || !room.isEmpty() && !room.equals(text(status, "roomId"));
                    status.addProperty("result", in ? "checked_in" : "checked_out");
                    status.addProperty("roomId", in ? room : "");
                    JsonObject log = new JsonObject();
                    log.add("StaffId", staffId);
                    log.addProperty("CentreId", params.get(route.match.get("centreId")));
                    log.addProperty("Action", in ? "checkin" : "checkout");
                    collection("staffcheckinouts").add(log);
                    JsonObject answer = new JsonObject();
                    answer.addProperty("result", "logged");
                    answer.addProperty("message", user.getAsJsonObject().get("firstName").getAsString() + (in ? " checked in" : " checked out"));
                    answer.add("userid", staffId);
                    answer.add("token", user.getAsJsonObject().get("token"));
                    return answer;
                }
                return null;
            }
            default:
                throw new IllegalStateException("unknown operation " + route.operation);
        }
    }

    /**
     * A board's lists and cards, kept where the board's read gives them: its lists are its fields list1
     * to list4 (a new list takes the first free one, a renamed one is the posted ListId), its cards the
     * array cards, each on the list posted as ProgramId. A new list or card names its board (BoardId),
     * a changed card itself (Id).
     */
    private JsonObject boardPart(Route route, JsonArray boards, JsonObject posted) {
        for (JsonElement b : boards) {
            JsonObject board = b.getAsJsonObject();
            boolean mine = board.get("id").getAsString().equals(text(posted, "BoardId"));
            if (route.operation.equals("boardlist")) {
                if (!mine) continue;
                String list = text(posted, "ListId");
                for (int i = 1; i <= 4 && list == null; i++) if (text(board, "list" + i) == null) list = "list" + i;
                if (list == null) return null;
                board.addProperty(list, text(posted, "Name"));
                return withLiterals(route, board);
            }
            if (!board.has("cards")) board.add("cards", new JsonArray());
            JsonObject card = null;
            for (JsonElement c : board.getAsJsonArray("cards")) if (c.getAsJsonObject().get("id").getAsString().equals(text(posted, "Id"))) card = c.getAsJsonObject();
            if (card == null && mine) {
                card = new JsonObject();
                card.addProperty("id", String.valueOf(ids.incrementAndGet()));
                board.getAsJsonArray("cards").add(card);
            }
            if (card == null) continue;
            card.addProperty("list", text(posted, "ProgramId"));
            for (String f : new String[] {"Description", "Relevance", "MediaUrl"}) if (posted.has(f)) card.add(Character.toLowerCase(f.charAt(0)) + f.substring(1), posted.get(f));
            // The due date ("yyyy-MM-dd"), kept as dates are sent ({"date": ms}).
            java.util.Date due = text(posted, "DueDate") == null ? null : new java.text.SimpleDateFormat("yyyy-MM-dd").parse(text(posted, "DueDate"), new java.text.ParsePosition(0));
            if (due != null) card.add("dueDate", JsonParser.parseString("{\"date\":" + due.getTime() + "}"));
            JsonArray staff = new JsonArray();
            for (int i = 0; posted.has("StaffIds") && i < posted.getAsJsonArray("StaffIds").size(); i++) {
                JsonObject member = new JsonObject();
                member.add("id", posted.getAsJsonArray("StaffIds").get(i));
                member.add("name", posted.getAsJsonArray("StaffNames").get(i));
                staff.add(member);
            }
            card.add("staff", staff);
            return withLiterals(route, card);
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    /** A parameter, or a field of the stored record it names: children[ChildId].roomName is the room of the child posted as ChildId ("" when that record has none). */
    private String param(Map<String, String> params, String name) {
        int open = name.indexOf('['), close = name.indexOf("].");
        if (open < 0 || close < open) return params.get(name);
        JsonObject record = named(params, name);
        return record == null ? null : java.util.Objects.toString(text(record, name.substring(close + 2)), "");
    }

    /** The list field of the stored record that collection[param].list names (media[postId].likedBy: a post's likers' ids); empty when there is none. */
    private JsonArray among(Map<String, String> params, String name) {
        // collection[key=param].other: the values of other of every stored record whose key is param (a parent's children's ids).
        String inside = name.substring(name.indexOf('[') + 1, name.indexOf("]."));
        if (inside.contains("=")) {
            JsonArray values = new JsonArray();
            String want = params.get(inside.substring(inside.indexOf('=') + 1)), other = name.substring(name.indexOf("].") + 2);
            for (JsonElement e : collection(name.substring(0, name.indexOf('[')))) {
                if (want != null && has(e.getAsJsonObject().get(inside.substring(0, inside.indexOf('='))), want) && e.getAsJsonObject().has(other)) values.add(e.getAsJsonObject().get(other));
            }
            return values;
        }
        JsonObject record = named(params, name);
        JsonElement list = record == null ? null : record.get(name.substring(name.indexOf("].") + 2));
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    /** The stored record that collection[param] names (children[ChildId]: the child posted as ChildId), or null. */
    private JsonObject named(Map<String, String> params, String name) {
        String id = params.get(name.substring(name.indexOf('[') + 1, name.indexOf("].")));
        for (JsonElement e : collection(name.substring(0, name.indexOf('[')))) {
            if (id != null && id.equals(text(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Whether the record's field, or an entry of its list (list.field), equals the value. */
    private static boolean holds(JsonObject item, String key, String want) {
        int dot = key.indexOf('.');
        if (dot < 0) return has(item.get(storedKey(item, key)), want);
        return !entries(item, key.substring(0, dot), key.substring(dot + 1), want).isEmpty();
    }

    /** The entries of the record's list (named under any case) whose field equals want; none when want is null. */
    private static List<JsonObject> entries(JsonObject item, String list, String field, String want) {
        List<JsonObject> found = new ArrayList<>();
        JsonElement entries = item.get(storedKey(item, list));
        for (JsonElement e : entries == null || !entries.isJsonArray() ? new JsonArray() : entries.getAsJsonArray()) {
            if (e.isJsonObject() && want != null && want.equals(text(e.getAsJsonObject(), field))) found.add(e.getAsJsonObject());
        }
        return found;
    }

    /**
     * What an update's set words change: the record, or with a match word list.field=Param (a {Posted} in list
     * being that posted value, the list named under any case) the entries of that list whose field equals Param (of each list so named).
     */
    private static List<JsonObject> targets(Route route, JsonObject item, JsonObject posted, Map<String, String> params) {
        List<JsonObject> targets = new ArrayList<>(List.of(item));
        for (Map.Entry<String, String> m : route.match.entrySet()) {
            int dot = m.getKey().indexOf('.');
            if (dot < 0) continue;
            targets.remove(item);
            targets.addAll(entries(item, listField(m.getKey().substring(0, dot), posted), m.getKey().substring(dot + 1), params.get(m.getValue())));
        }
        return targets;
    }

    /** list[key]: each posted entry's fields go into the entry of the record's list whose key is the same (a checklist's answers, by item), each under the name it is stored under. */
    private static void mergeEntries(JsonObject item, String list, JsonElement posted) {
        String key = list.substring(list.indexOf('[') + 1, list.length() - 1);
        JsonElement stored = item.get(storedKey(item, list.substring(0, list.indexOf('['))));
        if (stored == null || !stored.isJsonArray() || posted == null || !posted.isJsonArray()) return;
        for (JsonElement sent : posted.getAsJsonArray()) {
            for (JsonElement e : stored.getAsJsonArray()) {
                if (!sent.isJsonObject() || !e.isJsonObject()) continue;
                String want = text(sent.getAsJsonObject(), storedKey(sent.getAsJsonObject(), key));
                if (want == null || !want.equals(text(e.getAsJsonObject(), storedKey(e.getAsJsonObject(), key)))) continue;
                for (Map.Entry<String, JsonElement> f : sent.getAsJsonObject().entrySet()) e.getAsJsonObject().add(storedKey(e.getAsJsonObject(), f.getKey()), f.getValue());
            }
        }
    }

    /**
     * What a one answers with a match word list.field=Param: the record with only the entries of that list whose
     * field is Param, a date kept as {"date": ms} taken as its day, "yyyy-MM-dd" (a child's notes of the day asked for).
     */
    private static JsonObject entriesOf(Route route, JsonObject item, Map<String, String> params) {
        JsonObject answer = item;
        for (Map.Entry<String, String> m : route.match.entrySet()) {
            int dot = m.getKey().indexOf('.');
            JsonElement list = dot < 0 ? null : item.get(m.getKey().substring(0, dot));
            // A single object in place of a list (a child's daily information, which each day has): answered on its own day;
            // on another day, that day's empty one, which carries only the record's id.
            boolean single = list != null && list.isJsonObject();
            if (single) list = GSON.toJsonTree(List.of(list));
            if (list == null || !list.isJsonArray()) continue;
            JsonArray kept = new JsonArray();
            for (JsonElement e : list.getAsJsonArray()) {
                JsonElement have = e.isJsonObject() ? e.getAsJsonObject().get(m.getKey().substring(dot + 1)) : null;
                have = asDay(have);
                if (have != null && have.isJsonPrimitive() && have.getAsString().equals(params.get(m.getValue()))) kept.add(e);
            }
            if (answer == item) answer = item.deepCopy();
            JsonObject empty = new JsonObject();
            empty.addProperty("id", text(item, "id"));
            answer.add(m.getKey().substring(0, dot), !single ? kept : kept.isEmpty() ? empty : kept.get(0));
        }
        return answer;
    }

    /** A list route whose path binds {limit} and {skip} answers that page: skip records, then at most limit. */
    private static JsonArray page(Route route, Map<String, String> params, JsonArray all) {
        if (!List.of(route.segments).containsAll(List.of("{limit}", "{skip}"))) return all;
        int skip, limit;
        try {
            skip = Integer.parseInt(params.get("skip"));
            limit = Integer.parseInt(params.get("limit"));
        } catch (NumberFormatException e) {
            return all;
        }
        JsonArray page = new JsonArray();
        for (int i = Math.max(skip, 0); i < all.size() && page.size() < limit; i++) page.add(all.get(i));
        return page;
    }

    /** The percent of the entries of the record's lists whose field is true (a program's completed experiences); 0 with none. */
    private static float percent(JsonObject item, String[] lists, String field) {
        int all = 0, done = 0;
        for (String name : lists) {
            JsonElement list = item.get(name);
            for (JsonElement e : list == null || !list.isJsonArray() ? new JsonArray() : list.getAsJsonArray()) {
                all++;
                if (e.isJsonObject() && "true".equals(text(e.getAsJsonObject(), field))) done++;
            }
        }
        return all == 0 ? 0 : 100f * done / all;
    }

    /** toggle list words: takes the entry of those words out of the target's list where an entry has its first field's value (a plain value, for a word =Param), else adds it. */
    private void toggle(JsonObject target, Route route, Map<String, String> params, JsonObject posted) {
        JsonObject entry = new JsonObject();
        set(entry, route.toggled, params, posted);
        String key = route.toggled.keySet().iterator().next();
        JsonElement want = entry.get(key);
        String name = storedKey(target, route.toggle);
        if (!target.has(name)) target.add(name, new JsonArray());
        JsonArray list = target.getAsJsonArray(name);
        boolean had = false;
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonElement have = key.isEmpty() || !list.get(i).isJsonObject() ? list.get(i) : list.get(i).getAsJsonObject().get(key);
            if (want.equals(have)) {
                list.remove(i);
                had = true;
            }
        }
        if (!had) list.add(key.isEmpty() ? want : entry);
    }

    /** Sets each field of a route's set or append words on target, from its source (see value). */
    private void set(JsonObject target, Map<String, String> words, Map<String, String> params, JsonObject posted) {
        for (Map.Entry<String, String> w : words.entrySet()) {
            // count:list, the number of entries of the target's list (a post's comments, after the one appended).
            JsonElement list = w.getValue().startsWith("count:") ? target.get(storedKey(target, w.getValue().substring(6))) : null;
            JsonElement value = w.getValue().startsWith("count:") ? new JsonPrimitive(list != null && list.isJsonArray() ? list.getAsJsonArray().size() : 0) : value(params, w.getValue(), posted);
            if (w.getValue().startsWith("hours:")) {
                // hours:from,to, the time from the target's "HH:mm" field from to its field to, as "07h 30m" (a time sheet's total).
                String[] times = w.getValue().substring(6).split(",");
                java.text.SimpleDateFormat hm = new java.text.SimpleDateFormat("HH:mm");
                java.util.Date from = hm.parse(String.valueOf(text(target, times[0])), new java.text.ParsePosition(0)), to = hm.parse(String.valueOf(text(target, times[1])), new java.text.ParsePosition(0));
                long minutes = from == null || to == null ? -1 : (to.getTime() - from.getTime()) / 60000;
                value = minutes < 0 ? null : new JsonPrimitive(String.format("%02dh %02dm", minutes / 60, minutes % 60));
            }
            if (value != null) target.add(storedKey(target, w.getKey()), value);
        }
    }

    /**
     * A field's value from a route's source: :=literal (1 a number, true a boolean); id:new, a new id (an appended comment's);
     * id:last, the id last made (the record that the route before, with also, added); collection[param], the stored record that param names; list:Param, a posted comma-separated
     * text as a list of its parts (list;:Param, of a text joined with ";"; list:Param.field, that field of each entry of a posted list; list:collection[Param], the stored records
     * it names); yes:Param, true where the posted Param is "yes" (or true), else false, also where it is not posted; text:Label=Posted,..., a text of posted parts; date:now, the time of the request, or date:Param, a posted
     * "yyyy-MM-dd HH:mm" (this machine's time zone), or time:Param, a posted time of the day ("09:30 AM", "9:00 am") today,
     * the time of the request when none is posted, each as the service sends dates ({"date": milliseconds});
     * a posted value as posted (true stays true); else the parameter or stored record's field that param names.
     */
    private JsonElement value(Map<String, String> params, String source, JsonObject posted) {
        if (source.startsWith(":=")) return JsonParser.parseString(source.substring(2));
        // list:collection[Param], the stored records whose ids are the parts of a posted comma-separated text (a post's programs).
        if (source.startsWith("list:") && source.endsWith("]")) {
            List<String> sent = java.util.Arrays.asList(String.valueOf(params.get(source.substring(source.indexOf('[') + 1, source.length() - 1))).split(","));
            JsonArray found = new JsonArray();
            for (JsonElement e : collection(source.substring(5, source.indexOf('[')))) if (sent.contains(text(e.getAsJsonObject(), "id"))) found.add(e.deepCopy());
            return found;
        }
        // collection[param]: the whole stored record that param names (a child's, from children).
        if (source.endsWith("]") && source.contains("[")) {
            JsonObject record = named(params, source + ".");
            return record == null ? null : record.deepCopy();
        }
        if (source.equals("id:new")) return new JsonPrimitive(String.valueOf(ids.incrementAndGet()));
        if (source.equals("id:last")) return new JsonPrimitive(String.valueOf(ids.get()));
        if (source.startsWith("list:") || source.startsWith("list;:")) {
            // list:Posted.field, the field of each entry of a posted list (a message's tagged staff's names); list;:Param parts between ";" (names that hold commas).
            String[] named = source.substring(source.indexOf(':') + 1).split("\\.", 2);
            JsonElement sent = posted.get(named[0]);
            if (named.length > 1 && sent != null && sent.isJsonArray()) {
                JsonArray fields = new JsonArray();
                for (JsonElement e : sent.getAsJsonArray()) fields.add(e.getAsJsonObject().get(named[1]));
                return fields;
            }
            if (sent == null || sent.isJsonArray()) return sent;
            JsonArray list = new JsonArray();
            for (String part : sent.getAsString().split(source.startsWith("list;") ? ";" : ",")) if (!part.trim().isEmpty()) list.add(part.trim());
            return list;
        }
        if (source.startsWith("yes:")) {
            String sent = params.get(source.substring(4));
            return new JsonPrimitive("yes".equals(sent) || "true".equals(sent));
        }
        if (source.startsWith("text:")) {
            // text:Label=Posted,...: the posted parts that hold something, one a line after their labels, a " - " at either end
            // left out (a handover's "time - note" with no time or no note).
            StringBuilder text = new StringBuilder();
            for (String part : source.substring(5).split(",")) {
                String[] named = part.split("=", 2);
                String sent = String.valueOf(params.getOrDefault(named[named.length - 1], "")).replaceAll("^ - | - $", "").trim();
                if (!sent.isEmpty()) text.append(text.length() == 0 ? "" : "\n").append(named.length > 1 ? named[0] + ": " : "").append(sent);
            }
            return new JsonPrimitive(text.toString());
        }
        if (source.startsWith("date:") || source.startsWith("time:")) {
            String text = params.get(source.substring(5));
            java.util.Date date = source.equals("date:now") ? new java.util.Date() : source.startsWith("time:") ? timeToday(text) : text == null ? null : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text, new java.text.ParsePosition(0));
            if (date == null) return null;
            JsonObject sent = new JsonObject();
            sent.addProperty("date", date.getTime());
            return sent;
        }
        if (posted.has(source) && posted.get(source).isJsonPrimitive()) return posted.get(source);
        String value = param(params, source);
        return value == null ? null : new JsonPrimitive(value);
    }

    /** A posted time of the day ("09:30 AM", "9:00 am") as that time today; now when none is posted; null when unreadable. */
    private static java.util.Date timeToday(String text) {
        if (text == null || text.isEmpty()) return new java.util.Date();
        java.util.Date time = new java.text.SimpleDateFormat("h:mm a", java.util.Locale.US).parse(text, new java.text.ParsePosition(0));
        if (time == null) return null;
        java.util.Calendar at = java.util.Calendar.getInstance(), day = java.util.Calendar.getInstance();
        at.setTime(time);
        day.set(java.util.Calendar.HOUR_OF_DAY, at.get(java.util.Calendar.HOUR_OF_DAY));
        day.set(java.util.Calendar.MINUTE, at.get(java.util.Calendar.MINUTE));
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        return day.getTime();
    }

    /** The record's own name for a posted field: the app posts "Suburb" for the stored "suburb"; of two, the last, which an add's field=Param set. */
    private static String storedKey(JsonObject item, String key) {
        String stored = key;
        for (String have : item.keySet()) if (have.equalsIgnoreCase(key)) stored = have;
        return stored;
    }

    /** A list field's name, each {Posted} in it replaced by that posted field ({Element}Images with Element qa2: qa2Images). */
    private static String listField(String name, JsonObject posted) {
        for (Map.Entry<String, JsonElement> e : posted.entrySet()) if (e.getValue().isJsonPrimitive()) name = name.replace("{" + e.getKey() + "}", e.getValue().getAsString());
        return name;
    }

    /** A posted comma-separated text as a list of entries, each holding one part under the field's name. */
    private static JsonArray parts(String field, String text) {
        JsonArray list = new JsonArray();
        for (String part : text.split(",")) {
            JsonObject entry = new JsonObject();
            entry.addProperty(field, part);
            list.add(entry);
        }
        return list;
    }

    /** Posted comma-separated media addresses as a list of media, one {"mediaUrl": address, "thumbnail": address} each (none when empty). */
    private static JsonArray mediaList(String urls) {
        JsonArray list = new JsonArray();
        for (String url : urls == null || urls.isEmpty() ? new String[0] : urls.split(",")) {
            JsonObject media = new JsonObject();
            media.addProperty("mediaUrl", url);
            media.addProperty("thumbnail", url);
            list.add(media);
        }
        return list;
    }

    /** For a lookup by POST (a sign-in, a search), the posted fields serve as parameters too. */
    private static void bodyParams(Map<String, String> params, byte[] body, String contentType) {
        if (body.length == 0) return;
        JsonObject posted = parseBody(body, contentType);
        for (Map.Entry<String, JsonElement> e : posted.entrySet()) {
            if (e.getValue().isJsonPrimitive()) params.putIfAbsent(e.getKey(), e.getValue().getAsString());
            // The app nests most records one level deep: {"user": {"Email": ..., "CentreId": ...}}.
            if (e.getValue().isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    // A list of ids (an injury report's Affected children) gives its first.
                    JsonElement value = f.getValue().isJsonArray() && f.getValue().getAsJsonArray().size() > 0 ? f.getValue().getAsJsonArray().get(0) : f.getValue();
                    if (value.isJsonPrimitive()) params.putIfAbsent(f.getKey(), value.getAsString());
                }
            }
        }
    }

    /** What an add or update answers: the stored object with the route's literal fields (e.g. result:=added). */
    private static JsonObject withLiterals(Route route, JsonObject item) {
        JsonObject answer = item.deepCopy();
        route.literals.forEach((key, value) -> { if (!key.startsWith("!")) answer.addProperty(key, value); });
        return answer;
    }

    private static JsonObject status(String value) {
        JsonObject o = new JsonObject();
        o.addProperty("status", value);
        return o;
    }

    private boolean matches(Route route, JsonObject item, Map<String, String> params) {
        for (Map.Entry<String, String> m : route.match.entrySet()) {
            // field=week:param, field=month:year,month: the record's date lies in the 7 days from the day param, or in that month.
            if (m.getValue().startsWith("week:") || m.getValue().startsWith("month:")) {
                if (!inDates(item.get(storedKey(item, m.getKey())), m.getValue(), params)) return false;
                continue;
            }
            // date:today: today's date as the records keep it (a day's attendance, "yyyy-MM-dd").
            String want = m.getValue().equals("date:today") ? new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) : params.get(m.getValue());
            // !field=param: the record's field, or each entry of its list (!list.field), differs from param.
            if (m.getKey().startsWith("!")) {
                if (want != null && holds(item, m.getKey().substring(1), want)) return false;
                continue;
            }
            // field=collection[param].list: the field is one of the values of that stored record's list (a post's likers, by its likedBy).
            // A stored list field fits when they share an entry (a post's childrenIds and a parent's children).
            if (m.getValue().contains("[")) {
                JsonArray among = among(params, m.getValue());
                JsonElement have = item.get(storedKey(item, m.getKey()));
                boolean shared = have != null && have.isJsonArray() ? have.getAsJsonArray().asList().stream().anyMatch(among::contains) : among.contains(have);
                if (!shared) return false;
                continue;
            }
            if (want == null || m.getKey().contains(".")) continue;
            // a|b~=param: the text of field a or b holds param, whatever its case (a search word).
            if (m.getKey().endsWith("~")) {
                if (java.util.Arrays.stream(m.getKey().substring(0, m.getKey().length() - 1).split("\\|")).noneMatch(f -> java.util.Objects.toString(text(item, storedKey(item, f)), "").toLowerCase().contains(want.toLowerCase()))) return false;
                continue;
            }
            // A stored list field fits when one of its entries is param.
            if (!has(item.get(storedKey(item, m.getKey())), want)) return false;
        }
        // An update's, a removal's or an answer's literals describe its answer, not the objects it changes;
        // field:= (none or empty) and !field:=literal (differs; !field:=, not empty) filter in every operation.
        boolean answers = route.operation.equals("update") || route.operation.equals("remove") || route.operation.equals("answer");
        for (Map.Entry<String, String> l : route.literals.entrySet()) {
            boolean differs = l.getKey().startsWith("!");
            if (answers && !differs && !l.getValue().isEmpty()) continue;
            JsonElement have = item.get(storedKey(item, l.getKey().substring(differs ? 1 : 0)));
            boolean empty = have == null || have.isJsonNull() || have.isJsonArray() && have.getAsJsonArray().isEmpty() || have.isJsonPrimitive() && have.getAsString().isEmpty();
            if ((l.getValue().isEmpty() ? empty : has(have, l.getValue())) == differs) return false;
        }
        return true;
    }

    /**
     * Whether a stored date (a "yyyy-MM-dd" text, or {"date": ms} taken as its day) lies in week:param, the 7 days from
     * the day param ("yyyy-MM-dd"), or in month:year,month, that month of that year counted from 0 (java.util.Calendar's).
     */
    private static boolean inDates(JsonElement have, String range, Map<String, String> params) {
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        have = asDay(have);
        if (have == null || !have.isJsonPrimitive() || have.getAsString().length() < 10) return false;
        String when = have.getAsString().substring(0, 10);
        String[] names = range.substring(range.indexOf(':') + 1).split(",");
        if (range.startsWith("month:")) {
            String year = params.get(names[0]), month = names.length > 1 ? params.get(names[1]) : null;
            return year != null && month != null && month.matches("\\d+") && when.startsWith(String.format("%s-%02d", year, Integer.parseInt(month) + 1));
        }
        java.util.Date start = params.get(names[0]) == null ? null : day.parse(params.get(names[0]), new java.text.ParsePosition(0));
        if (start == null) return false;
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.setTime(start);
        end.add(java.util.Calendar.DAY_OF_YEAR, 7);
        return when.compareTo(day.format(start)) >= 0 && when.compareTo(day.format(end.getTime())) < 0;
    }

    /** A date kept as {"date": ms} as its day, "yyyy-MM-dd"; any other value as it is. */
    private static JsonElement asDay(JsonElement have) {
        if (have == null || !have.isJsonObject() || !have.getAsJsonObject().has("date")) return have;
        return new JsonPrimitive(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(have.getAsJsonObject().get("date").getAsLong())));
    }

    /** Whether a stored value is want, or a stored list holds want; a date kept as {"date": ms} is its day, "yyyy-MM-dd". */
    private static boolean has(JsonElement have, String want) {
        if (have != null && have.isJsonArray()) return have.getAsJsonArray().asList().stream().anyMatch(e -> e.isJsonPrimitive() && e.getAsString().equals(want));
        have = asDay(have);
        return have != null && have.isJsonPrimitive() && have.getAsString().equals(want);
    }

    /** The record a body carries: the app nests most one level deep, {"user": {...}}. */
    private static JsonObject record(JsonObject body) {
        if (body.size() == 1) {
            JsonElement only = body.entrySet().iterator().next().getValue();
            if (only.isJsonObject()) return only.getAsJsonObject();
        }
        return body;
    }

    /** A JSON body, or a form body turned into an object of strings. */
    private static JsonObject parseBody(byte[] body, String contentType) {
        String text = new String(body, StandardCharsets.UTF_8);
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            JsonObject o = new JsonObject();
            decodePairs(text).forEach(o::addProperty);
            return o;
        }
        if (text.isBlank()) return new JsonObject();
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The name=value pairs of a query string or form body, decoded. */
    private static Map<String, String> decodePairs(String text) {
        Map<String, String> pairs = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) pairs.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return pairs;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the service on the given port (default 8089) until the process ends. */
    public static void main(String[] args) throws IOException {
        RestServer rest = new RestServer(Paths.get("stubs", "data"));
        rest.listen(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("REST stand-in at " + rest.url());
    }
}
