/*
 * Builds the exercise report summary: a row of status cells (question counts and total time) and a
 * collapsible tree of knowledge points, each with a one-line score summary. The renderer hands the
 * report to ExerciseSummaryViewFactory, which inflates the layout and fills the title, status
 * container and tree through three overridable bind methods that call the static helpers below.
 * The tree data is the report's own knowledge points plus, when subjective-question analyses
 * exist, one synthetic "主观题" node whose children are one node per analysed question.
 * fillStatusSummary appends views and never removes existing ones, so calling it twice on the same
 * container duplicates the cells.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.split.question.data.BaseKeypoint;
import com.vallenix.android.business.split.question.data.report.AnswerReport;
import com.vallenix.android.business.split.question.data.report.ExerciseKeypointReport;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.data.MixReport;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.data.shenlun.report.ShenlunExerciseReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DimenUtils;
import unnamed.CollectionUtils;
import unnamed.TreeChildrenProvider;
import unnamed.ChineseNumberFormatter;
import unnamed.CollectionUtils2;
import unnamed.TreeList;
import android.view.LayoutInflater;
import unnamed.AnswerStatusUtils;
import androidx.lifecycle.LifecycleOwner;

public class ExerciseSummaryRender extends ReportRender<ExerciseSummaryRender.Data> {
    public ExerciseSummaryRender(Context context, LifecycleOwner parent, ViewGroup container) {
        super(context, parent, container);
    }

    public static class Data extends BaseData {
        public ExerciseReport exerciseReport;

        public Data(ExerciseReport exerciseReport) {
            this.exerciseReport = exerciseReport;
        }
    }

    /**
     * Each bind method is a public, non-final hook, so a subclass can change one section without
     * touching the others; bindTitle leaves the title view as the layout defines it.
     */
    public static class ExerciseSummaryViewFactory {
        public View createView(Context context, ExerciseReport report) {
            // Inflating with a null root means the layout's root layout_* attributes are not
            // applied until the caller adds the view to a parent.
            View view = LayoutInflater.from(context).inflate(R.layout.split_question_report_exercise_summary_view, null, false);
            bindTitle(report, view.findViewById(R.id.exam_status_title));
            bindStatus(report, view.findViewById(R.id.exam_status_container));
            bindKeypoints(report, view.findViewById(R.id.keypoint_tree));
            return view;
        }

        public void bindTitle(ExerciseReport report, TextView titleView) {}

        public void bindStatus(ExerciseReport report, LinearLayout container) {
            fillStatusSummary(report, container);
        }

        public void bindKeypoints(ExerciseReport report, RecyclerView treeView) {
            renderKeypointTree(report, treeView);
        }

    }

    @Override
    public View createView(Data data) {
        // A fresh factory is created per call; it holds no state between views.
        return new ExerciseSummaryViewFactory().createView(context, data.exerciseReport);
    }

    /**
     * Returns a new list, so adding the synthetic node never changes the report's own keypoint
     * array. The cast requires the report's keypoints array to be an ExerciseKeypointReport[] at
     * runtime.
     */
    @NonNull
    public static List<ExerciseKeypointReport> collectKeypointsWithQuestions(ExerciseReport report) {
        // 知识点
        List<ExerciseKeypointReport> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(report.getKeypoints())) {
            list.addAll(CollectionUtils2.toList((ExerciseKeypointReport[]) report.getKeypoints()));
        }

        // 知识点 和 问题关联
        List<QuestionAnalysis> questionAnalysisList = null;
        // The MixReport check comes first, so a report matching both types takes its analyses from
        // MixReport; an empty MixReport list is filtered by the emptiness check below.
        if (report instanceof MixReport) {
            questionAnalysisList = ((MixReport) report).getQuestionAnalyses();
        } else if (report instanceof ShenlunExerciseReport && CollectionUtils.isNotEmpty(((ShenlunExerciseReport) report).getAnalyses())) {
            questionAnalysisList = CollectionUtils2.toList(((ShenlunExerciseReport) report).getAnalyses());
        }

        // Only with at least one analysis is the synthetic node added, always last, after the real
        // knowledge points.
        if (CollectionUtils.isNotEmptyList(questionAnalysisList )) {
            // 创建一个虚拟的知识点
            ExerciseKeypointReport mainObjective = new ExerciseKeypointReport();
            mainObjective.setName("主观题");
            list.add(mainObjective);

            // Totals roll up from the children; e.g. two analyses with preset scores 10 and 20,
            // scores 6 and 15 and times 30 and 45 give the parent total 30, score 21, time 75 and
            // subjectCount 2, with children named 问题1 and 问题2.
            int mainTime = 0;
            float mainTotalScore = 0f;
            float mainScore = 0f;

            // 知识点下创建相关题目数据
            ExerciseKeypointReport[]  analysisKeypoints = new ExerciseKeypointReport[questionAnalysisList.size()];
            for (int i = 0; i < questionAnalysisList.size(); i++) {
                QuestionAnalysis questionAnalysis = questionAnalysisList.get(i);

                mainTotalScore += questionAnalysis.dPresetScore;
                mainScore += questionAnalysis.score;
                mainTime += questionAnalysis.elapsedTime;

                ExerciseKeypointReport analysisKeyPoint = new ExerciseKeypointReport();
                analysisKeyPoint.setName("问题" + (i + 1));
                analysisKeyPoint.setTotalScore(questionAnalysis.dPresetScore);
                analysisKeyPoint.setScore(questionAnalysis.score);
                analysisKeyPoint.setTime(questionAnalysis.elapsedTime);
                // A positive subjectCount steers renderKeypointTree's label to the
                // full-score/score format, as long as getSubjectTotalCount is not positive.
                analysisKeyPoint.setSubjectCount(1);
                analysisKeyPoint.setParent(mainObjective);
                analysisKeypoints[i] = analysisKeyPoint;
            }

            // 更新知识点的获取数据
            mainObjective.setTotalScore(mainTotalScore);
            mainObjective.setScore(mainScore);
            mainObjective.setTime(mainTime);
            mainObjective.setSubjectCount(questionAnalysisList.size());
            mainObjective.setKeypoints(analysisKeypoints);
        }

        return list;
    }

    public static void fillStatusSummary(ExerciseReport report, LinearLayout container) {
        Context context = container.getContext();
        Resources resources = context.getResources();

        // Stays true when answers are null or empty, or when every status is one of 5 to 9; a
        // single other status switches to the detailed correct/wrong layout.
        boolean hasFinishButNotDo = true;
        List<Integer> finishButUnDo = new ArrayList<Integer>() {{
            add(5);
            add(6);
            add(7);
            add(8);
            add(9);
        }};

        if (report.getAnswers() != null) {
            for (AnswerReport answer : report.getAnswers()) {
                if (!finishButUnDo.contains(answer.getStatus())) {
                    hasFinishButNotDo = false;
                    break;
                }
            }
        }
        int correctCount = 0;
        int wrongCount = 0;
        int unanswerCount = 0;
        int noneCount = 0;
        // Checks run in a fixed priority: not-doable, then unanswered, then wrong or partly wrong,
        // then correct; a status matching none of these is counted in no bucket.
        if (report.getAnswers() != null) {
            for (AnswerReport it : report.getAnswers()) {
                if (AnswerStatusUtils.isNotDoable(it.getStatus())) {
                    noneCount++;
                } else if (AnswerStatusUtils.isUnanswered(it.getStatus())) {
                    unanswerCount++;
                } else if (AnswerStatusUtils.isWrong(it.getStatus()) || AnswerStatusUtils.isPartlyWrong(it.getStatus())) {
                    wrongCount++;
                } else if (AnswerStatusUtils.isCorrect(it.getStatus())) {
                    correctCount++;
                }
            }
        }

        // The header count comes from the report, not from the number of answers, so the answered
        // figure below is questionCount minus unanswered.
        int questionCount = report.getQuestionCount();

        // This branch shows exactly three cells (total, answered, time) and sets no dividers.
        if (hasFinishButNotDo) {
            container.addView(
                    createStatusTextView(context, buildStatusSpan("一共", String.valueOf(questionCount), "题", resources.getColor(R.color.fb_blue)))
            );
            container.addView(
                    createStatusTextView(context, buildStatusSpan("做答", String.valueOf(questionCount - unanswerCount), "题", resources.getColor(R.color.fb_blue)))
            );
            container.addView(
                    createStatusTextView(context, buildStatusSpan("总用时", formatElapsedValue(report.getElapsedTime()), elapsedUnit(report.getElapsedTime()), resources.getColor(R.color.fb_blue)))
            );
        } else {
            container.addView(
                    createStatusTextView(context, buildStatusSpan("一共", String.valueOf(questionCount), "题", resources.getColor(R.color.fb_blue)))
            );
            container.addView(
                    createStatusTextView(context, buildStatusSpan("答对", String.valueOf(correctCount), "题", resources.getColor(R.color.option_solution_bg_correct)))
            );
            container.addView(
                    createStatusTextView(context, buildStatusSpan("答错", String.valueOf(wrongCount), "题", resources.getColor(R.color.option_solution_bg_incorrect)))
            );
            // Unanswered and not-doable cells appear only when nonzero, so the detailed row has
            // four to six cells.
            if (unanswerCount != 0) {
                container.addView(
                        createStatusTextView(context, buildStatusSpan("未答", String.valueOf(unanswerCount), "题", resources.getColor(R.color.option_solution_bg_incorrect)))
                );
            }
            if (noneCount != 0) {
                container.addView(
                        createStatusTextView(context, buildStatusSpan("不可做", String.valueOf(noneCount), "题", resources.getColor(R.color.option_solution_bg_incorrect)))
                );
            }
            container.addView(
                    createStatusTextView(context, buildStatusSpan("总用时", formatElapsedValue(report.getElapsedTime()), elapsedUnit(report.getElapsedTime()), resources.getColor(R.color.fb_blue)))
            );
            // Dividers are drawn only between cells: a 1px-wide, 20dp-tall line.
            container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable divider = new GradientDrawable();
            divider.setColor(resources.getColor(R.color.question_report_summary_divider));
            divider.setSize(1, DimenUtils.dp2px(20));
            container.setDividerDrawable(divider);
        }
    }

    /**
     * Must keep the same 120-second threshold as elapsedUnit so value and unit match; e.g. 119
     * gives "119" with 秒, 150 gives "2" with 分钟 (integer division floors), and negative input
     * shows 0.
     */
    public static String formatElapsedValue(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }

        if (seconds < 120) {
            return String.format("%s", seconds);
        } else {
            return String.format("%s", seconds / 60);
        }
    }

    public static String elapsedUnit(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }

        if (seconds < 120) {
            return "秒";
        } else {
            return "分钟";
        }
    }

    /**
     * Width 0 with weight 1 splits the container's width equally among all cells added to it.
     */
    public static View createStatusTextView(Context context, CharSequence spans) {
        TextView textView = new TextView(context);
        textView.setTextSize(12);
        textView.setText(spans);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(params);
        textView.setLineSpacing(DimenUtils.dp2px(8), 1f);
        textView.setTextColor(context.getResources().getColor(R.color.fb_manatee));
        return textView;
    }

    /**
     * Produces two lines: the label, then the coloured value and unit; e.g. ("答对", "8", "题", c)
     * renders "答对" over "8 题". On the 12sp text of createStatusTextView the value is about 14sp
     * and the unit about 11sp.
     */
    public static CharSequence buildStatusSpan(String prefix, String value, String suffix, int valueColor) {
        return new SpanUtils()
                .append(prefix)
                .append("\n")
                .append(value)
                .setForegroundColor(valueColor)
                .setFontProportion(1.1666666f)
                .appendSpace(DimenUtils.dp2px(2))
                .append(suffix)
                .setForegroundColor(valueColor)
                .setFontProportion(0.9166667f)
                .create();
    }

    /**
     * Visibility depends only on the report's own keypoints, so a report with subjective analyses
     * but no keypoints shows no tree at all.
     */
    public static void renderKeypointTree(ExerciseReport report, RecyclerView treeView) {
        if (CollectionUtils.isEmpty(report.getKeypoints())) {
            treeView.setVisibility(View.GONE);
            return;
        }
        treeView.setVisibility(View.VISIBLE);
        TreeList<ExerciseKeypointReport> treeList = new TreeList<>(new TreeChildrenProvider<ExerciseKeypointReport>() {
            @Override
            public List<ExerciseKeypointReport> getChildren(ExerciseKeypointReport parent) {
                // Arrays.asList wraps the child array without copying it.
                return Arrays.asList(parent.getChildren());
            }

            @Override
            public boolean hasChildren(ExerciseKeypointReport node) {
                return CollectionUtils.isNotEmpty(node.getChildren());
            }
        });

        treeList.setData(collectKeypointsWithQuestions(report));

        // Each node's label is its name; the lambda supplies the summary line.
        ReportKeypointAdapter<ExerciseKeypointReport> exerciseKeypointAdapter = new ReportKeypointAdapter<ExerciseKeypointReport>(treeList, BaseKeypoint::getName, it -> {
            String score;
            String accurate;
            // The accuracy is computed for every node even when its format is not chosen; e.g. 7
            // correct of 9 gives 77.78, rounded to 78. It uses float division, so a questionCount
            // of 0 does not throw.
            if (!it.isGiantOnly()) {
                score = String.valueOf(it.getCorrectCount());
                accurate = String.valueOf(Math.round((it.getCorrectCount() * 100.0f) / it.getQuestionCount()));
            } else {
                score = " - ";
                accurate = " - ";
            }

            String elapsedTime = formatTime(it.getTime());

            // Branch order matters: a positive subjectTotalCount wins, then a positive
            // subjectCount (the synthetic subjective nodes) uses scores, and everything else shows
            // count, correct and accuracy.
            if (it.getSubjectTotalCount() > 0) {
                return String.format("共%s题，答对%s题，用时%s", it.getSubjectTotalCount(), score, elapsedTime);
            } else if (it.getSubjectCount() > 0) {
                return String.format("满分%s分，得分%s分，用时%s",
                        ChineseNumberFormatter.formatFloat((float) it.getTotalScore(), 1),
                        ChineseNumberFormatter.formatFloat((float) it.getScore(), 1),
                        elapsedTime);
            } else {
                return String.format("共%s题，答对%s题，正确率%s%%，用时%s", it.getQuestionCount(), score, accurate, elapsedTime);
            }
        });

        exerciseKeypointAdapter.attachTo(treeView);
    }

    /**
     * Uses different cut-offs from formatElapsedValue: under 60 gives seconds, 60 to 7200
     * inclusive gives floored minutes (7200 gives "120分钟"), and anything above shows "超2小时".
     */
    private static String formatTime(long seconds) {
        String timeValue;
        if (seconds < 0) {
            seconds = 0;
        }

        if (seconds < 60) {
            timeValue = String.format("%s秒", seconds);
        } else if (seconds <= 7200) {
            timeValue = String.format("%s分钟", seconds / 60);
        } else {
            timeValue = "超2小时";
        }

        return timeValue;
    }

}
