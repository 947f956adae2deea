/*
 * Builds the summary block of an exercise report: a row of answer statistics and a keypoint tree.
 * createView inflates the layout and runs the factory's title, status and keypoint steps in that
 * order on the same report. addStatusViews counts answer states and adds one equal-width stat cell
 * per figure, choosing a subjective or an objective set of cells. bindKeypointTree feeds the list
 * from collectKeypoints into a TreeList and a ReportKeypointAdapter, whose summary line depends on
 * which counts a node carries. collectKeypoints appends a synthetic subjective-question node built
 * from question analyses when the report type provides them.
 */
package com.vallenix.android.gwy.question.exercise.report;

import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import com.vallenix.android.split.gwy.question.exercise.report.ReportKeypointAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.question.data.BaseKeypoint;
import com.vallenix.android.business.question.data.report.AnswerReport;
import com.vallenix.android.business.question.data.report.ExerciseKeypointReport;
import com.vallenix.android.business.question.data.report.ExerciseReport;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.data.MixReport;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DimenUtils;
import unnamed.CollectionUtils;
import unnamed.TreeChildrenProvider;
import unnamed.ChineseNumberFormatter;
import unnamed.CollectionUtils2;
import unnamed.TreeList;
import unnamed.ViewUtils5;
import unnamed.AnswerStateUtils;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LifecycleOwner;

public class ExerciseSummaryRender extends ReportRender<ExerciseSummaryRender.Data> {

    public ExerciseSummaryRender(Context context, LifecycleOwner lifecycleOwner, ViewGroup parent) {
        super(context, lifecycleOwner, parent);
    }

    @Override
    public View createView(Data data) {
        // A new factory is made on each call; it has no fields, so nothing carries over between
        // views.
        return new ExerciseSummaryViewFactory().createView(context, data.exerciseReport);
    }

    /**
     * Each fill step is a separate public method on a non-final class, so a subclass can replace
     * one step and keep the others.
     */
    public static class ExerciseSummaryViewFactory {

        public View createView(Context context, ExerciseReport exerciseReport) {
            // Inflating with a null root and attachToRoot false returns the layout's root
            // unattached; the caller adds it to a parent.
            View summaryView = LayoutInflater.from(context).inflate(R.layout.question_report_exercise_summary_view, null, false);
            TextView title = summaryView.findViewById(R.id.exam_status_title);
            fillTitle(exerciseReport, title);
            LinearLayout status = summaryView.findViewById(R.id.exam_status_container);
            fillStatus(exerciseReport, status);
            RecyclerView keypoints = summaryView.findViewById(R.id.keypoint_tree);
            fillKeypoints(exerciseReport, keypoints);
            return summaryView;
        }

        public void fillStatus(ExerciseReport exerciseReport, LinearLayout container) {
            addStatusViews(exerciseReport, container);
        }

        public void fillKeypoints(ExerciseReport exerciseReport, RecyclerView rvTree) {
            bindKeypointTree(exerciseReport, rvTree);
        }

        public void fillTitle(ExerciseReport exerciseReport, TextView title) {

        }
    }

    /**
     * Adds cells without clearing the container, so calling this twice on one container duplicates
     * every cell. questionCount comes from the report, not from the answers array, so the total
     * need not equal the sum of the counted states.
     */
    public static void addStatusViews(ExerciseReport exerciseReport, LinearLayout container) {
        int questionCount = exerciseReport.getQuestionCount();
        int wrongCount = 0;
        int correctCount = 0;
        int unansweredCount = 0;
        int unableCount = 0;
        int elapsedTime = exerciseReport.getElapsedTime();
        AnswerReport[] answers = exerciseReport.getAnswers();
        // A null array is treated as empty; with no answers the subjective check below passes
        // vacuously and the subjective cell set is shown.
        if (answers == null) {
            answers = new AnswerReport[0];
        }

        Context context = container.getContext();
        Resources resources = context.getResources();

        // Status codes 5 to 9 form the subjective set; the double-brace initializer creates an
        // anonymous ArrayList subclass holding them.
        List<Integer> subjectiveStatus = new ArrayList<Integer>() {
            {
                add(5);
                add(6);
                add(7);
                add(8);
                add(9);
            }
        };
        // 所有作答状态都属于主观题状态时按主观题展示
        boolean isSubjective = true;
        // Stops at the first status outside the set; one such answer is enough to switch the whole
        // report to the objective layout.
        for (AnswerReport item : answers) {
            if (!subjectiveStatus.contains(item.getStatus())) {
                isSubjective = false;
                break;
            }
        }


        // The checks run in this order and the first match wins, so each answer adds to at most
        // one tally. Partially correct answers count as wrong, and a status matching none of the
        // checks is not counted at all.
        for (AnswerReport answerReport : answers) {
            if (AnswerStateUtils.isUnanswerable(answerReport.getStatus())) {
                unableCount++;
            } else if (AnswerStateUtils.isUnanswered(answerReport.getStatus())) {
                unansweredCount++;
            } else if (AnswerStateUtils.isWrong(answerReport.getStatus())
                    || AnswerStateUtils.isPartiallyCorrect(answerReport.getStatus())) {
                wrongCount++;
            } else if (AnswerStateUtils.isCorrect(answerReport.getStatus())) {
                correctCount++;
            }
        }

        //主观题部分
        if (isSubjective) {
            // The subjective layout shows only total, answered and time. Answered is questionCount
            // minus unanswered, e.g. 10 questions with 3 unanswered shows 7; unanswerable answers
            // are not subtracted.
            container.addView(createStatView(context, buildStatText("一共",
                    String.valueOf(questionCount), "题", resources.getColor(R.color.fb_blue))));
            container.addView(createStatView(context, buildStatText("作答",
                    String.valueOf(questionCount - unansweredCount), "题", resources.getColor(R.color.fb_blue))));
            container.addView(createStatView(context, buildStatText("总用时",
                    formatElapsedValue(elapsedTime), formatElapsedUnit(elapsedTime), resources.getColor(R.color.fb_blue))));
        } else {
            //客观题部分
            container.addView(createStatView(context, buildStatText("一共",
                    String.valueOf(questionCount), "题", resources.getColor(R.color.fb_blue))));
            container.addView(createStatView(context, buildStatText("答对",
                    String.valueOf(correctCount), "题", resources.getColor(R.color.option_solution_bg_correct))));
            container.addView(createStatView(context, buildStatText("答错",
                    String.valueOf(wrongCount), "题", resources.getColor(R.color.option_solution_bg_incorrect))));
            // The unanswered and unanswerable cells appear only when their counts are nonzero, so
            // the objective row holds four to six cells.
            if (unansweredCount != 0) {
                container.addView(createStatView(context, buildStatText("未答",
                        String.valueOf(unansweredCount), "题", resources.getColor(R.color.option_solution_bg_incorrect))));
            }
            if (unableCount != 0) {
                container.addView(createStatView(context, buildStatText("不可做",
                        String.valueOf(unableCount), "题", resources.getColor(R.color.option_solution_bg_incorrect))));
            }
            container.addView(createStatView(context, buildStatText("总用时",
                    formatElapsedValue(elapsedTime), formatElapsedUnit(elapsedTime), resources.getColor(R.color.fb_blue))));

            // Dividers are set only in the objective branch: a bar 1px wide and 20dp tall, placed
            // between cells but not before the first or after the last.
            container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable dividerDrawable = new GradientDrawable();
            dividerDrawable.setColor(resources.getColor(R.color.question_report_summary_divider));
            dividerDrawable.setSize(1, DimenUtils.dp2px(20));
            container.setDividerDrawable(dividerDrawable);
        }
    }

    /**
     * Pairs with formatElapsedValue and must use the same threshold, or value and unit disagree.
     * Negative input is clamped to zero, under 120 gives seconds, and 120 or more gives minutes.
     */
    public static String formatElapsedUnit(long elapsedTime) {
        if (elapsedTime < 0) {
            elapsedTime = 0;
        }
        if (elapsedTime < 120) {
            return "秒";
        }
        return "分钟";
    }

    /**
     * Minutes are floored by integer division, e.g. 150 gives "2" with 分钟 and 119 gives "119" with
     * 秒.
     */
    public static String formatElapsedValue(long elapsedTime) {
        if (elapsedTime < 0) {
            elapsedTime = 0;
        }
        if (elapsedTime < 120) {
            return String.format("%s", elapsedTime);
        }
        return String.format("%s", elapsedTime / 60);
    }

    /**
     * 创建 LineLayout 的平分其宽度的 View
     * @param context   Context
     * @param statText  CharSequence
     * @return View
     */
    public static View createStatView(Context context, CharSequence statText) {
        TextView textView = new TextView(context);
        textView.setTextSize(12);
        textView.setText(statText);
        // Zero width with weight 1 gives every cell an equal share of the horizontal container's
        // width, whatever its text length.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.weight = 1;
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(lp);
        // Adds 8dp of spacing between the description line and the value line that buildStatText
        // produces.
        textView.setLineSpacing(DimenUtils.dp2px(8), 1);
        textView.setTextColor(context.getResources().getColor(R.color.fb_manatee));
        return textView;
    }

    /**
     * Produces two lines: desc in the view's default color, then value and unit in the given
     * color, separated by a 2dp space. The value is scaled to 0.875 × 4/3 ≈ 1.167 of the base size
     * and the unit to about 0.917. setForegroundColor and setFontProportion apply to the segment
     * appended just before them.
     */
    public static CharSequence buildStatText(String desc, String value, String unit, int color) {
        return new SpanUtils()
                .append(desc)
                .append("\n")
                .append(value).setForegroundColor(color).setFontProportion(0.875f * 4 / 3).appendSpace(DimenUtils.dp2px(2))
                .append(unit).setForegroundColor(color).setFontProportion(0.9166667f).create();
    }

    public static void bindKeypointTree(ExerciseReport exerciseReport, RecyclerView recyclerView) {
        // Visibility depends only on the report's own keypoints; when they are empty the tree is
        // hidden, and the subjective node that collectKeypoints would add is not shown either.
        if (CollectionUtils.isEmpty(exerciseReport.getKeypoints())) {
            recyclerView.setVisibility(View.GONE);
            return;
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }

        // The provider tells TreeList how to expand a node; hasChildren is the guard before
        // getChildren wraps the children array with Arrays.asList.
        TreeList<ExerciseKeypointReport> keypointReportTreeList = new TreeList<>(new TreeChildrenProvider<ExerciseKeypointReport>() {
            @Override
            public List<ExerciseKeypointReport> getChildren(ExerciseKeypointReport keypointReport) {
                return Arrays.asList(keypointReport.getChildren());
            }

            @Override
            public boolean hasChildren(ExerciseKeypointReport keypointReport) {
                return CollectionUtils.isNotEmpty(keypointReport.getChildren());
            }
        });

        keypointReportTreeList.setData(collectKeypoints(exerciseReport));

        // Each row shows the keypoint name, and a summary line built by the function below.
        ReportKeypointAdapter<ExerciseKeypointReport> keypointAdapter = new ReportKeypointAdapter<>(
                keypointReportTreeList, BaseKeypoint::getName,
                new Function<ExerciseKeypointReport, CharSequence>() {
                    @Override
                    public CharSequence apply(ExerciseKeypointReport keypoint) {
                        // Dashes stay in place of the ratio and correct count when isGiantOnly is
                        // true. Otherwise the ratio is rounded to a whole percent, e.g. 7 correct
                        // of 9 gives 77.8 and shows 78.
                        String correctRatio = " - ", correctCount = " - ",
                                time = formatDuration(keypoint.getTime());
                        if (!keypoint.isGiantOnly()) {
                            int accuracy = Math.round(keypoint.getCorrectCount() * 100f / keypoint.getQuestionCount());
                            correctRatio = String.valueOf(accuracy);
                            correctCount = String.valueOf(keypoint.getCorrectCount());
                        }
                        // The first positive field picks the format. subjectTotalCount gives a
                        // count line with no ratio. subjectCount, set on the nodes
                        // collectKeypoints builds from analyses, gives a full-score and score line
                        // with one decimal. Otherwise the objective line with a percentage is
                        // used.
                        if (keypoint.getSubjectTotalCount() > 0) {
                            return String.format("共%s题，答对%s题，用时%s", keypoint.getSubjectTotalCount(), correctCount, time);
                        } else if (keypoint.getSubjectCount() > 0) {
                            String total = ChineseNumberFormatter.formatFloat((float) keypoint.getTotalScore(), 1);
                            String score = ChineseNumberFormatter.formatFloat((float) keypoint.getScore(), 1);
                            return String.format("满分%s分，得分%s分，用时%s", total, score, time);
                        } else {
                            return String.format("共%s题，答对%s题，正确率%s%%，用时%s", keypoint.getQuestionCount(), correctCount, correctRatio, time);
                        }
                    }

                    // Unlike formatElapsedValue, this switches to minutes at 60, and anything over
                    // 7200 shows a fixed over-two-hours label. For example, 59 gives 59秒, 150
                    // gives 2分钟, and 7200 still gives 120分钟.
                    String formatDuration(long duration) {
                        if (duration < 0) {
                            duration = 0;
                        }
                        if (duration < 60) {
                            return String.format("%s秒", duration);
                        } else if (duration > 7200) {
                            return "超2小时";
                        } else {
                            return String.format("%s分钟", duration / 60);
                        }
                    }
                });

        keypointAdapter.attachTo(recyclerView);
    }

    @NonNull
    public static List<ExerciseKeypointReport> collectKeypoints(ExerciseReport exerciseReport) {
        List<ExerciseKeypointReport> result = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(exerciseReport.getKeypoints())) {
            result.addAll(CollectionUtils2.toList(exerciseReport.getKeypoints()));
        }

        List<QuestionAnalysis> analyses = null;
        if (exerciseReport instanceof MixReport) {
            analyses = ((MixReport) exerciseReport).getQuestionAnalyses();
        } else if (exerciseReport instanceof ShenlunExerciseReport) {
            if (CollectionUtils.isNotEmpty(((ShenlunExerciseReport) exerciseReport).getAnalyses())) {
                analyses = CollectionUtils2.toList(((ShenlunExerciseReport) exerciseReport).getAnalyses());
            }
        }

        // 有主观题分析时追加一个主观题节点
        if (CollectionUtils.isNotEmptyList(analyses)) {
            // The root is added to the list before its totals are filled in; because the list
            // holds the same object, the setters called later still take effect.
            ExerciseKeypointReport subjectRoot = new ExerciseKeypointReport();
            subjectRoot.setName("主观题");
            result.add(subjectRoot);

            float totalScore = 0, score = 0;
            int time = 0;

            // Each analysis becomes a child named by its 1-based position, with subjectCount 1 so
            // the adapter uses the score format for it.
            ExerciseKeypointReport[] keypoints = new ExerciseKeypointReport[analyses.size()];
            for (int i = 0; i < analyses.size(); i++) {
                QuestionAnalysis analysis = analyses.get(i);

                // Totals are summed in the same pass, e.g. preset scores 10 and 20 with scores 6
                // and 15 give the root 30 and 21.
                totalScore += analysis.dPresetScore;
                score += analysis.score;
                time += analysis.elapsedTime;

                ExerciseKeypointReport keypoint = new ExerciseKeypointReport();
                keypoint.setName("问题" + (i + 1));
                keypoint.setTotalScore(analysis.dPresetScore);
                keypoint.setScore(analysis.score);
                keypoint.setTime(analysis.elapsedTime);
                keypoint.setSubjectCount(1);
                keypoint.setParent(subjectRoot);
                keypoints[i] = keypoint;
            }

            // The root's subjectCount is the number of analyses, so the adapter shows it in the
            // score format whenever its subjectTotalCount is not positive.
            subjectRoot.setTotalScore(totalScore);
            subjectRoot.setScore(score);
            subjectRoot.setTime(time);
            subjectRoot.setSubjectCount(analyses.size());
            subjectRoot.setKeypoints(keypoints);
        }
        return result;
    }

    /**
     * Input for createView; only exerciseReport is read, and every step dereferences it, so it
     * must be non-null.
     */
    public static class Data extends BaseData {
        public ExerciseReport exerciseReport;

        public Data(ExerciseReport exerciseReport) {
            this.exerciseReport = exerciseReport;
        }
    }
}
