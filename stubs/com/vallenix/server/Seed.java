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

    /** The lecture course's lectures: one free, one for sale, each with its episodes. */
    static void lectures(Lectures area) {
        Lectures.Teacher li = new Lectures.Teacher(1, "李老师", "四级听力主讲", "十年四级听力教学，擅长场景词与听力笔记。");
        Lectures.Teacher wang = new Lectures.Teacher(2, "王老师", "四级写作主讲", "带过上千名考生的作文批改，讲审题与段落展开。");
        Lectures.Lecture free = area.lecture(31, "四级听力入门课", "三讲带你听懂四级短对话", 0f, li, 1740906000000L);
        area.episode(free, 701, "第一讲：短对话的场景词", 1260);
        area.episode(free, 702, "第二讲：长对话的提问方式", 1380);
        area.episode(free, 703, "第三讲：短文听力的记笔记", 1500);
        Lectures.Lecture paid = area.lecture(32, "四级写作系统班", "从审题到成文的两次课", 99f, wang, 1741510800000L);
        area.episode(paid, 711, "第一课：审题与提纲", 1800);
        area.episode(paid, 712, "第二课：段落展开", 1800);
        area.hotWords.addAll(java.util.List.of("听力", "写作"));
        area.commentTags.put(5, java.util.List.of("讲解清晰", "干货满满"));
        area.commentTags.put(4, java.util.List.of("例题实用"));
        area.commentTags.put(3, java.util.List.of("节奏偏快"));
    }

    /**
     * The membership on sale (one product), its two member e-books (one also free to all, as a sample)
     * on one shelf, what points buy, and the demo account's coupon and points.
     */
    static void vip(BackendServer server, Vip area) {
        Vip.Membership english = area.membership(21, "英语会员", 55);
        area.product(english, 801, "英语会员·月卡", 30f, 31);
        area.shelves.put("四级", new java.util.LinkedHashMap<>(java.util.Map.of(41, "词汇")));
        area.categoryMembership.put(41, english);
        area.ebooks.put(42L, new Vip.Ebook(42, "四级高频词汇·试读", "高频词前两百个，人人可读", 41, 0f, english,
                java.util.List.of("CET-4 words 1: abandon, ability, absence", "CET-4 words 2: academic, accept, access")));
        area.ebooks.put(43L, new Vip.Ebook(43, "四级高频词汇·全本", "两千高频词，会员免费读", 41, 20f, english,
                java.util.List.of("CET-4 words: the full list")));
        area.pointProducts.put(901L, "四级真题手册（电子版）");
        area.pointPrices.put(901L, 120);
        area.points.put(server.userByPhone(DEMO_PHONE).id, 200);
        long day = 24L * 3600 * 1000;
        area.coupons.computeIfAbsent(server.userByPhone(DEMO_PHONE).id, id -> new java.util.ArrayList<>())
                .add(new Vip.Coupon("c1001", "现金券", "英语课程通用", 10f, 1735689600000L, 1735689600000L + 3650 * day));
    }
}
