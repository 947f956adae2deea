// Stand-in for the main app's and the kc app's backend (their servers can't be had): a small working
// replacement on the JDK's HTTP server, bound to loopback. This core routes each request by method and
// path to the job areas beside it (Accounts, ...), which register their paths in their constructors and
// build every answer from the state kept here for the run (users, sessions, SMS codes) and in their own
// fields; Seed holds the data a run starts with. An unknown path gets 404. Standalone:
//   mvn -q -o compile exec:java -Dexec.mainClass=com.vallenix.server.BackendServer   (port 8780)
package com.vallenix.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {
    public static final int DEFAULT_PORT = 8780;
    static final Gson GSON = new Gson();

    /** What a path answers. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** A refusal or other early answer thrown from inside a handler. */
    public static class Halt extends RuntimeException {
        final Reply reply;

        public Halt(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final int literals;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.replaceAll("^/+|/+$", "").split("/");
            int n = 0;
            for (String part : parts) {
                n += part.startsWith("{") ? 0 : 1;
            }
            this.literals = n;
            this.handler = handler;
        }

        /** The path variables when the path matches, else null. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;

    /** Users by id, in the order they were made. */
    public final Map<Long, User> users = new LinkedHashMap<>();
    /** Session token (cookie sid of the main app, header token of the kc app) to its user. */
    public final Map<String, User> sessions = new HashMap<>();
    /** The last SMS code sent to each phone. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** The job areas by type, each created once with this server. */
    private final Map<Class<?>, Object> areas = new LinkedHashMap<>();
    private long nextUserId = 1000;

    public BackendServer() {
        Seed.users(this);
        area(Accounts.class, new Accounts(this));
        area(Exercises.class, new Exercises(this));
        area(KcAccounts.class, new KcAccounts(this));
        area(KcCourses.class, new KcCourses(this));
        area(KcOrders.class, new KcOrders(this));
        area(KcFeedback.class, new KcFeedback(this));
        area(Mkds.class, new Mkds(this));
        area(Shenlun.class, new Shenlun(this));
        area(Writing.class, new Writing(this));
        area(Chat.class, new Chat(this));
        area(Moments.class, new Moments(this));
        area(Notices.class, new Notices(this));
        area(Jingpinban.class, new Jingpinban(this));
        area(Settings.class, new Settings(this));
        area(Lectures.class, new Lectures(this));
        area(Orders.class, new Orders(this));
        area(Vip.class, new Vip(this));
    }

    private <T> void area(Class<T> type, T area) {
        areas.put(type, area);
    }

    /** The job area of that type (for tests that check what the server kept). */
    public <T> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("[server] listening on " + server.url());
    }

    /** Starts on loopback; port 0 takes a free port. */
    public BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Registers a path: segments in braces are variables ("/{tiCourse}/exercise/{id}"). */
    public void route(String method, String pattern, Handler handler) {
        Route route = new Route(method, pattern, handler);
        for (Route other : routes) {
            if (other.method.equals(method) && String.join("/", other.parts).replaceAll("\\{[^}]*}", "{}")
                    .equals(String.join("/", route.parts).replaceAll("\\{[^}]*}", "{}"))) {
                throw new IllegalStateException("two areas serve " + method + " " + pattern);
            }
        }
        routes.add(route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(this, exchange);
            String[] path = call.path.replaceAll("^/+|/+$", "").split("/");
            Route best = null;
            Map<String, String> vars = null;
            synchronized (this) {
                for (Route route : routes) {
                    Map<String, String> found = route.match(call.method, path);
                    if (found != null && (best == null || route.literals > best.literals)) {
                        best = route;
                        vars = found;
                    }
                }
                if (best == null) {
                    reply = Reply.status(404);
                } else {
                    call.vars.putAll(vars);
                    try {
                        reply = best.handler.handle(call);
                    } catch (Halt halt) {
                        reply = halt.reply;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
            reply = Reply.status(500);
        }
        log(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().add(header.getKey(), header.getValue());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static void log(String line) {
        System.out.println("[server] " + line);
    }

    /** A new user with the next id. */
    public User newUser(String phone, String password) {
        User user = new User(nextUserId++, phone, password);
        users.put(user.id, user);
        return user;
    }

    public User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** Starts a session for the user: its token. */
    public String signIn(User user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, user);
        return token;
    }

    /** A random six-digit code for the phone, "sent" by printing it in the server's log. */
    public String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        log("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Whether the code is the one last sent to the phone; a right code is used up. */
    public boolean checkCode(String phone, String code) {
        boolean right = code != null && code.equals(smsCodes.get(phone));
        if (right) {
            smsCodes.remove(phone);
        }
        return right;
    }

    /** The main app's envelope (BaseRsp): code 1 is success. */
    public static JsonObject mainOk(Object data) {
        return envelope(1, "", data);
    }

    /** The kc app's envelope (BaseApi): code 0 is success. */
    public static JsonObject kcOk(Object data) {
        return envelope(0, "ok", data);
    }

    public static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    /** A field that the main app encrypted (RsaUtils) with Seed.RSA_PUBLIC, in plain text; null when it is not one. */
    public static String decrypt(String base64) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, java.security.KeyFactory.getInstance("RSA").generatePrivate(
                    new java.security.spec.PKCS8EncodedKeySpec(java.util.Base64.getDecoder().decode(Seed.RSA_PRIVATE))));
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
