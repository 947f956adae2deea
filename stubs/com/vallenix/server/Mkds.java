// The backend stand-in's mock exam area (BackendServer), as the main app's mock exam screens ask for it
// under any course prefix (/android/{tiCourse}/jams/..., /api/{tiCourse}/jams/cdn/...): the enroll list
// with each exam's status for the user, enrolling, the paper (exam, sheet, questions), saving and handing in
// the answers, the user's report history and report. An exam is open from its start to its end; a handed-in
// paper is judged against the right answers at once, and its rank is its place among all the papers the
// server holds for that exam.
package com.vallenix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Mkds {
    /** The versions the app keys its caches by; the user version is the number of papers the user handed in. */
    static final long JAM_VERSION = 1;
    static final long DATA_VERSION = 1;
    static final long LABEL_VERSION = 1;

    /** A single-choice question of an exam paper; answer is the index of the right option. */
    public static class Question {
        public final long id;
        public final String content;
        public final List<String> options;
        public final int answer;
        public final double score;

        public Question(long id, String content, List<String> options, int answer, double score) {
            this.id = id;
            this.content = content;
            this.options = options;
            this.answer = answer;
            this.score = score;
        }
    }

    /** A handed-in paper: the choice per question as the app wrote it, and what the judging gave. */
    public static class Paper {
        public final Map<Long, String> choices = new LinkedHashMap<>();
        public final Map<Long, Integer> times = new LinkedHashMap<>();
        public double score;
        public int correct;
        public long submitTime;
    }

    /** One mock exam with its paper of one chapter. */
    public static class Jam {
        public final int id;
        public final String subject;
        public final String chapter;
        public final String label;
        public final long labelId;
        public final long startTime;
        public final long endTime;
        public final List<Question> questions = new ArrayList<>();
        /** Enrolled users' ids. */
        public final Set<Long> enrolled = new LinkedHashSet<>();
        /** The answers saved so far per user, by question id (the UserAnswer objects as sent). */
        public final Map<Long, Map<Long, JsonObject>> saved = new LinkedHashMap<>();
        /** The handed-in papers per user. */
        public final Map<Long, Paper> papers = new LinkedHashMap<>();

        public Jam(int id, String subject, String chapter, long labelId, String label, long startTime, long endTime) {
            this.id = id;
            this.subject = subject;
            this.chapter = chapter;
            this.labelId = labelId;
            this.label = label;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public double fullMark() {
            double sum = 0;
            for (Question q : questions) {
                sum += q.score;
            }
            return sum;
        }
    }

    private final BackendServer server;
    public final Map<Integer, Jam> jams = new LinkedHashMap<>();

    Mkds(BackendServer server) {
        this.server = server;
        Seed.mockExams(server, this);
        server.route("GET", "/android/{tiCourse}/jams/enrollList", this::enrollList);
        server.route("POST", "/android/{tiCourse}/jams/{jamId}/enroll", this::enroll);
        server.route("GET", "/android/{tiCourse}/jams/v3/jamList", this::jamList);
        server.route("GET", "/android/{tiCourse}/jams/v3/dataVersionOnly", call -> Reply.json(versions(call.mainUser())));
        server.route("GET", "/api/{tiCourse}/jams/cdn/{jamId}/v3/{jamVersion}", this::jamFile);
        server.route("GET", "/api/{tiCourse}/jams/cdn/{jamId}/{provinceId}/v3/{jamVersion}", call -> Reply.json(jamJson(jam(call))));
        server.route("GET", "/api/{tiCourse}/jams/cdn/sheets/{jamId}/{provinceId}/{dataVersion}", this::sheet);
        server.route("GET", "/api/{tiCourse}/jams/cdn/uni/questions/{jamId}/{provinceId}/{dataVersion}", this::questions);
        server.route("GET", "/api/{tiCourse}/jams/cdn/popular/{jamId}/{jamVersion}", this::popular);
        server.route("GET", "/android/{tiCourse}/jams/{jamId}/userAnswers", this::userAnswers);
        server.route("POST", "/android/{tiCourse}/async/jams/{jamId}/exercise/update", this::save);
        server.route("POST", "/android/{tiCourse}/jams/{jamId}/exercise/submit", this::submit);
        server.route("GET", "/android/{tiCourse}/jammy/cdn/jam/{jamId}/next", this::next);
        server.route("GET", "/android/{tiCourse}/jams/waitingReportList/v2", this::waitingReports);
        server.route("GET", "/android/{tiCourse}/jams/VersionLabelJams", this::reports);
        server.route("GET", "/android/{tiCourse}/jams/{jamId}/report", this::report);
    }

    public Jam add(Jam jam) {
        jams.put(jam.id, jam);
        return jam;
    }

    private Jam jam(Call call) {
        Jam jam = jams.get((int) call.longParam("jamId", 0));
        if (jam == null) {
            throw new BackendServer.Halt(Reply.status(404));
        }
        return jam;
    }

    /**
     * The exam's status for the user (JamStatusInfo): 10 enrolment open, 11 enrolled before the start,
     * 20 in the exam, 21 the exam began and the user never enrolled or entered in time, 1022 handed in
     * (the report can be read while the exam still runs); 0 once the exam has ended.
     */
    int status(Jam jam, User user, long now) {
        if (now > jam.endTime) {
            return 0;
        }
        if (jam.papers.containsKey(user.id)) {
            return 1022;
        }
        if (!jam.enrolled.contains(user.id)) {
            return 10;
        }
        return now < jam.startTime ? 11 : 20;
    }

    /** Milliseconds to the status's next turn: the start for an enrolled user, else the end. */
    private static long delta(Jam jam, int status, long now) {
        return Math.max(0, (status == 11 ? jam.startTime : jam.endTime) - now);
    }

    private JsonObject versions(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("jv", JAM_VERSION);
        o.addProperty("dv", DATA_VERSION);
        o.addProperty("lv", LABEL_VERSION);
        int handedIn = 0;
        for (Jam jam : jams.values()) {
            handedIn += jam.papers.containsKey(user.id) ? 1 : 0;
        }
        o.addProperty("uv", handedIn);
        return o;
    }

    private Reply enrollList(Call call) {
        User user = call.mainUser();
        long now = System.currentTimeMillis();
        JsonArray metas = new JsonArray();
        for (Jam jam : jams.values()) {
            int status = status(jam, user, now);
            if (status == 10 || status == 11 || status == 20) {
                JsonObject o = new JsonObject();
                o.addProperty("jamId", jam.id);
                o.addProperty("subject", jam.subject);
                o.addProperty("status", status);
                o.addProperty("enrollMode", 0);
                o.addProperty("enrollNumber", jam.enrolled.size());
                o.addProperty("timeInfo", timeInfo(jam));
                o.addProperty("jamDuration", jam.endTime - jam.startTime);
                o.addProperty("dt", delta(jam, status, now));
                metas.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("metaVOs", metas);
        o.addProperty("jamDesc", "");
        return Reply.json(o);
    }

    static String timeInfo(Jam jam) {
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("M月d日 HH:mm");
        java.text.SimpleDateFormat hour = new java.text.SimpleDateFormat("HH:mm");
        return day.format(new java.util.Date(jam.startTime)) + "-" + hour.format(new java.util.Date(jam.endTime));
    }

    private Reply enroll(Call call) {
        User user = call.mainUser();
        Jam jam = jam(call);
        if (System.currentTimeMillis() > jam.endTime) {
            return Reply.status(409);
        }
        jam.enrolled.add(user.id);
        return Reply.status(200);
    }

    private Reply jamList(Call call) {
        User user = call.mainUser();
        long now = System.currentTimeMillis();
        JsonObject o = versions(user);
        JsonArray running = new JsonArray();
        String ids = call.param("jamIds");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            Jam jam = id.trim().matches("\\d+") ? jams.get(Integer.parseInt(id.trim())) : null;
            int status = jam == null ? 0 : status(jam, user, now);
            if (status != 0) {
                JsonObject s = new JsonObject();
                s.addProperty("id", jam.id);
                s.addProperty("pd", 0);
                s.addProperty("s", status);
                s.addProperty("dt", delta(jam, status, now));
                running.add(s);
            }
        }
        o.add("running", running);
        return Reply.json(o);
    }

    private JsonObject jamJson(Jam jam) {
        JsonObject o = new JsonObject();
        o.addProperty("id", jam.id);
        o.addProperty("subject", jam.subject);
        o.addProperty("startTime", jam.startTime);
        o.addProperty("endTime", jam.endTime);
        o.addProperty("duration", jam.endTime - jam.startTime);
        o.addProperty("fullMark", (int) jam.fullMark());
        o.addProperty("enrollMode", 0);
        JsonObject label = new JsonObject();
        label.addProperty("id", jam.labelId);
        label.addProperty("name", jam.label);
        o.add("jamLabel", label);
        return o;
    }

    /**
     * The exam file, which the app reads in two shapes: bare (JamApi3: the enroll list, the exam and its
     * report) and in the main envelope (JamApi: the history's union lookup); both are given in one.
     */
    private Reply jamFile(Call call) {
        JsonObject o = jamJson(jam(call));
        JsonObject both = BackendServer.mainOk(o);
        for (Map.Entry<String, JsonElement> field : o.entrySet()) {
            both.add(field.getKey(), field.getValue());
        }
        return Reply.json(both);
    }

    private Reply sheet(Call call) {
        Jam jam = jam(call);
        JsonObject o = new JsonObject();
        o.addProperty("id", jam.id);
        o.addProperty("name", jam.subject);
        o.addProperty("type", 1);
        o.addProperty("time", (jam.endTime - jam.startTime) / 1000);
        JsonArray ids = new JsonArray();
        for (Question q : jam.questions) {
            ids.add(q.id);
        }
        o.add("questionIds", ids);
        JsonArray chapters = new JsonArray();
        JsonObject chapter = new JsonObject();
        chapter.addProperty("name", jam.chapter);
        chapter.addProperty("questionCount", jam.questions.size());
        chapters.add(chapter);
        o.add("chapters", chapters);
        return Reply.json(o);
    }

    private Reply questions(Call call) {
        Jam jam = jam(call);
        JsonArray list = new JsonArray();
        for (Question q : jam.questions) {
            JsonObject o = new JsonObject();
            o.addProperty("id", q.id);
            o.addProperty("type", 1);
            o.addProperty("content", "[p]" + q.content + "[/p]");
            JsonObject options = new JsonObject();
            options.addProperty("type", 101);
            options.add("options", BackendServer.GSON.toJsonTree(q.options));
            JsonArray accessories = new JsonArray();
            accessories.add(options);
            o.add("accessories", accessories);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("questions", list);
        return Reply.json(o);
    }

    /** The exam's advert in the report: this stand-in's exams have none. */
    private Reply popular(Call call) {
        jam(call);
        JsonObject o = new JsonObject();
        o.addProperty("jamPopularImage", "");
        o.addProperty("jamPopularUrl", "");
        return Reply.json(o);
    }

    private Reply userAnswers(Call call) {
        User user = call.mainUser();
        Jam jam = jam(call);
        JsonArray list = new JsonArray();
        for (JsonObject answer : jam.saved.getOrDefault(user.id, Map.of()).values()) {
            list.add(answer);
        }
        return Reply.json(list);
    }

    /** Keeps the answers sent (a JSON list of UserAnswer) while the user sits the exam. */
    private Reply save(Call call) {
        User user = call.mainUser();
        Jam jam = jam(call);
        if (status(jam, user, System.currentTimeMillis()) != 20) {
            return Reply.status(409);
        }
        JsonElement body = call.json();
        Map<Long, JsonObject> saved = jam.saved.computeIfAbsent(user.id, id -> new LinkedHashMap<>());
        if (body != null && body.isJsonArray()) {
            for (JsonElement each : body.getAsJsonArray()) {
                JsonObject answer = each.getAsJsonObject();
                saved.put(answer.get("questionId").getAsLong(), answer);
            }
        }
        return Reply.status(200);
    }

    /** Hands in the saved answers: judged against the right options, the paper is kept. */
    private Reply submit(Call call) {
        User user = call.mainUser();
        Jam jam = jam(call);
        if (status(jam, user, System.currentTimeMillis()) != 20) {
            return Reply.status(409);
        }
        Paper paper = new Paper();
        for (JsonObject answer : jam.saved.getOrDefault(user.id, Map.of()).values()) {
            long questionId = answer.get("questionId").getAsLong();
            JsonElement choice = answer.has("answer") && answer.get("answer").isJsonObject()
                    ? answer.getAsJsonObject("answer").get("choice") : null;
            if (choice != null && !choice.isJsonNull()) {
                paper.choices.put(questionId, choice.getAsString());
            }
            if (answer.has("time")) {
                paper.times.put(questionId, answer.get("time").getAsInt());
            }
        }
        paper.submitTime = System.currentTimeMillis();
        hand(jam, user.id, paper);
        return Reply.status(200);
    }

    /** Judges the paper and keeps it as the user's. */
    public void hand(Jam jam, long userId, Paper paper) {
        paper.score = 0;
        paper.correct = 0;
        for (Question q : jam.questions) {
            if (String.valueOf(q.answer).equals(paper.choices.get(q.id))) {
                paper.score += q.score;
                paper.correct++;
            }
        }
        jam.enrolled.add(userId);
        jam.papers.put(userId, paper);
    }

    /** The share of the other papers of the exam that scored below this one (0 to 1). */
    public static double beaten(Jam jam, Paper paper) {
        int below = 0;
        for (Paper other : jam.papers.values()) {
            below += other.score < paper.score ? 1 : 0;
        }
        return jam.papers.size() <= 1 ? 0 : (double) below / (jam.papers.size() - 1);
    }

    private static double average(Jam jam) {
        double sum = 0;
        for (Paper paper : jam.papers.values()) {
            sum += paper.score;
        }
        return jam.papers.isEmpty() ? 0 : sum / jam.papers.size();
    }

    private static double highest(Jam jam) {
        double best = 0;
        for (Paper paper : jam.papers.values()) {
            best = Math.max(best, paper.score);
        }
        return best;
    }

    /** The next exam open for enrolment after this one, for the page shown while the report is made. */
    private Reply next(Call call) {
        User user = call.mainUser();
        Jam jam = jam(call);
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("jamId", jam.id);
        o.add("banners", new JsonArray());
        for (Jam other : jams.values()) {
            if (other.startTime > jam.startTime && status(other, user, now) == 10) {
                JsonObject next = new JsonObject();
                next.addProperty("coursePrefix", call.param("tiCourse"));
                next.addProperty("enrollMode", 0);
                next.addProperty("nextJamId", other.id);
                next.addProperty("subject", other.subject);
                next.addProperty("timeInfo", timeInfo(other));
                next.addProperty("updateTime", 0);
                o.add("nextJam", next);
                break;
            }
        }
        return Reply.json(o);
    }

    /** The user's papers awaiting a report: none, since a paper is judged when handed in. */
    private Reply waitingReports(Call call) {
        call.mainUser();
        JsonObject o = new JsonObject();
        o.add("combineJamIds", new JsonArray());
        o.add("jamBreifReports", new JsonArray());
        return Reply.json(o);
    }

    /** The user's reports, one an exam handed in (ReportHistory of BriefReport). */
    private Reply reports(Call call) {
        User user = call.mainUser();
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (Jam jam : jams.values()) {
            Paper paper = jam.papers.get(user.id);
            if (paper == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", jam.id);
            o.addProperty("subject", jam.subject);
            o.addProperty("score", paper.score);
            o.addProperty("fullMark", (int) jam.fullMark());
            o.addProperty("avgScore", average(jam));
            o.addProperty("scoreRank", beaten(jam, paper));
            o.addProperty("totalUser", jam.papers.size());
            o.addProperty("attend", true);
            o.addProperty("status", status(jam, user, now) == 0 ? 0 : 1022);
            o.addProperty("startTime", jam.startTime);
            o.addProperty("endTime", jam.endTime);
            JsonObject label = new JsonObject();
            label.addProperty("id", jam.labelId);
            label.addProperty("name", jam.label);
            o.add("jamLabel", label);
            list.add(o);
        }
        JsonObject o = versions(user);
        JsonObject history = new JsonObject();
        history.addProperty("uv", o.get("uv").getAsLong());
        history.add("jamBriefReports", list);
        return Reply.json(history);
    }

    /** The user's report of an exam (TiRsp of MkdsReport), computed from the paper handed in. */
    private Reply report(Call call) {
        User user = call.mainUser();
        Jam jam = jam(call);
        Paper paper = jam.papers.get(user.id);
        if (paper == null) {
            return Reply.json(BackendServer.envelope(0, "报告还未生成，请等待报告生成", null));
        }
        JsonObject o = new JsonObject();
        o.addProperty("jamName", jam.subject);
        o.addProperty("score", paper.score);
        o.addProperty("fullMark", jam.fullMark());
        o.addProperty("questionCount", jam.questions.size());
        o.addProperty("correctCount", paper.correct);
        int elapsed = 0;
        for (int time : paper.times.values()) {
            elapsed += time;
        }
        o.addProperty("elapsedTime", elapsed);
        o.addProperty("jamStartTime", jam.startTime);
        o.addProperty("jamEndTime", jam.endTime);
        o.addProperty("submitTime", paper.submitTime);
        o.addProperty("scoreRank", Math.round(beaten(jam, paper) * 1000) / 10.0);
        o.addProperty("pd", 0);
        JsonArray answers = new JsonArray();
        for (Question q : jam.questions) {
            String choice = paper.choices.get(q.id);
            JsonObject a = new JsonObject();
            a.addProperty("questionId", q.id);
            a.addProperty("status", choice == null ? 10 : String.valueOf(q.answer).equals(choice) ? 1 : -1);
            answers.add(a);
        }
        o.add("answers", answers);
        JsonArray chapters = new JsonArray();
        JsonObject chapter = new JsonObject();
        chapter.addProperty("name", jam.chapter);
        chapter.addProperty("questionCount", jam.questions.size());
        chapters.add(chapter);
        o.add("chapters", chapters);
        JsonObject stat = new JsonObject();
        stat.addProperty("jamId", jam.id);
        stat.addProperty("avgScore", average(jam));
        stat.addProperty("highestScore", highest(jam));
        stat.addProperty("totalUser", jam.papers.size());
        o.add("jamStat", stat);
        return Reply.json(BackendServer.mainOk(o));
    }
}
