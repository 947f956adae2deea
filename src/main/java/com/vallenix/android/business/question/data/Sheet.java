/*
 * Models a question sheet as plain data: its id, name, type code, difficulty, question ids and
 * chapters, plus a nested Feature object of integer switches that helper methods turn into
 * booleans. The int constants are sheet type codes. Some of them share a value: PAPER_SHEET and
 * SHEET_TYPE_SHENLUN_PAPER are both 1, and MINI_MKDS_SHEET and SHEET_TYPE_SHENLUN_MINI_JAM are
 * both 25. A test against one of these also matches the other, and a switch cannot use both as
 * case labels. clone gives the copy its own question id and chapter arrays. getChapter and
 * getChapterCount both read through getChapters, so they need chapters to be set.
 */
package com.vallenix.android.business.question.data;

import android.text.TextUtils;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

/**
 * Cloneable is required for Object.clone, reached through super.clone, to copy the instance
 * instead of throwing CloneNotSupportedException.
 */
public class Sheet extends BaseData implements Cloneable {
    //sheet type
    /** 试卷 */
    public static final int PAPER_SHEET = 1;
    /** 模板 */
    public static final int TEMPLATE_SHEET = 2;
    /** 知识点 */
    public static final int KEYPOINT_SHEET = 3;
    /** 错题 */
    public static final int ERROR_SHEET = 4;
    /** 正式机经练习套卷 */
    public static final int SECRET_PAPER_SHEET = 21;
    /** 迷你机经 */
    public static final int MINI_MKDS_SHEET = 25;
    /**
     * 飞跃课程
     */
    public static final int SPRINT_PAPER_SHEET = 51;
    public static final int SPRINT_KEYPOINT_SHEET = 52;
    public static final int SPRINT_PAPER_PRACTICE_SHEET = 53;
    /**
     * 错题导出
     */
    public static final int ERROR_EXPORT_SHEET = 31;
    /**
     * 收藏，笔记导出
     */
    public static final int COLLECT_EXPORT_SHEET = 32;
    /**
     * 31, 32 and 33 run consecutively across the three export codes.
     */
    public static final int NOTE_EXPORT_SHEET = 33;

    /** 小班课，后端返回的课用这个 */
    public static final int TYPE_SMALL_CLASS = 22;

    /** 小班派发作业 */
    public static final int TYPE_HOMEWORK = 20;

    /**
     * 由其他题目变式相关变式训练
     */
    public static final int TYPE_RELATED_EXERCISE = 64;

    /**
     * 会员 定制练习 单知识点
     */
    public static final int TYPE_MEMBER_EXERCISE_KEYPOINT = 91;

    /**
     * 会员 定制练习 多知识点
     */
    public static final int TYPE_MEMBER_EXERCISE_MULTI_KEYPOINT = 92;

    /** 精英团单课测 */
    public static final int SHEET_TYPE_XINGCE_VIP_LECTURE_QUICK = 93;
    /**
     * 93 to 98 continue in declaration order; no constant in this class uses 99, and the run
     * resumes at 100.
     */
    public static final int SHEET_TYPE_XINGCE_VIP_LECTURE_PAPER = 94;
    public static final int SHEET_TYPE_SHENLUN_MANUAL_SINGLE_QUESTION = 95;
    public static final int SHEET_TYPE_SHENLUN_MANUAL_PIAN_DUAN_SINGLE = 96;
    public static final int SHEET_TYPE_SHENLUN_MANUAL_PIAN_DUAN = 97;
    public static final int SHEET_TYPE_SHENLUN_MANUAL_PAPER = 98;
    /** 快速练考精营团单课测 */
    public static final int SHEET_TYPE_XINGCE_VIP_LECTURE_LIMIT_TIME_QUICK = 100;
    public static final int SHEET_TYPE_XINGCE_VIP_LECTURE_LIMIT_TIME_PAPER = 101;
    /** 限时演练 */
    public static final int SHEET_TYPE_SHENLUN_MANUAL_LIMIT_TIME_SINGLE_QUESTION = 102;
    /**
     * Each MANUAL_LIMIT_TIME code is its MANUAL code plus 7, from SINGLE_QUESTION 95 to 102
     * through PAPER 98 to 105.
     */
    public static final int SHEET_TYPE_SHENLUN_MANUAL_LIMIT_TIME_PIAN_DUAN_SINGLE = 103;
    public static final int SHEET_TYPE_SHENLUN_MANUAL_LIMIT_TIME_PIAN_DUAN = 104;
    public static final int SHEET_TYPE_SHENLUN_MANUAL_LIMIT_TIME_PAPER = 105;
    /**
     * Each SMART_LIMIT_TIME code is its SMART code plus 4, e.g. SMART_PAPER 109 and
     * SMART_LIMIT_TIME_PAPER 113.
     */
    public static final int SHEET_TYPE_SHENLUN_SMART_SINGLE_QUESTION = 106;
    public static final int SHEET_TYPE_SHENLUN_SMART_PIAN_DUAN_SINGLE = 107;
    public static final int SHEET_TYPE_SHENLUN_SMART_PIAN_DUAN = 108;
    public static final int SHEET_TYPE_SHENLUN_SMART_PAPER = 109;
    public static final int SHEET_TYPE_SHENLUN_SMART_LIMIT_TIME_SINGLE_QUESTION = 110;
    public static final int SHEET_TYPE_SHENLUN_SMART_LIMIT_TIME_PIAN_DUAN_SINGLE = 111;
    public static final int SHEET_TYPE_SHENLUN_SMART_LIMIT_TIME_PIAN_DUAN = 112;
    public static final int SHEET_TYPE_SHENLUN_SMART_LIMIT_TIME_PAPER = 113;
    /* 套卷类型 */
    public static final int SHEET_TYPE_SHENLUN_PAPER = 1;
    /* 部分类型 */
    public static final int SHEET_TYPE_SHENLUN_PIAN_DUAN = 3;
    /* 迷你机经 */
    public static final int SHEET_TYPE_SHENLUN_MINI_JAM = 25;

    /** 申论单课测 单题 */
    public static final int SHEET_TYPE_SHENLUN_SINGLE_QUESTION = 26;
    /** 作文单课测 */
    public static final int SHEET_TYPE_SHENLUN_CAMP_SINGLE_QUESTION = 30;
    /** 刷题班 */
    public static final int SHEET_TYPE_SHUATIBAN = 116;
    /** 机经类型 */
    public static final int SHEET_TYPE_JAM_ANALYSIS_QUESTION = 117;

    /** 测评的子类型 */
    public static final int SHEET_TYPE_ZIXI = 115;

    /** pk */
    public static final int PK_SHEET = 23;
    /**
     * 口令记忆模式
     */
    public static final int SHEET_TYPE_RECITE_MODE = 151;
    /**
     * 打卡推题
     */
    public static final int SHEET_TYPE_POLITIC_PUNCH_CLOCK_EXERCISE = 152;

    /**
     * 新用户引导 推题
     */
    public static final int SHEET_TYPE_HOME_NEW_USER_GUIDE = 150;

    /**
     * 线下校长模考演练
     */
    public static final int SHEET_TYPE_JAM_RESIT_PAPER_EXERCISE = 163;
    /**
     * 申论 素描练习
     */
    public static final int SHEET_TYPE_SKETCH_EXERCISE = 170;

    /**
     * 申论 关键词写作
     */
    public static final int SHEET_TYPE_KEY_WORD_WRITING_EXERCISE = 172;
    /**
     * 申论 线上模考练习
     */
    public static final int SHEET_TYPE_LINKUP_EXERCISE = 173;


    //快速练考
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_SINGLE = 140;
    /**
     * The values do not follow declaration order: PIANDUAN is 142 and PAPER is 141. Each
     * time-limit code below is its counterpart plus 3 (140 to 143, 141 to 144, 142 to 145).
     */
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_PIANDUAN = 142;
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_PAPER = 141;
    //限时练考
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_SINGLE_TIME_LIMIT = 143;
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_PIANDUAN_TIME_LIMIT = 145;
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_PAPER_TIME_LIMIT = 144;
    // 等级测试
    public static final int SHEET_TYPE_PRIME_TRAIN = 139;

    //客观
    public static final int SHEET_TYPE_LECTURE_EXERCISE_XINGCE_EXERCISE = 146;
    /**
     * Each time-limit code is its base plus 2: EXERCISE 146 to 148, PAPER 147 to 149.
     */
    public static final int SHEET_TYPE_LECTURE_EXERCISE_XINGCE_EXERCISE_TIME_LIMIT = 148;
    public static final int SHEET_TYPE_LECTURE_EXERCISE_XINGCE_PAPER = 147;
    public static final int SHEET_TYPE_LECTURE_EXERCISE_XINGCE_PAPER_TIME_LIMIT = 149;
    //线下一对一单课测
    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_PAPER = 69;
    /**
     * 69 to 75 run consecutively in declaration order, and 76 to 80 continue below.
     */
    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_PIAN_DUAN_BEFORE = 70;
    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_PIAN_DUAN_AFTER = 71;
    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_QUESTION_BEFORE = 72;
    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_QUESTION_AFTER = 73;
    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_PIAN_DUAN_BEFORE_SINGLE = 74;
    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_PIAN_DUAN_AFTER_SINGLE = 75;

    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_LECTURE_SINGLE_QUESTION = 76;
    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_LECTURE_PIAN_DUAN = 77;
    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_LECTURE_PIAN_DUAN_SINGLE = 78;

    public static final int SHEET_TYPE_XINGCE_ONE2ONE_EVALUATION_EXERCISE = 79;
    public static final int SHEET_TYPE_XINGCE_ONE2ONE_BASIC_EXERCISE = 80;


    //新生入营试卷
    public static final int SHEET_TYPE_SHENLUN_PRIME_MANUAL_SINGLE_QUESTION = 130;
    /**
     * 138 and 137 are declared right after 130 but are not next to it in value; 131 to 136 belong
     * to the groups below.
     */
    public static final int SHEET_TYPE_SHENLUN_PRIME_MANUAL_PAPER = 138;

    public static final int SHEET_TYPE_SHENLUN_PRIME_MANUAL_DAZUOWEN = 137;
    //新生期中智能推题
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_HOMEWORK_SINGLE_QUESTION = 131;
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_HOMEWORK_PAPER = 132;
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_HOMEWORK_PIAN_DUAN = 133;


    //新生期中智能推题 限时
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_LIMIT_TIME_HOMEWORK_SINGLE_QUESTION = 134;
    /**
     * Each limit-time code is the non-limit code above plus 3, e.g. PAPER 132 to 135.
     */
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_LIMIT_TIME_HOMEWORK_PAPER = 135;
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_LIMIT_TIME_HOMEWORK_PIAN_DUAN = 136;

    //系统推题
    public static final int SHEET_TYPE_SYSTEM_PUSH_EXERCISE = 123;
    /**
     * Unlike the pairs below it, this limit-time code 122 is one less than its counterpart 123;
     * the other three pairs differ by 3 (124 to 127, 125 to 128, 126 to 129).
     */
    public static final int SHEET_TYPE_SYSTEM_PUSH_LIMIT_TIME_EXERCISE = 122;
    public static final int SHEET_TYPE_SYSTEM_PDPG_EXERCISE = 124;
    public static final int SHEET_TYPE_SYSTEM_PDPG_LIMIT_TIME_EXERCISE = 127;
    public static final int SHEET_TYPE_SYSTEM_SHENLUN_MULTIPLE_QUESTION_EXERCISE = 125;
    public static final int SHEET_TYPE_SYSTEM_SHENLUN_MULTIPLE_QUESTION_LIMIT_TIME_EXERCISE = 128;
    public static final int SHEET_TYPE_SYSTEM_SHENLUN_PAPER_EXERCISE = 126;
    public static final int SHEET_TYPE_SYSTEM_SHENLUN_PAPER_LIMIT_TIME_EXERCISE = 129;

    //题库关键词写作题卷
    public static final int SHEET_TYPE_TIKU_KEY_WORD_WRITING_EXERCISE = 176;

    //考察定制推题
    public static final int SHEET_TYPE_INTERVIEW_EXAMINE_EXERCISE = 177;

    /**
     * 164 to 169 pair up by value rather than by declaration order: JAM single 164 with NORMAL
     * single 165, JAM paper 166 with NORMAL paper 167, JAM PIANDUAN 168 with NORMAL PIANDUAN 169.
     */
    public static final int SHEET_TYPE_MKJX_JAM_PAPER_EXERCISE = 166;

    public static final int SHEET_TYPE_MKJX_NORMAL_PAPER_EXERCISE = 167;

    public static final int SHEET_TYPE_MKJX_NORMAL_PIANDUAN_EXERCISE = 169;

    public static final int SHEET_TYPE_MKJX_JAM_PIANDUAN_EXERCISE = 168;

    public static final int SHEET_TYPE_MKJX_NORMAL_SINGLE_QUESTION_EXERCISE = 165;

    public static final int SHEET_TYPE_MKJX_JAM_SINGLE_QUESTION_EXERCISE = 164;

    //基础练习
    //速算练习
    public static final int SHEET_TYPE_SPEED_CALCULATION = 230;
    //找数练习
    public static final int SHEET_TYPE_BASIC_PRACTICE_FIND_NUMBER = 231;
    //成语练习
    public static final int SHEET_TYPE_BASIC_PRACTICE_CHNEGYU = 232;
    //单词练习
    public static final int SHEET_TYPE_BASIC_PRACTICE_WORD = 233;
    //经情学习
    public static final int SHEET_TYPE_BASIC_PRACTICE_JQXR = 234;


    //中介考察刷题
    public static final int SHEET_TYPE_ZJBARRIER = 204;

    //中介物料刷题
    public static final int SHEET_TYPE_ZJMATERIAL= 207;

    //AI老师daily hone
    public static final int SHEET_TYPE_AI_TEACHER_DAILY_HONE= 252;

    public static final int SHEET_TYPE_SHENLUN_OFFLINE = 210;

    public static final int SHEET_TYPE_SHENLUN_OBJECTIVE = 201;

    // 申论文章推题 智能
    public static final int SHEET_TYPE_SHENLUN_ARTICLE_TRAINING_SMART = 202;
    // 标准作文
    public static final int SHEET_TYPE_SHENLUN_STANDARD_WORD = 250;
    //标准作文挑战赛
    public static final int SHEET_TYPE_SHENLUN_STANDARD_WORD_CHALLENGE = 251;

    /**
     * 1001 and 1002 lie far above every other code in this class, whose largest otherwise is 252.
     */
    public static final int SHEET_MKDS = 1001;
    public static final int SHEET_MKDS_GUFEN = 1002;

    public static final int RECOMMEND_BY_ERROR = 63;

    /**
     * Returns null for null input, so a sheet without question ids still has none in the copy.
     * Otherwise it makes an element-by-element copy of the same length: {7, 9} gives a new array
     * {7, 9}, and an empty array gives a new empty array.
     */
    private static long[] cloneLongArr(long[] arr) {
        if (arr == null) {
            return null;
        }
        long[] clone = new long[arr.length];
        for (int i = 0; i < arr.length; i++) {
            clone[i] = arr[i];
        }
        return clone;
    }

    /**
     * Starts from the shallow copy made by super.clone, which still points at the source's arrays.
     * It then swaps in a fresh question id array and a fresh chapter array filled from
     * Chapter.clone. Without these swaps, setting an entry in the copy's arrays would change the
     * source as well. name, features and the other fields are not touched here.
     */
    @Override
    public Sheet clone() throws CloneNotSupportedException {
        Sheet s = (Sheet) super.clone();
        s.setQuestionIds(cloneLongArr(s.getQuestionIds()));
        Chapter[] chapters = s.getChapters();
        if (chapters != null) {
            Chapter[] clone = new Chapter[chapters.length];
            for (int i = 0; i < chapters.length; i++) {
                // A null entry in chapters makes this throw NullPointerException. A null array is
                // handled by the check above and leaves chapters null in the copy.
                clone[i] = chapters[i].clone();
            }
            s.setChapters(clone);
        }
        return s;
    }

    /** 标识 */
    public long id;

    /** 名称 */
    public String name;

    /** 所有题目id */
    public long[] questionIds;

    /** 所有题目章节 */
    public Chapter[] chapters;

    /** 类型 */
    public int type;

    /** 难度 */
    public double difficulty;

    /** 题目数量 */
    public int questionCount;

    /** 关联的知识点id */
    public long keypointId;

    /** 试卷id */
    private long paperId;

    /**
     * 交卷时间
     */
    public int time;
    /**
     * 请求的题数
     */
    public int requestNum;
    /**
     * 请求的类型
     */
    public int requestType;

    /**
     * Nothing in this class assigns features, so it stays null unless set from outside; check it
     * before calling the Feature helpers.
     */
    public Feature features;

    public static class Feature extends BaseData {
        /**
         * 智能笔书本id
         */
        @Json(name = "smartPenBookId")
        public long isSmartpenPreviewExercise;

        /**
         * 智能笔支持的应用题卡类型
         */
        @Json(name = "supportSmartPen")
        public int exerciseSmartPen;

        /**
         * 智能笔是否在做答题卡
         */
        @Json(name = "smartPenAnswered")
        public int sheetSmartpen;

        /**
         * 手动阅卷是否使用客观题UI
         */
        @Json(name = "manualReviewUseXingCeUI")
        private int manualReviewUseObjectUI;

        /**
         * Only the value 1 counts; 0, 2 or any other value gives false.
         */
        public boolean isManualReviewUseObjectUI() {
            return manualReviewUseObjectUI == 1;
        }

        /**
         * 智能笔应用题卡类型：这里表示应用在答题卡
         */
        public boolean isSupportSmartpenAnswerCard(){
            return sheetSmartpen > 0;
        }

        /**
         * True when either the exercise-level value or the sheet-level value is positive. It is
         * therefore true in every case where isSupportSmartpenAnswerCard is true, and also when
         * only exerciseSmartPen is set.
         */
        public boolean isSupportSmartPen() {
            return exerciseSmartPen > 0 || sheetSmartpen > 0;
        }

        /**
         * Either condition alone is enough: shenlunAsNomal equal to 1, or the value read from
         * manualReviewUseXingCeUI equal to 1.
         */
        public boolean isObjectUI() {
            return shenlunAsNomal == 1 || isManualReviewUseObjectUI();
        }

        /**
         * 申论题目当做客观题目显示
         */
        public int shenlunAsNomal;

        /**
         * 单题计时
         */
        public int singleTime;

        /**
         * 考点年限
         */
        public String keypointYearScope;

        /**
         * 扫描识别作答后是否手动录入用时
         */
        private int scanAddTime;

        private int reviewType;

        private int examizeQuestion;

        private int examineQuestion;

        private int noRuleSubmit;

        /**
         * Read from the JSON key subjectQuestionStatus; isCamp treats any positive value as true.
         */
        @Json(name = "subjectQuestionStatus")
        private int campSubject;

        public boolean isAnswersByOcrAndInputTimeManually() {
            return scanAddTime == 1;
        }

        /**
         * Two separate fields, examineQuestion and examizeQuestion, are each checked for 1, so the
         * sheet counts as an examine exercise if either is set.
         */
        public boolean isExamineExercise(){
            return examineQuestion == 1 || examizeQuestion ==1;
        }

        public boolean isCamp() {
            return campSubject > 0;
        }

        public boolean isManualReviewAndAnswerWithImage() {
            return reviewType == 1;
        }

        public boolean supportNoRuleSubmit() {
            return noRuleSubmit == 1;
        }

        /**
         * Null or empty text yields 0. Otherwise the text must be a plain integer: "5" gives 5,
         * while text such as "5 " or "3y" makes Integer.parseInt throw NumberFormatException.
         */
        public int getKeypointYearScope() {
            if (TextUtils.isEmpty(keypointYearScope)) {
                return 0;
            }
            return Integer.parseInt(keypointYearScope);
        }
    }

    /**
     * Reads through getChapters with no bounds check. A null chapters array throws
     * NullPointerException, and an index outside 0 to length-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public Chapter getChapter(int index) {
        return getChapters()[index];
    }

    /**
     * Also throws NullPointerException when chapters is null, so it cannot serve as a test of
     * whether chapters were loaded.
     */
    public int getChapterCount() {
        return getChapters().length;
    }

    public Chapter[] getChapters() {
        return chapters;
    }

    public double getDifficulty() {
        return difficulty;
    }

    public long getId() {
        return id;
    }

    public long getKeypointId() {
        return keypointId;
    }

    public String getName() {
        return name;
    }

    /**
     * paperId is private, unlike most fields here, so this getter and setPaperId are the only
     * access from outside the class.
     */
    public long getPaperId() {
        return paperId;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this sheet.
     */
    public long[] getQuestionIds() {
        return questionIds;
    }

    public int getRequestNum() {
        return requestNum;
    }

    public int getRequestType() {
        return requestType;
    }

    public int getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setChapters(Chapter[] chapters) {
        this.chapters = chapters;
    }

    public void setDifficulty(double difficulty) {
        this.difficulty = difficulty;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKeypointId(long keypointId) {
        this.keypointId = keypointId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaperId(long paperId) {
        this.paperId = paperId;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    /**
     * Stores the given reference; clone passes a fresh copy here so that the copy and the source
     * stop sharing the array.
     */
    public void setQuestionIds(long[] questionIds) {
        this.questionIds = questionIds;
    }

    public void setRequestNum(int requestNum) {
        this.requestNum = requestNum;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
