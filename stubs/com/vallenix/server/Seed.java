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

    /**
     * The main app's sign-up survey: the exam (its ids are the ones the app maps to its CET-4 and
     * CET-6 courses), the exam date, the college (searched); the demo account has answered it.
     */
    static void accounts(BackendServer server, Accounts accounts) {
        Accounts.Survey exam = new Accounts.Survey("选择考试", 0, 0);
        exam.interests.add(new Accounts.Choice(151, "英语四级"));
        exam.interests.add(new Accounts.Choice(152, "英语六级"));
        Accounts.Survey date = new Accounts.Survey("考试时间", 0, 1);
        date.interests.add(new Accounts.Choice(1, "2026年6月"));
        date.interests.add(new Accounts.Choice(2, "2026年12月"));
        accounts.surveys.add(exam);
        accounts.surveys.add(date);
        accounts.surveys.add(new Accounts.Survey("所在学校", 2, 2));
        accounts.colleges.add(new Accounts.Choice(3001, "北京大学"));
        accounts.colleges.add(new Accounts.Choice(3002, "北京师范大学"));
        accounts.colleges.add(new Accounts.Choice(3003, "南京大学"));
        User demo = server.userByPhone(DEMO_PHONE);
        Accounts.choose(demo, 0, exam.interests.get(0));
        Accounts.choose(demo, 1, date.interests.get(0));
        Accounts.choose(demo, 2, accounts.colleges.get(0));
    }

    /** A second user for the community, who posted and can act on what the demo user posts. */
    public static final String OTHER_PHONE = "13800000001";
    public static final String OTHER_PASSWORD = "xiaolin123";
    public static final String OTHER_NICKNAME = "上岸的小林";

    /**
     * One community that the second user and the demo user are in, two topics, two posts of the second
     * user (one in a topic) and one of the demo user, which the second user liked and commented on.
     */
    static void moments(BackendServer server, Moments moments) {
        User other = server.userByPhone(OTHER_PHONE);
        if (other == null) {
            other = server.newUser(OTHER_PHONE, OTHER_PASSWORD);
            other.nickname = OTHER_NICKNAME;
        }
        User demo = server.userByPhone(DEMO_PHONE);
        Moments.Community community = moments.community(1, "公考交流圈");
        community.members.add(other.id);
        community.members.add(demo.id);
        Moments.Topic daily = moments.topic(1, "备考日常", "聊聊每天的备考");
        moments.topic(2, "申论写作", "申论怎么写");
        com.google.gson.JsonArray first = new com.google.gson.JsonArray();
        first.add(Moments.frag("行测资料分析每天练一套，速度上来了", null));
        moments.post(other, 1, first, new java.util.ArrayList<>());
        com.google.gson.JsonArray second = new com.google.gson.JsonArray();
        second.add(Moments.frag(null, daily));
        second.add(Moments.frag("今天背完了申论范文", null));
        moments.post(other, 1, second, new java.util.ArrayList<>());
        com.google.gson.JsonArray third = new com.google.gson.JsonArray();
        third.add(Moments.frag("第一次发帖，求一起备考省考", null));
        Moments.Post mine = moments.post(demo, 1, third, new java.util.ArrayList<>());
        moments.like(other, mine.likers, demo.id, mine.id, 0);
        com.google.gson.JsonArray reply = new com.google.gson.JsonArray();
        reply.add(Moments.frag("一起加油，每天打卡", null));
        moments.comment(other, mine, null, reply);
    }

    /** The demo user's class (of the shenlun course), with a material task yesterday and one today. */
    public static final long DEMO_CLASS = 501;

    static void jingpinban(BackendServer server, Jingpinban jingpinban) {
        Jingpinban.Course course = jingpinban.course(DEMO_CLASS, "shenlun", 88, "2025省考申论精品班", "申论精品班·第3周", "王老师");
        course.holders.add(server.userByPhone(DEMO_PHONE).id);
        jingpinban.task(course, 7001, "归纳概括题型讲义", "先看例题再做练习", -1, "Summary questions: find the points, then merge them.");
        jingpinban.task(course, 7002, "申论范文精读：民生类", "读两遍，划出论点", 0, "Model essay: livelihood topics.");
    }

    /** Two notices of the demo class, the later one asking to be confirmed. */
    static void notices(Notices notices) {
        long hour = 3600L * 1000;
        String place = String.valueOf(DEMO_CLASS);
        notices.notice(1, Notices.LOCATION_CLASS, place, "第3周学习安排", "本周以归纳概括为主",
                "本周以归纳概括为主，每天完成一份讲义和一次练习。", System.currentTimeMillis() - 30 * hour, false);
        notices.notice(2, Notices.LOCATION_CLASS, place, "周六直播课调至晚上8点", "请确认已知晓",
                "本周六的直播课调至晚上8点，请同学们按时参加。", System.currentTimeMillis() - 2 * hour, true);
    }

    /** Two districts' trees for the address form; the demo user's 30 yuan scholarship balance and two coupons it may buy. */
    static void settings(BackendServer server, Settings settings) {
        settings.districts.put("北京市", java.util.Map.of("北京城区", java.util.List.of("海淀区", "朝阳区")));
        settings.districts.put("上海市", java.util.Map.of("上海城区", java.util.List.of("浦东新区", "徐汇区")));
        settings.balances.put(server.userByPhone(DEMO_PHONE).id, 3000);
        long day = 24L * 3600 * 1000;
        long now = System.currentTimeMillis();
        settings.offer(1, 1500, "课程满减券", "满100减20", 20, now - day, now + 30 * day);
        settings.offer(2, 5000, "课程代金券", "无门槛使用", 50, now - day, now + 30 * day);
    }
}
