// The backend stand-in's question bank (BackendServer): each exam course's keypoint tree, questions and
// papers (Seed.exercises), and per user the exercises made from a paper or a keypoint (the home's practice
// entry lists the keypoints as categories with the user's progress), the answers posted to them, the
// report computed from those answers, the wrong-question book and the favourites.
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
import java.util.function.Function;

public class Exercises {
    /** A keypoint of the course's tree (parent 0: a top keypoint). */
    public static class Keypoint {
        public final long id;
        public final long parent;
        public final String name;

        Keypoint(long id, long parent, String name) {
            this.id = id;
            this.parent = parent;
            this.name = name;
        }
    }

    /** A single-choice question: its options and the index of the right one. */
    public static class Question {
        public final long id;
        public final long keypointId;
        public final String content;
        public final String[] options;
        public final int answer;
        public final String solution;

        Question(long id, long keypointId, String content, String[] options, int answer, String solution) {
            this.id = id;
            this.keypointId = keypointId;
            this.content = content;
            this.options = options;
            this.answer = answer;
            this.solution = solution;
        }
    }

    /** A paper; in a course whose lists are by label (a cet course's years), its label and its list title. */
    public static class Paper {
        public final long id;
        public final String name;
        public final double difficulty;
        public final long[] questionIds;
        public long labelId;
        public String title;
        public String subTitle;

        Paper(long id, String name, double difficulty, long[] questionIds) {
            this.id = id;
            this.name = name;
            this.difficulty = difficulty;
            this.questionIds = questionIds;
        }
    }

    /** An exam course of the bank, served under its ti course prefix: its keypoint tree, questions and papers. */
    public static class Course {
        public final String prefix;
        public final Map<Long, Keypoint> keypoints = new LinkedHashMap<>();
        public final Map<Long, Question> questions = new LinkedHashMap<>();
        public final Map<Long, Paper> papers = new LinkedHashMap<>();
        /** The labels (years) its paper list is grouped by, id to name; none for a course listed by page. */
        public final Map<Long, String> labels = new LinkedHashMap<>();

        Course(String prefix) {
            this.prefix = prefix;
        }

        void keypoint(long id, long parent, String name) {
            keypoints.put(id, new Keypoint(id, parent, name));
        }

        void question(long id, long keypointId, String content, int answer, String solution, String... options) {
            questions.put(id, new Question(id, keypointId, content, options, answer, solution));
        }

        Paper paper(long id, String name, double difficulty, long... questionIds) {
            Paper paper = new Paper(id, name, difficulty, questionIds);
            papers.put(id, paper);
            return paper;
        }

        /** A paper listed under a label, its list title in two parts. */
        void paper(long id, long labelId, String title, String subTitle, double difficulty, long... questionIds) {
            Paper paper = paper(id, title + " " + subTitle, difficulty, questionIds);
            paper.labelId = labelId;
            paper.title = title;
            paper.subTitle = subTitle;
        }

        /** Whether the keypoint is that one or below it. */
        boolean under(long keypointId, long top) {
            for (Keypoint k = keypoints.get(keypointId); k != null; k = keypoints.get(k.parent)) {
                if (k.id == top) {
                    return true;
                }
            }
            return false;
        }
    }

    /** One user's exercise: its sheet, the answers posted by question id, and once submitted its result. */
    public static class Exercise {
        public final long id;
        public final Course course;
        public final long userId;
        public final int type;
        public final String name;
        public final long paperId;
        public final long keypointId;
        public final long[] questionIds;
        public final long createdTime = System.currentTimeMillis();
        public long updatedTime = createdTime;
        public int status;
        /** Question id to the posted user answer (questionId, questionIndex, time, answer). */
        public final Map<Long, JsonObject> answers = new LinkedHashMap<>();

        Exercise(long id, Course course, long userId, int type, String name, long paperId, long keypointId, long[] questionIds) {
            this.id = id;
            this.course = course;
            this.userId = userId;
            this.type = type;
            this.name = name;
            this.paperId = paperId;
            this.keypointId = keypointId;
            this.questionIds = questionIds;
        }
    }

    /** The exam courses served, by ti course prefix. */
    public final Map<String, Course> courses = new LinkedHashMap<>();
    /** Every exercise by id, in the order made. */
    public final Map<Long, Exercise> exercises = new LinkedHashMap<>();
    /** Per user: the question ids answered wrong (the wrong-question book, of all courses), newest last. */
    public final Map<Long, Set<Long>> wrong = new LinkedHashMap<>();
    /** Per user: the question ids marked favourite, newest last. */
    public final Map<Long, Set<Long>> favourites = new LinkedHashMap<>();

    private long nextExerciseId = 5001;

    Exercises(BackendServer server) {
        Seed.exercises(this);
        Seed.kaoyanEnglish(this);
        // Each course under its own prefix; another course's paths stay 404.
        for (Course course : courses.values()) {
            String base = "/android/" + course.prefix;
            server.route("GET", base + "/labels", call -> labels(call, course));
            server.route("GET", base + "/papers", call -> papers(call, course));
            server.route("GET", base + "/papers/{paperId}", call -> paper(call, course));
            server.route("POST", base + "/exercises", call -> create(call, course));
            server.route("GET", base + "/exercises/{exerciseId}", call -> exercise(call, course));
            server.route("GET", base + "/universal/solutions", call -> solutions(call, course));
            server.route("GET", base + "/questions", call -> byIds(call, course, this::questionJson));
            server.route("GET", base + "/pure/solutions", call -> byIds(call, course, this::pureSolutionJson));
            server.route("GET", base + "/solution/keypoints", call -> byIds(call, course, q -> keypointsJson(course, q)));
            server.route("POST", base + "/async/exercises/{exerciseId}/incr", call -> incr(call, course));
            server.route("POST", base + "/async/exercises/{exerciseId}/submit", call -> submit(call, course));
            server.route("GET", base + "/exercises/{exerciseId}/report", call -> report(call, course));
            server.route("GET", base + "/dailyTask/exercises/{exerciseId}/report", call -> dailyTaskReport(call, course));
            server.route("GET", "/tiku" + base + "/errors/keypoint-tree", call -> keypointTree(call, course, wrong));
            server.route("DELETE", base + "/errors/{questionId}", call -> unmark(call, course, wrong));
            server.route("GET", "/tiku" + base + "/collects/keypoint-tree", call -> keypointTree(call, course, favourites));
            server.route("GET", base + "/question/meta", call -> byIds(call, course, this::metaJson));
            server.route("GET", base + "/user-answers", call -> userAnswers(call, course));
            server.route("GET", "/tiku" + base + "/category-exercises", call -> history(call, course));
            server.route("GET", base + "/collects", this::collects);
            server.route("GET", base + "/ability/collectStatus", this::collects);
            server.route("POST", base + "/collects/{questionId}", call -> mark(call, course, favourites));
            server.route("DELETE", base + "/collects/{questionId}", call -> unmark(call, course, favourites));
            server.route("GET", "/tiku" + base + "/ability/v2/categories", call -> categories(call, course));
            server.route("GET", "/tiku" + base + "/ability/exercises/unfinished", call -> unfinished(call, course));
            server.route("POST", base + "/galtabex/exercises", call -> practice(call, course));
        }
    }

    /** The course of that prefix, made on first use (the seed fills it). */
    Course course(String prefix) {
        return courses.computeIfAbsent(prefix, Course::new);
    }

    private Exercise own(Call call, Course course, User user) {
        Exercise exercise = exercises.get(call.longParam("exerciseId", 0));
        if (exercise == null || exercise.course != course || exercise.userId != user.id) {
            throw new BackendServer.Halt(Reply.status(404));
        }
        return exercise;
    }

    // ---- papers

    /** The course's paper labels (years), in the order seeded. */
    private Reply labels(Call call, Course course) {
        call.mainUser();
        JsonArray out = new JsonArray();
        for (Map.Entry<Long, String> label : course.labels.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", label.getKey());
            o.addProperty("name", label.getValue());
            out.add(o);
        }
        return Reply.json(out);
    }

    /** A label's papers (labelId, all of them), or a page of the course's papers (toPage, pageSize). */
    private Reply papers(Call call, Course course) {
        User user = call.mainUser();
        if (call.param("labelId") != null) {
            long labelId = call.longParam("labelId", 0);
            JsonArray list = new JsonArray();
            for (Paper paper : course.papers.values()) {
                if (paper.labelId == labelId) {
                    list.add(paperJson(paper, user));
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return Reply.json(out);
        }
        int page = (int) call.longParam("toPage", 0);
        int size = (int) Math.max(1, call.longParam("pageSize", 15));
        List<Paper> all = new ArrayList<>(course.papers.values());
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
            list.add(paperJson(all.get(i), user));
        }
        JsonObject info = new JsonObject();
        info.addProperty("currentPage", page);
        info.addProperty("totalPage", (all.size() + size - 1) / size);
        info.addProperty("totalItem", all.size());
        info.addProperty("pageSize", size);
        JsonObject out = new JsonObject();
        out.add("pageInfo", info);
        out.add("list", list);
        return Reply.json(out);
    }

    private Reply paper(Call call, Course course) {
        Paper paper = course.papers.get(call.longParam("paperId", 0));
        return paper == null ? Reply.status(404) : Reply.json(paperJson(paper, call.mainUser()));
    }

    /** A paper with the user's latest exercise of it (how often submitted). */
    private JsonObject paperJson(Paper paper, User user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", paper.id);
        o.addProperty("name", paper.name);
        if (paper.title != null) {
            o.addProperty("title", paper.title);
            o.addProperty("subTitle", paper.subTitle);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("difficulty", paper.difficulty);
        int done = 0;
        Exercise latest = null;
        for (Exercise exercise : exercises.values()) {
            if (exercise.paperId == paper.id) {
                done += exercise.status > 0 ? 1 : 0;
                if (exercise.userId == user.id) {
                    latest = exercise;
                }
            }
        }
        meta.addProperty("exerciseCount", done);
        o.add("paperMeta", meta);
        if (latest != null) {
            int finished = 0;
            for (Exercise exercise : exercises.values()) {
                finished += exercise.paperId == paper.id && exercise.userId == user.id && exercise.status > 0 ? 1 : 0;
            }
            JsonObject e = new JsonObject();
            e.addProperty("id", latest.id);
            e.addProperty("status", latest.status);
            e.addProperty("createdTime", latest.createdTime);
            e.addProperty("updatedTime", latest.updatedTime);
            e.addProperty("finishCount", finished);
            o.add("exercise", e);
        }
        return o;
    }

    // ---- exercises

    /** Makes an exercise of a paper (type 1, paperId) or of a keypoint's questions (keypointId). */
    private Reply create(Call call, Course course) {
        User user = call.mainUser();
        int type = (int) call.longParam("type", 3);
        long paperId = call.longParam("paperId", 0);
        long keypointId = call.longParam("keypointId", 0);
        Exercise exercise;
        if (paperId > 0) {
            Paper paper = course.papers.get(paperId);
            if (paper == null) {
                return Reply.status(404);
            }
            exercise = new Exercise(nextExerciseId++, course, user.id, 1, paper.name, paper.id, 0, paper.questionIds);
        } else {
            Keypoint keypoint = course.keypoints.get(keypointId);
            if (keypoint == null) {
                return Reply.status(404);
            }
            List<Long> ids = new ArrayList<>();
            for (Question question : course.questions.values()) {
                if (course.under(question.keypointId, keypoint.id)) {
                    ids.add(question.id);
                }
            }
            exercise = keypointExercise(course, user, type, keypoint, ids);
        }
        exercises.put(exercise.id, exercise);
        return Reply.json(exerciseJson(exercise));
    }

    /** The user's exercise of those questions of a keypoint. */
    private Exercise keypointExercise(Course course, User user, int type, Keypoint keypoint, List<Long> ids) {
        long[] questionIds = new long[ids.size()];
        for (int i = 0; i < questionIds.length; i++) {
            questionIds[i] = ids.get(i);
        }
        return new Exercise(nextExerciseId++, course, user.id, type, keypoint.name + "专项练习", 0, keypoint.id, questionIds);
    }

    private Reply exercise(Call call, Course course) {
        return Reply.json(exerciseJson(own(call, course, call.mainUser())));
    }

    private JsonObject exerciseJson(Exercise exercise) {
        JsonObject sheet = new JsonObject();
        sheet.addProperty("id", exercise.paperId > 0 ? exercise.paperId : exercise.keypointId);
        sheet.addProperty("name", exercise.name);
        sheet.addProperty("type", exercise.type);
        sheet.addProperty("questionCount", exercise.questionIds.length);
        sheet.add("questionIds", BackendServer.GSON.toJsonTree(exercise.questionIds));
        sheet.addProperty("paperId", exercise.paperId);
        sheet.addProperty("keypointId", exercise.keypointId);
        JsonObject o = new JsonObject();
        o.addProperty("id", exercise.id);
        o.addProperty("status", exercise.status);
        o.addProperty("createdTime", exercise.createdTime);
        o.addProperty("updatedTime", exercise.updatedTime);
        o.addProperty("currentTime", System.currentTimeMillis());
        o.add("sheet", sheet);
        JsonObject answers = new JsonObject();
        for (int i = 0; i < exercise.questionIds.length; i++) {
            JsonObject answer = exercise.answers.get(exercise.questionIds[i]);
            if (answer != null) {
                answers.add(String.valueOf(i), answer);
            }
        }
        o.add("userAnswers", answers);
        if (exercise.status > 0) {
            o.addProperty("correctCount", correctCount(exercise));
        }
        return o;
    }

    /** The questions with their options, right answers and solutions: of a paper, or by ids. */
    private Reply solutions(Call call, Course course) {
        call.mainUser();
        List<Long> ids = new ArrayList<>();
        Paper paper = course.papers.get(call.longParam("paperId", 0));
        if (paper != null) {
            for (long id : paper.questionIds) {
                ids.add(id);
            }
        } else if (call.param("questionIds") != null) {
            for (String id : call.param("questionIds").split(",")) {
                try {
                    ids.add(Long.parseLong(id.trim()));
                } catch (NumberFormatException e) {
                    return Reply.status(400);
                }
            }
        }
        JsonArray solutions = new JsonArray();
        for (long id : ids) {
            Question question = course.questions.get(id);
            if (question != null) {
                solutions.add(solutionJson(question));
            }
        }
        JsonObject out = new JsonObject();
        out.add("solutions", solutions);
        return Reply.json(out);
    }

    /** The asked questions (ids: comma-separated), each as the item gives it, in the order asked. */
    private Reply byIds(Call call, Course course, Function<Question, JsonElement> item) {
        call.mainUser();
        JsonArray out = new JsonArray();
        for (String id : String.valueOf(call.param("ids")).split(",")) {
            Question question;
            try {
                question = course.questions.get(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                return Reply.status(400);
            }
            if (question != null) {
                out.add(item.apply(question));
            }
        }
        return Reply.json(out);
    }

    /** A question: its content, options and right answer. */
    private JsonObject questionJson(Question question) {
        JsonObject o = new JsonObject();
        o.addProperty("id", question.id);
        o.addProperty("type", 1);
        o.addProperty("content", "[p]" + question.content + "[/p]");
        JsonObject options = new JsonObject();
        options.addProperty("type", 101);
        options.add("options", BackendServer.GSON.toJsonTree(question.options));
        JsonArray accessories = new JsonArray();
        accessories.add(options);
        o.add("accessories", accessories);
        o.add("correctAnswer", choice(question.answer));
        return o;
    }

    /** A question with its solution. */
    private JsonObject solutionJson(Question question) {
        JsonObject o = questionJson(question);
        o.addProperty("solution", "[p]" + question.solution + "[/p]");
        return o;
    }

    private JsonObject pureSolutionJson(Question question) {
        JsonObject o = new JsonObject();
        o.addProperty("id", question.id);
        o.addProperty("solution", "[p]" + question.solution + "[/p]");
        return o;
    }

    /** The keypoints a question is filed under: its keypoint, then those above it. */
    private JsonArray keypointsJson(Course course, Question question) {
        JsonArray out = new JsonArray();
        for (Keypoint k = course.keypoints.get(question.keypointId); k != null; k = course.keypoints.get(k.parent)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", k.id);
            o.addProperty("name", k.name);
            out.add(o);
        }
        return out;
    }

    private static JsonObject choice(int index) {
        JsonObject answer = new JsonObject();
        answer.addProperty("type", 201);
        answer.addProperty("choice", String.valueOf(index));
        return answer;
    }

    /** The answers posted so far: each kept by its question id (a question not of the exercise is left out). */
    private Reply incr(Call call, Course course) {
        Exercise exercise = own(call, course, call.mainUser());
        if (exercise.status > 0) {
            return Reply.status(409);
        }
        JsonElement body = call.json();
        if (body == null || !body.isJsonArray()) {
            return Reply.status(400);
        }
        for (JsonElement each : body.getAsJsonArray()) {
            JsonObject answer = each.getAsJsonObject();
            long questionId = answer.has("questionId") ? answer.get("questionId").getAsLong() : 0;
            for (long id : exercise.questionIds) {
                if (id == questionId) {
                    exercise.answers.put(questionId, answer);
                }
            }
        }
        exercise.updatedTime = System.currentTimeMillis();
        return Reply.status(200);
    }

    /** Hands the exercise in: its wrong answers go to the wrong-question book, its right ones out of it. */
    private Reply submit(Call call, Course course) {
        User user = call.mainUser();
        Exercise exercise = own(call, course, user);
        if (exercise.status > 0) {
            return Reply.status(409);
        }
        exercise.status = 1;
        exercise.updatedTime = System.currentTimeMillis();
        Set<Long> book = wrong.computeIfAbsent(user.id, id -> new LinkedHashSet<>());
        for (Map.Entry<Long, JsonObject> entry : exercise.answers.entrySet()) {
            Boolean right = judge(course.questions.get(entry.getKey()), entry.getValue());
            if (right == null) {
                continue;
            }
            if (right) {
                book.remove(entry.getKey());
            } else {
                book.add(entry.getKey());
            }
        }
        return Reply.status(200);
    }

    /** Whether the posted answer is the question's right one; null when nothing was chosen. */
    static Boolean judge(Question question, JsonObject userAnswer) {
        JsonElement answer = userAnswer.get("answer");
        if (answer == null || !answer.isJsonObject() || !answer.getAsJsonObject().has("choice")) {
            return null;
        }
        String choice = answer.getAsJsonObject().get("choice").getAsString().trim();
        if (choice.isEmpty()) {
            return null;
        }
        return choice.equals(String.valueOf(question.answer));
    }

    int correctCount(Exercise exercise) {
        int right = 0;
        for (Map.Entry<Long, JsonObject> entry : exercise.answers.entrySet()) {
            right += Boolean.TRUE.equals(judge(exercise.course.questions.get(entry.getKey()), entry.getValue())) ? 1 : 0;
        }
        return right;
    }

    /** The full mark of a paper; each of its questions is worth an equal share. */
    static final double FULL_MARK = 100;

    /**
     * The submitted exercise's report, computed from its posted answers: each question right, wrong or
     * not answered, the right count and score, the time taken (the answers' times added up), the same per
     * keypoint, and for a paper how the score stands among all submitted exercises of it.
     */
    private Reply report(Call call, Course course) {
        Exercise exercise = own(call, course, call.mainUser());
        return exercise.status <= 0 ? Reply.status(404) : Reply.json(reportJson(exercise));
    }

    /**
     * The report as the cet English report page reads it for an exercise that is not an ability's
     * (CetAbilityReportActivity, which CetReportOpener opens after a hand-in): the right ratio and time
     * beside the exercise's report.
     */
    private Reply dailyTaskReport(Call call, Course course) {
        Exercise exercise = own(call, course, call.mainUser());
        if (exercise.status <= 0) {
            return Reply.status(404);
        }
        JsonObject report = reportJson(exercise);
        JsonObject o = new JsonObject();
        o.addProperty("answerCount", report.get("answerCount").getAsInt());
        o.addProperty("correctCount", report.get("correctCount").getAsInt());
        o.addProperty("elapsedTime", report.get("elapsedTime").getAsInt());
        o.addProperty("rightRatio", (double) report.get("correctCount").getAsInt() / exercise.questionIds.length);
        o.add("exerciseReportVO", report);
        return Reply.json(o);
    }

    private JsonObject reportJson(Exercise exercise) {
        Course course = exercise.course;
        JsonArray answers = new JsonArray();
        int answered = 0;
        int right = 0;
        int time = 0;
        Map<Long, int[]> perKeypoint = new LinkedHashMap<>();
        for (long questionId : exercise.questionIds) {
            JsonObject userAnswer = exercise.answers.get(questionId);
            Boolean correct = userAnswer == null ? null : judge(course.questions.get(questionId), userAnswer);
            int spent = userAnswer != null && userAnswer.has("time") ? userAnswer.get("time").getAsInt() : 0;
            JsonObject a = new JsonObject();
            a.addProperty("questionId", questionId);
            a.addProperty("status", correct == null ? 10 : correct ? 1 : -1);
            answers.add(a);
            answered += correct == null ? 0 : 1;
            right += Boolean.TRUE.equals(correct) ? 1 : 0;
            time += spent;
            int[] counts = perKeypoint.computeIfAbsent(course.questions.get(questionId).keypointId, id -> new int[3]);
            counts[0]++;
            counts[1] += Boolean.TRUE.equals(correct) ? 1 : 0;
            counts[2] += spent;
        }
        JsonArray keypointReports = new JsonArray();
        for (Map.Entry<Long, int[]> entry : perKeypoint.entrySet()) {
            JsonObject k = new JsonObject();
            k.addProperty("id", entry.getKey());
            k.addProperty("name", course.keypoints.get(entry.getKey()).name);
            k.addProperty("questionCount", entry.getValue()[0]);
            k.addProperty("correctCount", entry.getValue()[1]);
            k.addProperty("time", entry.getValue()[2]);
            keypointReports.add(k);
        }
        JsonObject o = new JsonObject();
        o.addProperty("exerciseId", exercise.id);
        o.addProperty("name", exercise.name);
        o.addProperty("type", exercise.type);
        o.addProperty("createdTime", exercise.createdTime);
        o.addProperty("submitTime", exercise.updatedTime);
        o.addProperty("elapsedTime", time);
        o.addProperty("questionCount", exercise.questionIds.length);
        o.addProperty("answerCount", answered);
        o.addProperty("correctCount", right);
        o.add("answers", answers);
        o.add("keypoints", keypointReports);
        if (exercise.paperId > 0) {
            double score = score(exercise);
            double highest = 0;
            double sum = 0;
            int count = 0;
            int below = 0;
            for (Exercise other : exercises.values()) {
                if (other.paperId == exercise.paperId && other.status > 0) {
                    double s = score(other);
                    highest = Math.max(highest, s);
                    sum += s;
                    count++;
                    below += s < score ? 1 : 0;
                }
            }
            o.addProperty("paperId", exercise.paperId);
            o.addProperty("fullMark", FULL_MARK);
            o.addProperty("score", score);
            o.addProperty("difficulty", course.papers.get(exercise.paperId).difficulty);
            o.addProperty("paperHighestScore", highest);
            o.addProperty("paperAverageScore", Math.round(sum / count * 10) / 10.0);
            o.addProperty("paperScoreRank", Math.round(100.0 * below / count));
        }
        return o;
    }

    /** The score of a submitted exercise: its share of the full mark for the questions answered right. */
    double score(Exercise exercise) {
        return Math.round(FULL_MARK * correctCount(exercise) / exercise.questionIds.length * 10) / 10.0;
    }

    // ---- the practice by category (the kc home's practice entry)

    /**
     * The course's keypoint tree as the practice entry's categories: each top keypoint (a tab) with the
     * keypoints below it, each with its question count and how many of those the user answered in
     * handed-in exercises.
     */
    private Reply categories(Call call, Course course) {
        Set<Long> answered = answered(course, call.mainUser());
        JsonArray out = new JsonArray();
        for (Keypoint top : course.keypoints.values()) {
            if (top.parent != 0) {
                continue;
            }
            JsonArray children = new JsonArray();
            for (Keypoint keypoint : course.keypoints.values()) {
                if (keypoint.parent != top.id) {
                    continue;
                }
                int count = 0;
                int done = 0;
                for (Question question : course.questions.values()) {
                    if (course.under(question.keypointId, keypoint.id)) {
                        count++;
                        done += answered.contains(question.id) ? 1 : 0;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", keypoint.id);
                o.addProperty("name", keypoint.name);
                o.addProperty("questionCount", count);
                o.addProperty("answeredCount", done);
                children.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", top.id);
            o.addProperty("name", top.name);
            o.add("children", children);
            out.add(o);
        }
        return Reply.json(BackendServer.mainOk(out));
    }

    /** The ids of the questions the user answered in the course's handed-in exercises. */
    private Set<Long> answered(Course course, User user) {
        Set<Long> ids = new LinkedHashSet<>();
        for (Exercise exercise : exercises.values()) {
            if (exercise.course == course && exercise.userId == user.id && exercise.status > 0) {
                for (Map.Entry<Long, JsonObject> answer : exercise.answers.entrySet()) {
                    if (judge(course.questions.get(answer.getKey()), answer.getValue()) != null) {
                        ids.add(answer.getKey());
                    }
                }
            }
        }
        return ids;
    }

    /** The user's latest practice by category not handed in (its id and keypoint), or nothing. */
    private Reply unfinished(Call call, Course course) {
        User user = call.mainUser();
        JsonObject o = new JsonObject();
        for (Exercise exercise : exercises.values()) {
            if (exercise.course == course && exercise.userId == user.id && exercise.type == PRACTICE && exercise.status <= 0) {
                o.addProperty("exerciseId", exercise.id);
                JsonArray keypointIds = new JsonArray();
                keypointIds.add(exercise.keypointId);
                o.add("keypointIds", keypointIds);
            }
        }
        return Reply.json(o);
    }

    /** The sheet type of a practice by category. */
    static final int PRACTICE = 3;

    /**
     * Makes a practice of a category (categoryId: a keypoint) of up to count questions, those the user
     * has not answered yet first, then the ones answered.
     */
    private Reply practice(Call call, Course course) {
        User user = call.mainUser();
        Keypoint keypoint = course.keypoints.get(call.longParam("categoryId", 0));
        if (keypoint == null) {
            return Reply.status(404);
        }
        Set<Long> answered = answered(course, user);
        List<Long> ids = new ArrayList<>();
        List<Long> again = new ArrayList<>();
        for (Question question : course.questions.values()) {
            if (course.under(question.keypointId, keypoint.id)) {
                (answered.contains(question.id) ? again : ids).add(question.id);
            }
        }
        ids.addAll(again);
        int count = (int) Math.max(1, call.longParam("count", 10));
        Exercise exercise = keypointExercise(course, user, PRACTICE, keypoint, ids.subList(0, Math.min(count, ids.size())));
        exercises.put(exercise.id, exercise);
        JsonObject o = new JsonObject();
        o.addProperty("exerciseId", exercise.id);
        o.addProperty("abilityId", call.longParam("abilityId", 0));
        return Reply.json(BackendServer.mainOk(o));
    }

    // ---- the wrong-question book, favourites, history

    /**
     * The user's wrong or favourite questions by top keypoint: each keypoint that holds one, with the
     * ids of those questions.
     */
    private Reply keypointTree(Call call, Course course, Map<Long, Set<Long>> marked) {
        Set<Long> ids = marked.getOrDefault(call.mainUser().id, Set.of());
        JsonArray out = new JsonArray();
        for (Keypoint keypoint : course.keypoints.values()) {
            if (keypoint.parent != 0) {
                continue;
            }
            JsonArray questionIds = new JsonArray();
            for (long id : ids) {
                Question question = course.questions.get(id);
                if (question != null && course.under(question.keypointId, keypoint.id)) {
                    questionIds.add(id);
                }
            }
            if (questionIds.size() > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("id", keypoint.id);
                o.addProperty("name", keypoint.name);
                o.add("questionIds", questionIds);
                out.add(o);
            }
        }
        return Reply.json(out);
    }

    /** Marks a question (a favourite). */
    private Reply mark(Call call, Course course, Map<Long, Set<Long>> marked) {
        User user = call.mainUser();
        long questionId = call.longParam("questionId", 0);
        if (!course.questions.containsKey(questionId)) {
            return Reply.status(404);
        }
        marked.computeIfAbsent(user.id, id -> new LinkedHashSet<>()).add(questionId);
        return Reply.status(200);
    }

    /** Takes a question out of the user's wrong-question book or favourites. */
    private Reply unmark(Call call, Course course, Map<Long, Set<Long>> marked) {
        User user = call.mainUser();
        long questionId = call.longParam("questionId", 0);
        if (!course.questions.containsKey(questionId)) {
            return Reply.status(404);
        }
        marked.computeIfAbsent(user.id, id -> new LinkedHashSet<>()).remove(questionId);
        return Reply.status(200);
    }

    /** How a question was answered in all submitted exercises: answer count, wrong count, right ratio (%). */
    private JsonObject metaJson(Question question) {
        int answered = 0;
        int wrongCount = 0;
        for (Exercise exercise : exercises.values()) {
            JsonObject answer = exercise.status > 0 ? exercise.answers.get(question.id) : null;
            Boolean right = answer == null ? null : judge(question, answer);
            if (right != null) {
                answered++;
                wrongCount += right ? 0 : 1;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", question.id);
        o.addProperty("answerCount", answered);
        o.addProperty("totalCount", answered);
        o.addProperty("wrongCount", wrongCount);
        o.addProperty("correctRatio", answered == 0 ? 0 : 100.0 * (answered - wrongCount) / answered);
        return o;
    }

    /** The user's last answer to each asked question (ids) in a submitted exercise; unanswered ones left out. */
    private Reply userAnswers(Call call, Course course) {
        User user = call.mainUser();
        Map<Long, JsonObject> last = new LinkedHashMap<>();
        for (Exercise exercise : exercises.values()) {
            if (exercise.course == course && exercise.userId == user.id && exercise.status > 0) {
                last.putAll(exercise.answers);
            }
        }
        JsonArray out = new JsonArray();
        for (String id : String.valueOf(call.param("ids")).split(",")) {
            try {
                JsonObject answer = last.get(Long.parseLong(id.trim()));
                if (answer != null) {
                    out.add(answer);
                }
            } catch (NumberFormatException e) {
                return Reply.status(400);
            }
        }
        return Reply.json(out);
    }

    /**
     * A page of the user's exercises of one category (the sheet type: 1 papers), newest first, from the
     * cursor (an offset); the next cursor, or -1 at the end.
     */
    private Reply history(Call call, Course course) {
        User user = call.mainUser();
        long category = call.longParam("categoryId", 0);
        int cursor = (int) Math.max(0, call.longParam("cursor", 0));
        int count = (int) Math.max(1, call.longParam("count", 20));
        List<Exercise> mine = new ArrayList<>();
        for (Exercise exercise : exercises.values()) {
            if (exercise.course == course && exercise.userId == user.id && exercise.type == category) {
                mine.add(0, exercise);
            }
        }
        JsonArray datas = new JsonArray();
        for (int i = cursor; i < Math.min(mine.size(), cursor + count); i++) {
            Exercise exercise = mine.get(i);
            JsonObject o = exerciseJson(exercise);
            o.remove("userAnswers");
            o.addProperty("questionCount", exercise.questionIds.length);
            if (exercise.status > 0 && exercise.paperId > 0) {
                o.addProperty("fullMark", FULL_MARK);
                o.addProperty("score", score(exercise));
            }
            datas.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("cursor", cursor + count < mine.size() ? cursor + count : -1);
        out.add("datas", datas);
        return Reply.json(out);
    }

    /** Which of the asked ids the user marked favourite. */
    private Reply collects(Call call) {
        User user = call.mainUser();
        Set<Long> marked = favourites.getOrDefault(user.id, Set.of());
        JsonArray out = new JsonArray();
        String ids = call.param("ids");
        if (ids != null) {
            for (String id : ids.split(",")) {
                try {
                    if (marked.contains(Long.parseLong(id.trim()))) {
                        out.add(Long.parseLong(id.trim()));
                    }
                } catch (NumberFormatException e) {
                    return Reply.status(400);
                }
            }
        }
        return Reply.json(out);
    }
}
