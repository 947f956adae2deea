/*
 * Adds one user's own totals, forecast score, last-year figures and trend points to the shared
 * ranking fields of SimpleUserReportMeta. The has* checks decide from the sign of a value whether
 * it is present. forecastScore and maxForecastScore count when zero or more. The rank indexes
 * count only when positive, and only alongside answers or a forecast.
 */
package com.vallenix.android.business.question.data.report;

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
    /**
     * The array is returned as stored, not copied.
     */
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

    public boolean hasCountRankIndex() {
        // A count rank needs countRankIndex of at least 1 and at least one answer, so rank 3 with
        // answerCount 0 gives false.
        return countRankIndex > 0 && getAnswerCount() > 0;
    }

    public boolean hasForecastScore() {
        // Zero counts as a forecast; only a negative value, such as -1, means there is none.
        return forecastScore >= 0;
    }

    public boolean hasMaxForecastScore() {
        return maxForecastScore >= 0;
    }

    public boolean hasScoreRankIndex() {
        // Both conditions must hold: scoreRankIndex 2 with forecastScore -1 gives false, while
        // with forecastScore 0 it gives true.
        return scoreRankIndex > 0 && hasForecastScore();
    }

    public void setForecastScore(double forecastScore) {
        this.forecastScore = forecastScore;
    }
}
