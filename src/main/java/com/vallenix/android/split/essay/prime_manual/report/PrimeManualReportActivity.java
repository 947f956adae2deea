/*
 * Report screen for a manual essay exercise, reachable by three route patterns. fetchReport loads
 * the report through the API and passes it on unchanged as a ShenlunExerciseReport. The inherited
 * flow then calls fillReportContent and addBottomBar, both of which cast it back to
 * PrimeManualExerciseReport. fillReportContent builds an ordered list of render data items and
 * draws them through a RendererRegistry. registerSummaryRender swaps in the nested summary render,
 * which lists one flat row per question analysis. Whether the report is reviewed decides several
 * labels and whether scores are shown.
 */
package com.vallenix.android.split.essay.prime_manual.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.advert.RecLectureUtils;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.exercise.report.AdvertRender;
import com.vallenix.android.split.gwy.question.exercise.report.AnalysisVideoRender;
import com.vallenix.android.split.gwy.question.exercise.report.CapacityChangeRender;
import com.vallenix.android.split.gwy.question.exercise.report.ReportKeypointAdapter;
import com.vallenix.android.split.gwy.question.exercise.report.ScoreRender;
import com.vallenix.android.split.gwy.question.exercise.report.TimeAnalysisRender;
import com.vallenix.android.split.gwy.question.exercise.report.shenlun.ShenlunExerciseSummaryRender;
import com.vallenix.android.split.gwy.question.exercise.report.shenlun.ShenlunReportActivity;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualExerciseReport;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.data.shenlun.report.ShenlunExerciseReport;
import com.vallenix.android.split.question.common.report.view.SolutionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DurationFormatter;
import androidx.lifecycle.LifecycleOwner;
import unnamed.NumberFormatter;
import io.reactivex.Observable;
import unnamed.ApiFactory4;
import unnamed.RendererRegistry;
import unnamed.Router;
import unnamed.StringUtils5;
import unnamed.TreeChildrenProvider;
import unnamed.TreeList;
import unnamed.ApiRequest;

@Route(priority = 1, value = {"/{tiCourse}/prime_manual/report", "/{tiCourse}/prime_manual/{exerciseId}/report", "/{tiCourse}/articleTraining/manualReport/{exerciseId}"})
public class PrimeManualReportActivity extends ShenlunReportActivity {

    // Filled from the route's tiCourse segment; openAnalysis uses it to build the analysis URL.
    @RequestParam
    private String tiCourse;

    @Override
    public void addBottomBar(ShenlunExerciseReport shenlunExerciseReport, ViewGroup viewGroup) {
        // Existing children are cleared first so that repeated calls leave exactly one bar.
        viewGroup.removeAllViews();
        SolutionBar solutionBar = new SolutionBar(viewGroup.getContext());
        // Reviewed reports point to the grading details, and unreviewed ones point to the question
        // analysis.
        String label = ((PrimeManualExerciseReport) shenlunExerciseReport).isReviewed() ? "查看批改详情" : "查看题目解析";
        final PrimeManualReportActivity primeManualReportActivity = this;
        solutionBar.bindButtons(null, label, null, view -> primeManualReportActivity.openAnalysis(shenlunExerciseReport, view));
        viewGroup.addView(solutionBar);
    }

    // Maps the summary data class to the nested render so that summaries use the per-question
    // keypoint list; fillReportContent calls it just before rendering.
    public void registerSummaryRender(final PrimeManualExerciseReport primeManualExerciseReport, List<Object> list, RendererRegistry rendererRegistry, LinearLayout linearLayout) {
        rendererRegistry.register(ShenlunExerciseSummaryRender.ExerciseSummaryData.class, ShenlunPrimeManualExerciseSummaryRender.class);
    }

    @Override
    public Observable<ShenlunExerciseReport> fetchReport(String str, long j) {
        // The route's course string picks the API instance, and the response goes through
        // toShenlunReport.
        return ApiFactory4.getApi(str).getManualRuleReport(j).map(report -> toShenlunReport(report));
    }

    // Identity conversion: the manual report is returned as its ShenlunExerciseReport supertype.
    public static ShenlunExerciseReport toShenlunReport(PrimeManualExerciseReport primeManualExerciseReport) throws Exception {
        return primeManualExerciseReport;
    }

    @Override
    public void fillReportContent(String str, ShenlunExerciseReport shenlunExerciseReport, LinearLayout linearLayout) {
        final PrimeManualExerciseReport primeManualExerciseReport = (PrimeManualExerciseReport) shenlunExerciseReport;
        // A positive paper id is the only case in which the analysis video block is added.
        boolean z = primeManualExerciseReport.getPaperId() > 0;
        List<Object> arrayList = new ArrayList<>();
        // The ratio of score to full mark feeds the score render's progress value.
        float scoreRate = (float) (primeManualExerciseReport.getScore() / primeManualExerciseReport.getFullMark());
        ScoreRender.Data data;
        if (primeManualExerciseReport.isReviewed()) {
            data = new ScoreRender.Data("得分", "" + NumberFormatter.format(primeManualExerciseReport.getScore()), "/" + primeManualExerciseReport.getFullMarkStr(), scoreRate, primeManualExerciseReport.getDifficulty());
        } else {
            // An unreviewed report gets a score block with no title, value or mark and zero rate
            // and difficulty, so only the appended info rows carry content.
            data = new ScoreRender.Data(null, null, null, 0.0f, 0.0d);
        }
        // Fall back to the creation time when the exercise has not been submitted
        long submitTime = primeManualExerciseReport.getSubmitTime() > 0 ? primeManualExerciseReport.getSubmitTime() : primeManualExerciseReport.getCreatedTime();
        // Two info rows are added, the exercise type name and the submit time, whether or not the
        // report is reviewed.
        data.append(R.drawable.question_report_type_icon, "练习类型：", primeManualExerciseReport.getName())
                .append(R.drawable.question_report_submit_time_icon, "交卷时间：", ScoreRender.formatTime(submitTime));
        arrayList.add(data);
        if (z) {
            arrayList.add(new AnalysisVideoRender.Data(str, primeManualExerciseReport.paperId));
        }
        // The summary block is titled for grading when reviewed, otherwise for answering.
        arrayList.add(new ShenlunExerciseSummaryRender.ExerciseSummaryData(primeManualExerciseReport, false, primeManualExerciseReport.isReviewed() ? "批改情况" : "作答情况"));
        // The capacity-change block is added only when keypoints are present.
        if (CollectionUtils.isNotEmpty(primeManualExerciseReport.getKeypoints())) {
            arrayList.add(new CapacityChangeRender.Data(primeManualExerciseReport.getKeypoints()));
        }
        arrayList.add(new AdvertRender.Data(RecLectureUtils.Type.EXERCISE, str, primeManualExerciseReport.getExerciseId()));
        // Each data class is mapped to the render class that draws it; the registry draws the list
        // in insertion order into the layout.
        RendererRegistry rendererRegistry = new RendererRegistry();
        rendererRegistry.register(TimeAnalysisRender.Data.class, TimeAnalysisRender.class);
        rendererRegistry.register(AnalysisVideoRender.Data.class, AnalysisVideoRender.class);
        rendererRegistry.register(CapacityChangeRender.Data.class, CapacityChangeRender.class);
        // The summary mapping is registered through the overridable hook before rendering.
        registerSummaryRender(primeManualExerciseReport, arrayList, rendererRegistry, linearLayout);
        rendererRegistry.render(getSelf(), getSelf(), linearLayout, arrayList);
    }

    @SensorsDataInstrumented
    private void openAnalysis(ShenlunExerciseReport shenlunExerciseReport, View view) {
        // Opens the analysis page for this exercise under the same course, then records the click
        // for SensorsData analytics.
        Router.getInstance().open(getSelf(), new ApiRequest.Builder().setUrl(String.format("/%s/prime_manual/analysis", this.tiCourse)).putParam("exerciseId", shenlunExerciseReport.getExerciseId()).build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Formats a score to at most one decimal, dropping the decimal when the rounded value is
    // whole.
    public static String formatScore(double d) {
        // Rounds to tenths. For example, 7.96 gives round(79.6) = 80, so 8.0, which prints "8",
        // and 7.44 gives 7.4, which prints "7.4". After rounding, the fractional part is either
        // about 0 or at least about 0.1, so the 0.099 threshold separates the two despite
        // floating-point error.
        double round = Math.round(d * 10.0d) / 10.0d;
        // Whole numbers are shown without a decimal part
        if (round % 1.0d < 0.099d) {
            return String.valueOf((int) round);
        }
        return String.format("%.1f", Double.valueOf(round));
    }

    // Summary render whose keypoint list shows one row per question analysis instead of the
    // inherited content.
    public static class ShenlunPrimeManualExerciseSummaryRender extends ShenlunExerciseSummaryRender {
        public ShenlunPrimeManualExerciseSummaryRender(Context context, LifecycleOwner lifecycleProvider, ViewGroup viewGroup) {
            super(context, lifecycleProvider, viewGroup);
        }

        /**
         * The boolean parameter is not consulted here; the visibility and rows come only from the
         * report's analyses.
         */
        @Override
        public void renderKeypointList(ShenlunExerciseReport shenlunExerciseReport, boolean z, RecyclerView recyclerView) {
            // A null or empty analysis list hides the list. Otherwise it is shown.
            if (CollectionUtils.isEmpty(shenlunExerciseReport.getAnalyses())) {
                recyclerView.setVisibility(View.GONE);
                return;
            }
            recyclerView.setVisibility(View.VISIBLE);
            // The children provider reports no children for any node, so the tree stays a flat,
            // single-level list.
            TreeList<QuestionAnalysis> treeList = new TreeList<>(new TreeChildrenProvider<QuestionAnalysis>() {
                @Override
                public List<QuestionAnalysis> getChildren(QuestionAnalysis questionAnalysis) {
                    return null;
                }

                @Override
                public boolean hasChildren(QuestionAnalysis questionAnalysis) {
                    return false;
                }
            });
            // The analyses array is wrapped as a fixed-size list view backing the tree.
            treeList.setData(Arrays.asList(shenlunExerciseReport.getAnalyses()));
            // Titles and descriptions are built per row by the static helpers below; the
            // description needs the whole report to know whether scores are shown.
            new ReportKeypointAdapter<>(treeList, questionAnalysis -> buildTitle(questionAnalysis),
                    questionAnalysis -> buildDesc(shenlunExerciseReport, questionAnalysis)).attachTo(recyclerView);
        }

        /**
         * Builds "问题" plus the question order, then four spaces and the type when the type is
         * non-empty; order 3 with no type gives "问题3".
         */
        public static CharSequence buildTitle(QuestionAnalysis questionAnalysis) {
            StringBuilder sb = new StringBuilder();
            sb.append("问题");
            sb.append(questionAnalysis.getQuestionOrder());
            if (!StringUtils5.isEmpty(questionAnalysis.getType())) {
                sb.append("    ");
                sb.append(questionAnalysis.getType());
            }
            return sb.toString();
        }

        /**
         * Joins the full mark, the score (only when the report is reviewed) and the elapsed time.
         * For example, a preset of 20 and a reviewed score of 15.5 give "满分20分，得分15.5分，用时"
         * followed by the formatted duration. The cast requires the report to be a
         * PrimeManualExerciseReport.
         */
        public static CharSequence buildDesc(ShenlunExerciseReport shenlunExerciseReport, QuestionAnalysis questionAnalysis) {
            StringBuilder sb = new StringBuilder();
            sb.append(String.format("满分%s分", PrimeManualReportActivity.formatScoreLabel(questionAnalysis.getDPresetScore())));
            PrimeManualExerciseReport primeManualExerciseReport = (PrimeManualExerciseReport) shenlunExerciseReport;
            if (primeManualExerciseReport.isReviewed()) {
                sb.append(String.format("，得分%s分", PrimeManualReportActivity.formatScoreLabel(questionAnalysis.getScore())));
            }
            sb.append(String.format("，用时%s", DurationFormatter.formatDuration(questionAnalysis.getElapsedTime())));
            return sb.toString();
        }
    }

    // Delegates to formatScore; both score fields in buildDesc go through it.
    public static String formatScoreLabel(double d) {
        return formatScore(d);
    }
}
