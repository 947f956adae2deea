// One request to the backend stand-in (BackendServer): its method, path and path variables, query and
// form or JSON body, and the session it carries.
package com.vallenix.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Call {
    public final BackendServer server;
    public final String method;
    public final String path;
    public final Map<String, String> vars = new HashMap<>();
    public final Map<String, String> query = new HashMap<>();
    public final Map<String, String> form = new HashMap<>();
    public final Map<String, String> cookies = new HashMap<>();
    public final byte[] body;
    private final HttpExchange exchange;

    Call(BackendServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        this.exchange = exchange;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getRawPath();
        body = exchange.getRequestBody().readAllBytes();
        parse(exchange.getRequestURI().getRawQuery(), query);
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(text(), form);
        }
        String cookie = header("Cookie");
        if (cookie != null) {
            for (String pair : cookie.split(";\\s*")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as JSON (null when it is empty or not JSON). */
    public JsonElement json() {
        try {
            return body.length == 0 ? null : JsonParser.parseString(text());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A path variable, query parameter, form field or top-level JSON field, in that order. */
    public String param(String name) {
        if (vars.containsKey(name)) {
            return vars.get(name);
        }
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        JsonElement json = json();
        if (json != null && json.isJsonObject()) {
            JsonElement value = ((JsonObject) json).get(name);
            if (value != null && !value.isJsonNull()) {
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
        }
        return null;
    }

    /** Puts each answer of the body (a JSON list of UserAnswer) by its questionId. */
    public void putAnswers(Map<Long, JsonObject> answers) {
        JsonElement body = json();
        if (body != null && body.isJsonArray()) {
            for (JsonElement each : body.getAsJsonArray()) {
                JsonObject answer = each.getAsJsonObject();
                answers.put(answer.get("questionId").getAsLong(), answer);
            }
        }
    }

    public long longParam(String name, long fallback) {
        String value = param(name);
        try {
            return value == null || value.isEmpty() ? fallback : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The main app's signed-in user (cookie sid), or 401, which the main app takes as "not signed in". */
    public User mainUser() {
        User user = server.sessions.get(cookies.get("sid"));
        if (user == null) {
            throw new BackendServer.Halt(Reply.status(401));
        }
        return user;
    }

    /** The kc app's signed-in user (header token), or code 30004, which the kc app takes as "not signed in". */
    public User kcUser() {
        User user = server.sessions.get(header("token"));
        if (user == null) {
            throw new BackendServer.Halt(Reply.json(BackendServer.envelope(30004, "请重新登录", null)));
        }
        return user;
    }
}
