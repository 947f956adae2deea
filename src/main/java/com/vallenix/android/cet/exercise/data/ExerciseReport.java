/*
 * Carries the report for a finished paper or exercise. It holds who and what device produced it,
 * timing, score and correctness totals, paper-wide statistics, and nested lists of per-question
 * Answer, per-section Chapter, a Keypoint tree and AnswerAnalysis entries. Most fields are
 * read-only. Only the jam name, media meta, video and redirect-banner flag can be replaced later,
 * so those are the parts a caller attaches or toggles after the report exists. Keypoint nests its
 * own type, so the keypoints list is the root level of a tree.
 */
package com.vallenix.android.cet.exercise.data;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class ExerciseReport extends BaseData {

    /**
     * Report kind codes; nothing in this class compares them with reportType or type, so the
     * caller chooses which field to test against them.
     */
    public static final int TYPE_PAPER = 1;
    public static final int TYPE_EXERCISE = 29;
    private int userId;
    private String device;
    private String client;
    private long createdTime;
    private int paperId;
    private long exerciseId;
    private int reportType;
    private float fullMark;
    private float score;
    private long elapsedTime;
    private long presetTime;
    private int questionCount;
    private int correctCount;
    private int answerCount;
    /**
     * Stored as received, not computed from correctCount and questionCount. For example, 8 correct
     * of 10 reads as 0.8 only if the source set it so; no code here keeps the three consistent.
     */
    private float correctRate;
    private float difficulty;
    private String jamName;
    private float answerableScore;
    private float qualifiedScore;
    /**
     * These paper statistics are floats but their getters return double, so a value widens exactly
     * on read, e.g. 72.5f comes back as 72.5.
     */
    private float paperHighestScore;
    private float paperAverageScore;
    private float paperScoreRank;
    private float paperScoreSigma;
    private String difficultyInterval;
    private String name;
    /**
     * An int, unlike the float fullMark; getGetdFullMark returns it unchanged, with no rounding
     * link between the two.
     */
    private int getdFullMark;
    private List<Answer> answers;
    private List<Chapter> chapters;
    private List<Keypoint> keypoints;
    private List<AnswerAnalysis> analysis;
    private int type;

    /**
     * An int flag rather than a boolean; callers compare its value instead of testing truth.
     */
    private int hasVideo;
    /**
     * video and mediaMeta have setters, unlike most fields, so they can be filled in after the
     * rest of the report is built.
     */
    private Episode video;
    private MediaMeta mediaMeta;
    private int courseId;
    private String trendId;
    private int subjectTotalCount; // 该试卷专题题总数
    private int subjectAnswerCount; //该试卷专题题已完成数
    private boolean popRedirectBanner;

    private String shareId;
    private String shareUrl;

    /**
     * Each list getter returns the stored list itself, not a copy. A change made through one
     * caller is seen by every holder of this report, and the result is null if the field was never
     * set.
     */
    public List<AnswerAnalysis> getAnalysis() {
        return analysis;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public float getAnswerableScore() {
        return answerableScore;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public List<Chapter> getChapters() {
        return chapters;
    }

    public String getClient() {
        return client;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public float getCorrectRate() {
        return correctRate;
    }

    public int getCourseId() {
        return courseId;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getDevice() {
        return device;
    }

    public float getDifficulty() {
        return difficulty;
    }

    public String getDifficultyInterval() {
        return difficultyInterval;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public long getExerciseId() {
        return exerciseId;
    }

    public float getFullMark() {
        return fullMark;
    }

    public int getGetdFullMark() {
        return getdFullMark;
    }

    public int getHasVideo() {
        return hasVideo;
    }

    public String getJamName() {
        return jamName;
    }

    public List<Keypoint> getKeypoints() {
        return keypoints;
    }

    public MediaMeta getMediaMeta() {
        return mediaMeta;
    }

    public String getName() {
        return name;
    }

    public double getPaperAverageScore() {
        return paperAverageScore;
    }

    public double getPaperHighestScore() {
        return paperHighestScore;
    }

    public int getPaperId() {
        return paperId;
    }

    public double getPaperScoreRank() {
        return paperScoreRank;
    }

    public double getPaperScoreSigma() {
        return paperScoreSigma;
    }

    public long getPresetTime() {
        return presetTime;
    }

    public float getQualifiedScore() {
        return qualifiedScore;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getReportType() {
        return reportType;
    }

    public float getScore() {
        return score;
    }

    public String getShareId() {
        return shareId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getSubjectAnswerCount() {
        return subjectAnswerCount;
    }

    public int getSubjectTotalCount() {
        return subjectTotalCount;
    }

    public String getTrendId() {
        return trendId;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public Episode getVideo() {
        return video;
    }

    public boolean isPopRedirectBanner() {
        return popRedirectBanner;
    }

    /**
     * Each setter replaces its field without any check; these four are the only mutators on the
     * outer report.
     */
    public void setJamName(String jamName) {
        this.jamName = jamName;
    }

    public void setMediaMeta(MediaMeta mediaMeta) {
        this.mediaMeta = mediaMeta;
    }

    public void setPopRedirectBanner(boolean popRedirectBanner) {
        this.popRedirectBanner = popRedirectBanner;
    }

    public void setVideo(Episode video) {
        this.video = video;
    }

    /**
     * One entry per question. It records order, keypoint, category, a boolean correct flag and a
     * status code.
     */
    public static class Answer extends BaseData {

        /**
         * Status codes form two groups: -1, 0 and 1 for wrong, partial and correct, then 5 to 11
         * for subject and unanswered states. The values skip 2 to 4, so any mapping over them must
         * not assume a contiguous range.
         */
        public static final int STATUS_PARTIAL = 0;
        public static final int STATUS_CORRECT = 1;
        public static final int STATUS_WRONG = -1;

        public static final int STATUS_ANSWER_SUBJECT = 5;
        public static final int STATUS_NO_ANSWER_SUBJECT = 6;
        public static final int STATUS_WRONG_SUBJECT = 7;
        public static final int STATUS_PARTIAL_SUBJECT = 8;
        public static final int STATUS_CORRECT_SUBJECT = 9;
        public static final int STATUS_NO_ANSWER = 10;
        public static final int STATUS_CANNOT_ANSWER = 11;

        private long questionId;
        /**
         * Kept apart from status; setCorrect and setStatus change them independently, so nothing
         * forces correct to be true only when status is STATUS_CORRECT.
         */
        private boolean correct;
        private int questionOrder;
        private int status;
        private long keypointId;
        private int category;

        public int getCategory() {
            return category;
        }

        public boolean getCorrect() {
            return correct;
        }

        public long getKeypointId() {
            return keypointId;
        }

        public long getQuestionId() {
            return questionId;
        }

        public int getQuestionOrder() {
            return questionOrder;
        }

        public int getStatus() {
            return status;
        }

        public void setCorrect(boolean correct) {
            this.correct = correct;
        }

        public void setQuestionId(long questionId) {
            this.questionId = questionId;
        }

        public void setQuestionOrder(int questionOrder) {
            this.questionOrder = questionOrder;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Per-section totals for the report: score, correct count, preset and elapsed time, and
     * subject count.
     */
    public static class Chapter extends BaseData {

        private String desc;
        private String name;
        private float score;
        private int correctCount;
        private float accurateScore;
        private int questionCount;
        /**
         * Times here are int, while the report-level presetTime and elapsedTime are long.
         */
        private int presetTime;
        private int elapsedTime;
        private float presetScore;
        private int subjectCount;

        public float getAccurateScore() {
            return accurateScore;
        }

        public int getCorrectCount() {
            return correctCount;
        }

        public String getDesc() {
            return desc;
        }

        public int getElapsedTime() {
            return elapsedTime;
        }

        public String getName() {
            return name;
        }

        public float getPresetScore() {
            return presetScore;
        }

        public int getPresetTime() {
            return presetTime;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public float getScore() {
            return score;
        }

        public int getSubjectCount() {
            return subjectCount;
        }

        /**
         * setAccurateScore, setPresetScore and setScore take int though their fields are float, so
         * values set through them are always whole, e.g. setScore(7) stores 7.0f.
         */
        public void setAccurateScore(int accurateScore) {
            this.accurateScore = accurateScore;
        }

        public void setCorrectCount(int correctCount) {
            this.correctCount = correctCount;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setElapsedTime(int elapsedTime) {
            this.elapsedTime = elapsedTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPresetScore(int presetScore) {
            this.presetScore = presetScore;
        }

        public void setPresetTime(int presetTime) {
            this.presetTime = presetTime;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setSubjectCount(int subjectCount) {
            this.subjectCount = subjectCount;
        }
    }


    /**
     * A node in a keypoint tree. keypoints holds child nodes of the same type, and parentId points
     * to the parent by id. Counts and scores are per node.
     */
    public static class Keypoint extends BaseData {

        private int capacity;
        private int correctCount;
        private int id;
        private List<Keypoint> keypoints;
        private int level;
        private String name;
        private int parentId;
        private int questionCount;
        private float score;
        private float totalScore;
        private int subjectCount;
        private int time;
        private int subjectTotalCount;

        /**
         * These four fields hold display or selection state beside the scores. Only expanded and
         * level have setters, so a caller can toggle expansion and reassign depth on any node.
         */
        private boolean expanded;
        private boolean giantOnly;
        private int oldCapacity;
        private boolean optional;

        public int getCapacity() {
            return capacity;
        }

        public int getCorrectCount() {
            return correctCount;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the child list itself, or null if never set, so a recursive walk must check for
         * null before descending.
         */
        public List<Keypoint> getKeypoints() {
            return keypoints;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public int getOldCapacity() {
            return oldCapacity;
        }

        public int getParentId() {
            return parentId;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public float getScore() {
            return score;
        }

        public int getSubjectCount() {
            return subjectCount;
        }

        public int getSubjectTotalCount() {
            return subjectTotalCount;
        }

        public int getTime() {
            return time;
        }

        public float getTotalScore() {
            return totalScore;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public boolean isGiantOnly() {
            return giantOnly;
        }

        public boolean isOptional() {
            return optional;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
