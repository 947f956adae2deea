/*
 * Shows weekly study time. bindData prints the total in minutes. collectDailyMinutes then converts
 * both weeks' per-day seconds to minutes and sends them to the chart under Monday-to-Sunday
 * labels. This week's minutes are returned and passed to showBestDay, which finds the day with the
 * most minutes and prints its date and weekday. Either report may lack daily data, which gives an
 * empty series.
 */
package com.vallenix.android.ti.weeklyreport.detail.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ti.databinding.WeeklyReportStudyTimeViewBinding;
import com.vallenix.android.ti.weeklyreport.data.WeeklyReportItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.CollectionUtils;
import unnamed.WeekUtils;

public class StudyTimeView extends FbLinearLayout {

    public WeeklyReportStudyTimeViewBinding binding;

    public StudyTimeView(Context context) {
        super(context);
    }

    public StudyTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StudyTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = WeeklyReportStudyTimeViewBinding.inflate(inflater, this, true);
    }

    @NonNull
    public final List<Integer> collectDailyMinutes(WeeklyReportItem reportItem, WeeklyReportItem lastWeekReportItem) {
        List<String> dayStrings = new ArrayList<>();
        List<Integer> dailyTimes = new ArrayList<>(); // 每天的学习时间，单位秒
        List<Integer> lastWeekDailyTime = new ArrayList<>();
        List<Integer> dailyDefaultValues = new ArrayList<>();
        if (reportItem != null && CollectionUtils.isNotEmptyArray(reportItem.getDailyTime())) {
            dailyTimes = Arrays.asList(reportItem.getDailyTime());
            dailyDefaultValues.addAll(dailyTimes);
        }

        if (lastWeekReportItem != null && CollectionUtils.isNotEmptyArray(lastWeekReportItem.getDailyTime())) {
            lastWeekDailyTime = Arrays.asList(lastWeekReportItem.getDailyTime());
            dailyDefaultValues.addAll(lastWeekDailyTime);
        }

        boolean hasData = false;
        List<Integer> finalDailyTimes = new ArrayList<>();
        for (Integer val : dailyTimes) {
            // Integer division truncates, e.g. 150 seconds is 2 minutes and 59 seconds is 0.
            Integer minute = val / 60;
            if (minute > 0) {
                hasData = true;
            }
            finalDailyTimes.add(minute);
        }
        if (!hasData) {
            finalDailyTimes.clear(); // if all time is zero, show empty
        }

        hasData = false;
        List<Integer> finalLastWeekDailyTime = new ArrayList<>();
        for (Integer val : lastWeekDailyTime) {
            Integer minute = val / 60;
            if (minute > 0) {
                hasData = true;
            }
            finalLastWeekDailyTime.add(minute);
        }
        if (!hasData) {
            finalLastWeekDailyTime.clear();
        }

        dayStrings.add("一");
        dayStrings.add("二");
        dayStrings.add("三");
        dayStrings.add("四");
        dayStrings.add("五");
        dayStrings.add("六");
        dayStrings.add("日");
        // The seven labels are fixed whatever the length of either series.
        binding.chart.setData(dayStrings, finalDailyTimes, finalLastWeekDailyTime);

        return finalDailyTimes;
    }

    /**
     * Only a strictly larger value replaces the maximum, so ties go to the earliest day, and
     * indexOf returns that same first position. An empty list, or one with all zero minutes,
     * clears the comment.
     */
    public final void showBestDay(WeeklyReportItem reportItem, List<Integer> dailyTimes) {
        int maxStudyTime = 0;
        int bestDayIndex = 0;
        for (Integer dailyTime : dailyTimes) {
            if (dailyTime > maxStudyTime) {
                maxStudyTime = dailyTime;
                bestDayIndex = dailyTimes.indexOf(dailyTime);
            }
        }
        if (maxStudyTime > 0) {
            Calendar calendar = WeekUtils.toCalendar(reportItem.getWeek());
            // The best day's date is the calendar WeekUtils gives for the report's week, moved
            // forward by the day index; e.g. index 2 adds two days.
            calendar.add(Calendar.DATE, bestDayIndex);
            String day = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(calendar.getTime());
            SpanUtils.with(binding.comment).append(day + getWeekdayName(calendar))
                    .setForegroundColor(Color.parseColor("#FC7B17")).append(" 你最努力，学习了 ").append(String.valueOf(dailyTimes.get(bestDayIndex)))
                    .setForegroundColor(Color.parseColor("#FC7B17")).append(" 分钟").create();
        } else {
            binding.comment.setText("");
        }
    }

    public void bindData(WeeklyReportItem reportItem, WeeklyReportItem lastWeekReportItem) {
        // The total is treated as seconds like the daily values; integer division drops partial
        // minutes, so 3599 seconds reads 59.
        binding.title.setText(String.format("总共学习%d分钟", reportItem.getTotalTime() / 60));
        // collectDailyMinutes must run first, since it both fills the chart and produces the list
        // that showBestDay reads.
        showBestDay(reportItem, collectDailyMinutes(reportItem, lastWeekReportItem));
    }

    public final String getWeekdayName(Calendar calendar) {
        // Any value other than Monday to Saturday falls through to Sunday.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        if (Calendar.MONDAY == day) {
            return "周一";
        }
        if (Calendar.TUESDAY == day) {
            return "周二";
        }
        if (Calendar.WEDNESDAY == day) {
            return "周三";
        }
        if (Calendar.THURSDAY == day) {
            return "周四";
        }
        if (Calendar.FRIDAY == day) {
            return "周五";
        }
        if (Calendar.SATURDAY == day) {
            return "周六";
        }
        return "周日";
    }
}
