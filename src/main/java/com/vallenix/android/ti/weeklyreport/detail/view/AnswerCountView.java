/*
 * Shows a weekly answer-count summary. bindData fills in the title, the correct count, the change
 * against last week, the per-user average, the top count and a comment. It then calls
 * updateKeypointChart, which gives the chart three parallel lists built per keypoint. Both methods
 * write through the binding, so they work only after initView has inflated it. A null last-week
 * report is allowed and counts as zero change overall and zero for every keypoint.
 */
package com.vallenix.android.ti.weeklyreport.detail.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ti.databinding.WeeklyReportAnswerCountViewBinding;
import com.vallenix.android.ti.weeklyreport.data.WeeklyReportItem;
import com.vallenix.android.ti.weeklyreport.data.WeeklyReportKeypoint;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AnswerCountView extends FbLinearLayout {

    public WeeklyReportAnswerCountViewBinding binding;

    public AnswerCountView(Context context) {
        super(context);
    }

    public AnswerCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnswerCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = WeeklyReportAnswerCountViewBinding.inflate(inflater, this, true);
    }

    /**
     * Builds three lists in the order of this week's keypoints, so index i in every list refers to
     * the same keypoint. Last week's count is found by matching ids. A keypoint absent last week
     * gets 0, and if several old keypoints share an id, the last one wins.
     */
    public final void updateKeypointChart(WeeklyReportItem reportItem, WeeklyReportItem lastWeekReportItem) {
        List<String> keypointNames = new ArrayList<>(); // keypoint names
        List<Integer> todoNumsValues = new ArrayList<>(); // keypoint todo num
        List<Integer> lastWeekTodoNumsValues = new ArrayList<>(); // keypoint todo num in last week
        for (WeeklyReportKeypoint keypoint : reportItem.getKeypoints()) {
            int lastWeekTodoNum = 0;

            String name = keypoint.getName();
            // Chart labels keep at most the first four characters of a name.
            if (name.length() > 4) {
                name = name.substring(0, 4);
            }
            keypointNames.add(name);
            todoNumsValues.add(keypoint.getAnswerCount());

            if (lastWeekReportItem != null) {
                for (WeeklyReportKeypoint oldKeypoint : lastWeekReportItem.getKeypoints()) {
                    if (keypoint.getId() == oldKeypoint.getId()) {
                        lastWeekTodoNum = oldKeypoint.getAnswerCount();
                    }
                }
            }

            lastWeekTodoNumsValues.add(lastWeekTodoNum);
        }
        binding.chart.setData(keypointNames, todoNumsValues, lastWeekTodoNumsValues);
    }

    public void bindData(WeeklyReportItem reportItem, WeeklyReportItem lastWeekReportItem) {
        binding.title.setText(String.format("总共做了%d道题", reportItem.getAnswerCount()));
        binding.allRight.setText(String.valueOf(reportItem.getCorrectCount()));

        // Without last week's report the change reads "+0". Otherwise only a positive difference
        // gets a plus sign, so zero shows "0" and 8 after 11 shows "-3".
        if (lastWeekReportItem == null) {
            binding.compareLastWeek.setText("+0");
        } else {
            int diff = reportItem.getAnswerCount() - lastWeekReportItem.getAnswerCount();
            if (diff > 0) {
                binding.compareLastWeek.setText("+" + diff);
            } else {
                binding.compareLastWeek.setText(String.valueOf(diff));
            }
        }

        int todoUserCount = reportItem.getMeta().getUserCount();
        int todoCount = reportItem.getMeta().getAnswerCount();

        // Stays 0 when no users are counted, which avoids a division by zero.
        double avgCount = 0.0;
        if (todoUserCount > 0) {
            avgCount = (1.0 * todoCount) / todoUserCount;
        }

        // The "#.#" pattern keeps one decimal and drops a trailing zero, e.g. 12.0 shows "12" and
        // 12.34 shows "12.3".
        binding.totalAvg.setText(new DecimalFormat("#.#").format(avgCount));
        binding.maxTiCount.setText(String.valueOf(reportItem.getMeta().getMaxAnswerCount()));
        // Compares against the unrounded average and rounds the shortfall up: an average of 12.3
        // and 10 answers give ceil(12.3) − 10 = 3.
        if (reportItem.getAnswerCount() < avgCount) {
            int notEnough = (int) (Math.ceil(avgCount) - reportItem.getAnswerCount());
            SpanUtils.with(binding.comment).append("你离平均做题量还差 ").append(String.valueOf(notEnough))
                    .setForegroundColor(Color.parseColor("#FC7B17")).append(" 道，下周需要加大练习数量哦～").create();
        } else {
            binding.comment.setText("你已经超过平均做题数量，下周接续保持～");
        }

        updateKeypointChart(reportItem, lastWeekReportItem);
    }
}
