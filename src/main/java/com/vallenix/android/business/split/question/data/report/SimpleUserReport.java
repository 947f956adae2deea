/*
 * A per-user summary of exercise activity and forecast score that extends the shared ranking
 * fields of SimpleUserReportMeta. The has* checks decide which figures count as present: a
 * negative forecast score means none, and rank indexes count only when positive and backed by
 * data.
 */
package com.vallenix.android.business.split.question.data.report;

public class SimpleUserReport extends SimpleUserReportMeta {

    private int answerCount;
    private int correctCount;
    private int exerciseCount;
    private int exerciseDay;
    private long exerciseId;
    private int exerciseTime;
    private double forecastScore;
    private int lastYearMaxQuestionCount;

    private double lastYearMaxScore;
    private String lastYearText;
    private TrendPoint[] trends;
    private long updatedTime;

    public int getAnswerCount() {
        return answerCount;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public int getExerciseCount() {
        return exerciseCount;
    }

    public int getExerciseDay() {
        return exerciseDay;
    }

    public long getExerciseId() {
        return exerciseId;
    }

    public int getExerciseTime() {
        return exerciseTime;
    }

    public double getForecastScore() {
        return forecastScore;
    }

    public int getLastYearMaxQuestionCount() {
        return lastYearMaxQuestionCount;
    }

    public double getLastYearMaxScore() {
        return lastYearMaxScore;
    }

    public String getLastYearText() {
        return lastYearText;
    }


    public TrendPoint[] getTrends() {
        return trends;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Needs both a positive rank and at least one answer, so countRankIndex 4 with answerCount 0
     * gives false.
     */
    public boolean hasCountRankIndex() {
        return countRankIndex > 0 && getAnswerCount() > 0;
    }

    /**
     * A score of 0 counts as real and only a negative value means none; hasScoreRankIndex builds
     * on this check.
     */
    public boolean hasForecastScore() {
        return forecastScore >= 0;
    }

    public boolean hasMaxForecastScore() {
        return maxForecastScore >= 0;
    }

    /**
     * scoreRankIndex 3 with forecastScore -1 gives false, because a rank without a forecast is
     * treated as absent.
     */
    public boolean hasScoreRankIndex() {
        return scoreRankIndex > 0 && hasForecastScore();
    }

    public void setForecastScore(double forecastScore) {
        this.forecastScore = forecastScore;
    }

}
