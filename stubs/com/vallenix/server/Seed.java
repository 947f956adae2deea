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
        demo.data.put("survey.0", exam.interests.get(0));
        demo.data.put("survey.1", date.interests.get(0));
        demo.data.put("survey.2", accounts.colleges.get(0));
    }

    /**
     * One mock exam, open from ten minutes before the run to two hours after, with a paper of four
     * single-choice questions (25 points each), and three other users who sat it already (their papers,
     * judged like any other, give the exam's average and a user's rank).
     */
    static void mockExams(BackendServer server, Mkds mkds) {
        long start = System.currentTimeMillis() - 10 * 60_000L;
        Mkds.Jam jam = mkds.add(new Mkds.Jam(3001, "行测第一次模考", "常识判断", 1, "国考模考", start, start + 2 * 3600_000L));
        jam.questions.add(new Mkds.Question(30011, "我国的首都是哪座城市？", java.util.List.of("上海", "北京", "天津", "重庆"), 1, 25));
        jam.questions.add(new Mkds.Question(30012, "一年有几个季度？", java.util.List.of("两个", "三个", "四个", "六个"), 2, 25));
        jam.questions.add(new Mkds.Question(30013, "水的化学式是？", java.util.List.of("H2O", "CO2", "O2", "NaCl"), 0, 25));
        jam.questions.add(new Mkds.Question(30014, "长江注入哪个海？", java.util.List.of("渤海", "黄海", "南海", "东海"), 3, 25));
        String[][] others = {{"13800000101", "1", "2", "0", "3"}, {"13800000102", "1", "2", "1", "0"}, {"13800000103", "0", "1", "1", "0"}};
        for (String[] other : others) {
            User user = server.newUser(other[0], "mkds" + other[0].substring(7));
            Mkds.Paper paper = new Mkds.Paper();
            for (int i = 0; i < jam.questions.size(); i++) {
                paper.choices.put(jam.questions.get(i).id, other[i + 1]);
            }
            paper.submitTime = start + 60 * 60_000L;
            mkds.hand(jam, user.id, paper);
        }
    }

    /** One shenlun paper: a material and two essay questions with their reference answers and scoring points. */
    static void shenlun(Shenlun shenlun) {
        Shenlun.Paper paper = shenlun.add(new Shenlun.Paper(5001, "2023年国考申论（地市级）", 50011,
                "材料一：某市推行垃圾分类三年，居民参与率从两成升至八成，但部分小区仍存在混投现象。"));
        paper.questions.add(new Shenlun.Question(50101, "根据材料一，概括该市垃圾分类工作取得的成效。（20分）",
                "居民参与率由两成提高到八成；分类习惯逐步形成。", 20).point("参与率", 10).point("习惯", 10));
        paper.questions.add(new Shenlun.Question(50102, "针对材料一中的混投现象，提出改进建议。（30分）",
                "加强宣传引导；完善分类设施；建立督导与激励机制。", 30).point("宣传", 10).point("设施", 10).point("督导", 10));
    }

    /**
     * One CET-4 writing task with its sample essay; as the writing home says, an essay is reviewed on its
     * expression, not its theme: 5 points for 120 words or more and 5 for each of two linking expressions
     * it uses (full mark 15).
     */
    static void writing(Writing writing) {
        writing.add(new Writing.Task("cet4", 8001, 80011,
                "Directions: For this part, you are allowed 30 minutes to write an essay on the importance of reading. "
                        + "You should write at least 120 words but no more than 180 words.",
                "Reading is one of the most rewarding habits a person can form. It widens our knowledge, trains our "
                        + "thinking and lets us learn from minds far beyond our own time and place.", 15)
                .length(120, 5).point("first of all", 5).point("in conclusion", 5));
    }
}
