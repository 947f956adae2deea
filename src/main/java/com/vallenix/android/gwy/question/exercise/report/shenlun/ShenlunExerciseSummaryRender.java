/*
 * Builds a summary card for a ShenlunExerciseReport by plugging three callbacks into
 * ExerciseSummaryRender's view factory. The status row gets three stat cells (total, unanswered
 * and elapsed time) separated by thin dividers. The key-point list gets one question line per
 * diagnosis or analysis, and the title comes from SummaryConfig. Report type 1 reads per-question
 * data from diagnoses; other types read analyses, where the exam flag decides which score and time
 * fields are shown. SummaryConfig derives a default title from the exam flag and report type when
 * none is given.
 */
package com.vallenix.android.gwy.question.exercise.report.shenlun;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.report.ExerciseReport;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.exercise.report.ExerciseSummaryRender;
import com.vallenix.android.split.gwy.question.exercise.report.ReportKeypointAdapter;
import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.data.shenlun.report.QuestionDiagnose;
import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChineseNumberFormatter;
import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.StringUtils5;
import unnamed.TreeChildrenProvider;
import unnamed.TreeList;

@Deprecated
public class ShenlunExerciseSummaryRender extends ReportRender<ShenlunExerciseSummaryRender.SummaryConfig> {

    public ShenlunExerciseSummaryRender(Context context, LifecycleOwner lifecycleProvider,
            ViewGroup container) {
        super(context, lifecycleProvider, container);
    }

    @Override
    public View createView(final SummaryConfig data) {
        // Each callback ignores its ExerciseReport parameter and reads data.report, which is typed
        // as ShenlunExerciseReport and comes with the exam flag and title it needs.
        ExerciseSummaryRender.ExerciseSummaryViewFactory factory = new ExerciseSummaryRender.ExerciseSummaryViewFactory() {

            @Override
            public void fillStatus(ExerciseReport report, LinearLayout statusLayout) {
                renderSummary(data.report, statusLayout);
            }

            @Override
            public void fillKeypoints(ExerciseReport report, RecyclerView keypointView) {
                populateList(data.report, data.exam, keypointView);
            }

            @Override
            public void fillTitle(ExerciseReport report, TextView tvTitle) {
                tvTitle.setText(data.title);
            }
        };
        return factory.createView(context, data.report);
    }

    public static void renderSummary(ShenlunExerciseReport report, LinearLayout statusLayout) {
        buildSummaryViews(report, statusLayout);
    }

    public void populateList(ShenlunExerciseReport report, boolean exam,
            RecyclerView keypointView) {
        // Type 1 uses diagnoses, and every other type uses analyses. If the chosen source is
        // empty, the list is hidden and no adapter is attached.
        if (report.getReportType() == 1) {
            if (CollectionUtils.isEmpty(report.getDiagnoses())) {
                keypointView.setVisibility(View.GONE);
                return;
            }
        } else {
            if (CollectionUtils.isEmpty(report.getAnalyses())) {
                keypointView.setVisibility(View.GONE);
                return;
            }
        }
        keypointView.setVisibility(View.VISIBLE);
        List<Pair<CharSequence, CharSequence>> data = new ArrayList<>();
        // The children provider reports no children for any item, so the TreeList stays a flat
        // list of question lines.
        TreeList<Pair<CharSequence, CharSequence>> list = new TreeList<>(new TreeChildrenProvider<Pair<CharSequence, CharSequence>>() {

            @Override
            public List<Pair<CharSequence, CharSequence>> getChildren(Pair<CharSequence, CharSequence> pairCharSequencePair) {
                return null;
            }

            @Override
            public boolean hasChildren(Pair<CharSequence, CharSequence> pairCharSequencePair) {
                return false;
            }
        });
        if (report.getReportType() == 1) {
            for (QuestionDiagnose diagnose : report.getDiagnoses()) {
                data.add(buildQuestionResult(diagnose.getQuestionOrder(), diagnose.getType(),
                        diagnose.getPresetScore(), diagnose.getScore(),
                        diagnose.getElapsedTime(), false));
            }
        } else {
            for (QuestionAnalysis analysis : report.getAnalyses()) {
                // In exam mode the line shows getPresetScore and getTime; otherwise it shows
                // getDPresetScore and getElapsedTime. When questionType equals 26, the line shows
                // only elapsed time.
                data.add(buildQuestionResult(analysis.getQuestionOrder(), analysis.getType(),
                        exam ? analysis.getPresetScore() : analysis.getDPresetScore(),
                        analysis.getScore(),
                        exam ? analysis.getTime() : analysis.getElapsedTime(),
                        analysis.questionType == 26));
            }
        }
        list.setData(data);
        // The adapter shows each pair's first element as the question text and its second as the
        // score text.
        new ReportKeypointAdapter<>(list,
                pair -> ShenlunExerciseSummaryRender.getQuestionText(pair),
                pair -> ShenlunExerciseSummaryRender.getScoreText(pair))
                .attachTo(keypointView);
    }

    /**
     * Builds the text pair for one question line. For order "2" with an empty type, the first
     * element is "问题2"; a non-empty type is added after four spaces. The second element is "用时"
     * plus the elapsed text when onlyElapsed is set; otherwise it is the full score and the earned
     * score, each formatted to one decimal, followed by the elapsed text.
     */
    public static Pair<CharSequence, CharSequence> buildQuestionResult(String questionOrder,
            String type, double presetScore, double score, long elapsedTime, boolean onlyElapsed) {
        String question = "问题" + questionOrder;
        if (!StringUtils5.isEmpty(type)) {
            question += "    " + type;
        }
        long elapsedUnit = elapsedTime;
        // ExerciseSummaryRender formats the number and its unit separately, and they are joined
        // with no space between them.
        String elapsedString =
                ExerciseSummaryRender.formatElapsedValue(elapsedUnit) + ExerciseSummaryRender.formatElapsedUnit(
                        elapsedUnit);
        String answer = onlyElapsed ? String.format("用时%s", elapsedString) : String.format(
                "满分%s分，得分%s分，用时%s", ChineseNumberFormatter.formatDouble(presetScore, 1),
                ChineseNumberFormatter.formatDouble(
                        score, 1), elapsedString);
        return new Pair<>(question, answer);
    }

    public static void buildSummaryViews(ShenlunExerciseReport report, LinearLayout statusLayout) {
        int total = 0;
        // Type 1 counts diagnoses and type 2 counts analyses, with a null array counting as 0. Any
        // other type uses the report's question count.
        switch (report.getReportType()) {
            case 1:
                total = report.getDiagnoses() != null ? report.getDiagnoses().length : 0;
                break;
            case 2:
                total = report.getAnalyses() != null ? report.getAnalyses().length : 0;
                break;
            default:
                total = report.getQuestionCount();
                break;
        }
        // With 5 questions and 3 answers this gives 2 unanswered. A total of 0 forces 0, so
        // answerCount is never subtracted from an empty total.
        int unsubmitted = total != 0 ? total - report.getAnswerCount() : 0;
        Context context = statusLayout.getContext();
        Resources res = statusLayout.getResources();
        int themeColor = res.getColor(R.color.fb_blue);
        // The three cells are added in a fixed order: total, unanswered, then elapsed time.
        statusLayout.addView(ExerciseSummaryRender.createStatView(context, ExerciseSummaryRender.buildStatText("一共",
                String.valueOf(total), "题", themeColor)));
        statusLayout.addView(ExerciseSummaryRender.createStatView(context,
                ExerciseSummaryRender.buildStatText("未答",
                        String.valueOf(unsubmitted), "题", themeColor)));
        statusLayout.addView(ExerciseSummaryRender.createStatView(context,
                ExerciseSummaryRender.buildStatText("用时",
                        ExerciseSummaryRender.formatElapsedValue(report.getElapsedTime()),
                        ExerciseSummaryRender.formatElapsedUnit(report.getElapsedTime()), themeColor)));
        // Dividers appear only between cells, never at the ends. Each is 1 px wide and 20 dp tall
        // in the summary divider color.
        statusLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        Drawable divider = new GradientDrawable();
        ((GradientDrawable) divider).setColor(res.getColor(R.color.question_report_summary_divider));
        ((GradientDrawable) divider).setSize(1, DimenUtils.dpToPx(20));
        statusLayout.setDividerDrawable(divider);
    }

    /**
     * Used by the adapter lambdas in populateList to split each pair into its two columns.
     */
    public static CharSequence getQuestionText(Pair<CharSequence, CharSequence> item) {
        return item.first;
    }

    public static CharSequence getScoreText(Pair<CharSequence, CharSequence> item) {
        return item.second;
    }

    public static class SummaryConfig {
        public final ShenlunExerciseReport report;
        public final boolean exam;
        public final String title;

        /**
         * When no title is given, one is derived by resolveTitle, so report must be non-null
         * unless exam is true.
         */
        public SummaryConfig(ShenlunExerciseReport report, boolean exam) {
            this(report, exam, resolveTitle(report, exam));
        }

        public SummaryConfig(ShenlunExerciseReport report, boolean exam, String title) {
            this.report = report;
            this.exam = exam;
            this.title = title;
        }

        @NonNull
        public static String resolveTitle(ShenlunExerciseReport report, boolean exam) {
            // Exam mode always yields "考试情况". Otherwise report type 3 yields "练习情况", and every
            // other type yields "批改情况".
            return exam ? "考试情况" :
                    report.getReportType() == 3 ? "练习情况" :
                            "批改情况";
        }
    }
}
