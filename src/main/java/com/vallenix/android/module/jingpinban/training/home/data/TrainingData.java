/*
 * Models a training's home data as read from JSON: the training's id, suggestion, teacher, step
 * ids and ordered steps, plus nested classes for each step's detail and its type-specific content.
 * Each step keeps two raw payload strings and parses them only when first asked. getInfo reads the
 * detail's payload into explanation or exercise content. getStatistic reads the step's own payload
 * into exercise or summary results. In both cases the detail's type, compared with the TYPE_
 * constants, picks the target class.
 */
package com.vallenix.android.module.jingpinban.training.home.data;

import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.training.record.data.ExerciseRecord;
import com.vallenix.json.JsonString;

import java.util.ArrayList;

import unnamed.JsonUtil2;

public class TrainingData extends BaseData {
    /**
     * Step types come from TrainingStepDetail.getType(). Explanation and exercise pick a class in
     * getInfo; exercise and summary pick one in getStatistic.
     */
    public static final int TYPE_EXPLANATION = 1;
    public static final int TYPE_EXERCISE = 2;
    public static final int TYPE_SUMMARY = 3;

    private long id;
    private String suggest;
    private Teacher teacher;
    private int[] tikuStepIds;
    private ArrayList<TrainingStep> steps;
    private Training training;

    public long getId() {
        return id;
    }

    public ArrayList<TrainingStep> getSteps() {
        return steps;
    }

    public String getSuggest() {
        return suggest;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public int[] getTikuStepIds() {
        return tikuStepIds;
    }

    public Training getTraining() {
        return training;
    }

    public static class TrainingStep extends BaseData {
        public static final int STATUS_FINISHED = 10;
        public static final int STATUS_LOCKED = 1;
        public static final int STATUS_PROCESSING = 5;

        private long id;
        private int status;
        private String statusTitle;
        @JsonString
        private String payload;
        private TrainingStepDetail trainingStep;
        /**
         * Both caches are transient, so Java serialization leaves the parsed objects out; they are
         * rebuilt from the payload strings on demand.
         */
        private transient Object info;
        private transient Object statistic;

        /**
         * Returns null when the detail or its payload is null, or when the type is neither
         * explanation nor exercise. A null result is not cached, so each later call parses again;
         * a non-null result is returned from the cache without reparsing.
         */
        @Nullable
        public Object getInfo() {
            if (info != null) {
                return info;
            }

            if (trainingStep != null && trainingStep.getPayload() != null) {
                // The switch has no default, so a summary step gives null here; summary content is
                // parsed only by getStatistic.
                switch (trainingStep.getType()) {
                    case TrainingData.TYPE_EXPLANATION:
                        info = JsonUtil2.fromJson5(trainingStep.getPayload().toString(), TrainingTypeExplain.class);
                        break;
                    case TrainingData.TYPE_EXERCISE:
                        info = JsonUtil2.fromJson5(trainingStep.getPayload().toString(), TrainingTypeExercise.class);
                        break;
                }
            }
            return info;

        }

        /**
         * Parses the step's own payload rather than the detail's, but still takes the type from
         * the detail. An explanation step, a missing detail or a null payload gives null, and a
         * null result is retried on the next call.
         */
        public Object getStatistic() {
            if (statistic == null && payload != null && trainingStep != null) {
                switch (trainingStep.getType()) {
                    case TrainingData.TYPE_EXERCISE:
                        statistic = JsonUtil2.fromJson5(payload.toString(), ExerciseData.class);
                        break;
                    case TrainingData.TYPE_SUMMARY:
                        statistic = JsonUtil2.fromJson5(payload.toString(), SummaryData.class);
                        break;
                }
            }
            return statistic;
        }

        public long getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusTitle() {
            return statusTitle;
        }

        public TrainingStepDetail getTrainingStep() {
            return trainingStep;
        }
    }

    public static class ExerciseData extends BaseData {

        private ExerciseRecord.Exercise latestExercise;
        private int answerStatus;
        private ExerciseRecord.Exercise latestShenlunExercise;

        /**
         * True only when answerStatus equals 2; any other value, including 0 when the field was
         * never set, gives false.
         */
        public boolean createExercise() {
            return answerStatus == 2;
        }

        public ExerciseRecord.Exercise getData() {
            return latestExercise;
        }

        public ExerciseRecord.Exercise getShenlunData() {
            return latestShenlunExercise;
        }
    }

    public static class SummaryData extends BaseData {
        private String shareId;
        private long exerciseTime;
        private int totalQuestionCount;
        private float highestCorrectRatio;
        private float highestScoreRatio;

        public long getExerciseTime() {
            return exerciseTime;
        }

        public float getHighestCorrectRatio() {
            return highestCorrectRatio;
        }

        public float getHighestScoreRatio() {
            return highestScoreRatio;
        }

        public String getShareId() {
            return shareId;
        }

        public int getTotalQuestionCount() {
            return totalQuestionCount;
        }
    }

    public static class TrainingStepDetail extends BaseData {
        private long id;
        @JsonString
        private String payload;
        private String title;
        private int type;

        public long getId() {
            return id;
        }

        public String getPayload() {
            return payload;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }

    public static class TrainingTypeExplain extends BaseData {
        private String textExplanation;
        private String videoExplanation;

        public String getTextExplanation() {
            return textExplanation;
        }

        public String getVideoExplanation() {
            return videoExplanation;
        }
    }

    public static class TrainingTypeExercise extends BaseData {
        private String standardRequire;

        public String getStandardRequire() {
            return standardRequire;
        }
    }

    public static class Training extends BaseData {
        public static final int EXPRESSION_WORD_TYPE = 1;
        public static final int WEIGHT_WORD_TYPE = 5;
        public static final int SHENLUN_FORMAT_WORD = 3;
        public static final int MATCH_WORD_TYPE = 7;
        public static final int NOTIONAL_WORD_TYPE = 8;
        public static final int IDIOM_WORD_TYPE = 9;
        public static final int QUESTION_RULE_NORMAL = 1;
        public static final int QUESTION_RULE_YANYU_WORD = 2;

        private int wordGroupType;
        private String title;
        private int questionRule;
        private long id;

        /**
         * Needs both the word-study question rule and a NOTIONAL_WORD_TYPE or IDIOM_WORD_TYPE
         * group: questionRule 2 with wordGroupType 9 gives true, while the same rule with type 1
         * gives false.
         */
        public boolean hasAllWords() {
            return hasWordStudy() && (wordGroupType == NOTIONAL_WORD_TYPE || wordGroupType == IDIOM_WORD_TYPE);
        }

        /**
         * Same rule check with the other pair of group types, so questionRule 2 with wordGroupType
         * 1 or 5 gives true. Groups 3 and 7 satisfy neither this nor hasAllWords, and the two
         * methods are never both true for one group.
         */
        public boolean hasNewWordsBook() {
            return hasWordStudy() && (wordGroupType == EXPRESSION_WORD_TYPE || wordGroupType == WEIGHT_WORD_TYPE);
        }

        public long getId() {
            return id;
        }

        public int getQuestionRule() {
            return questionRule;
        }

        public String getTitle() {
            return title;
        }

        public int getWordGroupType() {
            return wordGroupType;
        }

        /**
         * hasAllWords and hasNewWordsBook both start from this test, so any questionRule other
         * than 2 makes all three false.
         */
        public boolean hasWordStudy() {
            return questionRule == QUESTION_RULE_YANYU_WORD;
        }
    }
}
