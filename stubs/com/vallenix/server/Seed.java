// The data a run of the backend stand-in (BackendServer) starts with: the demo account and what the job
// areas serve (courses, questions, lectures, posts, ...), one method an area.
package com.vallenix.server;

public final class Seed {
    public static final String DEMO_PHONE = "13800000000";
    public static final String DEMO_PASSWORD = "demo1234";
    public static final String DEMO_NICKNAME = "演示用户";

    /**
     * This stand-in's own RSA key pair (X.509 and PKCS#8, Base64): the main app encrypts passwords and
     * codes with a public key (RsaUtils.publicKey), which a run points at this one, as it points the
     * backend setting at this machine.
     */
    public static final String RSA_PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCd6FjMyO8qYhkNMChqmIw1boVg3lEOgEotbCTSGiYXHL++Oi3BD4MJiSJ+"
            + "0TJlNAYraIFjq8GyDohaf0ofhAtHzgAzadgwQqR3016HO5yC8Z9on1SlC5n86KQaTiJiHGKvwriEeI8bNXKzqZ6ajP7xXW6B"
            + "oB5Jhot9sTYN+amCxQIDAQAB";
    static final String RSA_PRIVATE = "MIICeAIBADANBgkqhkiG9w0BAQEFAASCAmIwggJeAgEAAoGBAJ3oWMzI7ypiGQ0wKGqYjDVuhWDeUQ6ASi1sJNIaJhccv746"
            + "LcEPgwmJIn7RMmU0BitogWOrwbIOiFp/Sh+EC0fOADNp2DBCpHfTXoc7nILxn2ifVKULmfzopBpOImIcYq/CuIR4jxs1crOp"
            + "npqM/vFdboGgHkmGi32xNg35qYLFAgMBAAECgYAm+o9NAb6z7iIz9LLNWVmm6ODIwCgvFbD51GukZ2sGooScXv0jXoJgrLbU"
            + "qiwv+i8ZsQLbiS7XlqnG+QvhirVDwR63SROsUvSgflyt1VluRymsZ+dxLyd8S/1aC7+vYcvl7LS6bW2i2x/yakPocGqtsEtv"
            + "uLEbp93CJZ7rF+5d0wJBANy8FsUi4aoHEjQ3wfP1Cv7yzYx6iUXZF0FPt+FgtXxfGtUaDyQbT/eufubHlNfRF1ajxElJqXZ9"
            + "Ew/kcjDc5NsCQQC3IqsdOlY4tCEsV6QuwA7G9cDQUAXguT0jtRpZzZiRXze2b8w+Qe00Tni5Rt/JhwldpHfJ6J0q0RrAEI0D"
            + "vvjfAkEAnHRk304eDVn9uS1cOAKTzKlksBGagvug1BYhC4p0mLcAWdOir8D8KV5xbDpCccYueKaTVi70ApwcisMtfRzUyQJB"
            + "ALWgX36UTdDc7Q2SOhXXipBOSRUQWFQAwx83zNOFsStz+Mgp5rFUJxG6RcbTAL1Y/LPvmpIX7k/5pIMZpxExBJcCQQDSDdvZ"
            + "e8Mdzz8IKSG+akqmxoE7uFJtOnk3SeYa2EW0pv5eMOSs2YFcyOEX6w9VWSjUtnDA2cI5pp6NXFEiMS2Z";

    private Seed() {
    }

    static void users(BackendServer server) {
        server.newUser(DEMO_PHONE, DEMO_PASSWORD).nickname = DEMO_NICKNAME;
    }

    /** The kc demo user's profile: grade, college, major and two exam objectives. */
    static void kcProfiles(KcAccounts accounts, BackendServer server) {
        KcAccounts.Profile profile = accounts.profile(server.userByPhone(DEMO_PHONE));
        profile.grade = "大三";
        profile.college = "北京大学";
        profile.major = "法学";
        profile.objectives.add("国考");
        profile.objectives.add("省考");
    }

    /**
     * Two teachers and two kc courses on sale since yesterday for a month: a paid one with delivery
     * (three lessons: yesterday, tomorrow, the day after) and a free one (a lesson yesterday and one
     * on now), their times from the day the server starts.
     */
    static void kcCourses(KcCourses courses) {
        courses.teachers.put(1L, new KcCourses.Teacher(1, "王老师", "行测讲师", "十年公考行测教学"));
        courses.teachers.put(2L, new KcCourses.Teacher(2, "李老师", "申论讲师", "申论阅卷经验丰富"));
        long now = System.currentTimeMillis();
        long today = KcCourses.startOfDay(now);
        long hour = 60 * 60 * 1000L;
        long yesterday = today - 24 * hour;
        long tomorrow = KcCourses.nextDay(today);
        long dayAfter = KcCourses.nextDay(tomorrow);

        KcCourses.Course paid = new KcCourses.Course(101, "行测系统班", "G101", 1101, 99, 1, 1, 100, "行测备考群 123456");
        paid.lessons.add(new KcCourses.Lesson(1011, "第一讲 资料分析", "基础阶段", 0, yesterday + 19 * hour, yesterday + 21 * hour));
        paid.lessons.add(new KcCourses.Lesson(1012, "第二讲 数量关系", "基础阶段", 0, tomorrow + 19 * hour, tomorrow + 21 * hour));
        paid.lessons.add(new KcCourses.Lesson(1013, "第三讲 判断推理", "强化阶段", 1, dayAfter + 19 * hour, dayAfter + 21 * hour));
        paid.comments.add(new String[]{"小王", "讲得很清楚", String.valueOf(yesterday + 22 * hour)});

        KcCourses.Course free = new KcCourses.Course(102, "申论免费公开课", "G102", 1102, 0, 0, 2, 1000, "公开课群 654321");
        long onNow = Math.max(today, now - 10 * 60 * 1000L);
        free.lessons.add(new KcCourses.Lesson(1021, "第一讲 申论开篇", "公开课", 0, yesterday + 20 * hour, yesterday + 21 * hour));
        free.lessons.add(new KcCourses.Lesson(1022, "第二讲 归纳概括", "公开课", 0, onNow, onNow + 2 * hour));

        for (KcCourses.Course course : new KcCourses.Course[]{paid, free}) {
            course.sellStart = yesterday;
            course.sellEnd = today + 30 * 24 * hour;
            courses.courses.put(course.id, course);
        }
    }

    /** The kc demo user's last delivery address (no orders yet). */
    static void kcOrders(KcOrders orders, BackendServer server) {
        com.google.gson.JsonObject address = new com.google.gson.JsonObject();
        address.addProperty("realName", "张三");
        address.addProperty("contactTel", DEMO_PHONE);
        address.addProperty("address", "朝阳路1号");
        address.addProperty("provinceCode", "110000");
        address.addProperty("provinceName", "北京市");
        address.addProperty("cityCode", "110100");
        address.addProperty("cityName", "北京市");
        address.addProperty("areaCode", "110105");
        address.addProperty("areaName", "朝阳区");
        orders.addresses.put(server.userByPhone(DEMO_PHONE).id, address);
    }
}
