/*
 * Models one lecture exercise task as parsed from the server, together with the tiku exercise
 * attached to it. The nested Exercise wraps two result shapes, normal and shenlun. Its dataType
 * selects which one the getters read, and any mismatch or missing object returns a default of 0,
 * 0F or "". The list view model also creates bare instances whose only content is
 * finishStatusTitle, and uses them as group header rows.
 */
package com.vallenix.android.ke.my.detail.exercise;

import com.vallenix.android.common.data.BaseData;

public class LectureExercise extends BaseData {

    /**
     * These values of status drive startExercise: 0 creates the exercise, 1 reopens it, and 2
     * opens the report.
     */
    public static final int STATUS_INITIAL = 0;
    public static final int STATUS_UNFINISHED = 1;
    public static final int STATUS_FINISHED = 2;

    private long lectureExerciseTaskId;
    private long startTime;
    private long endTime;
    // 是否限时考试
    private boolean timeLimited;
    // 建议用时
    private int suggestTime;

    private int status;
    private Exercise tikuExercise;
    private String title;

    // 列表中分组标题项的文字，普通练习项为null
    private transient CharSequence finishStatusTitle;

    public long getEndTime() {
        return endTime;
    }

    public CharSequence getFinishStatusTitle() {
        return finishStatusTitle;
    }

    public long getLectureExerciseTaskId() {
        return lectureExerciseTaskId;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getSuggestTime() {
        return suggestTime;
    }

    public Exercise getTikuExercise() {
        return tikuExercise;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTimeLimited() {
        return timeLimited;
    }

    public void setFinishStatusTitle(CharSequence finishStatusTitle) {
        this.finishStatusTitle = finishStatusTitle;
    }

    public static class Exercise extends BaseData {

        public final static int TYPE_NORMAL = 0;
        public final static int TYPE_SHENLUN = 10;

        private int dataType;
        private NormalExercise exercise;
        private ShenlunExercise shenlunExercise;

        /**
         * Returns 0L when dataType matches neither constant or when the matching object is null.
         * The URL would then carry id 0.
         */
        public long getExerciseId() {
            if (dataType == TYPE_NORMAL && exercise != null) {
                return exercise.tikuExerciseId;
            }
            if (dataType == TYPE_SHENLUN && shenlunExercise != null) {
                return shenlunExercise.tikuExerciseId;
            }
            return 0L;
        }

        public float getRatio() {
            if (dataType == TYPE_NORMAL && exercise != null) {
                // A zero questionCount gives 0F rather than NaN. For example, 8 correct out of 10
                // gives 0.8.
                return exercise.questionCount == 0 ? 0F : (exercise.correctCount / (float) exercise.questionCount);
            }
            if (dataType == TYPE_SHENLUN && shenlunExercise != null) {
                // A zero qualified line gives 0F. Otherwise the value is score divided by the
                // line, so 45 of 60 gives 0.75, and a score above the line gives more than 1.
                return shenlunExercise.qualifiedScore == 0 ? 0F : (shenlunExercise.score / shenlunExercise.qualifiedScore);
            }
            return 0F;
        }

        public int getTikuCourseId() {
            if (dataType == TYPE_NORMAL && exercise != null) {
                return exercise.tikuCourseId;
            }
            if (dataType == TYPE_SHENLUN && shenlunExercise != null) {
                return shenlunExercise.tikuCourseId;
            }
            return 0;
        }

        public String getTikuPrefix() {
            if (dataType == TYPE_NORMAL && exercise != null) {
                return exercise.tikuPrefix;
            }
            if (dataType == TYPE_SHENLUN && shenlunExercise != null) {
                return shenlunExercise.tikuPrefix;
            }
            return "";
        }

        public int getDataType() {
            return dataType;
        }
    }

    /**
     * Public fields hold the ids and the prefix. This type is also what the create-exercise call
     * returns, and the two result types extend it.
     */
    public static class TikuExercise extends BaseData {
        public long id;
        public long tikuExerciseId;
        public int tikuCourseId;
        public String tikuPrefix;
    }

    public static class NormalExercise extends TikuExercise {
        // 正确题数
        private int correctCount;

        // 总题数
        private int questionCount;

        // 用时
        private long elapsedTime;

        /**
         * The private constructor keeps instances from being created outside LectureExercise.
         */
        private NormalExercise() {}
    }

    public static class ShenlunExercise extends TikuExercise {
        // 得分
        private float score;

        // 用时
        private long elapsedTime;

        // 合格线
        private float qualifiedScore;

        /**
         * As with NormalExercise, only code inside LectureExercise can call this constructor.
         */
        private ShenlunExercise() {}
    }
}
