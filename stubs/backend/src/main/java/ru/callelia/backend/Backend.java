/*
 * Replacement for the app's backend, for tests and local runs (not the real service). One HTTP server
 * on the loopback address, state in memory only: the app API under /app/ (AppApi), the content API
 * under /api/openapp/ and the SBP bank lists under /qr/ and /sub/ (ContentApi).
 */
package ru.callelia.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The server: a table of routes (method, path pattern, token needed, handler) and JSON helpers. */
public final class Backend {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler { Object handle(Req r) throws Exception; }

    record Route(String method, Pattern path, boolean auth, Handler handler) {}

    /** A non-2xx answer with body {errorCode, errorText}. */
    static final class ApiError extends RuntimeException {
        final int status;
        ApiError(int status, String text) { super(text); this.status = status; }
    }

    /** A non-JSON answer (pages, files, the bank list with its ETag). */
    record Raw(int status, String type, byte[] body, Map<String, String> headers) {
        Raw(String type, String body) { this(200, type, body.getBytes(StandardCharsets.UTF_8), Map.of()); }
    }

    /** One request: path groups, query, body (JSON, or a form as a JSON object) and the caller. */
    static final class Req {
        String method, base;
        Matcher m;
        Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        Map<String, List<String>> headers;
        String token;
        AppApi.User user;

        String p(int group) { return URLDecoder.decode(m.group(group), StandardCharsets.UTF_8); }

        String header(String name) {
            for (var e : headers.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue().get(0);
            return null;
        }

        /** A body value as a string, or null when absent or null. */
        String s(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A required, non-blank body value. */
        String need(String key) {
            String v = s(key);
            if (v == null || v.isBlank()) throw new ApiError(400, "Не заполнено поле " + key);
            return v.trim();
        }

        int i(String key, int def) {
            try { return s(key) == null ? def : Integer.parseInt(s(key).trim()); }
            catch (NumberFormatException e) { throw new ApiError(400, "Неверное число в поле " + key); }
        }

        JsonArray arr(String key) {
            JsonElement e = body.get(key);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }
    }

    final List<Route> routes = new ArrayList<>();
    final AppApi app = new AppApi();

    void route(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(path), auth, h));
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port (read it from getAddress()). */
    public static HttpServer start(int port) throws IOException {
        Backend b = new Backend();
        b.app.register(b);
        new ContentApi().register(b);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", b::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Backend on http://127.0.0.1:" + s.getAddress().getPort()
                + "/ (app API base URL http://127.0.0.1:" + s.getAddress().getPort() + "/app/)");
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            out = dispatch(ex);
        } catch (ApiError e) {
            status = e.status;
            out = err(e.status, e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            out = err(400, "Неверный запрос: " + e.getMessage());
        } catch (Exception e) {
            status = 500;
            out = err(500, "Ошибка сервера: " + e);
        }
        try {
            Raw raw = out instanceof Raw r ? r : new Raw(status, "application/json; charset=utf-8",
                    GSON.toJson(out).getBytes(StandardCharsets.UTF_8), Map.of());
            raw.headers().forEach(ex.getResponseHeaders()::set);
            ex.getResponseHeaders().set("Content-Type", raw.type());
            boolean empty = ex.getRequestMethod().equals("HEAD") || raw.status() == 304;
            if (empty) ex.getResponseHeaders().set("Content-Length", String.valueOf(raw.body().length));
            ex.sendResponseHeaders(raw.status(), empty ? -1 : raw.body().length);
            if (!empty) ex.getResponseBody().write(raw.body());
        } finally {
            ex.close();
        }
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getRawPath();
        String method = ex.getRequestMethod().equals("HEAD") ? "GET" : ex.getRequestMethod();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(method)) continue;
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.m = m;
            r.headers = ex.getRequestHeaders();
            r.base = "http://" + (r.header("Host") != null ? r.header("Host") : "127.0.0.1");
            parseForm(ex.getRequestURI().getRawQuery(), r.query);
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
            else if (!text.isEmpty() && !text.equals("null")) {
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(text, form);
                form.forEach(r.body::addProperty);
            }
            r.token = r.header("token");
            synchronized (app) {
                if (route.auth()) r.user = app.userByToken(r.token);
                return route.handler().handle(r);
            }
        }
        throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "Метод не поддерживается" : "Не найдено: " + path);
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ---- JSON building ----

    /** An ordered map from key/value pairs; null values are sent as null. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> err(int code, String text) {
        return o("result", false, "errorCode", code, "errorText", text);
    }

    /** DataResponse: all five keys, null when empty. */
    static Map<String, Object> data(Object data, String message) {
        return o("result", true, "data", data, "errorCode", null, "errorText", null, "message", message);
    }

    /** DataResponse<TextMessageDto>, the message also at the top level (some callers read it there). */
    static Map<String, Object> msg(String message) {
        return data(o("message", message), message);
    }

    /** DataListResponse. */
    static Map<String, Object> list(List<?> items) {
        return o("result", true, "data", items, "errorCode", null, "errorText", null);
    }
}
