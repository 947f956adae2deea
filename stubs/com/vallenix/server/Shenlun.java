// The backend stand-in's shenlun (subjective essay) area (BackendServer), as the main app's shenlun
// screens ask for it under /android/shenlun/...: an exercise made from a paper for the user, its
// questions and material, the typed answers saved as the user writes, the hand-in, the analysis with the
// reference answers, and the manual-review list that shows the handed-in answers.
package com.vallenix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Shenlun {
    /**
     * An essay question of a paper, with its reference answer and the scoring points of that answer: a
     * key phrase each and the points an answer that contains it earns.
     */
    public static class Question {
        public final long id;
        public final String content;
        public final String solution;
        public final double score;
        public final Map<String, Double> points = new LinkedHashMap<>();

        public Question(long id, String content, String solution, double score) {
            this.id = id;
            this.content = content;
            this.solution = solution;
            this.score = score;
        }

        public Question point(String phrase, double points) {
            this.points.put(phrase, points);
            return this;
        }

        /** The points the answer earns: those of each scoring phrase it contains, at most the question's score. */
        public double review(String answer) {
            double earned = 0;
            for (Map.Entry<String, Double> point : points.entrySet()) {
                earned += answer != null && answer.contains(point.getKey()) ? point.getValue() : 0;
            }
            return Math.min(score, earned);
        }
    }

    /** A shenlun paper: its material and questions. */
    public static class Paper {
        public final long id;
        public final String name;
        public final long materialId;
        public final String material;
        public final List<Question> questions = new ArrayList<>();

        public Paper(long id, String name, long materialId, String material) {
            this.id = id;
            this.name = name;
            this.materialId = materialId;
            this.material = material;
        }
    }

    /** A user's exercise of a paper: the answers as last saved (UserAnswer objects by question id). */
    public static class Exercise {
        public final long id;
        public final long userId;
        public final Paper paper;
        public final long createdTime = System.currentTimeMillis();
        public final Map<Long, JsonObject> answers = new LinkedHashMap<>();
        public int status;
        public long submitTime;
        /** The score of each question, reviewed when handed in. */
        public final Map<Long, Double> scores = new LinkedHashMap<>();

        public double score() {
            double sum = 0;
            for (double each : scores.values()) {
                sum += each;
            }
            return sum;
        }

        public double fullMark() {
            double sum = 0;
            for (Question q : paper.questions) {
                sum += q.score;
            }
            return sum;
        }

        Exercise(long id, long userId, Paper paper) {
            this.id = id;
            this.userId = userId;
            this.paper = paper;
        }
    }

    private final BackendServer server;
    public final Map<Long, Paper> papers = new LinkedHashMap<>();
    public final Map<Long, Exercise> exercises = new LinkedHashMap<>();
    private long nextExerciseId = 70001;

    Shenlun(BackendServer server) {
        this.server = server;
        Seed.shenlun(this);
        server.route("POST", "/android/shenlun/exercises", this::create);
        server.route("GET", "/android/shenlun/exercises/{exerciseId}", this::exercise);
        // The exercise page saves and hands in through the mock exam API, keyed by the exercise's id.
        server.route("POST", "/android/shenlun/async/jams/{exerciseId}/exercise/update", this::save);
        server.route("POST", "/android/shenlun/jams/{exerciseId}/exercise/submit", this::submit);
        server.route("GET", "/android/shenlun/exercises/combineKey", this::combineKey);
        server.route("GET", "/android/shenlun/exercises/briefReports", this::history);
        server.route("GET", "/combine/exercise/getReport", this::report);
        server.route("GET", "/android/shenlun/exercises/{exerciseId}/report/v2", this::analysisReport);
        server.route("GET", "/android/shenlun/universal/auth/questions", call -> Reply.json(content(call, false)));
        server.route("GET", "/android/shenlun/universal/auth/solutions", call -> Reply.json(content(call, true)));
    }

    public Paper add(Paper paper) {
        papers.put(paper.id, paper);
        return paper;
    }

    private Exercise exercise(Call call, User user) {
        Exercise exercise = exercises.get(call.longParam("exerciseId", 0));
        if (exercise == null || exercise.userId != user.id) {
            throw new BackendServer.Halt(Reply.status(404));
        }
        return exercise;
    }

    /** A new exercise of the paper asked for (paperId), for the signed-in user. */
    private Reply create(Call call) {
        User user = call.mainUser();
        Paper paper = papers.get(call.longParam("paperId", 0));
        if (paper == null) {
            return Reply.status(404);
        }
        Exercise exercise = new Exercise(nextExerciseId++, user.id, paper);
        exercises.put(exercise.id, exercise);
        return Reply.json(exerciseJson(exercise));
    }

    private Reply exercise(Call call) {
        return Reply.json(exerciseJson(exercise(call, call.mainUser())));
    }

    /** Keeps the answers sent (a JSON list of UserAnswer) while the exercise is open. */
    private Reply save(Call call) {
        Exercise exercise = exercise(call, call.mainUser());
        if (exercise.status == 1) {
            return Reply.status(409);
        }
        call.putAnswers(exercise.answers);
        return Reply.status(200);
    }

    /** Hands the exercise in: each typed answer is reviewed against its question's scoring points. */
    private Reply submit(Call call) {
        Exercise exercise = exercise(call, call.mainUser());
        if (exercise.status == 1) {
            return Reply.status(409);
        }
        for (Question q : exercise.paper.questions) {
            exercise.scores.put(q.id, q.review(text(exercise.answers.get(q.id))));
        }
        exercise.status = 1;
        exercise.submitTime = System.currentTimeMillis();
        return Reply.status(200);
    }

    /** The text of a typed answer (a UserAnswer whose answer is a WritingAnswer), else null. */
    public static String text(JsonObject userAnswer) {
        JsonElement answer = userAnswer == null ? null : userAnswer.get("answer");
        JsonElement text = answer != null && answer.isJsonObject() ? answer.getAsJsonObject().get("answer") : null;
        return text != null && text.isJsonPrimitive() ? text.getAsString() : null;
    }

    /**
     * The user's exercises of a category (1: whole papers, the only kind this stand-in makes), newest
     * first, a page from the cursor on (TiRsp of a cursor and ShenlunBriefReport rows): a handed-in one
     * with its review time and score and the key of its report.
     */
    private Reply history(Call call) {
        User user = call.mainUser();
        int cursor = (int) Math.max(0, call.longParam("cursor", 0));
        int count = (int) Math.max(1, call.longParam("count", 30));
        List<Exercise> mine = new ArrayList<>();
        if (call.longParam("categoryId", 0) == 1) {
            for (Exercise exercise : exercises.values()) {
                if (exercise.userId == user.id) {
                    mine.add(0, exercise);
                }
            }
        }
        JsonArray rows = new JsonArray();
        for (Exercise exercise : mine.subList(Math.min(cursor, mine.size()), Math.min(cursor + count, mine.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("exerciseId", exercise.id);
            o.addProperty("userId", user.id);
            o.addProperty("paperId", exercise.paper.id);
            o.addProperty("paperName", exercise.paper.name);
            o.addProperty("sheetType", 1);
            o.addProperty("status", exercise.status);
            o.addProperty("createdTime", exercise.createdTime);
            if (exercise.status == 1) {
                o.addProperty("key", KEY_PREFIX + exercise.id);
                o.addProperty("reviewTime", exercise.submitTime);
                o.addProperty("score", exercise.score());
            }
            rows.add(o);
        }
        JsonObject page = new JsonObject();
        page.addProperty("cursor", cursor + count < mine.size() ? cursor + count : -1);
        page.add("datas", rows);
        return Reply.json(BackendServer.mainOk(page));
    }

    /** The key of a handed-in exercise's report (CombineKey in the main envelope). */
    private Reply combineKey(Call call) {
        Exercise exercise = exercise(call, call.mainUser());
        if (exercise.status != 1) {
            return Reply.json(BackendServer.envelope(0, "报告还未生成", null));
        }
        JsonObject o = new JsonObject();
        o.addProperty("sheetType", 1);
        o.addProperty("combineKey", KEY_PREFIX + exercise.id);
        return Reply.json(BackendServer.mainOk(o));
    }

    static final String KEY_PREFIX = "shenlun-exercise-";

    /**
     * The report of a handed-in exercise (CombineExerciseReport): its paper, when it was written and
     * handed in, and the score its review gave.
     */
    private Reply report(Call call) {
        User user = call.mainUser();
        String key = call.param("key");
        Exercise exercise = key != null && key.startsWith(KEY_PREFIX) && key.substring(KEY_PREFIX.length()).matches("\\d+")
                ? exercises.get(Long.parseLong(key.substring(KEY_PREFIX.length()))) : null;
        if (exercise == null || exercise.userId != user.id || exercise.status != 1) {
            return Reply.status(404);
        }
        int time = 0;
        for (JsonObject answer : exercise.answers.values()) {
            time += answer.has("time") ? answer.get("time").getAsInt() : 0;
        }
        JsonObject basic = new JsonObject();
        basic.addProperty("type", 0);
        basic.addProperty("name", exercise.paper.name);
        basic.addProperty("time", time);
        basic.addProperty("submitTime", exercise.submitTime);
        basic.addProperty("startTime", exercise.createdTime);
        basic.addProperty("endTime", exercise.submitTime);
        basic.addProperty("difficulty", 0);
        basic.addProperty("paperId", exercise.paper.id);
        basic.addProperty("basicType", "SCORE_TYPE");
        basic.addProperty("basicNameType", 0);
        basic.addProperty("fullmark", exercise.fullMark());
        basic.addProperty("score", exercise.score());
        basic.addProperty("correctCount", 0);
        basic.addProperty("questionCount", exercise.paper.questions.size());
        JsonArray subReports = new JsonArray();
        subReports.add(basic);
        JsonObject ancient = new JsonObject();
        ancient.addProperty("id", exercise.id);
        ancient.addProperty("tikuPrefix", "shenlun");
        JsonObject switches = new JsonObject();
        switches.add("flags", new JsonArray());
        switches.addProperty("requestKey", "");
        JsonObject o = new JsonObject();
        o.addProperty("exerciseId", key);
        o.add("ancientExerciseId", ancient);
        o.addProperty("sheetType", 1);
        o.add("subReports", subReports);
        o.add("userAnswers", new JsonObject());
        o.add("switchVO", switches);
        return Reply.json(BackendServer.mainOk(o));
    }

    /**
     * The handed-in exercise's report as its analysis reads it (ShenlunExerciseReport): the paper's full
     * mark and score, its questions and when it was handed in; no per-question text analysis (the
     * analysis then shows each typed answer as it was written).
     */
    private Reply analysisReport(Call call) {
        Exercise exercise = exercise(call, call.mainUser());
        if (exercise.status != 1) {
            return Reply.status(404);
        }
        JsonObject o = new JsonObject();
        o.addProperty("exerciseId", exercise.id);
        o.addProperty("fullMark", exercise.fullMark());
        o.addProperty("score", exercise.score());
        o.addProperty("questionCount", exercise.paper.questions.size());
        o.addProperty("submitTime", exercise.submitTime);
        return Reply.json(o);
    }

    /**
     * The questions of the exercise named by the auth (type 0: an exercise of the user, id its id) with
     * their material (UniSolutions); with the reference answers once it is handed in.
     */
    private JsonObject content(Call call, boolean solutions) {
        User user = call.mainUser();
        if (call.longParam("type", -1) != 0) {
            throw new BackendServer.Halt(Reply.status(404));
        }
        Exercise exercise = exercises.get(call.longParam("id", 0));
        if (exercise == null || exercise.userId != user.id || solutions && exercise.status != 1) {
            throw new BackendServer.Halt(Reply.status(exercise == null || exercise.userId != user.id ? 404 : 403));
        }
        JsonArray list = new JsonArray();
        for (Question q : exercise.paper.questions) {
            JsonObject o = new JsonObject();
            o.addProperty("id", q.id);
            o.addProperty("type", 61);
            o.addProperty("content", "[p]" + q.content + "[/p]");
            JsonArray indexes = new JsonArray();
            indexes.add(0);
            o.add("materialIndexes", indexes);
            if (solutions) {
                o.addProperty("solution", "[p]" + q.solution + "[/p]");
            }
            list.add(o);
        }
        JsonObject material = new JsonObject();
        material.addProperty("id", exercise.paper.materialId);
        material.addProperty("content", "[p]" + exercise.paper.material + "[/p]");
        JsonArray materials = new JsonArray();
        materials.add(material);
        JsonObject o = new JsonObject();
        o.addProperty("name", exercise.paper.name);
        o.add(solutions ? "solutions" : "questions", list);
        o.add("materials", materials);
        return o;
    }

    /** The Exercise bean: its sheet (the paper) and the answers saved so far. */
    private JsonObject exerciseJson(Exercise exercise) {
        JsonObject o = new JsonObject();
        o.addProperty("id", exercise.id);
        o.addProperty("status", exercise.status);
        o.addProperty("createdTime", exercise.createdTime);
        JsonObject sheet = new JsonObject();
        sheet.addProperty("id", exercise.paper.id);
        sheet.addProperty("name", exercise.paper.name);
        sheet.addProperty("type", 1);
        sheet.addProperty("paperId", exercise.paper.id);
        sheet.addProperty("questionCount", exercise.paper.questions.size());
        JsonArray ids = new JsonArray();
        for (Question q : exercise.paper.questions) {
            ids.add(q.id);
        }
        sheet.add("questionIds", ids);
        o.add("sheet", sheet);
        JsonObject answers = new JsonObject();
        for (Map.Entry<Long, JsonObject> answer : exercise.answers.entrySet()) {
            answers.add(String.valueOf(answer.getKey()), answer.getValue());
        }
        o.add("userAnswers", answers);
        return o;
    }
}
