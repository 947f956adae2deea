// Stand-in for the live app's server (the quiz-show backend of com.zalbezo.app, not available): a small
// working replacement on the JDK's HTTP server, bound to loopback. It keeps users, sessions, invite
// codes, uploaded avatars, one live with its questions, the players' answers (judged when the answer is
// revealed), comments and prizes, and answers the paths the app requests with {code, msg, data}
// (code 0 success, 7 session ended, 16 no live). The /admin paths let an operator run the live:
// start it, put up the next question, reveal its answer, finish it.
package com.zalbezo.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Serves the live quiz over one HTTP context. handle serves stored avatar bytes directly and hands
 * every other request to route under the server's lock, so game state is touched by one request at
 * a time. route sends admin paths on without a token, checks the session header for all other
 * paths, and dispatches each to a handler that returns a {code, msg, data} object, or null, which
 * becomes a 404. The admin paths drive a live in order: start seeds three questions, next opens
 * one, reveal judges it, finish splits the prize. Players learn of progress through numbered
 * events that poll returns after a given sequence number.
 */
public class LiveServer {
    /**
     * The constructor maps each token to a seeded player and no path adds sessions, so sessions
     * holds exactly these two.
     */
    public static final String DEMO_TOKEN = "demo-token";
    public static final String FRIEND_TOKEN = "friend-token";

    /**
     * Handlers also use plain numbers for their own errors: 1 to 6 and 8 to 11.
     */
    static final int CODE_SESSION = 7;
    static final int CODE_NO_LIVE = 16;

    /** One player. */
    static class Player {
        int userId;
        String username;
        String avatarUrl = "";
        String shareCode;
        String inviteCode = "";
        /**
         * Revive cards: recover spends one to get back in, and bindInviteCode adds one to each
         * side.
         */
        int lifePoints;
        /**
         * finish adds a winner's share here and withdraw subtracts from it.
         */
        int balance;
        /**
         * weeklyPrize and totalPrize only grow, by each share finish pays; no shown path resets
         * the weekly sum, and ranked orders players by it.
         */
        int weeklyPrize;
        int totalPrize;

        /**
         * Leaves out the prize sums, which winMe reports on its own.
         */
        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("userId", userId);
            o.addProperty("username", username);
            o.addProperty("avatarUrl", avatarUrl);
            o.addProperty("shareCode", shareCode);
            o.addProperty("inviteCode", inviteCode);
            o.addProperty("lifePoints", lifePoints);
            o.addProperty("balance", balance);
            return o;
        }
    }

    /** One question of the bank: text, three options, the right one. */
    static class QuizQuestion {
        final int questionId;
        final String desc;
        final String[] options;
        /**
         * Index 0 to 2 into options, compared with the option a player sent.
         */
        final int correct;
        /**
         * Answers per option, counted by answer and sent with the reveal; three slots match the
         * range answer accepts.
         */
        final int[] stats = new int[3];
        /**
         * userId to chosen option; a present key means the player has already answered this
         * question.
         */
        final Map<Integer, Integer> answers = new HashMap<>();
        /**
         * Once set by reveal, answer refuses the question and reveal cannot run on it again.
         */
        boolean revealed;

        QuizQuestion(int questionId, String desc, int correct, String... options) {
            this.questionId = questionId;
            this.desc = desc;
            this.options = options;
            this.correct = correct;
        }
    }

    private final Gson gson = new Gson();
    /**
     * Token to player, and also the full player list for share codes, ranking and the prize split.
     */
    private final Map<String, Player> sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /**
     * start clears the list, so seq numbering restarts at 1 for each live.
     */
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    /**
     * userId to whether the player can still win this live; a missing key means not yet seen,
     * which join settles.
     */
    private final Map<Integer, Boolean> alive = new HashMap<>();
    private final List<QuizQuestion> questions = new ArrayList<>();
    private int liveId;
    private boolean liveActive;
    private boolean liveFinished;
    private int prize = 1000000;
    /**
     * Index into questions of the question put up last, -1 before the first; join, answer and
     * reveal key off it.
     */
    private int current = -1;
    private final List<JsonObject> winners = new ArrayList<>();
    private HttpServer http;
    private String baseUrl;

    public LiveServer() {
        // The demo player starts with one revive card and 2500, just above the 2000 withdraw
        // minimum; the friend starts with neither.
        Player demo = player(1, "小明", "A1B2C3", 1, 2500);
        Player friend = player(2, "小红", "F2F2F2", 0, 0);
        sessions.put(DEMO_TOKEN, demo);
        sessions.put(FRIEND_TOKEN, friend);
    }

    private static Player player(int id, String name, String shareCode, int lifePoints, int balance) {
        Player p = new Player();
        p.userId = id;
        p.username = name;
        p.shareCode = shareCode;
        p.lifePoints = lifePoints;
        p.balance = balance;
        return p;
    }

    public static void main(String[] args) throws IOException {
        // Port from the first argument, 8770 if none; a non-numeric argument makes parseInt throw.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8770;
        LiveServer server = new LiveServer();
        server.start(port);
        System.out.println("live server on " + server.getBaseUrl() + " (session token " + DEMO_TOKEN + ")");
    }

    /** Starts on loopback; port 0 takes a free port. */
    public LiveServer start(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        http.createContext("/", this::handle);
        // Up to four exchanges run at once, but handle takes the lock on this before touching
        // state.
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        // The port is read back after binding, so baseUrl is right for port 0 too; upload and
        // stream URLs are built from it, so start must run before requests arrive.
        baseUrl = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort();
        return this;
    }

    public void stop() {
        if (http != null) {
            // Stops at once, without waiting for exchanges in progress.
            http.stop(0);
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        // Avatar downloads skip the JSON layer and the session check: any GET under /files/ with a
        // stored name gets the bytes.
        if (path.startsWith("/files/") && "GET".equals(exchange.getRequestMethod())) {
            byte[] file;
            synchronized (this) {
                file = files.get(path.substring("/files/".length()));
            }
            // Always sent as image/jpeg, whatever was uploaded.
            send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, "image/jpeg");
            return;
        }
        JsonObject reply;
        synchronized (this) {
            try {
                reply = route(path, exchange.getRequestHeaders().getFirst("X-Live-Session-Token"),
                        exchange.getRequestHeaders().getFirst("Content-Type"), body);
            } catch (RuntimeException e) {
                // Malformed JSON, and a missing field (get gives null, so getAsString throws), end
                // here as code 1 with HTTP status 200.
                reply = error(1, "bad request: " + e.getMessage());
            }
        }
        if (reply == null) {
            send(exchange, 404, "{}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        send(exchange, 200, gson.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpServer there is no body; 0 would mean a chunked body of unknown
        // length.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "ok");
        o.add("data", data);
        return o;
    }

    static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private JsonObject route(String path, String token, String contentType, byte[] raw) {
        // Checked before any session lookup, so admin paths need no token.
        if (path.startsWith("/admin/")) {
            return admin(path);
        }
        // Handled before the JSON parse, since its body is multipart bytes, not JSON.
        if (path.equals("/file/upload")) {
            Player p = sessions.get(token);
            if (p == null) {
                return error(CODE_SESSION, "登录已失效，请重新登录");
            }
            // Files are never removed, so the count makes each name new; for example user 1
            // uploading while two files are stored gets avatar-1-2.jpg.
            String name = "avatar-" + p.userId + "-" + files.size() + ".jpg";
            files.put(name, multipartFile(contentType, raw));
            // Replies with the download URL only; the avatar changes when the app sends that URL
            // to /user/update.
            return ok(gson.toJsonTree(baseUrl + "/files/" + name));
        }
        String text = new String(raw, StandardCharsets.UTF_8);
        // Parsed before the session check, so a malformed body gives code 1 even without a valid
        // token; a JSON value that is not an object also throws.
        JsonObject in = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        Player p = sessions.get(token);
        if (p == null) {
            return error(CODE_SESSION, "登录已失效，请重新登录");
        }
        switch (path) {
            case "/user/current":
                return ok(p.toJson());
            case "/user/update":
                if (in.has("avatarUrl")) {
                    p.avatarUrl = in.get("avatarUrl").getAsString();
                }
                return ok(p.toJson());
            case "/user/logout":
                // The token stays valid after logout, as sessions are fixed.
                return ok(null);
            case "/user/bindInviteCode":
                return bindInviteCode(p, in.get("inviteCode").getAsString());
            case "/live/now":
                return liveNow();
            case "/live/status":
                return liveStatus(p);
            case "/live/poll":
                return poll(p, in.has("after") ? in.get("after").getAsLong() : 0);
            case "/live/heartbeat":
                join(p);
                return ok(null);
            case "/live/recover":
                return recover(p);
            case "/quiz/answer":
                return answer(p, in.get("questionId").getAsInt(), in.get("option").getAsInt());
            case "/comment/list":
                return commentList(in.has("after") ? in.get("after").getAsLong() : 0);
            case "/comment/send":
                return commentSend(p, in.get("text").getAsString());
            case "/win/me":
                return winMe(p);
            case "/win/rank":
                return winRank();
            case "/withdraw/create":
                return withdraw(p, in.get("amount").getAsInt());
            default:
                return null;
        }
    }

    /** The bytes of the one file part of a multipart body. */
    private static byte[] multipartFile(String contentType, byte[] raw) {
        // With boundary XYZ the marker is --XYZ; the part's bytes start after the first blank line
        // following that marker and end before the CRLF of the next marker. Without a boundary, or
        // when either end is not found, the whole body is stored as is.
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return raw;
        }
        // ISO-8859-1 maps each byte to one char and back, so image bytes survive the String round
        // trip and char indexes equal byte offsets.
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(b + "boundary=".length());
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary));
        int end = text.indexOf("\r\n" + boundary, start);
        if (start < 0 || end < 0) {
            return raw;
        }
        return text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private Player byShareCode(String code) {
        for (Player q : sessions.values()) {
            // Share codes match regardless of case.
            if (q.shareCode.equalsIgnoreCase(code)) {
                return q;
            }
        }
        return null;
    }

    /** A player binds one friend's code once; both get an extra revive card. */
    private JsonObject bindInviteCode(Player p, String code) {
        // A non-empty inviteCode marks the one binding each player may make.
        if (!p.inviteCode.isEmpty()) {
            return error(2, "你已经填写过邀请码");
        }
        Player friend = byShareCode(code.trim());
        if (friend == null) {
            return error(3, "邀请码不存在");
        }
        if (friend == p) {
            return error(4, "不能填写自己的邀请码");
        }
        // Keeps the friend's code as stored on the friend, not as typed.
        p.inviteCode = friend.shareCode;
        p.lifePoints++;
        friend.lifePoints++;
        return ok(null);
    }

    private JsonObject liveJson() {
        JsonObject live = new JsonObject();
        live.addProperty("liveId", liveId);
        live.addProperty("active", liveActive);
        JsonArray urls = new JsonArray();
        urls.add(baseUrl + "/stream/" + liveId + ".flv");
        live.add("streamUrls", urls);
        live.addProperty("streamResolution", "720p");
        // planTs is always one hour after the moment of the request.
        live.addProperty("planTs", System.currentTimeMillis() + 3600_000L);
        live.addProperty("startTimeout", 60);
        live.addProperty("prize", prize);
        live.addProperty("questionCount", questions.size());
        return live;
    }

    private JsonObject liveNow() {
        // liveId 0 means no live has started; after finish this holds until the next start.
        if (liveId == 0 || liveFinished) {
            return error(CODE_NO_LIVE, "暂无直播");
        }
        return ok(liveJson());
    }

    /** A player first seen after the first question is late and cannot win. */
    private void join(Player p) {
        if (!alive.containsKey(p.userId)) {
            // Only the first sighting counts: a player first seen before any question is in, one
            // first seen once a question is up is stored as out for the whole live.
            alive.put(p.userId, current < 0);
        }
    }

    private JsonObject liveStatus(Player p) {
        join(p);
        JsonObject o = new JsonObject();
        o.addProperty("currentQuestionId", current >= 0 ? questions.get(current).questionId : 0);
        // Never null here, since join ran just above.
        o.addProperty("alive", alive.get(p.userId));
        o.addProperty("liveActive", liveActive);
        return ok(o);
    }

    private JsonObject poll(Player p, long after) {
        join(p);
        JsonArray out = new JsonArray();
        for (JsonObject e : events) {
            // Only events with seq above after, so a client passing the last seq it saw gets only
            // newer ones.
            if (e.get("seq").getAsLong() > after) {
                // Copied so the myWin added for this player does not change the stored event that
                // every poller reads.
                JsonObject copy = e.deepCopy();
                if (copy.has("winnerData")) {
                    // winners is cleared on start, so only entries from this live are attached.
                    for (JsonObject w : winners) {
                        if (w.getAsJsonObject("user").get("userId").getAsInt() == p.userId) {
                            copy.getAsJsonObject("winnerData").add("myWin", w);
                        }
                    }
                }
                out.add(copy);
            }
        }
        return ok(out);
    }

    private JsonObject recover(Player p) {
        // Needs a card and a question already put up; it sets the player in even if they were not
        // out, still spending the card.
        if (p.lifePoints > 0 && current >= 0) {
            p.lifePoints--;
            alive.put(p.userId, true);
            return ok(gson.toJsonTree(Boolean.TRUE));
        }
        return ok(gson.toJsonTree(Boolean.FALSE));
    }

    /** Takes a player's option for the open question; judged when the answer is revealed. */
    private JsonObject answer(Player p, int questionId, int option) {
        join(p);
        // Only the open, unrevealed question takes answers.
        if (current < 0 || questions.get(current).questionId != questionId || questions.get(current).revealed) {
            return error(5, "答题时间已过");
        }
        // Late and knocked-out players are refused.
        if (!Boolean.TRUE.equals(alive.get(p.userId))) {
            return error(6, "你已被淘汰，只能围观");
        }
        QuizQuestion q = questions.get(current);
        // An out-of-range option gets the same error as a repeat answer, and is refused before it
        // could index stats.
        if (q.answers.containsKey(p.userId) || option < 0 || option > 2) {
            return error(8, "已经作答");
        }
        q.answers.put(p.userId, option);
        q.stats[option]++;
        return ok(null);
    }

    private JsonObject commentList(long after) {
        JsonArray out = new JsonArray();
        for (JsonObject c : comments) {
            // Comments strictly newer than after, by the millisecond time they were sent.
            if (c.get("time").getAsLong() > after) {
                out.add(c);
            }
        }
        return ok(out);
    }

    private JsonObject commentSend(Player p, String text) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", p.userId);
        c.addProperty("username", p.username);
        c.addProperty("avatarUrl", p.avatarUrl);
        c.addProperty("type", 1);
        c.addProperty("time", System.currentTimeMillis());
        JsonObject data = new JsonObject();
        data.addProperty("text", text);
        c.add("data", data);
        comments.add(c);
        return ok(null);
    }

    private List<Player> ranked() {
        List<Player> players = new ArrayList<>(sessions.values());
        // Highest weeklyPrize first, ties broken by lower userId.
        players.sort((a, b) -> b.weeklyPrize != a.weeklyPrize ? b.weeklyPrize - a.weeklyPrize : a.userId - b.userId);
        return players;
    }

    private JsonObject winMe(Player p) {
        JsonObject o = new JsonObject();
        o.addProperty("weeklyPrize", p.weeklyPrize);
        // Place is the position in ranked plus one; 0 while the player has won nothing this week.
        o.addProperty("weeklyRanking", p.weeklyPrize > 0 ? ranked().indexOf(p) + 1 : 0);
        o.addProperty("totalPrize", p.totalPrize);
        o.addProperty("totalRanking", p.totalPrize > 0 ? ranked().indexOf(p) + 1 : 0);
        return ok(o);
    }

    private JsonObject winRank() {
        JsonArray out = new JsonArray();
        for (Player p : ranked()) {
            if (p.weeklyPrize > 0) {
                JsonObject w = new JsonObject();
                w.add("user", p.toJson());
                w.addProperty("prize", p.weeklyPrize);
                out.add(w);
            }
        }
        return ok(out);
    }

    /** The whole balance, from 2000 cents (20 元) up. */
    private JsonObject withdraw(Player p, int amount) {
        // Below 2000 or above the balance both give code 9; the demo's 2500 can go out whole or as
        // any amount from 2000 up.
        if (amount < 2000 || amount > p.balance) {
            return error(9, "余额不足");
        }
        p.balance -= amount;
        return ok(p.toJson());
    }

    private JsonObject event(String action) {
        JsonObject e = new JsonObject();
        // seq counts from 1 in order of creation, as the list only grows within a live.
        e.addProperty("seq", events.size() + 1);
        e.addProperty("action", action);
        e.addProperty("time", 0);
        events.add(e);
        return e;
    }

    private JsonObject questionJson(QuizQuestion q, int order) {
        JsonObject o = new JsonObject();
        o.addProperty("questionId", q.questionId);
        // displayOrder is the question's index, 0 for the first.
        o.addProperty("displayOrder", order);
        o.addProperty("desc", q.desc);
        JsonArray options = new JsonArray();
        for (String option : q.options) {
            options.add(option);
        }
        o.add("optionList", options);
        // The 10 seconds are only advertised: answer runs no timer, and only reveal closes a
        // question.
        o.addProperty("answerTime", 10);
        o.addProperty("showTime", 0);
        return o;
    }

    private JsonObject admin(String path) {
        switch (path) {
            case "/admin/live/start":
                // Each start is a new live with a new id; per-live state is reset, but balances,
                // prize sums and comments carry over.
                liveId++;
                liveActive = true;
                liveFinished = false;
                current = -1;
                events.clear();
                alive.clear();
                winners.clear();
                questions.clear();
                // Ids are liveId times 100 plus 1 to 3, for example 201 to 203 in the second live,
                // so ids from different lives never match.
                questions.add(new QuizQuestion(liveId * 100 + 1, "中国的首都是哪座城市？", 1, "上海", "北京", "广州"));
                questions.add(new QuizQuestion(liveId * 100 + 2, "一年有多少个月？", 2, "十个", "十一个", "十二个"));
                questions.add(new QuizQuestion(liveId * 100 + 3, "水在标准大气压下多少度沸腾？", 0, "100 ℃", "90 ℃", "80 ℃"));
                JsonObject total = event("totalLive");
                // The count of sessions, which is always 2.
                total.addProperty("onlineCount", sessions.size());
                return ok(liveJson());
            case "/admin/question/next":
                // Refused when no live runs or the third question is already up; it does not wait
                // for the open question's reveal.
                if (!liveActive || current + 1 >= questions.size()) {
                    return error(10, "没有下一题");
                }
                current++;
                JsonObject q = event("showQuestion");
                q.add("question", questionJson(questions.get(current), current));
                return ok(q);
            case "/admin/answer/reveal":
                if (current < 0 || questions.get(current).revealed) {
                    return error(11, "没有待公布的答案");
                }
                return ok(reveal(questions.get(current)));
            case "/admin/live/finish":
                return ok(finish());
            default:
                return null;
        }
    }

    /** Judges the open question: a player still in who did not pick the right option is out. */
    private JsonObject reveal(QuizQuestion q) {
        q.revealed = true;
        // Players who never answered count as wrong and players already out stay out; players not
        // yet in alive are untouched and will join as late.
        for (Map.Entry<Integer, Boolean> e : alive.entrySet()) {
            Integer option = q.answers.get(e.getKey());
            if (e.getValue() && (option == null || option != q.correct)) {
                e.setValue(false);
            }
        }
        // current is this question's index, since reveal is only called for the open question.
        JsonObject answer = questionJson(q, current);
        JsonArray stats = new JsonArray();
        for (int count : q.stats) {
            stats.add(count);
        }
        answer.add("stats", stats);
        answer.addProperty("correctOption", q.correct);
        JsonObject e = event("showAnswer");
        e.add("answer", answer);
        return e;
    }

    /** Splits the prize among the players still in, credits them, then ends the live. */
    private JsonObject finish() {
        // Winners are the players still in at this moment, whether or not every question was
        // revealed.
        List<Player> won = new ArrayList<>();
        for (Player p : sessions.values()) {
            if (Boolean.TRUE.equals(alive.get(p.userId))) {
                won.add(p);
            }
        }
        // Integer split with the remainder dropped: 1000000 over 3 winners pays 333333 each; with
        // no winners nothing is paid.
        int share = won.isEmpty() ? 0 : prize / won.size();
        JsonArray wins = new JsonArray();
        for (Player p : won) {
            p.balance += share;
            p.weeklyPrize += share;
            p.totalPrize += share;
            JsonObject w = new JsonObject();
            w.add("user", p.toJson());
            w.addProperty("prize", share);
            // Kept so poll can attach each player's own entry as myWin.
            winners.add(w);
            wins.add(w);
        }
        JsonObject data = new JsonObject();
        data.addProperty("showTime", 0);
        data.add("wins", wins);
        data.addProperty("winCount", won.size());
        data.addProperty("prize", prize);
        JsonObject e = event("showWinner");
        e.add("winnerData", data);
        // Two events in a row, showWinner then liveEnd; the admin reply is the showWinner event.
        JsonObject end = event("liveEnd");
        JsonObject endData = new JsonObject();
        endData.addProperty("showTime", 0);
        end.add("endData", endData);
        liveActive = false;
        liveFinished = true;
        return e;
    }
}
