/*
 * Models a manual review home detail read from JSON: service timing and status, teacher, tip
 * texts, and three kinds of step model (episode, exercises, manual review). Each step model has
 * its own modelStatus constants. CommentSummary builds route query parameters and a preference key
 * that records whether the comment popup was already shown. The exercise and manual review models
 * read exercise ids and question fields through static helpers on TikuExercise and Question.
 * ManualReviewModel returns "" or 0 for question fields when no question is present.
 */
package com.vallenix.android.module.prime_manual.home;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;
import unnamed.PreferenceStore;
import unnamed.CollectionUtils;

public class PrimeManualDetail extends BaseData {

    private EpisodeModel episodeModel;
    private List<ExerciseModel> exerciseModels;
    private long id;
    private int manualReviewExerciseType;
    private ManualReviewModel manualReviewModel;
    private int rootKeypointId;
    private long serviceEndTime;
    private int serviceStatus;
    private boolean supportIM;
    private Teacher teacherSummary;
    private String tikuPrefix;
    public String tip;
    private String title;
    private String welcomeSlogan;
    private CommentSummary userComment;
    public boolean assignedTeacher;


    public EpisodeModel getEpisodeModel() {
        return episodeModel;
    }

    public List<ExerciseModel> getExerciseModels() {
        return exerciseModels;
    }

    public long getId() {
        return id;
    }

    public int getManualReviewExerciseType() {
        return manualReviewExerciseType;
    }

    public ManualReviewModel getManualReviewModel() {
        return manualReviewModel;
    }

    public int getRootKeypointId() {
        return rootKeypointId;
    }

    public long getServiceEndTime() {
        return serviceEndTime;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public Teacher getTeacherSummary() {
        return teacherSummary;
    }

    public String getTikuPrefix() {
        return tikuPrefix;
    }

    public String getTitle() {
        return title;
    }

    public String getWelcomeSlogan() {
        return welcomeSlogan;
    }

    /**
     * Returns this so the call can be chained.
     */
    public PrimeManualDetail setWelcomeSlogan(String welcomeSlogan) {
        this.welcomeSlogan = welcomeSlogan;
        return this;
    }

    public CommentSummary getUserComment() {
        return userComment;
    }

    public boolean isSupportIM() {
        return supportIM;
    }

    public static class CommentSummary extends BaseData {
        private long commentEntityId;
        private long commentEntityType;
        private long commentTemplateId;
        private boolean hasComment;
        private long userCommentId;
        private long userServiceId;

        /**
         * Puts five ids under their field names as boxed longs, including userCommentId, which the
         * preference key leaves out.
         */
        public Map<String, Object> genCommentRouteQueryMap(){
            Map<String, Object> queryParams = new HashMap<>();
            queryParams.put("commentEntityId", commentEntityId);
            queryParams.put("commentEntityType", commentEntityType);
            queryParams.put("commentTemplateId", commentTemplateId);
            queryParams.put("userServiceId", userServiceId);
            queryParams.put("userCommentId", userCommentId);
            return queryParams;
        }

        /**
         * Joins four ids with underscores: 11, 2, 33, 44 give "11_2_33_44". userCommentId is not
         * part of it, so one key covers the entity, template and service.
         */
        public String genSpKey(){
            return String.format("%s_%s_%s_%s", commentEntityId, commentEntityType, commentTemplateId, userServiceId);
        }

        /**
         * True when the server says a comment exists, or when a true flag is stored under genSpKey
         * in the spName store; an absent flag reads as false.
         */
        public boolean hasAutoPopup(String spName){
            return hasComment || PreferenceStore.getValue(spName, genSpKey(), false);
        }

        /**
         * Pass the same spName as to hasAutoPopup, or the stored flag is never found.
         */
        public void saveAutoPopup(String spName){
            PreferenceStore.putValue(spName, genSpKey(), true);
        }
    }

    public static class EpisodeModel extends BaseData {

        /**
         * Values compared against modelStatus, from 0 to 3.
         */
        public static final int STATUS_INITIAL = 0;
        public static final int STATUS_CREATED = 1;
        public static final int STATUS_PUBLISHED = 2;
        public static final int STATUS_FINISHED = 3;
        private Episode episode;
        private int modelStatus;
        private String modelTitle;
        private String tip;

        public Episode getEpisode() {
            return episode;
        }

        public int getModelStatus() {
            return modelStatus;
        }

        public String getModelTitle() {
            return modelTitle;
        }

        public String getTip() {
            return tip;
        }
    }

    public static class ExerciseModel extends BaseData {

        public static final int STATUS_INITIAL = 0;
        public static final int STATUS_CREATED = 1;
        public static final int STATUS_PUBLISHED = 2;
        public static final int STATUS_FINISHED = 3;
        private TikuExercise tikuExercise;
        private String exerciseTitle;
        private int modelStatus;
        private String modelTitle;
        private long time;
        private String tip;
        private boolean timed;

        /**
         * The helper dereferences tikuExercise, so the exercise must be present in the data.
         */
        public long getExerciseId() {
            return TikuExercise.readTikuExerciseId(tikuExercise);
        }

        public String getExerciseTitle() {
            return exerciseTitle;
        }

        public int getModelStatus() {
            return modelStatus;
        }

        public String getModelTitle() {
            return modelTitle;
        }

        public long getTime() {
            return time;
        }

        public String getTip() {
            return tip;
        }

        public boolean isTimed() {
            return timed;
        }
    }

    public static class ManualReviewModel extends BaseData {

        /**
         * Values compared against modelStatus, from 0 to 5; ManualReviewModel has two more stages
         * than the other step models.
         */
        public static final int STATUS_INITIAL = 0;
        public static final int STATUS_SELECTED = 1;
        public static final int STATUS_READY = 2;
        public static final int STATUS_FINISHED = 3;
        public static final int STATUS_REVIEWED = 4;
        public static final int STATUS_PUBLISHED = 5;

        public int modelStatus;
        private String modelTitle;
        private long progressUpdatedTime;
        public Question question;
        public TikuExercise tikuExercise;
        private String tip;

        /**
         * Creates the exercise when it is absent, so the id can be set on a model whose JSON had
         * none.
         */
        public void setExerciseId(long exerciseId) {
            if (tikuExercise == null) {
                tikuExercise = new TikuExercise();
            }
            TikuExercise.writeTikuExerciseId(tikuExercise, exerciseId);
        }

        /**
         * Unlike setExerciseId this creates nothing, so it needs tikuExercise set, either by the
         * data or by a prior setExerciseId.
         */
        public long getExerciseId() {
            return TikuExercise.readTikuExerciseId(tikuExercise);
        }

        public int getModelStatus() {
            return modelStatus;
        }

        public String getModelTitle() {
            return modelTitle;
        }

        public long getProgressUpdatedTime() {
            return progressUpdatedTime;
        }

        /**
         * Returns "" when the question or its content is null.
         */
        public String getQuestionContent() {
            return (question == null || Question.getContent(question) == null) ? "" : Question.getContent(question);
        }

        /**
         * Returns 0 when there is no question.
         */
        public long getQuestionId() {
            return (question != null) ? Question.getQuestionIdOf(question) : 0;
        }

        /**
         * With no question the source is "". For smart-pen exercises, the book description is used
         * unless CollectionUtils reports the bound book name empty.
         */
        public String getQuestionSource() {
            if (question == null) return "";
            String defaultSource = Question.getSource(question);
            // With smart pen support and bindBook "Math" at start index 4, the result is the book
            // description for page 5; without smart pen support it is the question's source.
            return (tikuExercise != null && tikuExercise.supportSmartPen) ?
                    (CollectionUtils.isNotEmpty(question.smartpenBookName) ?
                            question.getSmartpenBookDesc()
                            : Question.getSource(question))
                    : defaultSource;
        }

        public String getTip() {
            return tip;
        }

        public String getTypeName() {
            return (question == null || Question.getTypeNameOf(question) == null) ? "" : Question.getTypeNameOf(question);
        }

        /**
         * Any status other than INITIAL counts as selected, including FINISHED and PUBLISHED.
         */
        public boolean isQuestionSelected() {
            return modelStatus != STATUS_INITIAL;
        }

        /**
         * Does nothing when there is no question.
         */
        public void setQuestionTypeName(String typeName) {
            if (question != null) {
                Question.setTypeName(question, typeName);
            }
        }

        public static class Question extends BaseData {
            /**
             * Zero-based; getSmartpenBookDesc shows it plus one.
             */
            private int bindBookStartIndex;
            private String content;
            private long questionId;
            @Json(name = "bindBook")
            private String smartpenBookName;
            private String source;
            private String typeName;

            public static String getContent(Question question) {
                return question.content;
            }

            public static long getQuestionIdOf(Question question) {
                return question.questionId;
            }

            public static String getSource(Question question) {
                return question.source;
            }

            public static String getTypeNameOf(Question question) {
                return question.typeName;
            }

            public static void setTypeName(Question question, String typeName) {
                question.typeName = typeName;
            }

            public String getSmartpenBookDesc() {
                // Wraps the book name and the one-based page number in a fixed Chinese template:
                // name "A" with index 0 gives page 1.
                return String.format("《%s》第%s页", smartpenBookName, bindBookStartIndex + 1);
            }
        }
    }

    public static class TikuExercise extends BaseData {
        private long tikuExerciseId;

        public boolean supportSmartPen;

        /**
         * Reads the field from the given object; a null argument throws NullPointerException.
         */
        public static long readTikuExerciseId(TikuExercise exercise) {
            return exercise.tikuExerciseId;
        }

        public static void writeTikuExerciseId(TikuExercise exercise, long id) {
            exercise.tikuExerciseId = id;
        }

        public long getTikuExerciseId() {
            return tikuExerciseId;
        }
    }
}
