/*
 * Drives the study-time section of the sign-in data screen. setBinding stores the view binding and
 * lifecycle owner and wires the bar chart's callbacks. render then draws today's total, a bar
 * chart of the recent study summary and a ring of today's time split by type. Tapping a bar finds
 * that day in the last rendered data, fetches its per-type times from the server, then redraws the
 * ring and the total text for that day. setBinding must run before render, and render, setTiCourse
 * and setUserId must all run before any bar tap, because those paths read the stored binding,
 * data, course and user id.
 */
package com.vallenix.android.yingyu.appsign.home;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.dailytask.data.LearnData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.SummaryData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.TodayTimeData;
import com.vallenix.android.business.cet.common.exercise.data.TimeData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.yingyu.databinding.YingyuSignDataTopChartDataBinding;
import com.vallenix.android.yingyu.ui.chartview.data.AxisData;
import com.vallenix.android.yingyu.ui.chartview.data.CurveData;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ExerciseTrackUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.StudyStatsHelper;
import unnamed.TikuApiFactory4;
import unnamed.ViewUtils3;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.LifecycleOwner;

/**
 * We want wrap logics about time in here
 * */
@Keep
class SignTimeLogic {

    /**
     * Holds every view this logic shows, hides or fills; it is null until setBinding runs, so
     * calling render first throws a NullPointerException.
     */
    private YingyuSignDataTopChartDataBinding binding;
    private LifecycleOwner lifecycleOwner;
    /**
     * Last data passed to render; bar taps index its summary list to find the date to load.
     */
    private LearnData learnData = new LearnData();
    /**
     * Course and user id sent with each per-day study time request; both must be set through their
     * setters before a bar tap.
     */
    private String tiCourse;
    private long userId;
    /**
     * Optional callback run each time the chart reports today's bar centre, after the triangle has
     * been moved.
     */
    private Runnable clickOperationListener;

    /**
     * Fetches per-type study time for one date and redraws only the ring and the total text,
     * leaving the bar chart as it is. Any error is turned into an empty response, so the ring
     * falls back to its empty view instead of the stream failing.
     */
    private void loadStudyTime(@NonNull SignDataActivity activity,
                               @NonNull DialogManager dialogManager,
                               LifecycleOwner lifecycleOwner, String course, long userId, String date) {
        // The loading dialog is dismissed in onApiData, once the result is back on the main
        // thread.
        dialogManager.show2(activity, "");
        TikuApiFactory4.createTikuApi(course).getStudyTime(userId, date)
                .compose(CollectionConverter.transformer())
                .onErrorReturn(throwable -> new BaseRsp<>())
                .observeOn(Schedulers.io())
                .map(rsp -> {
                    BaseRsp<LearnData> baseRsp = new BaseRsp<>();
                    // A null list, as in the empty response from the error fallback, becomes an
                    // empty list, so the ring shows its empty view.
                    List<TodayTimeData> userTodayStudyTimeTypeVOS = CollectionConverter.orDefault(rsp.getData(), new ArrayList<>());
                    LearnData learnData = new LearnData();
                    learnData.setUserTodayStudyTimeTypeVOS(userTodayStudyTimeTypeVOS);
                    baseRsp.setData(learnData);
                    // The helper runs on the wrapped response off the main thread, before the
                    // result reaches the ring rendering that reads it.
                    StudyStatsHelper.fillTodayStudyTimeTypes(baseRsp);
                    return baseRsp;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<LearnData>>(lifecycleOwner) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<LearnData> studytimeResponseRsp) {
                        dialogManager.dismissCurrent();
                        // This local shadows the field, so the tapped day's data never replaces
                        // the data that bar taps index.
                        LearnData learnData = studytimeResponseRsp.getData();
                        SignTimeLogic.this.renderTodayTimeChartView(lifecycleOwner, learnData);

                        // fill data
                        long dayStudyTime = learnData.getLocalTodayStudyTime();
                        // The 当日 prefix marks a tapped day, while render uses 今日 for today.
                        renderCurrentDayTimeView("当日", dayStudyTime);
                    }
                });
    }

    /**
     * Builds the total-time text as the prefix, the label, then only the non-zero hour, minute and
     * second parts. For example, hour 1, minute 0 and second 5 give the prefix followed by
     * 学习时长：1h5s. A total of zero or less appends 0s, so an empty day still shows a value.
     */
    private void renderCurrentDayTimeView(String prefix, long timeMilis) {
        TimeData timeData = ExerciseTrackUtil.toTimeData(timeMilis);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(prefix);
        stringBuilder.append("学习时长：");
        if (timeData.hour > 0) {
            stringBuilder.append(timeData.hour);
            stringBuilder.append("h");
        }
        if (timeData.minute > 0) {
            stringBuilder.append(timeData.minute);
            stringBuilder.append("m");
        }
        if (timeData.second > 0) {
            stringBuilder.append(timeData.second);
            stringBuilder.append("s");
        }

        if (timeData.time <= 0) {
            stringBuilder.append("0s");
        }
        binding.todayTimeView.setText(stringBuilder.toString());
    }

    /**
     * Turns each summary entry into one bar whose x is its list index and whose height is its
     * study time cast to int. All bars share the same fixed colours, label sizes and an 8dp corner
     * radius.
     */
    private void renderRecentTimeChartView(LifecycleOwner lifecycleOwner, LearnData learnData) {
        // render recent time chart viw
        List<SummaryData> summaryData = CollectionConverter.orDefault(learnData.getUserStudySummaryVOS(), new ArrayList<>());

        CurveData curveData = new CurveData();
        List<AxisData> axisDataList = new ArrayList<>();
        int radius = DensityUtils.dp2px(8f);
        for (int i = 0; i < summaryData.size(); i++) {
            SummaryData summaryDataItem = summaryData.get(i);
            AxisData axisData = new AxisData(i, (int) summaryDataItem.getStudyTime());
            axisData.setXDescription(summaryDataItem.getLocalXDescription());
            axisData.setBackgroundColor(0xFFF5F7FA);
            axisData.setBarColor(0xFFFFAA4A);
            axisData.setXAxisLabelTextColor(0xFFB1B5B9);
            axisData.setXAxisLabelSelectedTextColor(0xFFFF7900);
            axisData.setXAxisLabelSelectedTextSize(DensityUtils.dp2px(13f));
            axisData.setXAxisLabelTextSize(DensityUtils.dp2px(12f));
            axisData.setRadius(radius);
            axisData.setPopDescription(summaryDataItem.getLocalPopDescription());

            axisDataList.add(axisData);
        }

        curveData.setAxisDataList(axisDataList);
        // The chart's y range is taken from the data's stored max and min, not recomputed from the
        // bars.
        curveData.setYMaxValue((int) learnData.getLocalMaxStudyTimeTime());
        curveData.setYMinValue((int) learnData.getLocalMinStudyTimeTime());

        // Three y labels are added in the order max, midpoint, min. For min 0 and max 3600 the
        // middle label is formatted from 1800; the integer division truncates odd sums.
        List<String> yAxisLabels = new ArrayList<>();
        long maxYAxisTime = learnData.getLocalMaxStudyTimeTime();
        long minYAxisTime = learnData.getLocalMinStudyTimeTime();
        long midYAxisTime = (minYAxisTime + maxYAxisTime) / 2;
        yAxisLabels.add(StudyStatsHelper.formatDuration(maxYAxisTime));
        yAxisLabels.add(StudyStatsHelper.formatDuration(midYAxisTime));
        yAxisLabels.add(StudyStatsHelper.formatDuration(minYAxisTime));
        binding.recentTimeChartView.setYAxisLabel(yAxisLabels);
        binding.recentTimeChartView.setChartData(lifecycleOwner, curveData);

    }

    /**
     * Hides the ring, its detail panel and its empty view, then shows either the empty view when
     * there are no per-type entries or the ring with its labels.
     */
    private void renderTodayTimeChartView(LifecycleOwner lifecycleOwner, LearnData learnData) {
        // clear
        ViewUtils3.setVisibleOrGone(binding.percentCircleView, false);
        ViewUtils3.setVisibleOrGone(binding.todayTimeDetailPanel, false);
        ViewUtils3.setVisibleOrGone(binding.todayTimePercentCircleEmptyView, false);

        // render today time view
        List<TodayTimeData> todayTimeData = CollectionConverter.orDefault(learnData.getUserTodayStudyTimeTypeVOS(), new ArrayList<>());
        if (CollectionUtils.isEmpty(todayTimeData)) {
            ViewUtils3.setVisibleOrGone(binding.todayTimePercentCircleEmptyView, true);
            return;
        }

        ViewUtils3.setVisibleOrGone(binding.percentCircleView, true);
        ViewUtils3.setVisibleOrGone(binding.todayTimeDetailPanel, true);
        // set color
        int[] trackColor = new int[todayTimeData.size()];
        float[] trackData = new float[todayTimeData.size()];
        // Each label is reset to a zero text first, so a type missing from this day's data does
        // not keep a value from an earlier render.
        binding.todayTimeVideoLabel.setText("听课：0s");
        binding.todayTimeWordLabel.setText("背词：0s");
        binding.todayTimeExerciseLabel.setText("刷题：0s");
        binding.todayTimeOtherLabel.setText("其他：0s");
        for (int i = 0; i < todayTimeData.size(); i++) {
            TodayTimeData todayTimeDataItem = todayTimeData.get(i);

            trackColor[i] = todayTimeDataItem.getLocalCircleColor();
            trackData[i] = todayTimeDataItem.getLocalRatio();

            // Type 4 fills the video label, 2 the word label, 1 the exercise label, and any other
            // type the other label. When two entries map to one label, the later one's text wins.
            int type = todayTimeDataItem.getType();
            if (type == 4) {
                ViewUtils3.setVisibleOrGone(binding.todayTimeVideoLabel, true);
                binding.todayTimeVideoLabel.setText(todayTimeDataItem.getLocalDescription());
            } else if (type == 2) {
                ViewUtils3.setVisibleOrGone(binding.todayTimeWordLabel, true);
                binding.todayTimeWordLabel.setText(todayTimeDataItem.getLocalDescription());
            } else if (type == 1) {
                ViewUtils3.setVisibleOrGone(binding.todayTimeExerciseLabel, true);
                binding.todayTimeExerciseLabel.setText(todayTimeDataItem.getLocalDescription());
            } else {
                ViewUtils3.setVisibleOrGone(binding.todayTimeOtherLabel, true);
                binding.todayTimeOtherLabel.setText(todayTimeDataItem.getLocalDescription());
            }
        }
        // draw chart
        binding.percentCircleView.setColor(trackColor);
        binding.percentCircleView.setData(trackData);
        // A negative gap makes each slice's sweep 5 degrees longer than its share, so its end
        // overlaps the next slice. CetPercentCircleView uses the absolute value, 5, for its start
        // arcs.
        binding.percentCircleView.setItemGapAngle(-5);
    }

    /**
     * Stores the data for later bar taps and writes today's total. It then hides all four panels
     * before choosing what to show, so none of them keeps its state from a previous render.
     */
    public void render(LearnData learnData) {
        this.learnData = learnData;

        List<SummaryData> summaryData = CollectionConverter.orDefault(learnData.getUserStudySummaryVOS(), new ArrayList<>());
        renderCurrentDayTimeView("今日", learnData.getLocalTodayStudyTime());

        // clear current state
        ViewUtils3.setVisibleOrGone(binding.percentCirclePanel, false);
        ViewUtils3.setVisibleOrGone(binding.curvePanel, false);
        ViewUtils3.setVisibleOrGone(binding.todayDataDetailPanel, false);
        ViewUtils3.setVisibleOrGone(binding.todayTimeEmptyView, false);

        // With no summary entries only the empty view is shown and neither chart is drawn, though
        // today's total text has already been updated.
        if (CollectionUtils.isEmpty(summaryData)) {
            ViewUtils3.setVisibleOrGone(binding.todayTimeEmptyView, true);
            return;
        }
        ViewUtils3.setVisibleOrGone(binding.todayDataDetailPanel, true);
        ViewUtils3.setVisibleOrGone(binding.curvePanel, true);
        ViewUtils3.setVisibleOrGone(binding.percentCirclePanel, true);

        renderRecentTimeChartView(lifecycleOwner, learnData);
        renderTodayTimeChartView(lifecycleOwner, learnData);
    }

    /**
     * Must be called before render. It keeps the binding and lifecycle owner in fields and
     * registers the two chart listeners, which capture the activity and dialog manager for later
     * loads.
     */
    public void setBinding(@NonNull SignDataActivity activity,
                           @NonNull DialogManager dialogManager,
                           @NonNull LifecycleOwner lifecycleOwner,
                           YingyuSignDataTopChartDataBinding binding) {
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;

        // bind today time logic
        ImageView triangleIconView = binding.todayDataDetailTriangleIconView;
        binding.recentTimeChartView.setXAxisFirstItemLeftMargin(DensityUtils.dp2px(65f));
        binding.recentTimeChartView.setOnTodayCenterXListener(centerX -> {
            // render today triangle x position
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) triangleIconView.getLayoutParams();
            // Centres the triangle under today's bar: for a centerX of 300 and a 20px icon,
            // leftMargin becomes 290.
            layoutParams.leftMargin = centerX - triangleIconView.getWidth() / 2;
            triangleIconView.setLayoutParams(layoutParams);

            if (clickOperationListener != null) {
                clickOperationListener.run();
            }
        });

        // date is an index into the summary list of the last render, not a calendar date; an empty
        // list or an index past its end is ignored.
        binding.recentTimeChartView.setOnDataLickListener((v, pointF, date) -> {
            List<SummaryData> summaryData = CollectionConverter.orDefault(learnData.getUserStudySummaryVOS(), new ArrayList<>());
            if (CollectionUtils.isEmpty(summaryData) || summaryData.size() <= date) {
                return;
            }

            SummaryData summaryDataItem = summaryData.get(date);
            // The request date is the tapped entry's getDate value turned into a string.
            loadStudyTime(activity, dialogManager, lifecycleOwner, tiCourse, userId, String.valueOf(summaryDataItem.getDate()));
        });
    }

    public void setClickOperationListener(Runnable clickOperationListener) {
        this.clickOperationListener = clickOperationListener;
    }

    public void setTiCourse(@NonNull String tiCourse) {
        this.tiCourse = tiCourse;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
