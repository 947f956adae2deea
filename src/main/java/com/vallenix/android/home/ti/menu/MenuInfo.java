/*
 * Describes a home menu configuration: several lists of MenuItem entries, display values and
 * integer switches that small methods turn into booleans. HomeMoreMenuFragment builds its grid
 * from the users list. MenuItem.type is compared against the string constants to choose behaviour,
 * as with TYPE_REPORT for the report icon.
 */
package com.vallenix.android.home.ti.menu;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.Json;

public class MenuInfo extends BaseData {
    /**
     * The MenuItem lists start as empty ArrayLists, so an instance built without them gives empty
     * lists rather than null; yearScopes and exerciseQuestionCountLimits have no starting value
     * and can be null.
     */
    public List<MenuItem> cover = new ArrayList<>();
    public List<Integer> yearScopes;
    public int correctRatioLimit;
    public MenuItem keypoint;
    public List<MenuItem> tops = new ArrayList<>();
    /**
     * Moshi fills menuColor from the JSON key coverColor instead of the field name; bigIcon and
     * exerciseQuestionCountLimits below are mapped the same way.
     */
    @Json(name = "coverColor")
    public int menuColor;
    @Json(name = "icon")
    public String bigIcon;
    public List<MenuItem> users = new ArrayList<>();
    public List<MenuItem> playExercises = new ArrayList<>();
    @Json(name = "questionLimits")
    public List<Integer> exerciseQuestionCountLimits;
    /**
     * These integer switches are private and are read only through the boolean methods below.
     */
    private int unableSearch;
    private int exerciseMode;
    private int topColumnType;
    private int realModelType;

    /**
     * True only for the exact value 1; 0, 2 or any other value gives false. isSupportRecite and
     * paperOnlyViewSolution follow the same rule with their own fields.
     */
    public boolean canShowAllPaper() {
        return topColumnType == 1;
    }

    public boolean isSupportRecite() {
        return exerciseMode == 1;
    }

    public boolean paperOnlyViewSolution() {
        return realModelType == 1;
    }

    /**
     * Inverted flag: searchable only when unableSearch is 0, so 1 or any other nonzero value turns
     * search off.
     */
    public boolean searchable() {
        return unableSearch == 0;
    }

    /**
     * One menu entry; HomeMoreMenuFragment shows name as the label and uses type for the icon
     * lookup.
     */
    public static class MenuItem extends BaseData {

        /**
         * Known values of type. The shown comparison with TYPE_REPORT uses TextUtils.equals, which
         * is case-sensitive, so a type differing only in case or spacing matches none of them.
         */
        public static final String TYPE_NBZL = "teacher_counsellor";
        public static final String TYPE_MSFD = "interview_counsel";
        public static final String TYPE_MIANSHI_TEACHER = "my_teacher";
        public static final String TYPE_MIANSHI_SKILL = "interview_skills";
        public static final String TYPE_MIANSHI_HOMEWORK = "home_work";
        public static final String TYPE_MIANSHI_HISTORY = "interview_history";
        public static final String TYPE_ZJMATERIAL_TRAIN = "write_train";
        public static final String TYPE_VIP_LECTURE = "vip_perfect";
        public static final String TYPE_PDPG = "pian_duan";
        public static final String TYPE_ONE_TO_ONE_SYSTEM = "one_by_one_system";
        public static final String TYPE_ONE_TO_ONE = "one_by_one";
        public static final String TYPE_U_ONE_TO_ONE_SYSTEM = "u_one_by_one_system";
        public static final String TYPE_U_ONE_TO_ONE = "u_one_by_one";
        public static final String TYPE_HYZX = "vip";
        public static final String TYPE_REPORT = "u_report";
        public static final String TYPE_MINI_JAM = "u_mini_jam";
        public static final String TYPE_WORD_BOOK = "u_wordbook";
        public static final String TYPE_EXERCISE_COLLECT = "u_collect";
        public static final String TYPE_EXERCISE_NOTE = "u_note";
        public static final String TYPE_EXERCISE_ERROR = "u_error";
        public static final String TYPE_EXERCISE_HISTORY = "u_history";
        public static final String TYPE_EXERCISE_PDF = "u_paper_cache";
        public static final String TYPE_HSZG_MKDS = "hszg_jam";
        public static final String TYPE_INTERVIEW_JAMS = "interview_jam";
        public static final String TYPE_INTERVIEW_CAMP = "tc_interview_shuati";
        public static final String TYPE_SENTENCE = "ld_sentence";
        public static final String TYPE_ZJBARRIER = "zj_barrier";
        public static final String TYPE_ZJCHALLENGE = "jiaoshi_challenge";
        public static final String TYPE_ZJFIGHT = "one_to_end";
        public static final String TYPE_ZJMANDARIN = "zjMandarin";
        public static final String TYPE_ZJSTUDYROOM = "teacher_study_room";
        public static final String TYPE_ZJSPECIAL = "zj_special";
        public static final String TYPE_ZIXI = "zj_zixi";
        public static final String TYPE_XSRM = "zj_xsrm";
        public static final String TYPE_VIP_WEEK_REPORT = "week";
        public static final String TYPE_STUDY_CENTER = "study_center";
        public static final String TYPE_ZNZJ = "template";
        public static final String TYPE_ZNLX = "instant";
        public static final String TYPE_DTCK = "giant";
        public static final String TYPE_PK = "pk";
        public static final String TYPE_MRYL = "daily";
        public static final String TYPE_GUFEN = "forecast";
        public static final String TYPE_TJPG = "etRule";
        public static final String TYPE_MKJX = "jam_analysis";
        public static final String TYPE_MKDS = "jam";
        public static final String TYPE_ZHENTI = "paper";
        public static final String TYPE_LEAD_STUDY = "lead_study";
        public static final String TYPE_DANTI = "danti_count";
        public static final String TYPE_SHUATIBAN = "exercise_king";
        public static final String TYPE_ASSISTANT_CLASS_GROUP = "class_group";
        public static final String TYPE_BASIC_PRACTICE = "basictraining";
        public static final String TYPE_RECITE_WORD = "word";
        public static final String TYPE_FREE_INFORMATION = "free_information";
        public static final String TYPE_KEYPOINT_RECITE = "keypoint_recite";
        public static final String TYPE_STUDY_ROOM = "study_room";
        public static final String TYPE_LEFT_COUNT = "left_count";
        public static final String TYPE_SHENLUN_STANDARD_WORD = "standardword";
        public static final String TYPE_READTRAIN = "readtrain";
        public static final String TYPE_PRIME_ENTRANCE = "high_quality_server";
        public static final String TYPE_TEACHER_REVIEWS = "teacher_reviews";
        public static final String TYPE_PRIME_LECTURE = "high_quality_class";
        public static final String TYPE_PRIME_MANUAL = "manual_rule";
        public static final String TYPE_CAMP = "jixian_exercise";
        public static final String TYPE_OFFLINE_STUDY_ROOM = "offline_study_room";

        public String type;
        public String name;
        public String icon;
        public String padIcon;
        public String url;

        public String mark;
        public String img;
        public int markType;
        /**
         * Unlike the MenuInfo lists, tags has no starting value and can be null.
         */
        public List<String> tags;

    }
}
