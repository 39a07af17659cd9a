/*
 * Stand-in for the app's backend server, which can't be had here. A small HTTP server on 127.0.0.1
 * (port from the setting backend.port) that keeps its data in memory, reads what it needs from the
 * start from the data files beside it, and answers every call with the envelope {code, message, data}.
 * This file is the core: routing (paths with {name} parts), form, query and multipart parameters,
 * sessions (endpoints that need one answer 401 without a valid Authorization token), the uploaded
 * files it serves back at files/<name> (the seeded pictures among them), and small helpers. The
 * endpoints live in the files by area (Members, Settings, Catalogs, Reminders, Social, Home, Moments,
 * Messages, Wallet), registered from the constructor.
 * Every request is logged to the file named by the setting backend.log (default target/backend.log).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {
    /** One endpoint: gives the data of a successful answer, or throws a Refusal. */
    interface Route {
        Object answer(Call call) throws Exception;
    }

    /** One part of a multipart body: a file when it has a filename, else a text field. */
    static class Part {
        String name;
        String filename;
        String type;
        byte[] bytes;
    }

    /**
     * What a request carries: query, form, path and multipart text parameters in one map, the
     * multipart files, the headers, and for a session endpoint the signed-in member.
     */
    static class Call {
        final Map<String, String> params = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        Headers headers;
        Members.Member member;

        /** The parameter, trimmed; "" when it is absent. */
        String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        /** The parameter, trimmed; refused with the message when it is absent or empty. */
        String required(String name, String message) {
            String value = param(name);
            if (value.isEmpty()) {
                throw new Refusal(400, message);
            }
            return value;
        }

        /** The first file part of that name, or null. */
        Part file(String name) {
            for (Part part : files) {
                if (part.name.equals(name)) {
                    return part;
                }
            }
            return null;
        }

        /** The header, trimmed; "" when it is absent. */
        String header(String name) {
            String value = headers == null ? null : headers.getFirst(name);
            return value == null ? "" : value.trim();
        }
    }

    /** A business or HTTP error: codes 401 and 404 are also sent as the HTTP status. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Gson GSON = new Gson();
    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private final Map<String, Route> routes = new LinkedHashMap<>();
    /** Endpoints of outside servers, answered as plain JSON without the envelope. */
    private final Map<String, Route> plain = new HashMap<>();
    /** Uploaded files by name, served at files/<name>. */
    private final Map<String, Part> stored = new HashMap<>();
    /** The review switch answered by imgFire/setting: "1" hides the wallet and paid parts. */
    public volatile String imgFireSetting = "0";
    final Catalogs catalogs;
    final Members members;
    final Reminders reminders;
    final Social social;
    final Home home;
    final Moments moments;
    final Wallet wallet;
    private final HttpServer server;
    private final PrintWriter log;

    public Backend(int port, String logFile) throws IOException {
        log = new PrintWriter(new FileWriter(logFile, true), true);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        catalogs = new Catalogs(this);
        members = new Members(this);
        reminders = new Reminders(this);
        social = new Social(this);
        home = new Home(this);
        moments = new Moments(this);
        new Messages(this);
        wallet = new Wallet(this);
        new Settings(this);
        new WeChat(this);
    }

    /** Starts on the port of the setting backend.port (default 8089). */
    public static Backend start() throws IOException {
        Backend backend = new Backend(Integer.getInteger("backend.port", 8089),
                System.getProperty("backend.log", "target/backend.log"));
        backend.server.start();
        backend.log.println("backend listening on " + backend.baseUrl());
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        log.close();
    }

    /** An endpoint open without a session. A path part {name} matches any one part, given as parameter name. */
    void open(String route, Route answer) {
        routes.put(route, answer);
    }

    /** An endpoint that needs the Authorization token of a session; the call carries its member. */
    void session(String route, Route answer) {
        routes.put(route, call -> {
            call.member = members.signedIn(call.header("Authorization"));
            return answer.answer(call);
        });
    }

    /** An endpoint of an outside server: its answer is the whole body, a refusal {errcode, errmsg}. */
    void plain(String route, Route answer) {
        plain.put(route, answer);
    }

    /** One line in the stand-in's log. */
    void log(String line) {
        synchronized (log) {
            log.println(line);
        }
    }

    /** Keeps an uploaded file and gives the URL it is served at. */
    synchronized String keep(Part file) {
        if (file.type == null || !file.type.startsWith("image/")) {
            // sent as multipart/form-data: served as the picture its name says
            file.type = file.filename != null && file.filename.toLowerCase(Locale.ROOT).endsWith(".png")
                    ? "image/png" : "image/jpeg";
        }
        String extension = "";
        Matcher m = Pattern.compile("\\.([A-Za-z0-9]{1,5})$").matcher(file.filename == null ? "" : file.filename);
        if (m.find()) {
            extension = "." + m.group(1).toLowerCase(Locale.ROOT);
        }
        String name = "f" + (stored.size() + 1) + extension;
        stored.put(name, file);
        return fileUrl(name);
    }

    /** Serves the bytes at files/<name> (a seeded picture) and gives the URL. */
    synchronized String serve(String name, byte[] bytes, String type) {
        Part file = new Part();
        file.name = "file";
        file.filename = name;
        file.type = type;
        file.bytes = bytes;
        stored.put(name, file);
        return fileUrl(name);
    }

    /** The URL a kept or seeded file of that name is served at. */
    String fileUrl(String name) {
        return baseUrl() + "files/" + name;
    }

    /** The bytes of a data file beside the stand-in. */
    static byte[] bytes(String file) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream(file)) {
            if (in == null) {
                throw new IOException("no data file " + file);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    static JsonObject data(String file) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                Backend.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, JsonObject.class);
        }
    }

    /** A JSON object from name, value pairs, in that order. */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** The time now as the app reads dates: "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return time(System.currentTimeMillis());
    }

    /** The time the seed's field (hours, as hoursAgo) gives before now, for seeded data. */
    static String ago(long now, JsonObject seed, String field) {
        return time(now - (long) (seed.get(field).getAsDouble() * 3600000));
    }

    /** A time in milliseconds as the app reads dates: "yyyy-MM-dd HH:mm:ss". */
    static String time(long millis) {
        return new SimpleDateFormat(TIME, Locale.CHINA).format(new Date(millis));
    }

    /** The date "yyyy-MM-dd HH:mm:ss" in milliseconds; -1 when it is empty or not one. */
    static long millis(String time) {
        try {
            return new SimpleDateFormat(TIME, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    /** Whether the date "yyyy-MM-dd HH:mm:ss" is today. */
    static boolean today(String time) {
        return time != null && time.startsWith(now().substring(0, 10));
    }

    /** A page of the list as RecordsModel: parameters current (from 1) and size (default 20). */
    static Map<String, Object> page(List<?> all, Call call) {
        int current = Math.max(1, number(call.param("current"), 1));
        int size = Math.max(1, number(call.param("size"), 20));
        int from = Math.min(all.size(), (current - 1) * size);
        int to = Math.min(all.size(), from + size);
        return map("records", new ArrayList<>(all.subList(from, to)), "total", all.size(), "size", size,
                "current", current, "pages", (all.size() + size - 1) / size);
    }

    /** A page of the list as ContentModel: parameters pageNo (from 0) and size (default 20). */
    static Map<String, Object> content(List<?> all, Call call) {
        return content(all, call, 0);
    }

    /** A page of the list as ContentModel: parameters pageNo (counted from first) and size (default 20). */
    static Map<String, Object> content(List<?> all, Call call, int first) {
        int number = Math.max(first, number(call.param("pageNo"), first));
        int size = Math.max(1, number(call.param("size"), 20));
        int from = (int) Math.min(all.size(), (long) (number - first) * size);
        int to = Math.min(all.size(), from + size);
        return map("content", new ArrayList<>(all.subList(from, to)), "totalElements", all.size(),
                "totalPages", (all.size() + size - 1) / size, "number", number, "size", size);
    }

    /** The viewer's location from the latitude and longitude headers, or null when none was sent. */
    static double[] location(Call call) {
        try {
            double latitude = Double.parseDouble(call.header("latitude"));
            double longitude = Double.parseDouble(call.header("longitude"));
            if (Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180 && (latitude != 0 || longitude != 0)) {
                return new double[]{latitude, longitude};
            }
        } catch (NumberFormatException e) {
            // no location sent
        }
        return null;
    }

    /** Kilometres between two places; the greatest value when the second is unknown. */
    static double km(double[] at, double[] to) {
        if (to == null) {
            return Double.MAX_VALUE;
        }
        double dLat = Math.toRadians(to[0] - at[0]);
        double dLon = Math.toRadians(to[1] - at[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(at[0]))
                * Math.cos(Math.toRadians(to[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** The text as a whole number, or the default when it is empty or not one. */
    static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return otherwise;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        String key = exchange.getRequestMethod() + " " + path;
        if (key.startsWith("GET files/")) {
            serveFile(exchange, path.substring("files/".length()), key);
            return;
        }
        Map<String, Object> envelope = new HashMap<>();
        int status = 200;
        Route outside = plain.get(key);
        try {
            Call call = new Call();
            call.headers = exchange.getRequestHeaders();
            parse(exchange.getRequestURI().getRawQuery(), call.params);
            Route route = outside != null ? outside : find(key, call.params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(readAll(exchange), StandardCharsets.UTF_8), call.params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                multipart(type, readAll(exchange), call);
            }
            envelope.put("data", route.answer(call));
            envelope.put("code", 200);
            envelope.put("message", "成功");
        } catch (Refusal refusal) {
            status = refusal.code == 401 || refusal.code == 404 ? refusal.code : 200;
            envelope.put("code", refusal.code);
            envelope.put("message", refusal.getMessage());
        } catch (Exception e) {
            status = 500;
            envelope.put("code", 500);
            envelope.put("message", String.valueOf(e));
        }
        Object answer = outside == null ? envelope : envelope.get("code").equals(200) ? envelope.get("data")
                : map("errcode", envelope.get("code"), "errmsg", envelope.get("message"));
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        log(key + " -> " + status + " " + envelope.get("code"));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The route for "VERB path": an exact one, else one whose {name} parts take the path's parts into params. */
    private Route find(String key, Map<String, String> params) {
        Route exact = routes.get(key);
        if (exact != null) {
            return exact;
        }
        String[] asked = key.split("/", -1);
        for (Map.Entry<String, Route> route : routes.entrySet()) {
            String[] parts = route.getKey().split("/", -1);
            if (parts.length != asked.length || !route.getKey().contains("{")) {
                continue;
            }
            Map<String, String> found = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}") && !asked[i].isEmpty()) {
                    found.put(parts[i].substring(1, parts[i].length() - 1), asked[i]);
                } else {
                    same = parts[i].equals(asked[i]);
                }
            }
            if (same) {
                params.putAll(found);
                return route.getValue();
            }
        }
        throw new Refusal(404, "no such endpoint: " + key);
    }

    private void serveFile(HttpExchange exchange, String name, String key) throws IOException {
        Part file;
        synchronized (this) {
            file = stored.get(name);
        }
        byte[] body = file == null ? new byte[0] : file.bytes;
        int status = file == null ? 404 : 200;
        log(key + " -> " + status);
        if (file != null && file.type != null) {
            exchange.getResponseHeaders().set("Content-Type", file.type);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Splits a multipart/form-data body: files go to call.files, text fields to call.params. */
    static void multipart(String type, byte[] body, Call call) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!b.find()) {
            throw new Refusal(400, "上传格式错误");
        }
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) {
                return;
            }
            int headersEnd = indexOf(body, blank, start);
            int end = headersEnd < 0 ? -1 : indexOf(body, next, headersEnd + 4);
            if (end < 0) {
                throw new Refusal(400, "上传格式错误");
            }
            String head = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = header(head, "(?:^|[;\\s])name=\"([^\"]*)\"");
            part.filename = header(head, "filename=\"([^\"]*)\"");
            part.type = header(head, "(?im)^Content-Type:\\s*(\\S+)");
            part.bytes = Arrays.copyOfRange(body, headersEnd + 4, end);
            if (part.name != null && part.filename != null) {
                call.files.add(part);
            } else if (part.name != null) {
                call.params.put(part.name, new String(part.bytes, StandardCharsets.UTF_8));
            }
            at = end + 2;
        }
    }

    private static String header(String head, String regex) {
        Matcher m = Pattern.compile(regex).matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = exchange.getRequestBody().read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parse(String encoded, Map<String, String> into) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }
}
