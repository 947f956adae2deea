/*
 * Static helpers that prepare data items for the report renderers. applyAbilityScore rewrites the
 * caller's item list in place: it drops score-related items, hides the summary's keypoint tree,
 * registers the ability renderer and puts the ability item first. buildScoreData makes the
 * headline score item, with either correct count or points, plus type and submit-time rows.
 * buildScoreStatistics makes a three-row table of correct-rate or paper-score figures, or null
 * when a non-paper report has no rate analysis.
 */
package com.vallenix.android.module.yingyu.english.exercise.report.render;

import android.content.Context;
import android.content.res.Resources;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.module.yingyu.english.exercise.api.CetAbilityReport;
import com.vallenix.android.module.yingyu.english.exercise.api.CetExerciseReport;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.exercise.report.CapacityChangeRender;
import com.vallenix.android.split.gwy.question.exercise.report.ScoreRender;
import com.vallenix.android.split.gwy.question.exercise.report.ScoreStatisticsRender;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.NumberFormatter;
import unnamed.RendererRegistry;

public class CetReportDataHelper {
    /**
     * Does nothing for an empty list or a null ability report, so the score items stay in that
     * case.
     */
    public static void applyAbilityScore(String title, RendererRegistry rendererRegistry, List<Object> data, CetAbilityReport abilityReport) {
        if (CollectionUtils.isEmpty(data) || abilityReport == null) {
            return;
        }
        // Walking backwards lets remove(i) run without shifting items that have not been visited
        // yet.
        for (int i = data.size() - 1; i >= 0; i--) {
            Object item = data.get(i);
            if (item instanceof ScoreRender.Data
                    || item instanceof ScoreStatisticsRender.Data
                    || item instanceof CapacityChangeRender.Data) {
                data.remove(i);
            }
            // The summary item is never among the removed types, so it stays in the list with its
            // keypoint tree turned off.
            if (item instanceof CetExerciseSummaryRender.Data) {
                ((CetExerciseSummaryRender.Data) item).showKeypointTrees = false;
            }
        }
        // The renderer class is registered before the item is inserted at index 0, so the new item
        // type has a renderer.
        rendererRegistry.register(CetAbilityScoreRender.Data.class, CetAbilityScoreRender.class);
        data.add(0, createAbilityScoreData(title, abilityReport));
    }

    public static ScoreRender.Data buildScoreData(CetExerciseReport exerciseReport) {
        ScoreRender.Data scoreData;
        // A report counts as a paper when it has a paper id or a positive subject total.
        boolean isPaper = exerciseReport.getPaperId() > 0 || exerciseReport.getSubjectTotalCount() > 0;
        if (!isPaper) {
            // The ratio is correct over total, e.g. 8 of 10 gives 0.8; with zero questions, the
            // float division gives NaN or infinity instead of throwing.
            float score = exerciseReport.getCorrectCount() * 1F / exerciseReport.getQuestionCount();
            scoreData = new ScoreRender.Data(
                    "答对",
                    exerciseReport.getCorrectCount() + "",
                    "/" + exerciseReport.getQuestionCount(),
                    score, exerciseReport.getDifficulty());
        } else {
            // The ratio is score over full mark, e.g. 85 of 100 gives 0.85.
            float scoreRate = (float) (exerciseReport.getScore() / exerciseReport.getFullMark());
            scoreData = new ScoreRender.Data(
                    "得分",
                    NumberFormatter.format(exerciseReport.getScore()) + "",
                    "/" + exerciseReport.getFullMarkStr(),
                    scoreRate, exerciseReport.getDifficulty());
        }

        // Falls back to the creation time when the submit time is not positive.
        long submTime = exerciseReport.getSubmitTime() > 0 ? exerciseReport.getSubmitTime() : exerciseReport.getCreatedTime();
        scoreData
                .append(com.vallenix.android.module.yingyu.english.exercise.R.drawable.question_report_type_icon,
                        "练习类型：",
                        exerciseReport.getName())
                .append(com.vallenix.android.module.yingyu.english.exercise.R.drawable.question_report_submit_time_icon,
                        "交卷时间：",
                        ScoreRender.formatTime(submTime));
        return scoreData;
    }

    public static ScoreStatisticsRender.Data buildScoreStatistics(Context context, CetExerciseReport report) {
        Resources resources = context.getResources();
        // Unlike buildScoreData, this check uses only the paper id, so a report with just a
        // subject total gets the correct-rate table.
        boolean isPaper = report.getPaperId() > 0;
        if (!isPaper) {
            // A non-paper report without rate analysis falls through and returns null.
            if (report.answerCorrectRateAnalysis != null) {
                CharSequence[][] details = new CharSequence[3][2];
                details[0][0] = "最高正确率";
                // Rates are stored as fractions and scaled to percent before formatting, e.g.
                // 0.756 becomes 75.6; the % suffix is drawn at 13/24 size in the same color.
                details[0][1] = new SpanUtils().append(NumberFormatter.formatPercent(report.answerCorrectRateAnalysis.highestCorrectRate * 100F)).setForegroundColor(resources.getColor(R.color.fb_yellow)).append("%").setFontProportion(13F / 24F).setForegroundColor(resources.getColor(R.color.fb_yellow)).create();
                details[1][0] = "平均正确率";
                details[1][1] = new SpanUtils().append(NumberFormatter.formatPercent(report.answerCorrectRateAnalysis.avgCorrectRate * 100F)).setForegroundColor(resources.getColor(R.color.fb_blue)).append("%").setFontProportion(13F / 24F).setForegroundColor(resources.getColor(R.color.fb_blue)).create();
                details[2][0] = "击败人数比例";
                details[2][1] = new SpanUtils().append(NumberFormatter.formatPercent(report.answerCorrectRateAnalysis.beatRatio * 100F)).setForegroundColor(resources.getColor(R.color.option_solution_bg_correct)).append("%").setFontProportion(13F / 24F).setForegroundColor(resources.getColor(R.color.option_solution_bg_correct)).create();
                return new ScoreStatisticsRender.Data(details);
            }
        } else {
            CharSequence[][] details = new CharSequence[3][2];
            // Type 1 gets the paper-specific label for the highest score.
            details[0][0] = report.getType() == 1 ? "试卷最高分" : "最高分";
            details[0][1] = new SpanUtils().append(NumberFormatter.format(report.getPaperHighestScore())).setForegroundColor(resources.getColor(R.color.fb_yellow)).append("分").setFontProportion(13F / 24F).setForegroundColor(resources.getColor(R.color.fb_yellow)).create();
            details[1][0] = "平均分";
            details[1][1] = new SpanUtils().append(NumberFormatter.format(report.getPaperAverageScore())).setForegroundColor(resources.getColor(R.color.fb_blue)).append("分").setFontProportion(13F / 24F).setForegroundColor(resources.getColor(R.color.fb_blue)).create();
            details[2][0] = "已击败考生";
            // The rank value is shown with a % suffix rather than 分.
            details[2][1] = new SpanUtils().append(NumberFormatter.format(report.getPaperScoreRank())).setForegroundColor(resources.getColor(R.color.option_solution_bg_correct)).append("%").setFontProportion(13F / 24F).setForegroundColor(resources.getColor(R.color.option_solution_bg_correct)).create();
            return new ScoreStatisticsRender.Data(details);
        }
        // Only a non-paper report with null analysis reaches here, so callers must handle null.
        return null;
    }

    public static CetAbilityScoreRender.Data createAbilityScoreData(String catTitle, CetAbilityReport abilityReport) {
        return new CetAbilityScoreRender.Data(catTitle, abilityReport);
    }
}
