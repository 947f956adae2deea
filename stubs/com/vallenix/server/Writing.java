// The backend stand-in's CET writing area (BackendServer), as the main app's writing screens ask for it
// under /android/{course}/... for the courses that hold a writing task: the writing home with the task and
// its sample essay (viewed by how many users), the question and its template, an exercise of the task's
// sheet with the typed essay sent and handed in, its review against the task's scoring points, the report
// the solution page reads and the user's writing history.
package com.vallenix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Writing {
    /**
     * A writing task of a course: its sheet and question, the sample essay shown as its template, and
     * how an essay is scored (points per key phrase it uses, and points for reaching the word count).
     */
    public static class Task {
        public final String course;
        public final long sheetId;
        public final long questionId;
        public final String content;
        public final String template;
        public final double fullMark;
        public final Map<String, Double> points = new LinkedHashMap<>();
        public int minWords;
        public double lengthPoints;
        /** Users who viewed the sample essay. */
        public final Set<Long> viewers = new LinkedHashSet<>();

        public Task(String course, long sheetId, long questionId, String content, String template, double fullMark) {
            this.course = course;
            this.sheetId = sheetId;
            this.questionId = questionId;
            this.content = content;
            this.template = template;
            this.fullMark = fullMark;
        }

        public Task point(String phrase, double points) {
            this.points.put(phrase.toLowerCase(Locale.ROOT), points);
            return this;
        }

        public Task length(int minWords, double points) {
            this.minWords = minWords;
            this.lengthPoints = points;
            return this;
        }

        /** The score of an essay: the points of each key phrase it uses and of its length, at most the full mark. */
        public double review(String essay) {
            if (essay == null || essay.isBlank()) {
                return 0;
            }
            String text = essay.toLowerCase(Locale.ROOT);
            double score = text.trim().split("\\s+").length >= minWords ? lengthPoints : 0;
            for (Map.Entry<String, Double> point : points.entrySet()) {
                score += text.contains(point.getKey()) ? point.getValue() : 0;
            }
            return Math.min(fullMark, score);
        }

        /** What the review found, as the overall comment: the word count, and the expressions used. */
        public String comment(String essay) {
            String text = essay == null ? "" : essay.toLowerCase(Locale.ROOT).trim();
            int words = text.isEmpty() ? 0 : text.split("\\s+").length;
            List<String> used = new ArrayList<>();
            for (String phrase : points.keySet()) {
                if (text.contains(phrase)) {
                    used.add(phrase);
                }
            }
            return String.format("全文%d词（要求至少%d词）；%s", words, minWords,
                    used.isEmpty() ? "未用到所列的衔接表达" : "用到了衔接表达：" + String.join("、", used));
        }
    }

    /** A user's exercise of a task's sheet: the essay as last sent, and its score once handed in. */
    public static class Exercise {
        public final long id;
        public final long userId;
        public final Task task;
        public final long createdTime = System.currentTimeMillis();
        /** The answers sent (UserAnswer objects) by question id. */
        public final Map<Long, JsonObject> answers = new LinkedHashMap<>();
        public int status;
        public double score;
        public long submitTime;

        Exercise(long id, long userId, Task task) {
            this.id = id;
            this.userId = userId;
            this.task = task;
        }

        public String essay() {
            return Shenlun.text(answers.get(task.questionId));
        }
    }

    private final BackendServer server;
    public final List<Task> tasks = new ArrayList<>();
    public final Map<Long, Exercise> exercises = new LinkedHashMap<>();
    private long nextExerciseId = 90001;

    Writing(BackendServer server) {
        this.server = server;
        Seed.writing(this);
        for (String course : courses()) {
            String base = "/android/" + course;
            server.route("GET", base + "/write/home", call -> home(call, course));
            server.route("POST", base + "/write/sample", call -> viewSample(call, course));
            server.route("GET", base + "/questions", call -> questions(call, course));
            server.route("GET", base + "/pure/solutions", call -> solutions(call, course));
            server.route("POST", base + "/exercises", call -> create(call, course));
            server.route("GET", base + "/exercises/{exerciseId}", call -> Reply.json(exerciseJson(exercise(call, course))));
            server.route("POST", base + "/async/exercises/{exerciseId}/incr", call -> save(call, course));
            server.route("POST", base + "/async/exercises/{exerciseId}/submit", call -> submit(call, course));
            server.route("GET", base + "/exercises/{exerciseId}/report/v2", call -> report(call, course));
            server.route("GET", base + "/exercises/{exerciseId}/userAnswers", call -> userAnswers(call, course));
            server.route("GET", base + "/solution/keypoints", call -> keypoints(call, course));
            server.route("GET", base + "/write/history/v2", call -> history(call, course));
        }
    }

    public Task add(Task task) {
        tasks.add(task);
        return task;
    }

    private Set<String> courses() {
        Set<String> courses = new LinkedHashSet<>();
        for (Task task : tasks) {
            courses.add(task.course);
        }
        return courses;
    }

    private Task taskOfQuestion(String course, long questionId) {
        for (Task task : tasks) {
            if (task.course.equals(course) && task.questionId == questionId) {
                return task;
            }
        }
        return null;
    }

    private List<Long> ids(Call call) {
        List<Long> ids = new ArrayList<>();
        String param = call.param("ids");
        for (String id : param == null ? new String[0] : param.split(",")) {
            if (id.trim().matches("\\d+")) {
                ids.add(Long.parseLong(id.trim()));
            }
        }
        return ids;
    }

    private Exercise exercise(Call call, String course) {
        User user = call.mainUser();
        Exercise exercise = exercises.get(call.longParam("exerciseId", 0));
        if (exercise == null || exercise.userId != user.id || !exercise.task.course.equals(course)) {
            throw new BackendServer.Halt(Reply.status(404));
        }
        return exercise;
    }

    /** The writing home (WriteHomeData): the task to write and the sample essays, each with its viewers. */
    private Reply home(Call call, String course) {
        call.mainUser();
        JsonObject o = new JsonObject();
        JsonArray samples = new JsonArray();
        for (Task task : tasks) {
            if (task.course.equals(course)) {
                JsonObject sample = new JsonObject();
                sample.addProperty("questionId", task.questionId);
                sample.addProperty("sheetId", task.sheetId);
                sample.addProperty("userCount", task.viewers.size());
                samples.add(sample);
                if (!o.has("writeQuestion")) {
                    o.add("writeQuestion", sample);
                }
            }
        }
        o.add("samples", samples);
        return Reply.json(BackendServer.mainOk(o));
    }

    /** A view of a task's sample essay (its template page), counted once a user. */
    private Reply viewSample(Call call, String course) {
        User user = call.mainUser();
        Task task = taskOfQuestion(course, call.longParam("id", 0));
        if (task == null) {
            return Reply.status(404);
        }
        task.viewers.add(user.id);
        return Reply.json(BackendServer.mainOk(true));
    }

    /** The tasks' questions asked for (CetQuestion). */
    private Reply questions(Call call, String course) {
        JsonArray list = new JsonArray();
        for (long id : ids(call)) {
            Task task = taskOfQuestion(course, id);
            if (task != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", task.questionId);
                o.addProperty("type", 204);
                o.addProperty("content", "[p]" + task.content + "[/p]");
                list.add(o);
            }
        }
        return Reply.json(list);
    }

    /** The tasks' solutions asked for (PureSolution): the sample essay as the writing template. */
    private Reply solutions(Call call, String course) {
        JsonArray list = new JsonArray();
        for (long id : ids(call)) {
            Task task = taskOfQuestion(course, id);
            if (task != null) {
                JsonObject template = new JsonObject();
                template.addProperty("type", 181);
                template.addProperty("label", "write_template");
                template.addProperty("content", "[p]" + task.template + "[/p]");
                JsonArray accessories = new JsonArray();
                accessories.add(template);
                JsonObject o = new JsonObject();
                o.addProperty("id", task.questionId);
                o.add("solutionAccessories", accessories);
                list.add(o);
            }
        }
        return Reply.json(list);
    }

    /** The writing questions' keypoints (a list an id): none, a writing task belongs to no keypoint. */
    private Reply keypoints(Call call, String course) {
        JsonArray list = new JsonArray();
        for (long id : ids(call)) {
            if (taskOfQuestion(course, id) != null) {
                list.add(new JsonArray());
            }
        }
        return Reply.json(list);
    }

    /** The exercise's answers to the questions asked for (UserAnswer). */
    private Reply userAnswers(Call call, String course) {
        Exercise exercise = exercise(call, course);
        JsonArray list = new JsonArray();
        for (long id : ids(call)) {
            if (exercise.answers.containsKey(id)) {
                list.add(exercise.answers.get(id));
            }
        }
        return Reply.json(list);
    }

    /** A new exercise of the sheet asked for (a writing sheet, type 29), for the signed-in user. */
    private Reply create(Call call, String course) {
        User user = call.mainUser();
        Task task = null;
        for (Task each : tasks) {
            if (each.course.equals(course) && each.sheetId == call.longParam("sheetId", 0)) {
                task = each;
            }
        }
        if (task == null || call.longParam("type", 0) != 29) {
            return Reply.status(404);
        }
        Exercise exercise = new Exercise(nextExerciseId++, user.id, task);
        exercises.put(exercise.id, exercise);
        return Reply.json(exerciseJson(exercise));
    }

    private JsonObject exerciseJson(Exercise exercise) {
        JsonObject o = new JsonObject();
        o.addProperty("id", exercise.id);
        o.addProperty("status", exercise.status);
        o.addProperty("createdTime", exercise.createdTime);
        JsonObject sheet = new JsonObject();
        sheet.addProperty("id", exercise.task.sheetId);
        sheet.addProperty("type", 29);
        sheet.addProperty("questionCount", 1);
        JsonArray ids = new JsonArray();
        ids.add(exercise.task.questionId);
        sheet.add("questionIds", ids);
        o.add("sheet", sheet);
        JsonObject answers = new JsonObject();
        int index = 0;
        for (JsonObject answer : exercise.answers.values()) {
            answers.add(String.valueOf(index++), answer);
        }
        o.add("userAnswers", answers);
        return o;
    }

    /** Keeps the answers sent (a JSON list of UserAnswer) until the exercise is handed in. */
    private Reply save(Call call, String course) {
        Exercise exercise = exercise(call, course);
        if (exercise.status == 1) {
            return Reply.status(409);
        }
        call.putAnswers(exercise.answers);
        return Reply.status(200);
    }

    /** Hands the exercise in: the essay is reviewed against the task's scoring points. */
    private Reply submit(Call call, String course) {
        Exercise exercise = exercise(call, course);
        if (exercise.status == 1) {
            return Reply.status(409);
        }
        exercise.score = exercise.task.review(exercise.essay());
        exercise.status = 1;
        exercise.submitTime = System.currentTimeMillis();
        return Reply.status(200);
    }

    /** The report of a handed-in exercise as the solution page reads it: score, full mark, the essay's analysis. */
    private Reply report(Call call, String course) {
        Exercise exercise = exercise(call, course);
        if (exercise.status != 1) {
            return Reply.status(404);
        }
        Task task = exercise.task;
        JsonObject analysis = new JsonObject();
        analysis.addProperty("questionId", task.questionId);
        analysis.addProperty("score", exercise.score);
        analysis.addProperty("fullMark", task.fullMark);
        analysis.addProperty("comment", "[p]" + task.comment(exercise.essay()) + "[/p]");
        JsonArray analyses = new JsonArray();
        analyses.add(analysis);
        JsonObject answer = new JsonObject();
        answer.addProperty("questionId", task.questionId);
        answer.addProperty("status", exercise.essay() == null ? 10 : exercise.score >= task.fullMark ? 1 : exercise.score > 0 ? 0 : -1);
        JsonArray answers = new JsonArray();
        answers.add(answer);
        JsonObject o = new JsonObject();
        o.addProperty("exerciseId", exercise.id);
        o.addProperty("score", exercise.score);
        o.addProperty("fullMark", task.fullMark);
        o.addProperty("submitTime", exercise.submitTime);
        o.add("analysis", analyses);
        o.add("answers", answers);
        return Reply.json(o);
    }

    /**
     * The user's handed-in essays of the course, newest first, a page from the cursor on (WriteHistoryRsp:
     * each exercise with its answers as a JSON text, keyed by question index).
     */
    private Reply history(Call call, String course) {
        User user = call.mainUser();
        List<Exercise> mine = new ArrayList<>();
        for (Exercise exercise : exercises.values()) {
            if (exercise.userId == user.id && exercise.task.course.equals(course) && exercise.status == 1) {
                mine.add(0, exercise);
            }
        }
        int cursor = (int) Math.max(0, call.longParam("cursor", 0));
        int count = (int) Math.max(1, call.longParam("fetchCount", 20));
        JsonArray rows = new JsonArray();
        for (Exercise exercise : mine.subList(Math.min(cursor, mine.size()), Math.min(cursor + count, mine.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", exercise.id);
            o.addProperty("userId", user.id);
            o.addProperty("status", exercise.status);
            o.addProperty("createdTime", exercise.createdTime);
            o.addProperty("updatedTime", exercise.submitTime);
            o.addProperty("userAnswers", exerciseJson(exercise).get("userAnswers").toString());
            rows.add(o);
        }
        JsonObject o = BackendServer.mainOk(rows);
        o.addProperty("cursor", cursor + count < mine.size() ? cursor + count : -1);
        return Reply.json(o);
    }
}
