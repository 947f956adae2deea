// The backend stand-in's kc courses area (BackendServer): the home tab's courses on sale, a course's detail
// page (its lessons, teachers, comments, cash-back), the user's courses (those with a paid order, KcOrders),
// a bought course's header and its live and playback lessons, today's lessons and the course calendar.
// Paths as the app's ApiService, CourseRepository.CourseApi, CashBackRepository.CashBackApi,
// TodayLessonRepository and CourseCalendarRepository name them.
package com.vallenix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class KcCourses {
    private final BackendServer server;
    /** The courses on sale, by id, in the order the home tab lists them. */
    public final Map<Long, Course> courses = new LinkedHashMap<>();
    final Map<Long, Teacher> teachers = new LinkedHashMap<>();

    public static class Course {
        public final long id;
        public final String title;
        final String goodsNo;
        final int goodsId;
        final double price;
        /** 1 when the order asks for a delivery address. */
        final int needAddress;
        final long teacherId;
        final int quota;
        long sellStart;
        long sellEnd;
        final String qqGroup;
        public final List<Lesson> lessons = new ArrayList<>();
        final List<String[]> comments = new ArrayList<>();

        Course(long id, String title, String goodsNo, int goodsId, double price, int needAddress, long teacherId, int quota,
               String qqGroup) {
            this.id = id;
            this.title = title;
            this.goodsNo = goodsNo;
            this.goodsId = goodsId;
            this.price = price;
            this.needAddress = needAddress;
            this.teacherId = teacherId;
            this.quota = quota;
            this.qqGroup = qqGroup;
        }

        long begin() {
            return lessons.stream().mapToLong(l -> l.begin).min().orElse(0);
        }

        long finish() {
            return lessons.stream().mapToLong(l -> l.finish).max().orElse(0);
        }
    }

    public static class Lesson {
        public final long id;
        final String title;
        final String groupName;
        final int groupIndex;
        final long begin;
        final long finish;

        Lesson(long id, String title, String groupName, int groupIndex, long begin, long finish) {
            this.id = id;
            this.title = title;
            this.groupName = groupName;
            this.groupIndex = groupIndex;
            this.begin = begin;
            this.finish = finish;
        }
    }

    static class Teacher {
        final long id;
        final String name;
        final String shortIntro;
        final String intro;

        Teacher(long id, String name, String shortIntro, String intro) {
            this.id = id;
            this.name = name;
            this.shortIntro = shortIntro;
            this.intro = intro;
        }
    }

    KcCourses(BackendServer server) {
        this.server = server;
        Seed.kcCourses(this);
        server.route("GET", "/media/lessons/{file}", call -> Reply.video(courses.values().stream()
                .anyMatch(course -> course.lessons.stream().anyMatch(lesson -> (lesson.id + ".mp4").equals(call.param("file"))))));
        server.route("GET", "/android/v1/courses/home", call -> {
            JsonArray list = new JsonArray();
            for (Course course : courses.values()) {
                JsonObject row = new JsonObject();
                row.addProperty("courseId", String.valueOf(course.id));
                row.addProperty("title", course.title);
                row.addProperty("teacherName", teachers.get(course.teacherId).name);
                row.addProperty("lessonCount", course.lessons.size());
                list.add(row);
            }
            return Reply.json(BackendServer.kcOk(page(list, call)));
        });
        server.route("GET", "/android/v1/courses/{courseId}/detail", call -> {
            Course course = courses.get(call.longParam("courseId", -1));
            if (course == null) {
                return KcAccounts.refuse(30000, "课程不存在");
            }
            // The detail page is open to visitors; a signed-in user's own order and last address show on it.
            User user = server.sessions.get(call.header("token"));
            KcOrders orders = server.area(KcOrders.class);
            JsonObject data = new JsonObject();
            data.addProperty("courseId", String.valueOf(course.id));
            data.addProperty("goodsNo", course.goodsNo);
            data.addProperty("goodsId", course.goodsId);
            data.addProperty("title", course.title);
            data.addProperty("price", course.price);
            data.addProperty("quota", course.quota);
            data.addProperty("usedQuota", orders.paidCount(course.id));
            data.addProperty("sellStart", course.sellStart);
            data.addProperty("sellEnd", course.sellEnd);
            data.addProperty("courseBegin", course.begin());
            data.addProperty("courseFinish", course.finish());
            data.addProperty("teacherName", teachers.get(course.teacherId).name);
            data.addProperty("teacherIds", String.valueOf(course.teacherId));
            data.addProperty("lessonCount", course.lessons.size());
            data.addProperty("needAddress", course.needAddress);
            data.addProperty("qqGroup", course.qqGroup);
            data.addProperty("stime", System.currentTimeMillis());
            data.addProperty("expirationDate", 0L);
            KcOrders.Order paid = user == null ? null : orders.paidOrder(user, course.id);
            if (paid != null) {
                data.addProperty("orderNo", paid.orderId);
            }
            JsonObject address = user == null ? null : orders.lastAddress(user);
            if (address != null) {
                data.add("preAddress", address);
            }
            return Reply.json(BackendServer.kcOk(data));
        });
        server.route("GET", "/android/v1/courses/{courseId}/lessons", call -> {
            Course course = courses.get(call.longParam("courseId", -1));
            JsonArray list = new JsonArray();
            if (course != null) {
                for (Lesson lesson : course.lessons) {
                    list.add(lesson(course, lesson, call));
                }
            }
            return Reply.json(BackendServer.kcOk(page(list, call)));
        });
        server.route("GET", "/android/v1/teachers", call -> {
            JsonArray list = new JsonArray();
            String ids = call.param("teacherIds");
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                Teacher teacher = id.isEmpty() ? null : teachers.get(Long.parseLong(id.trim()));
                if (teacher != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("name", teacher.name);
                    row.addProperty("shortIntro", teacher.shortIntro);
                    row.addProperty("intro", teacher.intro);
                    list.add(row);
                }
            }
            return Reply.json(BackendServer.kcOk(page(list, call)));
        });
        server.route("GET", "/android/v1/courses/{courseId}/comments", call -> {
            Course course = courses.get(call.longParam("courseId", -1));
            JsonArray list = new JsonArray();
            if (course != null) {
                for (String[] comment : course.comments) {
                    JsonObject row = new JsonObject();
                    row.addProperty("name", comment[0]);
                    row.addProperty("content", comment[1]);
                    row.addProperty("ctime", Long.parseLong(comment[2]));
                    list.add(row);
                }
            }
            return Reply.json(BackendServer.kcOk(page(list, call)));
        });
        // No course runs a cash-back activity: the page hears "none" (no data).
        server.route("GET", "/android/v1/courses/{courseId}/cashback", call -> Reply.json(BackendServer.kcOk(null)));
        server.route("GET", "/android/v1/courses/my", call -> {
            User user = call.kcUser();
            JsonArray list = new JsonArray();
            for (Course course : owned(user)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", course.id);
                row.addProperty("title", course.title);
                row.addProperty("teacherName", teachers.get(course.teacherId).name);
                row.addProperty("lessonCount", course.lessons.size());
                list.add(row);
            }
            return Reply.json(BackendServer.kcOk(page(list, call)));
        });
        server.route("GET", "/android/v1/courses/my/{courseId}", call -> {
            User user = call.kcUser();
            Course course = ownedCourse(user, call);
            KcOrders.Order order = server.area(KcOrders.class).paidOrder(user, course.id);
            JsonObject data = new JsonObject();
            data.addProperty("title", course.title);
            data.addProperty("type", 1);
            data.addProperty("courseId", course.id);
            data.addProperty("orderId", order.orderId);
            data.addProperty("goodsId", course.goodsId);
            data.addProperty("qqGroup", course.qqGroup);
            data.addProperty("lessonCount", course.lessons.size());
            data.addProperty("courseBegin", course.begin());
            data.addProperty("courseFinish", course.finish());
            data.addProperty("stime", System.currentTimeMillis());
            return Reply.json(BackendServer.kcOk(data));
        });
        server.route("GET", "/android/v1/courses/my/{courseId}/lessons/live", call -> {
            User user = call.kcUser();
            Course course = ownedCourse(user, call);
            JsonArray list = new JsonArray();
            for (Lesson lesson : course.lessons) {
                list.add(lesson(course, lesson, call));
            }
            // Read as LiveLessonEntity (list, stime) by the lesson screen and as a CommonListEntity (with its page) by
            // the purchased lessons screen.
            return Reply.json(BackendServer.kcOk(page(list, call)));
        });
        server.route("GET", "/android/v1/courses/my/{courseId}/lessons/playback", call -> {
            User user = call.kcUser();
            Course course = ownedCourse(user, call);
            long now = System.currentTimeMillis();
            // A lesson has a playback once it is over, listed in its group.
            Map<Integer, JsonObject> groups = new TreeMap<>();
            for (Lesson lesson : course.lessons) {
                if (lesson.finish > now) {
                    continue;
                }
                JsonObject group = groups.computeIfAbsent(lesson.groupIndex, index -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("groupIndex", index);
                    g.addProperty("groupName", lesson.groupName);
                    g.add("lessons", new JsonArray());
                    return g;
                });
                group.getAsJsonArray("lessons").add(lesson(course, lesson, call));
            }
            JsonArray list = new JsonArray();
            groups.values().forEach(list::add);
            JsonObject data = new JsonObject();
            data.addProperty("stime", now);
            data.add("list", list);
            return Reply.json(BackendServer.kcOk(data));
        });
        server.route("GET", "/android/v1/lessons/today", call -> {
            User user = call.kcUser();
            long start = startOfDay(call.longParam("time", System.currentTimeMillis()));
            Map<Long, JsonArray> byBegin = new TreeMap<>();
            for (Course course : owned(user)) {
                for (Lesson lesson : course.lessons) {
                    if (lesson.begin >= start && lesson.begin < nextDay(start)) {
                        byBegin.computeIfAbsent(lesson.begin, begin -> new JsonArray()).add(lesson(course, lesson, call));
                    }
                }
            }
            JsonObject data = new JsonObject();
            byBegin.forEach((begin, lessons) -> data.add(String.valueOf(begin), lessons));
            return Reply.json(BackendServer.kcOk(data));
        });
        server.route("GET", "/android/v1/lessons/calendar", call -> {
            User user = call.kcUser();
            long from = call.longParam("startTime", 0);
            long to = call.longParam("endTime", Long.MAX_VALUE);
            Map<Long, List<JsonElement>> byDay = new TreeMap<>();
            for (Course course : owned(user)) {
                for (Lesson lesson : course.lessons) {
                    if (lesson.begin >= from && lesson.begin < to) {
                        byDay.computeIfAbsent(startOfDay(lesson.begin), day -> new ArrayList<>()).add(lesson(course, lesson, call));
                    }
                }
            }
            JsonArray monthList = new JsonArray();
            byDay.forEach((day, lessons) -> {
                lessons.sort((a, b) -> Long.compare(a.getAsJsonObject().get("begin").getAsLong(),
                        b.getAsJsonObject().get("begin").getAsLong()));
                JsonObject row = new JsonObject();
                row.addProperty("day", day);
                JsonArray dayLessons = new JsonArray();
                lessons.forEach(dayLessons::add);
                row.add("dayLessonList", dayLessons);
                monthList.add(row);
            });
            JsonObject data = new JsonObject();
            data.add("monthList", monthList);
            return Reply.json(BackendServer.kcOk(data));
        });
    }

    /** The user's courses: those with a paid order, in the order they were bought. */
    List<Course> owned(User user) {
        List<Course> list = new ArrayList<>();
        for (KcOrders.Order order : server.area(KcOrders.class).orders(user)) {
            Course course = courses.get(order.courseId);
            if (order.isPaid() && !list.contains(course)) {
                list.add(course);
            }
        }
        return list;
    }

    /** The course of the path, when the user owns it; else the refusal of a course not bought. */
    private Course ownedCourse(User user, Call call) {
        Course course = courses.get(call.longParam("courseId", -1));
        if (course == null || !owned(user).contains(course)) {
            throw new BackendServer.Halt(KcAccounts.refuse(30000, "您还没有购买该课程"));
        }
        return course;
    }

    /** A lesson as the lesson lists, day lists and the players read it; its video on this server. */
    private JsonObject lesson(Course course, Lesson lesson, Call call) {
        JsonObject row = new JsonObject();
        row.addProperty("lessonId", String.valueOf(lesson.id));
        row.addProperty("courseId", String.valueOf(course.id));
        row.addProperty("title", lesson.title);
        row.addProperty("courseTitle", course.title);
        row.addProperty("teacherName", teachers.get(course.teacherId).name);
        row.addProperty("index", course.lessons.indexOf(lesson) + 1);
        row.addProperty("liveType", 1);
        row.addProperty("lessonType", 0);
        row.addProperty("begin", lesson.begin);
        row.addProperty("finish", lesson.finish);
        row.addProperty("groupIndex", lesson.groupIndex);
        row.addProperty("groupName", lesson.groupName);
        row.addProperty("lessonUrl", "http://" + call.header("Host") + "/media/lessons/" + lesson.id + ".mp4");
        // The size of the file that lessonUrl serves, which the lesson cache shows and a finished download stores.
        row.addProperty("androidSize", Reply.VIDEO.length);
        return row;
    }

    /** The page of the list the call asks for (pageNum, pageSize), with where it stands. */
    static JsonObject page(JsonArray all, Call call) {
        int pageSize = (int) Math.max(1, call.longParam("pageSize", 20));
        int pageNum = (int) Math.max(1, call.longParam("pageNum", 1));
        int pageCount = Math.max(1, (all.size() + pageSize - 1) / pageSize);
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            list.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("pageCount", pageCount);
        page.addProperty("totalCount", all.size());
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("page", page);
        data.addProperty("stime", System.currentTimeMillis());
        return data;
    }

    static long startOfDay(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    static long nextDay(long dayStart) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(dayStart);
        day.add(Calendar.DAY_OF_MONTH, 1);
        return day.getTimeInMillis();
    }
}
