/*
 * The full report of one submitted exercise or paper, parsed by Moshi, with two fields bound to
 * renamed JSON keys. On top of BaseReport's counts and ExerciseKeypointReport keypoints, it keeps
 * the user's score and rank, paper-wide statistics in JamStatEntity, per-question results as
 * AnswerReport entries, and chapter, video and writing-analysis data. Three methods derive
 * results: processWritingAnalysisList indexes writing analyses by question id, getQuestionCount
 * falls back to summing chapter counts and caches the sum in the inherited field, and
 * hasWrongQuestion scans the answers. The nested classes only hold jam statistics, the daily
 * correct-rate figures and the answer-time buckets.
 */
package com.vallenix.android.business.split.question.data.report;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.split.question.data.Chapter;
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
     * Named values for the type field; getType and setType pass a plain int, and nothing here
     * checks it against these.
     */
    public static final int TYPE_HISTORY_EXAM = 1;
    public static final int TYPE_TEMPLATE_PRACTICE = 2;
    /**
     * Moshi reads this field and answerTimeAnalysis from the JSON keys dailyStat and answerTimes
     * rather than from their Java names.
     */
    @Json(name = "dailyStat")
    public AnswerCorrectRateAnalysis answerCorrectRateAnalysis;
    @Json(name = "answerTimes")
    public AnswerTimeAnalysis answerTimeAnalysis;

    private List<WritingAnalysis> analysis;
    private double answerableScore;
    private AnswerReport[] answers;
    private double avgCorrectNum;
    private double beatPercentage;//打败多少全站用户的百分比
    public List<Chapter> chapters;
    private int correctRate;
    private int courseId;
    private double difficulty;
    private long getReportTime;
    private int highestCorrectNum;
    private long jamEndTime;
    private long jamStartTime;
    private JamStatEntity jamStat;
    private double paperAverageScore;//平均分
    private double paperHighestScore; // 最高分
    public long paperId;
    public double paperScoreRank;
    private int presetTime; // 考试预设考试时间，单位秒
    private long pd; // 省份 id
    private String provinceName;
    private double score;
    public double scoreRank;
    private String shareUrl;
    private double paperScoreSigma; // 分数sigma，与我的位置的百分比，可能大于100%
    private long sheetId;
    public int subjectAnswerCount;
    private int submitRank; // 试卷成绩排名
    private long submitTime;
    private int totalCount;
    /**
     * Starts non-null, so getTrendLabel returns an empty label when the JSON omits the key, though
     * setTrendLabel can still store null.
     */
    private String trendLabel = ""; // 与上次模拟的成绩趋势标签
    private int type; // 模拟卷，模板卷
    private Episode video;
    private boolean zyk;

    /**
     * Indexes writing analyses by questionId in a new HashMap. When CollectionUtils.isEmpty
     * reports the list empty, it returns an empty map, so the result is never null. A later entry
     * with a repeated id replaces the earlier one: ids 5, 7, 5 give {5: third, 7: second}. A null
     * element fails on w.questionId.
     */
    public static Map<Long, WritingAnalysis> processWritingAnalysisList(List<WritingAnalysis> list) {
        Map<Long, WritingAnalysis> map = new HashMap<Long, WritingAnalysis>();
        if (CollectionUtils.isEmpty(list)) {
            return map;
        }
        for (WritingAnalysis w : list) {
            map.put(w.questionId, w);
        }
        return map;
    }

    /**
     * Returns the inherited questionCount when it is positive. Otherwise it adds each chapter's
     * questionCount onto the field and returns that, so chapters of 20 and 30 with a starting
     * count of 0 store and return 50, and later calls skip the loop.
     */
    @Override
    public int getQuestionCount() {
        if (questionCount > 0) {
            return questionCount;
        }
        if (chapters != null) {
            for (Chapter chapter : chapters) {
                // Adds to the field itself rather than a local, so the sum is cached. If the sum
                // stays at 0 or below, each call repeats the loop, and changes to chapters after a
                // positive sum are never seen.
                questionCount += chapter.questionCount;
            }
        }
        return questionCount;
    }

    /**
     * Returns true at the first answer whose isWrong holds, so entries with questionId 0 never
     * count. An array that ArrayUtils.isEmpty reports empty gives false, and a null element fails
     * on the call.
     */
    public boolean hasWrongQuestion() {
        if (ArrayUtils.isEmpty(answers)) {
            return false;
        }
        for (AnswerReport answerReport : answers) {
            if (answerReport.isWrong()) {
                return true;
            }
        }
        return false;
    }

    // getter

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
     * Returns the same value as getExerciseId, so the report's id is its exercise id.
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

    // setter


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

    /**
     * Statistics for the jam as a whole, such as averages, the highest score, sigma and the
     * participant count, held as parsed or set, with nothing derived. The two chapter lists hold
     * boxed Double values, so reading a null element into a double throws.
     */
    public static class JamStatEntity extends BaseData {
        private double avgAnswerCount;
        private List<Double> avgChapterScore;
        private List<Double> avgChapterTime;
        private double avgScore;
        private int courseId;
        private double highestScore;
        private int jamId;
        private int presetTime; // 预设时长（秒）
        private int questionCount; // 总题数
        private double sigma;
        private int totalUser; // 参与的用户数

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

        // setter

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
     * 正确率走势
     */
    public static class AnswerCorrectRateAnalysis extends BaseData {
        /**
         * Filled from the JSON object under dailyStat; the three rates are floats with no range
         * check here.
         */
        public float avgCorrectRate; // 平均正确率
        public float beatRatio; // 打败对手的百分比
        public float highestCorrectRate; // 最高正确率
    }

    public static class AnswerTimeAnalysis extends BaseData {
        /**
         * Values for TimeItem.type: 1 standard, 2 slow, 3 fast, 4 not answered. They are declared
         * out of numeric order, and nothing here validates type against them.
         */
        public static final int SPEED_TYPE_FAST = 3;

        public static final int SPEED_TYPE_NOT_ANSWER = 4;

        public static final int SPEED_TYPE_SLOW = 2;
        public static final int SPEED_TYPE_STANDARD = 1;
        public List<TimeItem> answerTimeItems;
        public String desc;

        /**
         * One bucket of answers. count and questionIndexes arrive as separate fields, so nothing
         * here ties count to questionIndexes.length.
         */
        public static class TimeItem extends BaseData {
            public int count;
            public int[] questionIndexes;
            public int type;
        }
    }
}
