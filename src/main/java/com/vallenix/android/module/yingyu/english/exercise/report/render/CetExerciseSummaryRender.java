/*
 * Builds the answer-summary view of an exercise report: a row of count cells for total, correct,
 * wrong, unanswered and unavailable questions plus elapsed time, and an optional keypoint tree.
 * createView hands Data to a fresh SummaryViewCreator. The creator inflates the binding and calls
 * bindTitle, bindStatus and bindKeypoints, and the last two forward to the static addAnswerSummary
 * and bindKeypointTree. The tree rows come from collectKeypointReports, which adds a
 * subjective-question node built from question analyses for mix or shenlun reports. The
 * listen-material icon is shown only when Data carries a consumer.
 */
package com.vallenix.android.module.yingyu.english.exercise.report.render;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseReportExerciseSummaryViewBinding;
import com.vallenix.android.split.gwy.question.exercise.report.ExerciseSummaryRender;
import com.vallenix.android.split.gwy.question.exercise.report.ReportKeypointAdapter;
import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import com.vallenix.android.split.question.common.data.MixReport;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.data.shenlun.report.ShenlunExerciseReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AnswerStatusUtils;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import androidx.core.util.Consumer;
import unnamed.DimenUtils;
import unnamed.ExerciseColors;
import unnamed.FloatFormatter;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LifecycleOwner;
import unnamed.TreeChildrenProvider;
import unnamed.TreeList;

/**
 * 作答情况及考点统计
 */
public class CetExerciseSummaryRender extends ReportRender<CetExerciseSummaryRender.Data> {
    public CetExerciseSummaryRender(Context context, LifecycleOwner lifecycleProvider, ViewGroup group) {
        super(context, lifecycleProvider, group);
    }

    @Override
    public View createView(Data data) {
        // A new creator is built on every call, so no view or binding state is kept between
        // renders.
        return new SummaryViewCreator().inflateView(context, data);
    }

    /**
     * Holds what one summary view needs. showKeypointTrees starts as true and is cleared by
     * CetReportDataHelper.applyAbilityScore when an ability score replaces the score items.
     */
    public static class Data extends BaseData {
        public ExerciseReport exerciseReport;
        /**
         * A null consumer hides the listen-material icon; otherwise a tap on the icon passes true
         * to it.
         */
        public Consumer<Boolean> listenMaterialConsumer;

        public boolean showKeypointTrees = true;

        public Data(ExerciseReport exerciseReport, Consumer<Boolean> listenMaterialConsumer) {
            this.exerciseReport = exerciseReport;
            this.listenMaterialConsumer = listenMaterialConsumer;
        }
    }

    public static class SummaryViewCreator extends ExerciseSummaryRender.ExerciseSummaryViewFactory {
        public View inflateView(Context context, final Data data) {
            CetEnglishExerciseReportExerciseSummaryViewBinding binding = CetEnglishExerciseReportExerciseSummaryViewBinding.inflate(LayoutInflater.from(context));
            // bindTitle is not defined in this class, so it comes from ExerciseSummaryViewFactory.
            ExerciseColors.applyDarkBackground(binding.examStatusBgView);

            bindTitle(data.exerciseReport, binding.examStatusTitle);
            bindStatus(data.exerciseReport, binding.examStatusContainer);
            // When the flag is false, the keypointTree view keeps the visibility it was inflated
            // with, because nothing here changes it.
            if (data.showKeypointTrees) {
                bindKeypoints(data.exerciseReport, binding.keypointTree);
            }
            if (data.listenMaterialConsumer == null) {
                binding.listenMaterialIcon.setVisibility(View.GONE);
            } else {
                binding.listenMaterialIcon.setVisibility(View.VISIBLE);
                // The click always passes true; the consumer gets no other value from this view.
                binding.listenMaterialIcon.setOnClickListener(v -> data.listenMaterialConsumer.accept(true));
            }
            return binding.getRoot();
        }

        @Override
        public void bindStatus(ExerciseReport exerciseReport, LinearLayout container) {
            addAnswerSummary(exerciseReport, container);
        }

        @Override
        public void bindKeypoints(ExerciseReport exerciseReport, RecyclerView keypointTree) {
            bindKeypointTree(exerciseReport, keypointTree);
        }
    }

    /**
     * Counts the answers by status and appends summary cells to container, choosing a short or a
     * full layout. Views are only appended, so calling this twice on the same container duplicates
     * the cells.
     */
    public static void addAnswerSummary(ExerciseReport exerciseReport, LinearLayout container) {
        Context context = container.getContext();
        Resources resources = context.getResources();
        // allRight starts as true, so a null or empty answer list also takes the short three-cell
        // layout.
        boolean allRight = true;
        // when every answer has one of these statuses, only the totals and the time are shown
        final List<Integer> rightStatus = new ArrayList<Integer>() {{
            add(5);
            add(6);
            add(7);
            add(8);
            add(9);
        }};
        if (exerciseReport.getAnswers() != null) {
            for (AnswerReport answerReport : exerciseReport.getAnswers()) {
                if (!rightStatus.contains(answerReport.getStatus())) {
                    allRight = false;
                    break;
                }
            }
        }
        int correctCount = 0;
        int wrongCount = 0;
        int unanswerCount = 0;
        int unavailableCount = 0;
        if (exerciseReport.getAnswers() != null) {
            // The checks run in a fixed order: unavailable, then unanswered, then incorrect or
            // half-correct, then correct. A status can be counted only once, half-correct counts
            // as wrong, and a status matching none of these is not counted.
            for (AnswerReport answerReport : exerciseReport.getAnswers()) {
                if (AnswerStatusUtils.isUnavailable(answerReport.getStatus())) {
                    unavailableCount++;
                } else if (AnswerStatusUtils.isUnanswered(answerReport.getStatus())) {
                    unanswerCount++;
                } else if (AnswerStatusUtils.isIncorrect(answerReport.getStatus()) || AnswerStatusUtils.isHalfCorrect(answerReport.getStatus())) {
                    wrongCount++;
                } else if (AnswerStatusUtils.isCorrect(answerReport.getStatus())) {
                    correctCount++;
                }
            }
        }

        // The total comes from getQuestionCount rather than from the answer list, so the four
        // counts need not add up to it.
        int total = exerciseReport.getQuestionCount();
        if (allRight) {
            int normalColor = resources.getColor(R.color.fb_blue);
            container.addView(createSummaryItem(context, buildSummaryText("一共", String.valueOf(total), "题", normalColor)));
            // Answered is the total minus the unanswered count; for example, 10 questions with 2
            // unanswered shows 8.
            container.addView(createSummaryItem(context, buildSummaryText("做答", String.valueOf(total - unanswerCount), "题", normalColor)));
            container.addView(createSummaryItem(context, buildSummaryText("总用时",
                    ExerciseSummaryRender.formatElapsedValue(exerciseReport.getElapsedTime()),
                    ExerciseSummaryRender.elapsedUnit(exerciseReport.getElapsedTime()),
                    normalColor)));
        } else {
            int themeColor = ExerciseColors.getAccentColor(context);
            int rightColor = ExerciseColors.getCorrectColor(context);
            int wrongColor = ExerciseColors.getIncorrectColor(context);
            container.addView(createSummaryItem(context, buildSummaryText("一共", String.valueOf(total), "题", themeColor)));
            container.addView(createSummaryItem(context, buildSummaryText("答对", String.valueOf(correctCount), "题", rightColor)));
            container.addView(createSummaryItem(context, buildSummaryText("答错", String.valueOf(wrongCount), "题", wrongColor)));
            // The unanswered and unavailable cells appear only when their counts are nonzero, so
            // this layout has four to six cells.
            if (0 != unanswerCount) {
                container.addView(createSummaryItem(context, buildSummaryText("未答", String.valueOf(unanswerCount), "题", wrongColor)));
            }
            if (0 != unavailableCount) {
                container.addView(createSummaryItem(context, buildSummaryText("不可做", String.valueOf(unavailableCount), "题", wrongColor)));
            }
            container.addView(createSummaryItem(context, buildSummaryText("总用时",
                    ExerciseSummaryRender.formatElapsedValue(exerciseReport.getElapsedTime()),
                    ExerciseSummaryRender.elapsedUnit(exerciseReport.getElapsedTime()),
                    themeColor)));

            // Only the full layout gets dividers: a 1px-wide, 20dp-tall line drawn between cells
            // but not at the ends.
            container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable separateLineDrawable = new GradientDrawable();
            ExerciseColors.applyDividerColor(context, separateLineDrawable);
            separateLineDrawable.setSize(1, DimenUtils.dp(20));
            container.setDividerDrawable(separateLineDrawable);
        }
    }

    /**
     * Builds one centered 12sp cell. A width of 0 with weight 1 makes every cell share the row
     * width equally.
     */
    public static View createSummaryItem(Context context, CharSequence text) {
        TextView textView = new TextView(context);
        textView.setTextSize(12);
        textView.setText(text);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(params);
        textView.setLineSpacing(DimenUtils.dp(5), 1.0f);
        // This is the label color; the number and the unit override it with their own foreground
        // spans.
        textView.setTextColor(ExerciseColors.getManateeColor(context));
        return textView;
    }

    //一共 6 题 这种结构
    public static CharSequence buildSummaryText(String topText, String numStr, String bottomText, int colorValue) {
        // Puts the label on the first line and the number plus unit on the second. Against the
        // 12sp cell, the number is scaled by 14/12 to 14sp, then comes a 2dp space, and the unit
        // is scaled by 11/12 to 11sp; e.g. ("一共","6","题",c) shows 一共 above a larger 6 and a
        // smaller 题.
        return new SpanUtils()
                .append(topText)
                .append("\n")
                .append(numStr).setForegroundColor(colorValue)
                .setFontProportion(14f / 12f)
                .appendSpace(DimenUtils.dp(2))
                .append(bottomText).setForegroundColor(colorValue)
                .setFontProportion(11f / 12f)
                .create();
    }

    /**
     * Visibility depends only on the report's own keypoints, so analyses alone do not make the
     * tree visible or build it.
     */
    public static void bindKeypointTree(ExerciseReport exerciseReport, RecyclerView recyclerView) {
        if (CollectionUtils.isEmpty(exerciseReport.getKeypoints())) {
            recyclerView.setVisibility(View.GONE);
            return;
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Children are read from the getChildren array and wrapped as a fixed-size list.
        TreeList<ExerciseKeypointReport> treeList = new TreeList<>(new TreeChildrenProvider<ExerciseKeypointReport>() {
            @Override
            public boolean hasChildren(ExerciseKeypointReport object) {
                return CollectionUtils.isNotEmpty(object.getChildren());
            }

            @Override
            public List<ExerciseKeypointReport> getChildren(ExerciseKeypointReport object) {
                return Arrays.asList(object.getChildren());
            }
        });
        treeList.setData(collectKeypointReports(exerciseReport));
        // The adapter takes each node's name as its title and the function below as its
        // description line, then binds itself to the RecyclerView.
        new ReportKeypointAdapter<>(treeList, BaseKeypoint::getName, new Function<ExerciseKeypointReport, CharSequence>() {
            @Override
            public CharSequence apply(ExerciseKeypointReport exerciseKeypointReport) {
                String correctText, correctRate;
                // Giant-only nodes show " - " for both count and rate. Otherwise the rate is
                // correct*100/total rounded, e.g. 7 of 9 gives 77.78, which rounds to 78; with 0
                // of 0, the float division gives NaN, which Math.round turns into 0.
                if (!exerciseKeypointReport.isGiantOnly()) {
                    correctText = String.valueOf(exerciseKeypointReport.getCorrectCount());
                    correctRate = String.valueOf(Math.round(exerciseKeypointReport.getCorrectCount() * 100f / exerciseKeypointReport.getQuestionCount()));
                } else {
                    correctText = correctRate = " - ";
                }

                String second = formatDuration(exerciseKeypointReport.getTime());

                // The format is chosen by fields: a positive subjectTotalCount shows count and
                // time; otherwise a positive subjectCount, which the synthetic subjective nodes
                // set, shows full and earned score to one decimal; otherwise the objective count,
                // correct and rate line is used.
                if (exerciseKeypointReport.getSubjectTotalCount() > 0) {
                    return String.format("共%s题，用时%s", exerciseKeypointReport.getSubjectTotalCount(), second);
                } else if (exerciseKeypointReport.getSubjectCount() > 0) {
                    return String.format("满分%s分，得分%s分，用时%s", FloatFormatter.format((float) exerciseKeypointReport.getTotalScore(), 1), FloatFormatter.format((float) exerciseKeypointReport.getScore(), 1), second);
                } else {
                    return String.format("共%s题，答对%s题，正确率%s%%，用时%s", exerciseKeypointReport.getQuestionCount(), correctText, correctRate, second);
                }
            }

            // Clamps negatives to 0. Under 60 gives seconds; up to 7200 inclusive gives whole
            // minutes truncated, e.g. 7199 gives 119分钟; anything larger gives a fixed
            // over-two-hours text.
            public final String formatDuration(long second) {
                if (second < 0) {
                    second = 0;
                }
                if (second < 60) {
                    return String.format("%s秒", second);
                } else if (second <= 3600 * 2) {
                    return String.format("%s分钟", second / 60);
                } else {
                    return "超2小时";
                }
            }
        }).attachTo(recyclerView);
    }

    @NonNull
    public static List<ExerciseKeypointReport> collectKeypointReports(ExerciseReport exerciseReport) {
        // Adds go to a new list, so the report's keypoint array is not changed by appending the
        // subjective node.
        List<ExerciseKeypointReport> keypoints = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(exerciseReport.getKeypoints())) {
            keypoints.addAll(CollectionUtils2.toList(exerciseReport.getKeypoints()));
        }
        List<QuestionAnalysis> analysisList = null;
        // MixReport is checked first, and its analyses are taken even when empty; the isNotEmpty
        // check below then skips the node.
        if (exerciseReport instanceof MixReport) {
            analysisList = ((MixReport) exerciseReport).getQuestionAnalyses();
        } else if (exerciseReport instanceof ShenlunExerciseReport
                && CollectionUtils.isNotEmpty(((ShenlunExerciseReport) exerciseReport).getAnalyses())) {
            analysisList = CollectionUtils2.toList(((ShenlunExerciseReport) exerciseReport).getAnalyses());
        }
        if (CollectionUtils.isNotEmpty(analysisList)) {
            // 构建主观作答知识点
            ExerciseKeypointReport keypointReport = new ExerciseKeypointReport();
            keypointReport.setName("主观题");
            keypoints.add(keypointReport);

            int duration = 0;
            float fullScore = 0, score = 0;
            ExerciseKeypointReport[] children = new ExerciseKeypointReport[analysisList.size()];
            for (int i = 0; i < analysisList.size(); i++) {
                QuestionAnalysis analysis = analysisList.get(i);
                // Parent totals are sums over children; e.g. preset scores 10 and 15 with scores 6
                // and 12 give a parent of 25 full and 18 earned.
                fullScore += analysis.dPresetScore;
                score += analysis.score;
                duration += analysis.elapsedTime;

                // 每道小题为子知识点
                ExerciseKeypointReport subkeypointReport = new ExerciseKeypointReport();
                // Children are numbered from 1 in analysis order.
                subkeypointReport.setName("问题" + (i + 1));
                subkeypointReport.setTotalScore(analysis.dPresetScore);
                subkeypointReport.setScore(analysis.score);
                subkeypointReport.setTime(analysis.elapsedTime);
                // subjectCount 1 makes each child use the score-style description; the parent's
                // subjectCount is the number of analyses.
                subkeypointReport.setSubjectCount(1);
                subkeypointReport.setParent(keypointReport);
                children[i] = subkeypointReport;
            }
            keypointReport.setTotalScore(fullScore);
            keypointReport.setScore(score);
            keypointReport.setTime(duration);
            keypointReport.setSubjectCount(analysisList.size());
            // The child array links children to the parent, just as each child points back through
            // setParent.
            keypointReport.setKeypoints(children);
        }
        return keypoints;
    }
}
