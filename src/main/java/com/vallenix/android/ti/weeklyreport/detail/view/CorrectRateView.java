/*
 * Shows the weekly correct-rate section. bindData writes the overall rate, the change against last
 * week and a comment, and feeds a radar chart one axis per keypoint with a positive id, comparing
 * the user's rate with the average. Tapping a radar label calls showKeypointDetail with that axis
 * index. It then lists the chosen keypoint's sub-keypoints in a two-column grid through
 * KeypointAdapter and KeypointViewHolder, or shows a message when there are none. Rates come from
 * correctRateOf as percentages and are printed through formatRate, and playRadarAnimation grows
 * the chart's filled region once per view instance.
 */
package com.vallenix.android.ti.weeklyreport.detail.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ti.api.ListCategoriesApi;
import com.vallenix.android.ti.databinding.WeeklyKeypointItemBinding;
import com.vallenix.android.ti.databinding.WeeklyReportCorrectRateViewBinding;
import com.vallenix.android.ti.weeklyreport.data.WeeklyReportItem;
import com.vallenix.android.ti.weeklyreport.data.WeeklyReportKeypoint;
import com.vallenix.android.ti.weeklyreport.data.WeeklyReportKeypointMeta;
import com.vallenix.android.ti.weeklyreport.detail.view.chart.RadarChartView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.BindingViewHolder;
import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import unnamed.SpaceItemDecoration;
import unnamed.Router;

public class CorrectRateView extends FbLinearLayout {

    public WeeklyReportCorrectRateViewBinding binding;
    /**
     * Set by playRadarAnimation so that the radar region animates only on its first call.
     */
    public boolean animated;

    public CorrectRateView(Context context) {
        super(context);
    }

    public CorrectRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CorrectRateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inner class so it can reuse the outer view's correctRateOf; it puts a sub-keypoint's own
     * rate next to the average rate taken from its meta.
     */
    public class KeypointViewHolder extends BindingViewHolder<WeeklyKeypointItemBinding> {

        public KeypointViewHolder(@NonNull ViewGroup parent) {
            super(parent, WeeklyKeypointItemBinding.class);
        }

        public void bindKeypoint(WeeklyReportKeypoint keypoint) {
            binding.parentTitle.setText(keypoint.getParentName());
            binding.title.setText(keypoint.getName());

            double correctRate = correctRateOf(keypoint.getCorrectCount(), keypoint.getAnswerCount());
            binding.correctRate.setText(formatRate(correctRate) + "%");

            double avgCorrectRate = correctRateOf(keypoint.getMeta().getCorrectCount(), keypoint.getMeta().getAnswerCount());
            binding.avgCorrectRate.setText("平均正确率 " + formatRate(avgCorrectRate) + "%");
        }
    }

    public class KeypointAdapter extends RecyclerView.Adapter<KeypointViewHolder> {

        /**
         * Holds the list it was given; showKeypointDetail creates a new adapter on each tap
         * instead of updating this one.
         */
        public List<WeeklyReportKeypoint> keypoints;

        public KeypointAdapter(List<WeeklyReportKeypoint> keypoints) {
            this.keypoints = keypoints;
        }

        @Override
        public int getItemCount() {
            return keypoints.size();
        }

        @Override
        public void onBindViewHolder(@NonNull KeypointViewHolder holder, int position) {
            holder.bindKeypoint(keypoints.get(position));
        }

        @NonNull
        @Override
        public KeypointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new KeypointViewHolder(parent);
        }
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = WeeklyReportCorrectRateViewBinding.inflate(inflater, this, true);
    }

    /**
     * Runs on every radar label tap, so the layout manager and adapter are replaced each time. The
     * index counts only the keypoints shown on the chart, those with a positive id.
     */
    private void showKeypointDetail(WeeklyReportItem report, Integer index) {
        binding.weakPointGroup.setVisibility(VISIBLE);

        // Counts only positive ids, in the same order bindData used for the chart axes; e.g. with
        // ids 0, 5 and 9, index 1 picks the keypoint with id 9.
        WeeklyReportKeypoint keypoint = null;
        int remaining = index;
        for (WeeklyReportKeypoint candidate : report.getKeypoints()) {
            if (candidate.getId() > 0 && remaining-- == 0) {
                keypoint = candidate;
                break;
            }
        }
        if (CollectionUtils.isNotEmpty(keypoint.getSubKeypoints())) {
            binding.weakPointListEmpty.setVisibility(GONE);
            binding.weakPointList.setVisibility(VISIBLE);

            binding.weakPointList.setNestedScrollingEnabled(false);
            binding.weakPointList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.weakPointList.setAdapter(new KeypointAdapter(keypoint.getSubKeypoints()));

            // The list view is reused across taps, so the spacing decoration is added only once;
            // adding it on every tap would stack the gaps.
            if (binding.weakPointList.getItemDecorationCount() == 0) {
                binding.weakPointList.addItemDecoration(new SpaceItemDecoration(2, DimenUtils.dpToPx(5), DimenUtils.dpToPx(5)));
            }
        } else {
            binding.weakPointListEmpty.setVisibility(VISIBLE);
            binding.weakPointList.setVisibility(GONE);

            // Praise appears only when every answer was correct and there were more than 10. So 11
            // of 11 earns praise, while 10 of 10 or any wrong answer gets the "not enough
            // practice" text.
            if (keypoint.getAnswerCount() == keypoint.getCorrectCount() && keypoint.getAnswerCount() > 10) {
                binding.weakPointListEmpty.setText("你真棒，该考点没有错题\n快去提高其他考点正确率吧");
            } else {
                binding.weakPointListEmpty.setText("做题量不够，无法准确分析\n快去练习更多题目吧");
            }
        }
    }

    public void bindData(String categoryId, WeeklyReportItem reportItem, WeeklyReportItem lastWeekReportItem, OnClickListener onChartClickListener) {
        // With no keypoints nothing is written, so the view keeps whatever it showed before.
        if (reportItem.getKeypoints() == null || reportItem.getKeypoints().length == 0) {
            return;
        }

        double correctRate = correctRateOf(reportItem.getCorrectCount(), reportItem.getAnswerCount());
        binding.correctRate.setText("本周正确率达到了" + formatRate(correctRate) + "%");

        List<String> keypointNames = new ArrayList<>(); // keypoint names
        List<Double> correctRatesOfKeypoint = new ArrayList<>(); // keypoint correct rate
        List<Double> correctRatesOfAvgStudent = new ArrayList<>(); // keypoint's avg correct rate
        // Starts at 100 and is replaced only by a strictly lower rate. So a keypoint at 100% never
        // becomes the weak point, and on a tie the earlier keypoint stays.
        double lowestRate = 100; // 低分考点正确率
        String lowestName = ""; // 低分考点名字

        for (int i = 0; i < reportItem.getKeypoints().length; i++) {
            WeeklyReportKeypoint keypoint = reportItem.getKeypoints()[i];
            WeeklyReportKeypointMeta meta = keypoint.getMeta();

            if (keypoint.getId() <= 0) {
                // skip other keypoint
                continue;
            }

            String name = keypoint.getName();
            if (name.length() > 4) {
                name = name.substring(0, 4);
            }

            keypointNames.add(name);

            int answerCount = keypoint.getAnswerCount();
            int correctCount = keypoint.getCorrectCount();
            // Unlike correctRateOf, this rate is not capped at 100. A keypoint with no answers
            // plots 0 and is left out of the lowest-rate search.
            double currentRate = 0;
            if (answerCount > 0) {
                currentRate = 100.0 * correctCount / answerCount;
            }
            if (answerCount > 0 && currentRate < lowestRate) {
                lowestRate = currentRate;
                lowestName = name;
            }
            correctRatesOfKeypoint.add(currentRate);

            // A missing meta plots the average rate as 0.
            answerCount = meta != null ? meta.getAnswerCount() : 0;
            correctCount = meta != null ? meta.getCorrectCount() : 0;
            currentRate = 0;
            if (answerCount > 0) {
                currentRate = 100.0 * correctCount / answerCount;
            }
            correctRatesOfAvgStudent.add(currentRate);
        }

        // All three lists grow once per kept keypoint, so they share one length and the arrays
        // copy them index for index.
        String[] keypointNamesChart = new String[keypointNames.size()];
        double[] correctRatesOfKeypointChart = new double[correctRatesOfKeypoint.size()];
        double[] correctRatesOfAvgStudentChart = new double[correctRatesOfAvgStudent.size()];

        for (int i = 0; i < keypointNames.size(); i++) {
            if (keypointNamesChart.length > i) { // prevent indexOutOfBounds
                keypointNamesChart[i] = keypointNames.get(i);
            }

            if (correctRatesOfKeypointChart.length > i) {
                correctRatesOfKeypointChart[i] = correctRatesOfKeypoint.get(i);
            }

            if (correctRatesOfAvgStudentChart.length > i) {
                correctRatesOfAvgStudentChart[i] = correctRatesOfAvgStudent.get(i);
            }
        }

        // The listener keeps this week's report, so a later tap resolves its index against the
        // same keypoint order.
        binding.radarChartView.setOnTextClickListener((index) -> showKeypointDetail(reportItem, index));
        binding.radarChartView.setData(keypointNamesChart, correctRatesOfKeypointChart, correctRatesOfAvgStudentChart);

        if (lastWeekReportItem == null) {
            binding.compareLastWeek.setText("+0%");
        } else {
            // Both rates are capped percentages, so a drop from 80% to 72.5% shows "-7.5%" and no
            // change shows "+0%".
            double diff = correctRate - correctRateOf(lastWeekReportItem.getCorrectCount(), lastWeekReportItem.getAnswerCount());
            if (diff >= 0) {
                binding.compareLastWeek.setText("+" + formatRate(diff) + "%");
            } else {
                binding.compareLastWeek.setText(formatRate(diff) + "%");
            }
        }

        double avgRate = correctRateOf(reportItem.getMeta().getCorrectCount(), reportItem.getMeta().getAnswerCount());
        binding.avgCorrectRate.setText(formatRate(avgRate) + "%");

        // The gap is computed from unrounded rates before formatting. A weak keypoint is named
        // only if one with answers scored below 100%.
        if (correctRate < avgRate) {
            SpanUtils spanUtils = SpanUtils.with(binding.comment)
                    .append("很遗憾，你离平均正确率还差 ")
                    .append(formatRate(avgRate - correctRate) + "%")
                    .setForegroundColor(Color.parseColor("#FC7B17"));
            if (CollectionUtils.isNotEmptyText(lowestName)) {
                spanUtils.append(String.format("，其中%s正确率比较低，加大该知识点的刷题量与错题练习，能快速提升正确率哦～ ", lowestName));
            } else {
                spanUtils.append("，加大刷题量与错题练习，能快速提升正确率哦～");
            }
            spanUtils.create();
        } else {
            binding.comment.setText("恭喜你，你已经达到平均正确率了，继续保持哦～");
        }

        // Opens the keypoint tree for the category filtered to errors, then notifies the optional
        // listener and records the click for analytics.
        binding.goErrorExercise.setOnClickListener((v)->{
            // 跳转考点做题
            Router.getInstance().open(getContext(), String.format("/%s/%s/questions/keypoint-tree", categoryId, ListCategoriesApi.Filter.ERROR));

            if (onChartClickListener != null) {
                onChartClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void playRadarAnimation(int duration) {
        if (!animated) {
            animated = true;
            // Animates the region radius from 0 up to the chart's full radius over the given
            // duration.
            ValueAnimator va = ValueAnimator.ofFloat(0, binding.radarChartView.getRadius());
            va.setDuration(duration);
            va.addUpdateListener(this::onRadiusUpdate);
            va.start();
        }
    }

    private void onRadiusUpdate(ValueAnimator animation) {
        float radius = (float) animation.getAnimatedValue();
        binding.radarChartView.setRegionRadius(radius);
    }

    /**
     * Percentage of correct answers, 0 when nothing was answered and capped at 100; e.g. 7 of 8
     * gives 87.5.
     */
    public final double correctRateOf(int correct, int answer) {
        double correctRate = 0;
        if (answer > 0) {
            correctRate = (double) correct / answer * 100.0;
        }
        if (correctRate > 100) {
            correctRate = 100;
        }
        return correctRate;
    }

    /**
     * One decimal with a trailing zero dropped, e.g. 87.5 stays "87.5" and 90.0 becomes "90".
     */
    public static String formatRate(double rate) {
        return new DecimalFormat("#.#").format(rate);
    }

    public RadarChartView getRaderChartView() {
        return binding.radarChartView;
    }
}
