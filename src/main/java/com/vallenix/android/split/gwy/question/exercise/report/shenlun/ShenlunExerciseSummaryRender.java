/*
 * Renders the summary section of a ShenlunExerciseReport by filling three hooks of
 * ExerciseSummaryRender.ExerciseSummaryViewFactory. The title comes from the data, the status row
 * from fillSummaryLayout and the per-question list from renderKeypointList. The report type
 * decides which per-question array is read: type 1 uses the diagnoses. fillSummaryLayout counts
 * analyses only for type 2, while renderKeypointList uses them for every other type. addSummary
 * and fillSummaryLayout are static and need only a report and a container.
 */
package com.vallenix.android.split.gwy.question.exercise.report.shenlun;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.exercise.report.ExerciseSummaryRender;
import com.vallenix.android.split.gwy.question.exercise.report.ReportKeypointAdapter;
import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionDiagnose;
import com.vallenix.android.split.question.common.data.shenlun.report.ShenlunExerciseReport;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChineseNumberFormatter;
import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.StringUtils5;
import unnamed.TreeChildrenProvider;
import unnamed.TreeList;

public class ShenlunExerciseSummaryRender extends ReportRender<ShenlunExerciseSummaryRender.ExerciseSummaryData> {
    /**
     * Unlike the other render data types, this one does not extend BaseData; the report, exam flag
     * and title are fixed at construction.
     */
    public static class ExerciseSummaryData {
        public final ShenlunExerciseReport report;
        public final boolean exam;
        public final String title;

        public ExerciseSummaryData(ShenlunExerciseReport report, boolean exam) {
            // Picks the title from the exam flag: "考试情况" when exam is true, otherwise "批改情况".
            this(report, exam, exam ? "考试情况" : "批改情况");
        }

        public ExerciseSummaryData(ShenlunExerciseReport report,
                                   boolean exam,
                                   String title) {
            this.report = report;
            this.exam = exam;
            this.title = title;
        }
    }

    public ShenlunExerciseSummaryRender(Context context,
                                        LifecycleOwner lifecycleOwner,
                                        ViewGroup parent) {
        super(context, lifecycleOwner, parent);
    }

    @Override
    public View createView(ExerciseSummaryData data) {

        // Each hook ignores the ExerciseReport argument it receives and reads data.report instead.
        // The factory's own createView then builds the view from that same report.
        return new ExerciseSummaryRender.ExerciseSummaryViewFactory() {
            @Override
            public void bindStatus(ExerciseReport report, LinearLayout container) {
                ShenlunExerciseSummaryRender.addSummary(data.report, container);
            }

            @Override
            public void bindKeypoints(ExerciseReport report, RecyclerView keypointsView) {
                renderKeypointList(data.report, data.exam, keypointsView);
            }

            @Override
            public void bindTitle(ExerciseReport report, TextView titleView) {
                titleView.setText(data.title);
            }
        }.createView(context, data.report);
    }

    public static void addSummary(ShenlunExerciseReport data, final LinearLayout container) {
        fillSummaryLayout(data, container);
    }

    /**
     * Appends three status text views to the container (total questions, unanswered questions,
     * time used), then sets up dividers between them.
     */
    public static void fillSummaryLayout(ShenlunExerciseReport report, LinearLayout container) {
        int totalCount = 0;
        // The total is the diagnoses length for type 1, the analyses length for type 2, and 0 for
        // any other type or a null array.
        if (report.getReportType() == 1) {
            if (report.getDiagnoses() != null) {
                totalCount = report.getDiagnoses().length;
            }
        } else if (report.getReportType() == 2) {
            if (report.getAnalyses() != null) {
                totalCount = report.getAnalyses().length;
            }
        }
        // Unanswered is the total minus the answered count; for example, 5 questions with 3
        // answered gives 2. When the total is 0, the answer count is ignored and 0 is shown.
        final int blankCount = totalCount == 0 ? 0 : totalCount - report.getAnswerCount();

        Context context = container.getContext();
        Resources resources = container.getResources();

        container.addView(ExerciseSummaryRender.createStatusTextView(context,
                ExerciseSummaryRender.buildStatusSpan("一共", String.valueOf(totalCount), "题",
                        resources.getColor(R.color.fb_blue))));
        container.addView(ExerciseSummaryRender.createStatusTextView(context,
                ExerciseSummaryRender.buildStatusSpan("未答", String.valueOf(blankCount), "题",
                        resources.getColor(R.color.fb_blue))));
        // The value and the unit are both derived from the same elapsed time, so the unit text
        // matches the formatted number.
        container.addView(ExerciseSummaryRender.createStatusTextView(context,
                ExerciseSummaryRender.buildStatusSpan("用时",
                        ExerciseSummaryRender.formatElapsedValue(report.getElapsedTime()),
                        ExerciseSummaryRender.elapsedUnit(report.getElapsedTime()),
                        resources.getColor(R.color.fb_blue))));

        // Dividers appear only between children, so the three added views get two of them. The
        // drawable is 1 px wide and 20 dp tall, and it also applies to any views already in the
        // container.
        container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(resources.getColor(R.color.question_report_summary_divider));
        divider.setSize(1, DimenUtils.dp2px(20));
        container.setDividerDrawable(divider);
    }

    /**
     * Hides the list when the relevant array is null or empty. Otherwise it fills a flat TreeList
     * with one title/detail pair per question and attaches a ReportKeypointAdapter to it.
     */
    public void renderKeypointList(ShenlunExerciseReport report, boolean isExam, RecyclerView keypointsView) {
        boolean isEmpty = true;
        if (report.getReportType() == 1) {
            if (!CollectionUtils.isEmpty(report.getDiagnoses())) {
                isEmpty = false;
            }
        } else {
            // Any report type other than 1 reads the analyses here.
            if (!CollectionUtils.isEmpty(report.getAnalyses())) {
                isEmpty = false;
            }
        }
        if (isEmpty) {
            keypointsView.setVisibility(View.GONE);
        } else {
            keypointsView.setVisibility(View.VISIBLE);
            // The children provider reports no children for any node, so the tree stays one level
            // deep and acts as a plain list.
            TreeList<Pair<CharSequence, CharSequence>> root = new TreeList<>(new TreeChildrenProvider<Pair<CharSequence,
                    CharSequence>>() {
                @Override
                public List<Pair<CharSequence, CharSequence>> getChildren(Pair<CharSequence, CharSequence> pairCharSequenceCharSequence) {
                    return null;
                }

                @Override
                public boolean hasChildren(Pair<CharSequence, CharSequence> pairCharSequenceCharSequence) {
                    return false;
                }
            });

            List<Pair<CharSequence, CharSequence>> nodeList = new ArrayList<>();

            if (report.getReportType() == 1) {
                for (QuestionDiagnose diagnose : report.getDiagnoses()) {
                    // The title is "问题" followed by the question order. Four spaces and the type
                    // name are appended unless StringUtils5.f returns true for the type name.
                    String question = "问题" + diagnose.getQuestionOrder();
                    String typeName = diagnose.getType();
                    if (!StringUtils5.f(typeName)) {
                        question = question + "    " + typeName;
                    }

                    String timeText = ExerciseSummaryRender.formatElapsedValue(diagnose.getElapsedTime())
                            + ExerciseSummaryRender.elapsedUnit(diagnose.getElapsedTime());

                    // The detail text gives full marks, score and time used; both scores go
                    // through ChineseNumberFormatter.formatDouble with 1 as the second argument.
                    nodeList.add(new Pair(question,
                            String.format("满分%s分，得分%s分，用时%s",
                                    ChineseNumberFormatter.formatDouble(diagnose.getPresetScore(), 1),
                                    ChineseNumberFormatter.formatDouble(diagnose.getScore(), 1),
                                    timeText)));
                }
            } else {
                for (QuestionAnalysis analyse : report.getAnalyses()) {
                    String question = "问题" + analyse.getQuestionOrder();
                    String typeName = analyse.getType();
                    if (!StringUtils5.f(typeName)) {
                        question = question + "    " +  typeName;
                    }
                    // For an exam, the analysis's time and preset score are used; otherwise its
                    // elapsed time and getDPresetScore. The score is the same in both cases.
                    String timeText = ExerciseSummaryRender.formatElapsedValue(isExam ? analyse.getTime() : analyse.getElapsedTime())
                            + ExerciseSummaryRender.elapsedUnit(isExam ? analyse.getTime() : analyse.getElapsedTime());

                    nodeList.add(new Pair(question,
                            String.format("满分%s分，得分%s分，用时%s",
                                    ChineseNumberFormatter.formatDouble(isExam ? analyse.getPresetScore() : analyse.getDPresetScore(), 1),
                                    ChineseNumberFormatter.formatDouble(analyse.getScore(), 1),
                                    timeText)));
                }
            }
            root.setData(nodeList);
            // The two method references tell the adapter how to read the title and detail text of
            // each pair.
            new ReportKeypointAdapter<Pair<CharSequence, CharSequence>>(root,
                    ShenlunExerciseSummaryRender::getFirst,
                    ShenlunExerciseSummaryRender::getSecond)
                    .attachTo(keypointsView);
        }
    }

    public static CharSequence getFirst(Pair<CharSequence, CharSequence> p) {
        return p.first;
    }

    public static CharSequence getSecond(Pair<CharSequence, CharSequence> p) {
        return p.second;
    }
}
