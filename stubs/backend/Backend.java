/*
 * Stand-in for the app's backend server, which can't be had here. A small HTTP server on 127.0.0.1
 * (port from the setting backend.port) that keeps its data in memory, reads what it needs from the
 * start from the data files beside it, and answers every call with the envelope {code, message, data}.
 * Every request is logged to the file named by the setting backend.log (default target/backend.log).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Backend {
    /** One endpoint: gives the data of a successful answer, or throws a Refusal. */
    interface Route {
        Object answer(Call call) throws Exception;
    }

    /** What a request carries: query and form parameters in one map. */
    static class Call {
        final Map<String, String> params = new HashMap<>();
    }

    /** A business or HTTP error: code 401 is also sent as the HTTP status. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Gson GSON = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    /** The review switch answered by imgFire/setting: "1" hides the wallet and paid parts. */
    public volatile String imgFireSetting = "0";
    private final HttpServer server;
    private final PrintWriter log;

    public Backend(int port, String logFile) throws IOException {
        log = new PrintWriter(new FileWriter(logFile, true), true);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        JsonObject about = data("about.json");
        open("GET cms-api/not-auth/platform/about", call -> about);
        open("GET ume-api/not-auth/member/imgFire/setting", call -> imgFireSetting);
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

    private void open(String route, Route answer) {
        routes.put(route, answer);
    }

    static JsonObject data(String file) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                Backend.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, JsonObject.class);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        String key = exchange.getRequestMethod() + " " + path;
        Map<String, Object> envelope = new HashMap<>();
        int status = 200;
        try {
            Route route = routes.get(key);
            if (route == null) {
                throw new Refusal(404, "no such endpoint: " + key);
            }
            Call call = new Call();
            parse(exchange.getRequestURI().getRawQuery(), call.params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(readAll(exchange), StandardCharsets.UTF_8), call.params);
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
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        log.println(key + " -> " + status + " " + envelope.get("code"));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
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
