/*
 * Holds one task record: flat display and scheduling fields plus a payload string of raw JSON
 * whose shape depends on the task's category and type. The payload is parsed into one of the
 * nested classes only when asked for, and the result is cached in the transient taskInfo field.
 * getTaskInfo(Class) parses into whatever class the caller names. The deprecated getTaskInfo()
 * picks the class itself: TaskSet when taskCat is CAT_SET, otherwise the entry for taskType in
 * taskTypeToPayloadTypeMap. Both methods share the one cache, so whichever call parses first fixes
 * the object that later calls return. The nested classes are those payload shapes, and some add
 * helpers that turn a status code into display text.
 */
package com.vallenix.android.module.jingpinban.common;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.business.ke.data.UserEpisodeReport;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.json.JsonString;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.squareup.moshi.Json;
import unnamed.JsonUtil2;

public class Task extends BaseData {

    /**
     * Raw JSON text of the type-specific details. It stays a string until one of the getTaskInfo
     * methods parses it.
     */
    @JsonString
    private String payload;
    private int promotedRate;
    private long publishTime;
    private int taskType;
    private int taskCat;
    private String title;
    private String suggest;
    private int status;
    /**
     * Starts as "", but deserialization or setStatusShowName can store null, so the getter checks
     * for null again.
     */
    private String statusShowName = "";
    private int processStatus;
    private long startTime;
    private long endTime;
    private long studiedTime;
    private String typeName;
    private long id;
    private String subTitle;
    private boolean core;
    private int packageTaskType;
    /**
     * Used by getTypeName only when packageTaskType is positive. Otherwise it is ignored even when
     * set.
     */
    @Nullable
    private String packageTypeName;
    private String specialHint;
    private String taskTeacher;
    private Teacher teacher;
    private long userPrimeLectureId;

    /**
     * Caches the parsed payload. Being transient, it is left out of serialization and is rebuilt
     * on demand after a copy is deserialized.
     */
    private transient Object taskInfo;

    /**
     * Values of status. EpisodeTask, PrimeManual and EBook compare against these codes when they
     * build status text.
     */
    public static final int STATUS_COMING = 1;
    public static final int STATUS_ONGOING = 3;
    public static final int STATUS_UNFINISHED = 5;
    public static final int STATUS_FINISHED = 10;

    /**
     * Same value as TYPE_SHENLUN_ZHUANXIANG (26), but meant for packageTaskType rather than
     * taskType.
     */
    public static final int PACKAGE_TYPE_SHENLUN_ZHUANXIANG = 26;

    /**
     * Compared with taskCat in isTaskSet. A task in this category has its payload parsed as
     * TaskSet whatever its taskType is.
     */
    public static final int CAT_SET = 3;
    /** 名师直播 */
    public static final int TYPE_MASTER_LIVE = 1;
    public static final int TYPE_STUDY_ROOM = 2;
    public static final int TYPE_JAM_ANALYSIS = 3;
    /** 刷题(练习) */
    public static final int TYPE_EXERCISE = 5;
    /** 微精讲 */
    public static final int TYPE_MINI_LECTURE = 6;
    /** 申论素材 */
    public static final int TYPE_MATERIAL = 7;
    /** 刷题班 */
    public static final int TYPE_SHUATIBAN = 4;
    public static final int TYPE_PRIME_MANUAL = 8;
    public static final int TYPE_FUDAOKE = 9;
    /** 阶段预估 */
    public static final int TYPE_PRIME_EVALUATION = 10;
    /** 周报 */
    public static final int TYPE_WEEK_REPORT = 11;
    public static final int TYPE_CHALLENGE = 12;
    public static final int TYPE_REFINE_TRAINING = 13;
    public static final int TYPE_INTERVIEW_JAM = 14;
    /** 面试导师批阅 */
    public static final int TYPE_INTERVIEW_TUTORSHIP = 15;
    /** 面试模拟面试直播 */
    public static final int TYPE_INTERVIEW_MNMS = 16;
    /** 面试小班直播 */
    public static final int TYPE_INTERVIEW_SMALL_CLASS = 17;
    public static final int TYPE_ARTICLE_TRAINING = 18;
    public static final int TYPE_KEYPOINT_RECITE = 19;
    /** 背单词 */
    public static final int TYPE_WORD_RECITE = 20;
    /** 电子书阅读 */
    public static final int TYPE_EBOOK = 21;
    /** 晨读 */
    public static final int TYPE_MORNING_READ = 22;
    public static final int TYPE_ANALYSIS_TRAINING = 23;
    public static final int TYPE_QUESTION_TRAINING = 24;
    /** 月报 */
    public static final int TYPE_MONTH_REPORT = 25;
    public static final int TYPE_SHENLUN_ZHUANXIANG = 26;
    /** 选课 */
    public static final int TYPE_ZENLETIA = 500;
    /** 福利课 */
    public static final int TYPE_BENEFIT_LECTURE = 501;

    /** 预习 */
    public static final int SET_YUXI = 103;
    public static final int SET_THEORY_PRACTICE = 104;
    /** 提问收集 */
    public static final int SET_QUESTION_COLLECT = 105 ;
    /** 名师直播 */
    public static final int SET_MASTER_LIVE = 101;
    /** 积累 */
    public static final int SET_JILEI= 102;
    /** 自定义模块 */
    public static final int SET_CUSTOM = 199;


    /**
     * Payload class for each taskType, used only by the deprecated getTaskInfo(). Several types
     * share a class: 1, 6, 9 and 17 use EpisodeTask, and 18 and 24 use ArticleTraining. Types 25,
     * 26, 500 and 501 have no entry, so that method returns null for them. The double-brace
     * initializer builds an anonymous HashMap subclass.
     */
    private static final Map<Integer, Class<? extends BaseData>> taskTypeToPayloadTypeMap = new HashMap<Integer, Class<? extends BaseData>>(){{
        put(TYPE_MASTER_LIVE, EpisodeTask.class);
        put(TYPE_STUDY_ROOM, StudyRoom.class);
        put(TYPE_JAM_ANALYSIS, JamAnalysis.class);
        put(TYPE_EXERCISE, Exercise.class);
        put(TYPE_MINI_LECTURE, EpisodeTask.class);
        put(TYPE_MATERIAL, Material.class);
        put(TYPE_SHUATIBAN, ShuatibanTask.class);
        put(TYPE_PRIME_MANUAL, PrimeManual.class);
        put(TYPE_FUDAOKE, EpisodeTask.class);
        put(TYPE_PRIME_EVALUATION, EvaluationTask.class);
        put(TYPE_WEEK_REPORT, WeekReport.class);
        put(TYPE_CHALLENGE, ChallengeTask.class);
        put(TYPE_REFINE_TRAINING, RefineTraining.class);
        put(TYPE_INTERVIEW_JAM, InterviewJam.class);
        put(TYPE_INTERVIEW_TUTORSHIP, InterviewTutorship.class);
        put(TYPE_INTERVIEW_MNMS, InterviewMnms.class);
        put(TYPE_ARTICLE_TRAINING, ArticleTraining.class);
        put(TYPE_QUESTION_TRAINING, ArticleTraining.class);
        put(TYPE_KEYPOINT_RECITE, KeypointRecite.class);
        put(TYPE_WORD_RECITE, WordRecite.class);
        put(TYPE_EBOOK, EBook.class);
        put(TYPE_MORNING_READ, MorningRead.class);
        put(TYPE_INTERVIEW_SMALL_CLASS, EpisodeTask.class);
        put(TYPE_ANALYSIS_TRAINING, AnalysisTrainingTask.class);
    }};

    /**
     * Returns the cached object whatever class is passed. For example, if the first call is
     * getTaskInfo(Exercise.class), a later getTaskInfo(TaskSet.class) still returns that Exercise.
     * The cast is unchecked, so the mismatch shows up only as a ClassCastException where the
     * caller uses the result. Callers should therefore always pass the same class for a given
     * task. A null payload or null class returns null and caches nothing.
     */
    @Nullable
    public <T extends BaseData> T getTaskInfo(Class<T> typeOfT) {
        if (taskInfo != null) {
            return (T)taskInfo;
        }
        if (payload == null || typeOfT == null) {
            return null;
        }

        // The assignment inside the return both stores the parse result in the cache and returns
        // it.
        return (T)(taskInfo = JsonUtil2.fromJson5(payload.toString(), typeOfT));
    }

    /**
     * The package name wins only when both conditions hold. For example, packageTaskType 26 with
     * packageTypeName "X" returns "X". packageTaskType 0 returns typeName even when a package name
     * is present, and so does an empty package name.
     */
    public String getTypeName() {
        if (packageTaskType > 0 && !TextUtils.isEmpty(packageTypeName)) {
            return packageTypeName;
        }
        return typeName;
    }

    @Deprecated
    public Object getTaskInfo() {
        if (taskInfo != null) {
            return taskInfo;
        }

        if (payload == null) {
            return null;
        }

        // The category check runs before the type lookup, so a set task parses as TaskSet even
        // when its taskType also has a map entry.
        if (isTaskSet()) {
            return taskInfo = JsonUtil2.fromJson5(payload.toString(), TaskSet.class);
        }

        // Type 99, or any other type with no entry, leaves taskInfo null. Every later call then
        // repeats the lookup and returns null again.
        Class<?> payloadClass = taskTypeToPayloadTypeMap.get(taskType);
        if(payloadClass != null) {
            taskInfo = JsonUtil2.fromJson5(payload.toString(), payloadClass);
        }

        return taskInfo;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public int getPackageTaskType() {
        return packageTaskType;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public int getPromotedRate() {
        return promotedRate;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getSpecialHint() {
        return specialHint;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    @Deprecated
    public String getStatusShowName() {
        // Never returns null, so callers can use the result directly in text.
        return statusShowName == null ? "" : statusShowName;
    }

    public long getStudiedTime() {
        return studiedTime;
    }

    public String getSubTitle() {
        // Returns "" rather than null when the field is absent.
        return subTitle == null ? "" : subTitle;
    }

    public String getSuggest() {
        return suggest;
    }

    public String getTaskTeacher() {
        return taskTeacher;
    }

    public int getTaskType() {
        return taskType;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public String getTitle() {
        // Same null-to-empty rule as getSubTitle.
        return title == null ? "" : title;
    }

    public long getUserPrimeLectureId() {
        return userPrimeLectureId;
    }

    public boolean isCore() {
        return core;
    }

    public boolean isEpisodeTask() {
        // Covers types 1, 9 and 6 only. TYPE_INTERVIEW_SMALL_CLASS (17) also maps to EpisodeTask
        // but returns false here.
        return taskType == TYPE_MASTER_LIVE || taskType == TYPE_FUDAOKE || taskType == TYPE_MINI_LECTURE;
    }

    public boolean isTaskSet() {
        return taskCat == CAT_SET;
    }

    /**
     * Does not clear taskInfo. If a getTaskInfo call has already cached a result, the new payload
     * is never parsed, so set it before the first call.
     */
    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusShowName(String statusShowName) {
        this.statusShowName = statusShowName;
    }

    /**
     * Changing the type after a parse has no effect on the cached taskInfo, which was chosen by
     * the type at that time.
     */
    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Payload shape for live, mini-lecture, tutoring-course and small-class tasks (types 1, 6, 9
     * and 17 in the map).
     */
    public static class EpisodeTask extends BaseData {
        private Episode episode;
        private int taskType;
        private UserEpisodeReport userEpisodeReport;
        private long liveListenTime;
        private AssociateTaskInfo associateTaskInfo;

        /**
         * Maps Task status codes to display text. status and taskType are passed in, not read from
         * this object. Any status not listed gives "". The progress branch reads episode, so
         * episode must be non-null for STATUS_UNFINISHED and for a mini lecture in STATUS_ONGOING.
         */
        public String getStatusString(int status, int taskType) {
            switch (status) {
                case Task.STATUS_COMING:
                    return "未开课";

                case Task.STATUS_ONGOING:
                    // With no break here, a mini lecture that is ongoing falls into the
                    // STATUS_UNFINISHED branch.
                    if (taskType != Task.TYPE_MINI_LECTURE) {
                        return "直播中";
                    }
                    // 微精讲按观看进度显示
                case Task.STATUS_UNFINISHED:
                    int watchesPercent;
                    if (episode.getEpisodeWatch() != null) {
                        // The cast truncates toward zero. A watched fraction of 0.456 gives 45,
                        // and 0.999 gives 99, so only a full 1.0 reaches the 100 case. A null
                        // watch record counts as 0.
                        watchesPercent = (int)(episode.getEpisodeWatch().getWatchedPercent() * 100.0);
                    } else {
                        watchesPercent = 0;
                    }
                    if (watchesPercent == 100) {
                        return "已看完";
                    } else if (watchesPercent == 0){
                        return "去听课";
                    } else {
                        // %% prints a literal percent sign, so 45 becomes the watched text
                        // followed by "45%". The default locale decides how the digits are
                        // formatted.
                        return String.format(Locale.getDefault(), "已看%d%%", watchesPercent);
                    }

                case Task.STATUS_FINISHED:
                    return "已完成";
                default:
                    return "";
            }
        }

        public AssociateTaskInfo getAssociateTaskInfo() {
            return associateTaskInfo;
        }

        public void setAssociateTaskInfo(AssociateTaskInfo associateTaskInfo) {
            this.associateTaskInfo = associateTaskInfo;
        }

        public Episode getEpisode() {
            return episode;
        }

        public long getLiveListenTime() {
            return liveListenTime;
        }

        public int getTaskType() {
            return taskType;
        }

        public UserEpisodeReport getUserEpisodeReport() {
            return userEpisodeReport;
        }
    }

    /**
     * Payload shape for TYPE_PRIME_EVALUATION, holding completion counts and the evaluation id.
     */
    public static class EvaluationTask extends BaseData {
        private int finishCount;
        private int totalCount;
        private long userEvaluationId;

        public int getFinishCount() {
            return finishCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public long getUserEvaluationId() {
            return userEvaluationId;
        }
    }

    public static class StudyRoom extends BaseData {
        private int taskType;
        /**
         * The JSON key userStudyRoomId is read into studyRoomId.
         */
        @Json(name = "userStudyRoomId")
        private long studyRoomId;

        public long getStudyRoomId() {
            return studyRoomId;
        }

        public int getTaskType() {
            return taskType;
        }
    }

    public static class JamAnalysis extends BaseData {
        private int taskType;
        /**
         * The JSON key userJamAnalysisId is read into jamAnalysisId.
         */
        @Json(name = "userJamAnalysisId")
        private long jamAnalysisId;

        public long getJamAnalysisId() {
            return jamAnalysisId;
        }

        public int getTaskType() {
            return taskType;
        }
    }

    /**
     * Payload shape for TYPE_EXERCISE. It wraps a TikuExercise, which can also be replaced through
     * the setter.
     */
    public static class Exercise extends BaseData {
        private TikuExercise tikuExercise;
        private int taskType;

        public int getTaskType() {
            return taskType;
        }

        public TikuExercise getTikuExercise() {
            return tikuExercise;
        }

        public void setTikuExercise(TikuExercise tikuExercise) {
            this.tikuExercise = tikuExercise;
        }
    }

    /**
     * Answer-state codes for answerStatus. They differ from Task's codes: finished here is 2, not
     * 10.
     */
    public static class TikuExercise extends BaseData {
        public static final int STATUS_WAIT_CREATE = 0;
        public static final int STATUS_UN_ANSWER = 1;
        public static final int STATUS_FINISHED = 2;
        public static final int TYPE_ONLY_BROWSE = 1;

        private int exerciseType;
        private int tikuCourseId;
        private long id;
        // 刷题id
        private long tikuExerciseId;
        private String tikuPrefix;
        private int answerStatus;
        /**
         * Public flag that gates getBookDesc. When false, the book fields are not shown.
         */
        public boolean supportSmartPen;
        /**
         * The JSON key bindBookStartIndex is read into this field. It is zero-based, which is why
         * getBookDesc adds 1.
         */
        @Json(name = "bindBookStartIndex")
        private int smartpenBookIndex;
        @Json(name = "bindBook")
        private String smartpenBookName;


        /**
         * Builds a sentence naming the book and page. For example, index 4 in book "A" yields page
         * 5. It returns "" when smart pen support is off. A null book name is printed by
         * String.format as "null".
         */
        public String getBookDesc() {
            if (!supportSmartPen) {
                return "";
            }
            return String.format("题目在《%s》第%s页", smartpenBookName, "" + (smartpenBookIndex + 1));
        }

        public int getAnswerStatus() {
            return answerStatus;
        }

        public int getExerciseType() {
            return exerciseType;
        }

        public long getId() {
            return id;
        }

        public int getTikuCourseId() {
            return tikuCourseId;
        }

        public long getTikuExerciseId() {
            return tikuExerciseId;
        }

        public String getTikuPrefix() {
            return tikuPrefix;
        }

        public boolean isFinished() {
            // Only STATUS_FINISHED (2) counts. Waiting-to-create (0) and unanswered (1) are both
            // unfinished.
            return answerStatus == STATUS_FINISHED;
        }
    }

    /**
     * Payload shape for TYPE_SHUATIBAN, holding the user's shuati and module ids.
     */
    public static class ShuatibanTask extends BaseData {
        private int taskType;
        private long userPrimeShuatiId;
        private long userPrimeShuatiModuleId;

        public int getTaskType() {
            return taskType;
        }

        public long getUserPrimeShuatiId() {
            return userPrimeShuatiId;
        }

        public long getUserPrimeShuatiModuleId() {
            return userPrimeShuatiModuleId;
        }
    }

    /**
     * Payload shape for TYPE_PRIME_MANUAL.
     */
    public static class PrimeManual extends BaseData {
        private int taskType;
        private long userPrimeManualReviewId;

        public int getTaskType() {
            return taskType;
        }

        public long getUserPrimeManualReviewId() {
            return userPrimeManualReviewId;
        }

        /**
         * Two-way text: STATUS_FINISHED gives the ended text, and every other code, including
         * STATUS_COMING, gives the in-progress text.
         */
        public String getStatusString(int status) {
            return status == Task.STATUS_FINISHED ? "已结束" : "进行中";
        }
    }

    /**
     * Payload shape for TYPE_MATERIAL: format, length and the user's material id.
     */
    public static class Material extends BaseData {
        private int taskType;
        private String format;
        private int length;
        private long userStudyMaterialId;

        public String getFormat() {
            return format;
        }

        public int getLength() {
            return length;
        }

        public int getTaskType() {
            return taskType;
        }

        public long getUserStudyMaterialId() {
            return userStudyMaterialId;
        }
    }

    /**
     * Payload shape for TYPE_WEEK_REPORT.
     */
    public static class WeekReport extends BaseData {
        private int taskType;
        private String reportUrl;

        public String getReportUrl() {
            return reportUrl;
        }

        public int getTaskType() {
            return taskType;
        }
    }

    /**
     * Has no entry in taskTypeToPayloadTypeMap, so it can be produced only through
     * getTaskInfo(MonthReport.class).
     */
    public static class MonthReport extends BaseData {
        private int taskType;
        private String reportUrl;
        private long reportId;

        public long getReportId() {
            return reportId;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public int getTaskType() {
            return taskType;
        }
    }

    /**
     * Payload shape used whenever taskCat is CAT_SET, in place of the type-specific class.
     */
    public static class TaskSet extends BaseData {
        private int finishCount;
        private int taskCount;
        private long taskSetId;
        private int taskType;

        public int getFinishCount() {
            return finishCount;
        }

        public String getStatusString() {
            // For example, finishCount 2 and taskCount 5 give "已完成2/5". %s prints the ints as
            // plain decimals.
            return String.format("已完成%s/%s", finishCount, taskCount);
        }

        public int getTaskCount() {
            return taskCount;
        }

        public long getTaskSetId() {
            return taskSetId;
        }

        public int getTaskType() {
            return taskType;
        }
    }

    /**
     * Payload shape for TYPE_INTERVIEW_JAM.
     */
    public static class InterviewJam extends BaseData {
        private int taskType;
        private long userInterviewJamId;

        public int getTaskType() {
            return taskType;
        }

        public long getUserInterviewJamId() {
            return userInterviewJamId;
        }
    }

    /**
     * Payload shape for TYPE_INTERVIEW_TUTORSHIP. Its fields are public and have no getters.
     */
    public static class InterviewTutorship extends BaseData {
        public int taskType;
        public boolean hasEnroll;
    }

    /**
     * Payload shape for TYPE_INTERVIEW_MNMS.
     */
    public static class InterviewMnms extends BaseData {
        private int taskType;
        private long userInterviewExerciseId;
        private String kePrefix;

        public String getKePrefix() {
            return kePrefix;
        }

        public int getTaskType() {
            return taskType;
        }

        public long getUserInterviewExerciseId() {
            return userInterviewExerciseId;
        }
    }

    /**
     * Payload shape for TYPE_CHALLENGE.
     */
    public static class ChallengeTask extends BaseData {
        private int taskType;
        private long userChallengeId;

        public int getTaskType() {
            return taskType;
        }

        public long getUserChallengeId() {
            return userChallengeId;
        }
    }

    /**
     * Payload shape for TYPE_REFINE_TRAINING.
     */
    public static class RefineTraining extends BaseData {
        private int taskType;
        private long userTrainingId;

        public int getTaskType() {
            return taskType;
        }

        public long getUserTrainingId() {
            return userTrainingId;
        }
    }

    /**
     * Shared by TYPE_ARTICLE_TRAINING and TYPE_QUESTION_TRAINING. The type field, compared with
     * the TRAINING_TYPE constants, tells the two apart.
     */
    public static class ArticleTraining extends BaseData {
        public static final int TRAINING_TYPE_ARTICLE = 1;
        public static final int TRAINING_TYPE_QUESTION = 2;
        private int type;
        private long userArticleTrainingTaskId;

        public int getType() {
            return type;
        }

        public long getUserArticleTrainingTaskId() {
            return userArticleTrainingTaskId;
        }
    }

    /**
     * Payload shape for TYPE_KEYPOINT_RECITE.
     */
    public static class KeypointRecite extends BaseData {
        private int taskType;
        private long reciteExerciseId;

        public long getReciteExerciseId() {
            return reciteExerciseId;
        }

        public int getTaskType() {
            return taskType;
        }
    }

    /**
     * 背单词
     */
    public static class WordRecite extends BaseData {
        /**
         * The JSON key tikuPrefix is read into tiCourse.
         */
        @Json(name = "tikuPrefix")
        private String tiCourse;
        private int taskType;
        private long userReciteWordId;

        public int getTaskType() {
            return taskType;
        }

        public String getTiCourse() {
            return tiCourse;
        }

        public long getUserReciteWordId() {
            return userReciteWordId;
        }
    }

    /**
     * 电子书
     */
    public static class EBook extends BaseData {
        /**
         * Payload shape for TYPE_EBOOK. Its fields are public and have no getters.
         */
        public int taskType;
        public long ebookContentId;

        /**
         * Static, so it needs no instance. Only STATUS_FINISHED gives the read text, and any other
         * code gives the unread text.
         */
        public static String getStatusString(int status) {
            return status == Task.STATUS_FINISHED ? "已看" : "未看";
        }
    }

    /**
     * Payload shape for TYPE_MORNING_READ. It carries only the article id.
     */
    public static class MorningRead extends BaseData {
        private long articleId;

        public long getArticleId() {
            return articleId;
        }
    }

    /**
     * Payload shape for TYPE_ANALYSIS_TRAINING. It carries only the user's training id, not the
     * training detail.
     */
    public static class AnalysisTrainingTask extends BaseData {
        private long userTrainingId;

        public long getUserTrainingId() {
            return userTrainingId;
        }
    }

    /**
     * Id and title pair. UserAnalysisTrainingModule, UserAnalysisTrainingModuleDetail and
     * UserAnalysisTrainingDetail hold it, and AnalysisTrainingStep extends it.
     */
    public static class AnalysisTraining extends BaseData {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Adds a step kind, held in type and compared with the TYPE_ constants below.
     */
    public static class AnalysisTrainingStep extends AnalysisTraining {
        public static final int TYPE_ANALYSIS_EXERCISE = 1;
        public static final int TYPE_AIMED_EXERCISE = 2;
        public static final int TYPE_EXPLANATION = 3;
        public static final int TYPE_QUESTION = 4;
        private int type;

        public int getType() {
            return type;
        }
    }

    /**
     * Step data naming a question-bank course, question and prefix. It extends BaseData, so it can
     * be passed to UserAnalysisTrainingStep.getStepInfo.
     */
    public static class UserAnalysisTrainingQuestionStep extends BaseData {
        private int tikuCourseId;
        private long tikuQuestionId;
        private String tikuPrefix;

        private String encodeCheckInfo;

        public String getEncodeCheckInfo() {
            return encodeCheckInfo;
        }

        public int getTikuCourseId() {
            return tikuCourseId;
        }

        public String getTikuPrefix() {
            return tikuPrefix;
        }

        public long getTikuQuestionId() {
            return tikuQuestionId;
        }
    }

    public static class UserAnalysisTrainingEpisodeStep extends BaseData {
        private Episode episode;

        public Episode getEpisode() {
            return episode;
        }
    }

    /**
     * Carries two sets of exercise data: the fields inherited from TikuExercise and a separate
     * nested TikuExercise in exercise. It also adds a score and total score.
     */
    public static class UserAnalysisTrainingExerciseStep extends TikuExercise {
        private TikuExercise exercise;
        private String subTitle;
        private double score;
        private double totalScore;

        public TikuExercise getExercise() {
            return exercise;
        }

        public double getScore() {
            return score;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public double getTotalScore() {
            return totalScore;
        }
    }

    /**
     * Ranking summary for a whole training: rank among userCount users, with score, total score
     * and their ratio.
     */
    public static class UserAnalysisTrainingStat extends BaseData {
        private int rank;
        private int userCount;
        private double score;
        private double totalScore;
        private double scoreRatio;

        public int getRank() {
            return rank;
        }

        public double getScore() {
            return score;
        }

        public double getScoreRatio() {
            return scoreRatio;
        }

        public double getTotalScore() {
            return totalScore;
        }

        public int getUserCount() {
            return userCount;
        }
    }

    /**
     * One step of a training module. Its status field uses the 1/5/10 codes below, and its own
     * payload is parsed on demand as in Task.
     */
    public static class UserAnalysisTrainingStep extends BaseData {

        public static final int STATUS_LOCKED = 1;	//未开始
        public static final int STATUS_PROCESSING = 5;	//进行中
        public static final int STATUS_FINISHED = 10;	//已完成

        private int id;
        private int status;
        @JsonString
        private String payload;
        private transient Object stepInfo;
        private AnalysisTrainingStep analysisTrainingStep;

        /**
         * Same cache rule as Task.getTaskInfo(Class). The first successful parse fixes stepInfo,
         * and later calls return it whatever class is passed. A null payload or null class returns
         * null and caches nothing.
         */
        public <T extends BaseData> T getStepInfo(Class<T> typeOfT) {
            if (stepInfo != null) {
                return (T)stepInfo;
            }
            if (payload == null || typeOfT == null) {
                return null;
            }

            return (T) (stepInfo = JsonUtil2.fromJson5(payload.toString(), typeOfT));
        }

        public AnalysisTrainingStep getAnalysisTrainingStep() {
            return analysisTrainingStep;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * A module with its steps. status here is an int, while the detail classes below keep status
     * as a String.
     */
    public static class UserAnalysisTrainingModule extends BaseData {
        private AnalysisTraining analysisTrainingModule;
        private int id;
        private int status;
        private List<UserAnalysisTrainingStep> userAnalysisTrainingSteps;

        public AnalysisTraining getAnalysisTrainingModule() {
            return analysisTrainingModule;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public List<UserAnalysisTrainingStep> getUserAnalysisTrainingSteps() {
            return userAnalysisTrainingSteps;
        }
    }

    /**
     * Detail form of a module. Compared with UserAnalysisTrainingModule, it has a long id and a
     * String status.
     */
    public static class UserAnalysisTrainingModuleDetail extends BaseData {
        private long id;

        private String status;

        private List<UserAnalysisTrainingStep> userAnalysisTrainingSteps;

        private AnalysisTraining analysisTrainingModule;

        public AnalysisTraining getAnalysisTrainingModule() {
            return analysisTrainingModule;
        }

        public long getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public List<UserAnalysisTrainingStep> getUserAnalysisTrainingSteps() {
            return userAnalysisTrainingSteps;
        }
    }

    /**
     * Top-level training view that ties the ranking stat to the list of modules and their steps.
     */
    public static class UserAnalysisTrainingDetail extends BaseData {
        private long id;

        private String status;

        private UserAnalysisTrainingStat userAnalysisTrainingStat;

        private List<UserAnalysisTrainingModule> userAnalysisTrainingModules;

        private AnalysisTraining analysisTraining;

        public AnalysisTraining getAnalysisTraining() {
            return analysisTraining;
        }

        public long getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public List<UserAnalysisTrainingModule> getUserAnalysisTrainingModules() {
            return userAnalysisTrainingModules;
        }

        public UserAnalysisTrainingStat getUserAnalysisTrainingStat() {
            return userAnalysisTrainingStat;
        }
    }

    /**
     * Attached to an EpisodeTask through setAssociateTaskInfo. It holds the source task id plus
     * button and hint text.
     */
    public static class AssociateTaskInfo extends BaseData {
        private long fromAssociateTaskId;

        private String buttonText;

        private String hint;

        public long getFromAssociateTaskId() {
            return fromAssociateTaskId;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getHint() {
            return hint;
        }
    }
}
