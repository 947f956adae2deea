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

    /**
     * The question bank's exam courses: 行测 (prefix xingce), a keypoint tree of three keypoints, twelve
     * single-choice questions (four a keypoint, each with its right option) and two papers; and CET-4
     * (yy4j), two keypoints, four English single-choice questions and two papers of one year.
     */
    static void exercises(Exercises area) {
        Exercises.Course xingce = area.course("xingce");
        xingce.keypoint(11, 0, "言语理解与表达");
        xingce.keypoint(12, 0, "数量关系");
        xingce.keypoint(13, 0, "判断推理");
        xingce.question(101, 11, "“未雨绸缪”一词的意思最接近的是：", 1, "绸缪指修缮门窗，比喻事先做好准备。",
                "临时应付", "事先准备", "雨后补救", "无所作为");
        xingce.question(102, 11, "下列词语中没有错别字的一项是：", 2, "“再接再厉”的“厉”同“砺”，不作“励”。",
                "再接再励", "迫不急待", "再接再厉", "一愁莫展");
        xingce.question(103, 11, "依次填入横线处最恰当的一项是：他做事一向____，从不马虎。", 0, "“一丝不苟”形容做事认真细致。",
                "一丝不苟", "得过且过", "敷衍了事", "粗枝大叶");
        xingce.question(104, 11, "“守株待兔”所讽刺的是：", 3, "寓言讽刺不劳而获、死守经验的人。",
                "勤劳的农夫", "聪明的猎人", "善于观察的人", "妄想不劳而获的人");
        xingce.question(105, 12, "1、3、5、7、9 的下一个数是：", 1, "公差为 2 的等差数列，9 + 2 = 11。",
                "10", "11", "12", "13");
        xingce.question(106, 12, "某商品原价 200 元，打八折后的价格是：", 2, "200 × 0.8 = 160。",
                "120 元", "150 元", "160 元", "180 元");
        xingce.question(107, 12, "甲 3 小时完成一项工作，乙 6 小时完成，两人合作需要：", 0, "效率和为 1/3 + 1/6 = 1/2，需 2 小时。",
                "2 小时", "3 小时", "4 小时", "4.5 小时");
        xingce.question(108, 12, "2、4、8、16 的下一个数是：", 3, "公比为 2 的等比数列，16 × 2 = 32。",
                "18", "24", "30", "32");
        xingce.question(109, 13, "所有的鸟都会飞，企鹅是鸟，所以企鹅会飞。这个推理错在：", 0, "大前提“所有的鸟都会飞”不真。",
                "大前提不真", "小前提不真", "结论不真", "推理形式错误");
        xingce.question(110, 13, "医生之于病人，相当于教师之于：", 2, "服务对象关系：医生诊治病人，教师教育学生。",
                "学校", "课本", "学生", "黑板");
        xingce.question(111, 13, "如果下雨，地面就会湿。地面没有湿，可以推出：", 1, "否定后件必然否定前件。",
                "下雨了", "没有下雨", "可能下雨", "无法判断");
        xingce.question(112, 13, "笔之于书写，相当于刀之于：", 3, "工具与用途的关系。",
                "厨房", "钢铁", "厨师", "切割");
        xingce.paper(71, "行测专项小卷（一）", 2.5, 101, 105);
        xingce.paper(72, "行测综合模拟卷（二）", 3.2, 102, 103, 106, 107, 110, 111);

        // The CET-4 course (yy4j, the demo's survey choice): two keypoints with one keypoint of two questions
        // below each (the home's practice entry lists those as its categories), and one year of its past
        // papers with two papers of two questions.
        Exercises.Course cet4 = area.course("yy4j");
        cet4.keypoint(21, 0, "词汇");
        cet4.keypoint(22, 0, "语法");
        cet4.keypoint(211, 21, "词义辨析");
        cet4.keypoint(221, 22, "时态与语气");
        cet4.question(201, 211, "She was so ____ that she fell asleep in class.", 1, "exhausted 意为“筋疲力尽的”，与上课睡着相符。",
                "excited", "exhausted", "curious", "anxious");
        cet4.question(202, 211, "The new policy will ____ more young people to read.", 0, "encourage sb. to do 意为“鼓励某人做某事”。",
                "encourage", "discourage", "prevent", "refuse");
        cet4.question(203, 221, "If I ____ you, I would take the job.", 2, "与现在事实相反的虚拟条件句，be 动词用 were。",
                "am", "was", "were", "be");
        cet4.question(204, 221, "He has lived in this city ____ 2010.", 1, "现在完成时与时间点连用，用 since。",
                "for", "since", "from", "in");
        cet4.labels.put(2024L, "2024年");
        cet4.paper(81, 2024, "2024年6月四级真题", "第一套", 2.8, 201, 203);
        cet4.paper(82, 2024, "2024年6月四级真题", "第二套", 3.0, 202, 204);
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

    /** The IM app (Tencent IM SDKAppID) the main app's chat signs in to, and the key it shares with it to sign UserSigs. */
    public static final int IM_APP_ID = 1400000001;
    static final String IM_SECRET_KEY = "5b0c6e2f1d8a4c97b3e6f0a2d4c8e1f7";
    /** The IM app's course group, which every user of the IM app belongs to. */
    public static final String IM_GROUP_ID = "10001";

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
        // No effect words: the tree has no effect art (EffectWord.numberResMap is empty), so moments.effectWords stays empty.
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

    /**
     * The kaoyan English course (kyyy1, the kaoyan English question screen's): one keypoint of three
     * English single-choice questions and one paper of them.
     */
    static void kaoyanEnglish(Exercises area) {
        Exercises.Course kyyy1 = area.course("kyyy1");
        kyyy1.keypoint(31, 0, "完形填空");
        kyyy1.question(301, 31, "The committee has not yet ____ a decision on the matter.", 2, "reach a decision 意为“作出决定”。",
                "arrived", "got", "reached", "come");
        kyyy1.question(302, 31, "Scientists ____ that the climate is changing faster than expected.", 0, "warn that 意为“警告说”，与后文相符。",
                "warn", "deny", "forget", "doubt");
        kyyy1.question(303, 31, "The results were ____ with earlier findings.", 3, "be consistent with 意为“与……一致”。",
                "similar", "equal", "same", "consistent");
        kyyy1.paper(91, "2023年考研英语（一）完形填空", 3.5, 301, 302, 303);
    }
}
