/*
 * Holds one exercise sheet's data: its id, name, type code, time, difficulty, question ids,
 * chapters and a nested Feature block whose int flags are read through boolean helpers. A large
 * set of int constants names the type codes, and several codes share a value. clone gives a copy
 * whose question id array and chapter array are new, so the copy can be edited without changing
 * the original. The rest is plain getters and setters that store and return references as given.
 */
package com.vallenix.android.business.split.question.data;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

/**
 * getChapter and getChapterCount read chapters without a null check, so callers must make sure
 * chapters is set before calling them.
 */
public class Sheet extends BaseData implements Cloneable {
    /**
     * Values are not unique across the constants: 1 is also SHEET_TYPE_SHENLUN_PAPER, 3 is also
     * SHEET_TYPE_SHENLUN_PIAN_DUAN, and 25 is also SHEET_TYPE_SHENLUN_MINI_JAM. A code therefore
     * cannot be mapped back to one name, and a single switch cannot use two constants that share a
     * value, because Java rejects duplicate case labels.
     */
    public static final int PAPER_SHEET = 1;
    public static final int TEMPLATE_SHEET = 2;
    public static final int KEYPOINT_SHEET = 3;
    public static final int ERROR_SHEET = 4;
    public static final int MINI_MKDS_SHEET = 25;

    public static final int ERROR_EXPORT_SHEET = 31;        // 错题打印
    public static final int COLLECT_EXPORT_SHEET = 32;      // 收藏打印
    public static final int NOTE_EXPORT_SHEET = 33;         // 笔记打印

    public static final int SPRINT_PAPER_SHEET = 51;
    public static final int SPRINT_KEYPOINT_SHEET = 52;
    public static final int SPRINT_PAPER_PRACTICE_SHEET = 53;
    /**
     * Declared out of numeric order, between 21 and 22. Check any new code against every existing
     * value, not only its neighbours.
     */
    public static final int PK_SHEET = 23;

    public static final int SECRET_PAPER_SHEET = 21;
    public static final int TYPE_SMALL_CLASS = 22;
    public static final int TYPE_HOMEWORK = 20;

    /**
     * These constants reuse values from the block above (1, 3, 25), so a sheet with type 1 matches
     * both PAPER_SHEET and SHEET_TYPE_SHENLUN_PAPER in any comparison.
     */
    public static final int SHEET_TYPE_SHENLUN_PAPER = 1;
    public static final int SHEET_TYPE_SHENLUN_PIAN_DUAN = 3;
    public static final int SHEET_TYPE_SHENLUN_MINI_JAM = 25;
    public static final int SHEET_TYPE_SHENLUN_SINGLE_QUESTION = 26;
    public static final int SHEET_TYPE_SHENLUN_CAMP_SINGLE_QUESTION = 30;
    public static final int SHEET_TYPE_XINGCE_VIP_LECTURE_QUICK = 93;
    public static final int SHEET_TYPE_XINGCE_VIP_LECTURE_PAPER = 94;
    public static final int SHEET_TYPE_SHENLUN_MANUAL_SINGLE_QUESTION = 95;
    public static final int SHEET_TYPE_SHENLUN_MANUAL_PIAN_DUAN_SINGLE = 96;
    public static final int SHEET_TYPE_SHENLUN_MANUAL_PIAN_DUAN = 97;
    public static final int SHEET_TYPE_SHENLUN_MANUAL_PAPER = 98;
    public static final int SHEET_TYPE_XINGCE_VIP_LECTURE_LIMIT_TIME_QUICK = 100;
    public static final int SHEET_TYPE_XINGCE_VIP_LECTURE_LIMIT_TIME_PAPER = 101;
    public static final int SHEET_TYPE_SHENLUN_MANUAL_LIMIT_TIME_SINGLE_QUESTION = 102;
    public static final int SHEET_TYPE_SHENLUN_MANUAL_LIMIT_TIME_PIAN_DUAN_SINGLE = 103;
    public static final int SHEET_TYPE_SHENLUN_MANUAL_LIMIT_TIME_PIAN_DUAN = 104;
    public static final int SHEET_TYPE_SHENLUN_MANUAL_LIMIT_TIME_PAPER = 105;
    public static final int SHEET_TYPE_SHENLUN_SMART_SINGLE_QUESTION = 106;
    public static final int SHEET_TYPE_SHENLUN_SMART_PIAN_DUAN_SINGLE = 107;
    public static final int SHEET_TYPE_SHENLUN_SMART_PIAN_DUAN = 108;
    public static final int SHEET_TYPE_SHENLUN_SMART_PAPER = 109;
    public static final int SHEET_TYPE_SHENLUN_SMART_LIMIT_TIME_SINGLE_QUESTION = 110;
    public static final int SHEET_TYPE_SHENLUN_SMART_LIMIT_TIME_PIAN_DUAN_SINGLE = 111;
    public static final int SHEET_TYPE_SHENLUN_SMART_LIMIT_TIME_PIAN_DUAN = 112;
    public static final int SHEET_TYPE_SHENLUN_SMART_LIMIT_TIME_PAPER = 113;
    public static final int SHEET_TYPE_ZIXI = 115;
    public static final int SHEET_TYPE_SHUATIBAN = 116;
    public static final int SHEET_TYPE_JAM_ANALYSIS_QUESTION = 117;
    public static final int SHEET_TYPE_SYSTEM_PUSH_LIMIT_TIME_EXERCISE = 122;
    public static final int SHEET_TYPE_SYSTEM_PUSH_EXERCISE = 123;
    public static final int SHEET_TYPE_SYSTEM_PDPG_EXERCISE = 124;
    public static final int SHEET_TYPE_SYSTEM_SHENLUN_MULTIPLE_QUESTION_EXERCISE = 125;
    public static final int SHEET_TYPE_SYSTEM_PDPG_LIMIT_TIME_EXERCISE = 127;
    public static final int SHEET_TYPE_SYSTEM_SHENLUN_MULTIPLE_QUESTION_LIMIT_TIME_EXERCISE = 128;
    public static final int TYPE_MEMBER_EXERCISE_KEYPOINT = 91;
    public static final int TYPE_MEMBER_EXERCISE_MULTI_KEYPOINT = 92;
    public static final int TYPE_RELATED_EXERCISE = 64;
    /**
     * 129 is declared before 126, and 135 before 134 below, so the list is not sorted. Search by
     * value before adding a new code.
     */
    public static final int SHEET_TYPE_SYSTEM_SHENLUN_PAPER_LIMIT_TIME_EXERCISE = 129;
    public static final int SHEET_TYPE_SYSTEM_SHENLUN_PAPER_EXERCISE = 126;
    public static final int SHEET_TYPE_SHENLUN_PRIME_MANUAL_SINGLE_QUESTION = 130;
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_HOMEWORK_SINGLE_QUESTION = 131;
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_HOMEWORK_PAPER = 132;
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_LIMIT_TIME_HOMEWORK_PAPER = 135;
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_LIMIT_TIME_HOMEWORK_SINGLE_QUESTION = 134;
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_LIMIT_TIME_HOMEWORK_PIAN_DUAN = 136;
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_HOMEWORK_PIAN_DUAN = 133;
    public static final int SHEET_TYPE_SHENLUN_PRIME_MANUAL_DAZUOWEN = 137;
    public static final int SHEET_TYPE_SHENLUN_PRIME_MANUAL_PAPER = 138;
    public static final int SHEET_TYPE_PRIME_TRAIN = 139;
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_SINGLE = 140;
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_PAPER = 141;
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_PIANDUAN = 142;
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_SINGLE_TIME_LIMIT = 143;
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_PAPER_TIME_LIMIT = 144;
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_PIANDUAN_TIME_LIMIT = 145;
    public static final int SHEET_TYPE_LECTURE_EXERCISE_XINGCE_EXERCISE = 146;
    public static final int SHEET_TYPE_LECTURE_EXERCISE_XINGCE_PAPER = 147;
    public static final int SHEET_TYPE_LECTURE_EXERCISE_XINGCE_EXERCISE_TIME_LIMIT = 148;
    public static final int SHEET_TYPE_LECTURE_EXERCISE_XINGCE_PAPER_TIME_LIMIT = 149;
    public static final int SHEET_TYPE_HOME_NEW_USER_GUIDE = 150;
    public static final int SHEET_TYPE_RECITE_MODE = 151;
    public static final int SHEET_TYPE_POLITIC_PUNCH_CLOCK_EXERCISE = 152;
    public static final int SHEET_TYPE_JAM_RESIT_PAPER_EXERCISE = 163;
    public static final int SHEET_TYPE_MKJX_JAM_SINGLE_QUESTION_EXERCISE = 164;
    public static final int SHEET_TYPE_MKJX_NORMAL_SINGLE_QUESTION_EXERCISE = 165;
    public static final int SHEET_TYPE_MKJX_JAM_PAPER_EXERCISE = 166;
    public static final int SHEET_TYPE_MKJX_NORMAL_PAPER_EXERCISE = 167;
    public static final int SHEET_TYPE_MKJX_JAM_PIANDUAN_EXERCISE = 168;
    public static final int SHEET_TYPE_MKJX_NORMAL_PIANDUAN_EXERCISE = 169;
    public static final int SHEET_TYPE_TIKU_KEY_WORD_WRITING_EXERCISE = 176;
    public static final int SHEET_TYPE_SKETCH_EXERCISE = 170;
    public static final int SHEET_TYPE_KEY_WORD_WRITING_EXERCISE = 172;
    public static final int SHEET_TYPE_LINKUP_EXERCISE = 173;


    public static final int SHEET_TYPE_ZJBARRIER = 204;
    public static final int RECOMMEND_BY_ERROR = 63;
    public static final int SHEET_TYPE_SHENLUN_ARTICLE_TRAINING_SMART = 202;
    public static final int SHEET_TYPE_SHENLUN_OBJECTIVE = 201;

    public static final int SHEET_TYPE_SHENLUN_OFFLINE = 210;

    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_PAPER = 69;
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

    public static final int SHEET_TYPE_INTERVIEW_EXAMINE_EXERCISE = 177;

    /**
     * The public fields and the getters and setters below reach the same storage, so a direct
     * field write is seen by the getter.
     */
    public long id;
    public int requestType;
    public int requestNum;

    public String name;

    public int questionCount;

    public double difficulty;

    public int time;   // 答题时长

    public int type;

    /**
     * May be null. clone leaves a null array null, but getChapter and getChapterCount throw a
     * NullPointerException on it.
     */
    public Chapter[] chapters;

    /**
     * clone copies this array. setQuestionIds stores the caller's array as is, so the caller's
     * later changes show through.
     */
    public long[] questionIds;

    /**
     * Private, unlike its neighbours, so it can only be reached through getPaperId and setPaperId.
     */
    private long paperId;

    public long keypointId;

    /**
     * clone does not copy this object, so a cloned sheet shares the same Feature instance with the
     * original.
     */
    public Feature features;

    public static class Feature extends BaseData {
        private int reviewType;
        public int singleTime;
        /**
         * Read from key subjectQuestionStatus. isCamp is true for any positive value, for example
         * 2.
         */
        @Json(name = "subjectQuestionStatus")
        private int campSubject;
        /**
         * isSupportSmartPen is true if this or sheetSmartpen is positive. Example: 0 here and 1 in
         * sheetSmartpen still gives true.
         */
        @Json(name = "supportSmartPen")
        public int exerciseSmartPen;
        /**
         * The only flag isSupportSmartpenAnswerCard checks, so the answer-card check can be false
         * while isSupportSmartPen is true.
         */
        @Json(name = "smartPenAnswered")
        public int sheetSmartpen;
        /**
         * A long that holds the value of key smartPenBookId. No method in this class reads it.
         */
        @Json(name = "smartPenBookId")
        public long isSmartpenPreviewExercise;
        /**
         * Read from key manualReviewUseXingCeUI. Only the exact value 1 counts as true.
         */
        @Json(name = "manualReviewUseXingCeUI")
        private int manualReviewUseObjectUI;

        /**
         * Only reviewType 1 gives true; 0, 2 or any other value gives false.
         */
        public boolean isManualReviewAndAnswerWithImage() {
            return reviewType == 1;
        }
        /**
         * True if either of the two fields declared at the end of this class equals 1. A value of
         * 2 in both gives false.
         */
        public boolean isExamineExercise(){
            return examineQuestion == 1 || examizeQuestion == 1;
        }
        public boolean isManualReviewUseObjectUI() {
            return manualReviewUseObjectUI == 1;
        }

        public boolean isSupportSmartPen() {
            return exerciseSmartPen > 0 || sheetSmartpen > 0;
        }

        public boolean isCamp() {
            return campSubject > 0;
        }

        public boolean isSupportSmartpenAnswerCard() {
            return sheetSmartpen > 0;
        }

        private int examineQuestion;
        private int examizeQuestion;
    }

    /**
     * A null input returns null, and an empty array returns a new empty array. Otherwise each
     * element is copied into a new array of the same length, so the result shares no storage with
     * s.
     */
    private static long[] cloneLongArr(long s[]) {
        if (s == null) {
            return null;
        }
        long d[] = new long[s.length];
        for(int i = 0; i < s.length; i++) {
            d[i] = s[i];
        }
        return d;
    }

    @Override
    public Sheet clone() throws CloneNotSupportedException {
        Sheet sheet = (Sheet) super.clone();
        // On the fresh clone the getter still returns the original's array. Copying it and storing
        // the copy is what breaks the link.
        sheet.setQuestionIds(cloneLongArr(sheet.getQuestionIds()));
        Chapter[] chapters = sheet.getChapters();
        // A null chapters array is left as null. A non-null array must hold no null entries,
        // because each entry's clone is called.
        if (chapters != null) {
            int l = chapters.length;
            Chapter[] cloned = new Chapter[l];
            for (int i = 0; i < l; i++) {
                cloned[i] = chapters[i].clone();
            }
            sheet.setChapters(cloned);
        }
        return sheet;
    }

    /**
     * The index must be in 0 to getChapterCount() - 1; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public Chapter getChapter(int index) {
        return getChapters()[index];
    }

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

    public long getPaperId() {
        return paperId;
    }

    public int getQuestionCount() {
        return questionCount;
    }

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
     * Stores the reference itself. clone relies on this by passing in the copy made by
     * cloneLongArr.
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
