// The backend stand-in's jingpinban area (BackendServer), the main app's class home: a course the user
// holds (its home, teachers and notice location), its tasks by day and by type with their counts, one
// task's detail, and a material task done when the user fetches its material (the task then reads done).
package com.vallenix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Serves a main app user's classes and their material tasks from in-memory courses, which the
 * constructor fills through Seed before registering its GET routes on the server. The routes that
 * take user_lecture_id resolve it through held, which halts with an error envelope unless the
 * calling user holds that class. Task views count totals and the user's finished tasks per type in
 * sorted maps, and group tasks by day, newest or oldest first. Fetching a material's download URL
 * adds the user to that task's done set, so later views report it as finished. The material route
 * answers with a small generated PDF of the task's text.
 */
public class Jingpinban {
    static final int STATUS_ONGOING = 3;
    static final int STATUS_FINISHED = 10;
    static final int TYPE_MATERIAL = 7;

    /** A user's class: its lecture (of a question bank course, by its prefix) and the tasks set in it. */
    public static class Course {
        public final long id;
        public final String tikuPrefix;
        public final long lectureId;
        public final String title;
        public final String studyTitle;
        public final String teacher;
        /** Who holds the class. */
        public final Set<Long> holders = new LinkedHashSet<>();
        public final List<Task> tasks = new ArrayList<>();

        Course(long id, String tikuPrefix, long lectureId, String title, String studyTitle, String teacher) {
            this.id = id;
            this.tikuPrefix = tikuPrefix;
            this.lectureId = lectureId;
            this.title = title;
            this.studyTitle = studyTitle;
            this.teacher = teacher;
        }
    }

    /** A task of a class: a material to read (type 7) on its day. */
    public static class Task {
        public final long id;
        public final int type;
        public final String typeName;
        public final String title;
        public final String suggest;
        /** The task's day, as a day's start in milliseconds. */
        public final long dayTime;
        /** The material's text (served as its file). */
        public final String material;
        /** The users who did the task. */
        public final Set<Long> done = new LinkedHashSet<>();

        Task(long id, int type, String typeName, String title, String suggest, long dayTime, String material) {
            this.id = id;
            this.type = type;
            this.typeName = typeName;
            this.title = title;
            this.suggest = suggest;
            this.dayTime = dayTime;
            this.material = material;
        }
    }

    private final BackendServer server;
    public final Map<Long, Course> courses = new LinkedHashMap<>();

    Jingpinban(BackendServer server) {
        this.server = server;
        Seed.jingpinban(server, this);
        server.route("GET", "/primelecture/android/user_prime_lectures", this::lectures);
        server.route("GET", "/primelecture/android/user_prime_lectures/detail", this::detail);
        server.route("GET", "/primelecture/android/user_prime_lectures/stat/overall", this::overall);
        server.route("GET", "/primelecture/android/user_prime_lectures/task/query_daily_tasks", this::dailyTasks);
        server.route("GET", "/primelecture/android/user_prime_lectures/stat/single_type", this::typeStat);
        server.route("GET", "/primelecture/android/user_prime_lectures/single_type_daily_tasks", this::typeDailyTasks);
        server.route("GET", "/primelecture/android/user_prime_lectures/task_detail", this::taskDetail);
        server.route("GET", "/primelecture/android/user_prime_lectures/study_materials/download_url", this::materialUrl);
        server.route("GET", "/primelecture/materials/{id}", this::material);
    }

    /** A day's start (local time) in milliseconds, days from today. */
    public static long day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public Course course(long id, String tikuPrefix, long lectureId, String title, String studyTitle, String teacher) {
        Course course = new Course(id, tikuPrefix, lectureId, title, studyTitle, teacher);
        courses.put(id, course);
        return course;
    }

    public Task task(Course course, long id, String title, String suggest, int fromToday, String material) {
        Task task = new Task(id, TYPE_MATERIAL, "申论素材", title, suggest, day(fromToday), material);
        course.tasks.add(task);
        return task;
    }

    /** The user's class named by the call's user_lecture_id; one the user does not hold is refused. */
    private Course held(Call call, User user) {
        Course course = courses.get(call.longParam("user_lecture_id", 0));
        if (course == null || !course.holders.contains(user.id)) {
            throw new BackendServer.Halt(Reply.json(BackendServer.envelope(0, "你没有这个班级", null)));
        }
        return course;
    }

    private Task taskOf(Course course, long id) {
        for (Task task : course.tasks) {
            if (task.id == id) {
                return task;
            }
        }
        throw new BackendServer.Halt(Reply.json(BackendServer.envelope(0, "任务不存在", null)));
    }

    /** The user's classes of the course (tiku_prefix), from start, at most len; the entry route opens the selected one, the first. */
    private Reply lectures(Call call) {
        User user = call.mainUser();
        String prefix = call.param("tiku_prefix");
        int start = (int) call.longParam("start", 0);
        int len = (int) call.longParam("len", 10);
        JsonArray list = new JsonArray();
        int index = 0;
        for (Course course : courses.values()) {
            if (course.holders.contains(user.id) && (prefix == null || prefix.equals(course.tikuPrefix))
                    && index++ >= start && list.size() < len) {
                JsonObject lecture = new JsonObject();
                lecture.addProperty("id", course.lectureId);
                lecture.addProperty("title", course.title);
                JsonObject o = new JsonObject();
                o.addProperty("id", course.id);
                o.add("lecture", lecture);
                o.addProperty("selected", index == 1);
                list.add(o);
            }
        }
        return Reply.json(BackendServer.mainOk(list));
    }

    private Reply detail(Call call) {
        User user = call.mainUser();
        Course course = held(call, user);
        JsonObject o = new JsonObject();
        o.addProperty("id", course.id);
        o.addProperty("studyTitle", course.studyTitle);
        JsonObject lecture = new JsonObject();
        lecture.addProperty("id", course.lectureId);
        lecture.addProperty("title", course.title);
        o.add("lecture", lecture);
        JsonObject teacher = new JsonObject();
        teacher.addProperty("teacherShowName", course.teacher);
        teacher.addProperty("inCharge", true);
        JsonArray teachers = new JsonArray();
        teachers.add(teacher);
        JsonObject exclusive = new JsonObject();
        exclusive.add("teachers", teachers);
        o.add("exclusiveTeachers", exclusive);
        JsonObject location = new JsonObject();
        location.addProperty("location", Notices.LOCATION_CLASS);
        location.addProperty("locationId", String.valueOf(course.id));
        o.add("noticeLocationVO", location);
        return Reply.json(BackendServer.mainOk(o));
    }

    /** The class's tasks by type: how many, how many the user did. */
    private Reply overall(Call call) {
        User user = call.mainUser();
        Course course = held(call, user);
        Map<Integer, int[]> byType = new TreeMap<>();
        Map<Integer, String> names = new LinkedHashMap<>();
        for (Task task : course.tasks) {
            int[] counts = byType.computeIfAbsent(task.type, t -> new int[2]);
            counts[0]++;
            counts[1] += task.done.contains(user.id) ? 1 : 0;
            names.put(task.type, task.typeName);
        }
        JsonArray stats = new JsonArray();
        for (Map.Entry<Integer, int[]> entry : byType.entrySet()) {
            stats.add(typeStatJson(entry.getKey(), names.get(entry.getKey()), entry.getValue()));
        }
        JsonObject o = new JsonObject();
        o.add("userPrimeServiceStats", stats);
        return Reply.json(BackendServer.mainOk(o));
    }

    private static JsonObject typeStatJson(int type, String name, int[] counts) {
        JsonObject o = new JsonObject();
        o.addProperty("taskType", type);
        o.addProperty("name", name);
        o.addProperty("totalCount", counts[0]);
        o.addProperty("finishCount", counts[1]);
        o.addProperty("unFinishCount", counts[0] - counts[1]);
        return o;
    }

    JsonObject taskJson(Course course, Task task, User user) {
        boolean done = task.done.contains(user.id);
        JsonObject o = new JsonObject();
        o.addProperty("id", task.id);
        o.addProperty("taskType", task.type);
        o.addProperty("typeName", task.typeName);
        o.addProperty("title", task.title);
        o.addProperty("suggest", task.suggest);
        o.addProperty("status", done ? STATUS_FINISHED : STATUS_ONGOING);
        o.addProperty("statusShowName", done ? "已完成" : "去学习");
        o.addProperty("publishTime", task.dayTime);
        o.addProperty("startTime", task.dayTime);
        o.addProperty("endTime", task.dayTime + 24L * 3600 * 1000 - 1);
        o.addProperty("taskTeacher", course.teacher);
        JsonObject teacher = new JsonObject();
        teacher.addProperty("name", course.teacher);
        o.add("teacher", teacher);
        o.addProperty("userPrimeLectureId", course.id);
        JsonObject payload = new JsonObject();
        payload.addProperty("taskType", task.type);
        payload.addProperty("format", "pdf");
        payload.addProperty("length", task.material.getBytes(StandardCharsets.UTF_8).length);
        payload.addProperty("userStudyMaterialId", task.id);
        o.add("payload", payload);
        return o;
    }

    /** Days of tasks (newest first, or oldest first), each with its count and how many the user did; at most range. */
    private JsonArray days(Course course, User user, java.util.function.Predicate<Task> which, boolean oldestFirst, int range) {
        Map<Long, List<Task>> byDay = new TreeMap<>(oldestFirst ? java.util.Comparator.<Long>naturalOrder() : java.util.Comparator.<Long>reverseOrder());
        for (Task task : course.tasks) {
            if (which.test(task)) {
                byDay.computeIfAbsent(task.dayTime, d -> new ArrayList<>()).add(task);
            }
        }
        JsonArray days = new JsonArray();
        for (Map.Entry<Long, List<Task>> entry : byDay.entrySet()) {
            JsonArray tasks = new JsonArray();
            int finished = 0;
            for (Task task : entry.getValue()) {
                tasks.add(taskJson(course, task, user));
                finished += task.done.contains(user.id) ? 1 : 0;
            }
            JsonObject day = new JsonObject();
            day.addProperty("dayTime", entry.getKey());
            day.addProperty("taskCount", entry.getValue().size());
            day.addProperty("finishCount", finished);
            day.add("tasks", tasks);
            if (days.size() < range) {
                days.add(day);
            }
        }
        return days;
    }

    /** The range days up to max_day_time, newest first (page 1), or from min_day_time, oldest first (page 2). */
    private Reply dailyTasks(Call call) {
        User user = call.mainUser();
        Course course = held(call, user);
        boolean later = "2".equals(call.param("page_type"));
        long bound = call.longParam(later ? "min_day_time" : "max_day_time", day(0));
        return Reply.json(BackendServer.mainOk(days(course, user, task -> later ? task.dayTime >= bound : task.dayTime <= bound,
                later, (int) call.longParam("range", 7))));
    }

    private Reply typeStat(Call call) {
        User user = call.mainUser();
        Course course = held(call, user);
        int type = (int) call.longParam("type", 0);
        int[] counts = new int[2];
        String name = "";
        for (Task task : course.tasks) {
            if (task.type == type) {
                counts[0]++;
                counts[1] += task.done.contains(user.id) ? 1 : 0;
                name = task.typeName;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("taskType", type);
        o.add("statPayload", typeStatJson(type, name, counts));
        return Reply.json(BackendServer.mainOk(o));
    }

    /** The days of one type's tasks up to max_day_time, newest first; status (-1 for all) keeps the tasks in it. */
    private Reply typeDailyTasks(Call call) {
        User user = call.mainUser();
        Course course = held(call, user);
        int type = (int) call.longParam("type", 0);
        long max = call.longParam("max_day_time", 0);
        int status = (int) call.longParam("status", -1);
        return Reply.json(BackendServer.mainOk(days(course, user, task -> task.type == type && (max <= 0 || task.dayTime <= max)
                && (status < 0 || status == (task.done.contains(user.id) ? STATUS_FINISHED : STATUS_ONGOING)),
                false, (int) call.longParam("range", 7))));
    }

    private Reply taskDetail(Call call) {
        User user = call.mainUser();
        Course course = held(call, user);
        return Reply.json(BackendServer.mainOk(taskJson(course, taskOf(course, call.longParam("id", 0)), user)));
    }

    /** Where the material task's file is; fetching it does the task. */
    private Reply materialUrl(Call call) {
        User user = call.mainUser();
        long id = call.longParam("user_study_material_id", 0);
        for (Course course : courses.values()) {
            for (Task task : course.tasks) {
                if (task.id == id && course.holders.contains(user.id)) {
                    task.done.add(user.id);
                    return Reply.json(BackendServer.mainOk(server.url() + "/primelecture/materials/" + task.id));
                }
            }
        }
        return Reply.json(BackendServer.envelope(0, "资料不存在", null));
    }

    /** A material's file: a one-page PDF holding its text. */
    private Reply material(Call call) {
        for (Course course : courses.values()) {
            for (Task task : course.tasks) {
                if (task.id == call.longParam("id", 0)) {
                    return Reply.bytes(pdf(task.material), "application/pdf");
                }
            }
        }
        return Reply.status(404);
    }

    /** A minimal one-page PDF showing the text (ASCII-safe: other characters are written as '?'). */
    static byte[] pdf(String text) {
        String safe = text.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 12 Tf 40 760 Td (" + safe + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
