/*
 * Data model for one jam analysis lesson, read with Moshi, where @Json maps server names that
 * differ from the Java names, such as exerciseTask to exciseTask and tag to teacherTag. Nested
 * classes hold the report, replay task, subject, exam, resit, score, reservation and comment
 * parts. Two helper classes interpret integer status codes. CommentSummary builds comment route
 * parameters and records whether its review prompt was already shown, in a preference stored under
 * a fakeId and a key built from the comment's ids.
 */
package com.vallenix.android.gwy.mkjxk.data;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;
import unnamed.PreferenceStore;

public class JamAnalysisLessonDetail extends BaseData {
    public int userJamAnalysisLessonId;
    public int lessonType;
    public int progressStatus;
    public int jamType;

    /**
     * 报告与作答状态
     */
    public AnalysisReport analysisReport;

    /**
     * 课后直播回放任务与作答状态
     */
    public EpisodeTask episodeTask;

    /**
     * 科目信息
     */
    public Subject subject;

    /**
     * 模考信息
     */
    public JamInfo jamInfo;


    /**
     * 重测
     */
    public UserJamResit userJamResit;

    /**
     * 模考报告
     */
    public UserJamReport userJamReport;

    /**
     * 人工评阅 是否显示
     */
    public boolean showManualReport;

    /**
     * 在线报告文案提示
     */
    public String tip;


    /**
     * 在线报告作业
     */
    @Json(name = "exerciseTask")
    public ExciseTask exciseTask;
    public Teacher teacher;


    @Json(name = "tag")
    public String teacherTag;

    public boolean assignedTeacher;


    public int onlineReportType;// 报告类型
    public String title;// 报告标题
    public boolean hasOnlineReport;// 是否产生在线报告

    /**
     * 时间预约
     */
    public UserReservation jaUserReservation;

    public boolean imTaskPublished;

    @Json(name = "onlineReportExercise")
    public SubjectiveReportExercise subjectiveReportExercise;

    /**
     * 报告评价
     */
    public CommentSummary userComment;


    /**
     * Codes 5 and 10 both count as finished, while getStatusText labels only 10 as done; 5 and
     * every other code get the pending text.
     */
    public static class ExerciseStatus {

        public static boolean isFinished(int status) {
            return status == 5 || status == 10;
        }

        public static String getStatusText(int status) {
            switch (status) {
                case 10:
                    return "已完成";
            }
            return "待完成";
        }
    }


    public static class ExciseTask extends BaseData {
        public int status;
        public String tip;
        public int questionCount;
        public JamExercise exercise;

    }

    public static class SubjectiveReportExercise extends BaseData {
        public long tikuExerciseId;
        public int jamId;
        /**
         * The JSON field "exercise" holds a boolean flag here, not an exercise object.
         */
        @Json(name = "exercise")
        public boolean isExercise;
    }

    public static class AnalysisReport extends BaseData {
        public int status;
        public int version; // 版本
        public String resourceUrl; // 报告url
        public String tip;
    }

    public static class ReportStatus {

        /**
         * Only codes 1 and 2 count as in progress; any other code, including 0, does not.
         */
        public static boolean isInProgress(int status) {
            return status == 1 || status == 2;
        }
    }

    public static class EpisodeTask extends BaseData {
        public int status;
        public String tip;// 文案提示
        public Episode episode;

        public static class Episode extends BaseData {
            public int id;
            public int courseId;
            public long bizId;
            public String bizType;
            public long startTime;
            public long endTime;
            public int type;
            public String title;
            public int status;
            public String kePrefix;
            public int duration;
            public int playStatus;
        }
    }

    public static class Subject extends BaseData {
        public int id;
        public String title;
    }

    public static class JamInfo extends BaseData {
        public int jamId;
        public String title;
        public long jamStartTime;
        public long jamEndTime;
        public int duration;
        public int jamType;
        public int jamStage;
        public String tikuPrefix;
        public int jamAnalysisId;
        public JamExercise jamExercise;
        public int teachChannel;// 直播渠道
    }

    public static class JamExercise extends BaseData {

        public int exerciseType;// 作答类型

        public int status;// 作答状态
        public String tikuPrefix;// 题库class
        public int tikuCourseId; // 题库course_id
        public long tikuExerciseId; // 作答exercise_id
        public long leftMills;
        public long createdTime;
        public String title;
        public int sheetType;
    }

    public static class UserJamReport extends BaseData {
        public int jamId;
        public String jamName;
        public int tiKuCourseId;
        public String tikuPrefix;
        public double score;
        /**
         * The JSON field scoreRank lands in rank.
         */
        @Json(name = "scoreRank")
        public double rank;
        /**
         * Boxed so that an absent showScore stays null, which differs from an explicit false.
         */
        @Nullable
        public Boolean showScore;
    }

    public static class UserJamResit extends BaseData {
        public int exerciseType;
        public String tip;
        public int status;// 补测状态
        /**
         * Read from jamAnalysisResit; the papers list below comes from jamAnalysisResitPapers.
         */
        @Json(name = "jamAnalysisResit")
        public JamResit jamResit;
        @Json(name = "jamAnalysisResitPapers")
        public List<JamResitPaper> jamResitPapers;

        public List<JamResitReport> reports;
        public JamExercise exercise;

        public static class JamResit extends BaseData {
            public int jamAnalysisId;
            public long resitStartTime;
            public long resitEndTime;
            public int duration;
            public boolean hasExpired;
        }


        public static class JamResitReport extends BaseData {//补测报告
            public long tikuExerciseId;
            public String tikuPrefix;
            public int tikuCourseId;

            public double score;
            public double scoreRank;
            @Nullable
            public Boolean showScore;
        }
    }

    public static class UserReservation extends BaseData {
        public String title;
        public String subTitle;
        public int reservationStatus;
        public String notReservationReason;
        public boolean showReservation;
        public String tip;
    }

    /**
     * Fields are private and filled only by deserialization, then read through the helper methods.
     */
    public static class CommentSummary extends BaseData {
        private long commentEntityId;
        private long commentEntityType;
        private long commentTemplateId;
        private long userServiceId;
        private long userCommentId;
        private boolean hasComment;

        /**
         * Puts each id under its own field name as a boxed Long; hasComment is left out.
         */
        public Map<String, Object> genCommentRouteQueryMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("commentEntityId", commentEntityId);
            map.put("commentEntityType", commentEntityType);
            map.put("commentTemplateId", commentTemplateId);
            map.put("userServiceId", userServiceId);
            map.put("userCommentId", userCommentId);
            return map;
        }

        /**
         * Joins four ids with underscores, so 1, 2, 3, 4 gives "1_2_3_4". userCommentId is not
         * part of the key, so the key stays the same whether or not a comment exists yet.
         */
        public String genSpKey() {
            return String.format("%s_%s_%s_%s",
                    commentEntityId, commentEntityType, commentTemplateId, userServiceId);
        }

        /**
         * True when the server reports a comment, or when saveAutoPopup stored true under this
         * fakeId and key; otherwise the preference defaults to false. When hasComment is true, the
         * preference is not read.
         */
        public boolean hasAutoPopup(String fakeId) {
            return hasComment
                                || PreferenceStore.getValue(fakeId,
                    genSpKey(),
                    false);
        }

        /**
         * Marks the key as shown, so later hasAutoPopup calls with the same fakeId and ids return
         * true.
         */
        public void saveAutoPopup(String fakeId) {
            PreferenceStore.putValue(fakeId,
                    genSpKey(),
                    true);
        }
    }
}
