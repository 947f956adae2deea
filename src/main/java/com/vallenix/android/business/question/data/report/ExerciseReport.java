/*
 * Holds a full exercise report: answer results, chapters, writing analyses, rankings, paper-wide
 * statistics, timing and share data, plus two nested value types for daily correct-rate figures
 * and JamStatEntity statistics. Most members are plain accessors. getQuestionCount falls back to
 * summing chapter counts and stores the sum, hasWrongQuestion scans the AnswerReport entries, and
 * processWritingAnalysisList indexes writing analyses by question id. Some JSON keys differ from
 * field names through Moshi @Json, and getId and getProvinceId return exerciseId and pd under
 * other names.
 */
package com.vallenix.android.business.question.data.report;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.question.data.Chapter;
import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.common.data.IExerciseReport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ArrayUtils;
import unnamed.CollectionUtils;
import com.squareup.moshi.Json;

public class ExerciseReport extends BaseReport<ExerciseKeypointReport> implements IExerciseReport {

    /**
     * Public fields with no derived values, filled from the JSON key dailyStat through the
     * answerCorrectRateAnalysis field.
     */
    public static class AnswerCorrectRateAnalysis extends BaseData {
        public float avgCorrectRate;
        public float beatRatio;
        public float highestCorrectRate;
    }

    /**
     * Aggregate figures for a jam: averages, highest score, sigma, user total, and per-chapter
     * lists of average score and time. The lists are stored and returned as given, not copied.
     */
    public static class JamStatEntity extends BaseData {
        private double avgAnswerCount;
        private List<Double> avgChapterScore;
        private List<Double> avgChapterTime;
        private double avgScore;
        private int courseId;
        private double highestScore;
        private int jamId;
        private int presetTime;
        private int questionCount;
        private double sigma;
        private int totalUser;

        public double getAvgAnswerCount() {
            return avgAnswerCount;
        }

        public List<Double> getAvgChapterScore() {
            return avgChapterScore;
        }

        public List<Double> getAvgChapterTime() {
            return avgChapterTime;
        }

        public double getAvgScore() {
            return avgScore;
        }

        public int getCourseId() {
            return courseId;
        }

        public double getHighestScore() {
            return highestScore;
        }

        public int getJamId() {
            return jamId;
        }

        public int getPresetTime() {
            return presetTime;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public double getSigma() {
            return sigma;
        }

        public int getTotalUser() {
            return totalUser;
        }

        public void setAvgAnswerCount(double avgAnswerCount) {
            this.avgAnswerCount = avgAnswerCount;
        }

        public void setAvgChapterScore(List<Double> avgChapterScore) {
            this.avgChapterScore = avgChapterScore;
        }

        public void setAvgChapterTime(List<Double> avgChapterTime) {
            this.avgChapterTime = avgChapterTime;
        }

        public void setAvgScore(double avgScore) {
            this.avgScore = avgScore;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setHighestScore(double highestScore) {
            this.highestScore = highestScore;
        }

        public void setJamId(int jamId) {
            this.jamId = jamId;
        }

        public void setPresetTime(int presetTime) {
            this.presetTime = presetTime;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        public void setSigma(double sigma) {
            this.sigma = sigma;
        }

        public void setTotalUser(int totalUser) {
            this.totalUser = totalUser;
        }
    }

    /**
     * 历年真题模考report
     */
    public static final int TYPE_HISTORY_EXAM = 1;
    /**
     * 按模板练习
     */
    public static final int TYPE_TEMPLATE_PRACTICE = 2;

    private List<WritingAnalysis> analysis;
    private double answerableScore;
    /**
     * Per-question results that hasWrongQuestion scans. A null or empty array means no wrong
     * question.
     */
    private AnswerReport[] answers;
    /**
     * Moshi reads and writes this field under the key dailyStat, and the next field under
     * answerTimes, not under their field names.
     */
    @Json(name = "dailyStat")
    public AnswerCorrectRateAnalysis answerCorrectRateAnalysis;
    @Json(name = "answerTimes")
    public AnswerTimeAnalysis answerTimeAnalysis;
    private double avgCorrectNum;
    public List<Chapter> chapters;
    private double beatPercentage;
    private int correctRate;
    private int courseId;
    private double difficulty;
    public double paperScoreRank;
    public double scoreRank;

    /**
     * The field name already starts with "get", so its accessor is getGetReportTime.
     */
    private long getReportTime;
    private int highestCorrectNum;
    private long jamEndTime;
    private long jamStartTime;
    private JamStatEntity jamStat;
    private double paperAverageScore;
    private double paperHighestScore;
    public long paperId;
    private double paperScoreSigma;
    private int presetTime;
    private long pd;
    private String provinceName;
    private double score;
    private String shareUrl;
    private long sheetId;
    public int subjectAnswerCount;
    private int submitRank;
    private long submitTime;
    private int totalCount;
    /**
     * Starts as an empty string rather than null, though setTrendLabel may still store null.
     */
    private String trendLabel = "";
    /**
     * Meant to hold values like the TYPE_ constants above, but setType stores any int without
     * checking.
     */
    private int type;
    private Episode video;
    private boolean zyk;

    /**
     * Builds a map keyed by questionId, where a later entry with the same id replaces an earlier
     * one. For example, ids 5, 7, 5 give two keys, with 5 mapped to the third item. Null or empty
     * input returns an empty map, never null.
     */
    public static Map<Long, WritingAnalysis> processWritingAnalysisList(List<WritingAnalysis> analysis) {
        Map<Long, WritingAnalysis> map = new HashMap<>();
        if (CollectionUtils.isEmpty(analysis)) {
            return map;
        }
        for (WritingAnalysis wa : analysis) {
            map.put(wa.questionId, wa);
        }
        return map;
    }

    @Override
    public int getQuestionCount() {
        // A positive stored count wins. Otherwise the chapter counts are added into the field
        // itself, so later calls return the cached sum. For example, with chapters of 10 and 15
        // questions the first call stores and returns 25. If the sum is 0, every call runs the
        // loop again.
        if (questionCount > 0) {
            return questionCount;
        }
        if (null != chapters) {
            for (Chapter chapter : chapters) {
                questionCount += chapter.questionCount;
            }
        }
        return questionCount;
    }

    /**
     * Stops at the first entry whose isWrong is true. Through isWrong, entries with questionId 0
     * never count.
     */
    public boolean hasWrongQuestion() {
        if (ArrayUtils.isEmpty(answers)) {
            return false;
        }
        for (AnswerReport answer : answers) {
            if (answer.isWrong()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 作文分析
     */
    public List<WritingAnalysis> getAnalysis() {
        return analysis;
    }

    public double getAnswerableScore() {
        return answerableScore;
    }

    public AnswerReport[] getAnswers() {
        return answers;
    }

    public double getAvgCorrectNum() {
        return avgCorrectNum;
    }

    public double getBeatPercentage() {
        return beatPercentage;
    }

    public int getCorrectRate() {
        return correctRate;
    }

    public int getCourseId() {
        return courseId;
    }

    public double getDifficulty() {
        return difficulty;
    }

    public long getGetReportTime() {
        return getReportTime;
    }

    public int getHighestCorrectNum() {
        return highestCorrectNum;
    }

    /**
     * There is no separate id field; this returns exerciseId from BaseReport.
     */
    public long getId() {
        return getExerciseId();
    }

    public long getJamEndTime() {
        return jamEndTime;
    }

    public long getJamStartTime() {
        return jamStartTime;
    }

    public JamStatEntity getJamStat() {
        return jamStat;
    }

    public double getPaperAverageScore() {
        return paperAverageScore;
    }

    public double getPaperHighestScore() {
        return paperHighestScore;
    }

    public long getPaperId() {
        return paperId;
    }

    public double getPaperScoreRank() {
        return paperScoreRank;
    }

    public double getPaperScoreSigma() {
        return paperScoreSigma;
    }

    public int getPresetTime() {
        return presetTime;
    }

    public long getProvinceId() {
        return pd;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public double getScore() {
        return score;
    }

    public double getScoreRank() {
        return scoreRank;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public long getSheetId() {
        return sheetId;
    }

    public int getSubmitRank() {
        return submitRank;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getTrendLabel() {
        return trendLabel;
    }

    public int getType() {
        return type;
    }

    public Episode getVideo() {
        return video;
    }

    public boolean isZyk() {
        return zyk;
    }

    public void setAnswerableScore(double answerableScore) {
        this.answerableScore = answerableScore;
    }

    public void setAnswers(AnswerReport[] answers) {
        this.answers = answers;
    }

    public void setJamStat(JamStatEntity jamStat) {
        this.jamStat = jamStat;
    }

    public void setPaperAverageScore(double paperAverageScore) {
        this.paperAverageScore = paperAverageScore;
    }

    public void setPaperScoreRank(double paperScoreRank) {
        this.paperScoreRank = paperScoreRank;
    }

    public void setPresetTime(int presetTime) {
        this.presetTime = presetTime;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setScoreRank(double scoreRank) {
        this.scoreRank = scoreRank;
    }

    public void setTrendLabel(String trendLabel) {
        this.trendLabel = trendLabel;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(Episode video) {
        this.video = video;
    }
}
