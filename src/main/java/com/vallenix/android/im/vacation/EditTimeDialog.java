/*
 * Two-step picker for a date and time: step one shows year, month and day wheels, step two shows
 * hour and minute wheels, and the confirm button first advances and then delivers the result.
 * onCreate builds the five wheels, fills them from the starting timeMillis and attaches listeners.
 * After that, every wheel change rewrites timeMillis from the current selections, and a year or
 * month change first rebuilds the day list to match the month length. The back path, from the
 * cancel button or the system back key, returns from step two to step one before it closes the
 * dialog. The nested data classes supply the wheel entries and their labels.
 */
package com.vallenix.android.im.vacation;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.im.databinding.ImVacationEditTimeDialogBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zyyoona7.wheel.IWheelEntity;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.Acceptor;
import unnamed.DensityUtils;

public class EditTimeDialog extends BaseDialog {

    @ViewBinding
    private ImVacationEditTimeDialogBinding binding;

    public final String title;
    public final Acceptor<Long> callback;
    /**
     * Starts as the constructor value and is replaced by updateTimeMillis whenever a wheel
     * selection changes; if no wheel moves, confirm hands back the original value unchanged.
     */
    public long timeMillis;
    /**
     * False while the date wheels show and true while the time wheels show; only onConfirmClick
     * and onBackPressed flip it, each paired with the matching show method.
     */
    public boolean secondStep = false;

    public WheelView<YearData> yearWheel;
    public WheelView<MonthData> monthWheel;
    public WheelView<DayData> dayWheel;
    public WheelView<HourData> hourWheel;
    public WheelView<MinuteData> minuteWheel;


    public EditTimeDialog(@NonNull Context context, DialogManager dialogManager, String title, long timeMillis, Acceptor<Long> callback) {
        super(context, dialogManager, null);
        this.title = title;
        this.timeMillis = timeMillis;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A tap on the root frame closes the dialog at once, while the cancel button goes through
        // onBackPressed and so steps back from step two instead of closing.
        binding.rootFrame.setOnClickListener(this::onCancelClick);
        binding.cancel.setOnClickListener(this::onBackClick);
        binding.title.setText(title);
        binding.action.setOnClickListener(this::onConfirmClick);

        // Must run before initWheelData, which sets data and listeners on the wheel fields created
        // here; in the reverse order those fields would still be null.
        initWheelViews();
        initWheelData();

        showFirstStepButtons();
    }

    /**
     * Date wheels go into dateWheelList and time wheels into timeWheelList; the step methods
     * toggle those containers, so only one group is visible at a time.
     */
    public final void initWheelViews() {
        yearWheel = createWheelView();
        monthWheel = createWheelView();
        dayWheel = createWheelView();
        hourWheel = createWheelView();
        minuteWheel = createWheelView();

        // year view
        binding.dateWheelList.addView(yearWheel, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // month view
        LinearLayout.LayoutParams monthLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        monthLayoutParams.leftMargin = DensityUtils.dp(45);
        monthLayoutParams.rightMargin = DensityUtils.dp(54);
        binding.dateWheelList.addView(monthWheel, monthLayoutParams);

        // day view
        binding.dateWheelList.addView(dayWheel, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // hour view
        binding.timeWheelList.addView(hourWheel, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // minute view
        LinearLayout.LayoutParams minuteLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        minuteLayoutParams.leftMargin = DensityUtils.dp(48);
        binding.timeWheelList.addView(minuteWheel, minuteLayoutParams);
    }

    /**
     * The element type is inferred from the field each result is assigned to, so one method styles
     * all five wheels the same way: three visible rows, flat, with dividers.
     */
    public final <T extends IWheelEntity> WheelView<T> createWheelView() {
        WheelView<T> wheelView = new WheelView<>(getContext());
        wheelView.setRefractRatio(0.75f);
        wheelView.setVisibleItems(3);
        wheelView.setCurved(false);
        wheelView.setLineSpacing(DensityUtils.sp(23));
        wheelView.setTextSize(20f, true);
        // Colors are ARGB: unselected rows use the same RGB as the selected row with a lower alpha
        // byte, so they appear faded.
        wheelView.setNormalItemTextColor(0x333C464F);
        wheelView.setSelectedItemTextColor(0xFF3C464F);
        wheelView.setTypeface(Typeface.DEFAULT_BOLD);
        wheelView.setTextAlign(Gravity.CENTER_HORIZONTAL);
        wheelView.setShowDivider(true);
        wheelView.setDividerHeight(DensityUtils.dp(0.5f));
        wheelView.setDividerColor(0xFFF2F2F5);
        return wheelView;
    }

    public final void initWheelData() {
        Calendar calendar = Calendar.getInstance();
        // Integer division drops the milliseconds, e.g. 1234567 becomes 1234000; the calendar
        // fields read below do not depend on them.
        calendar.setTimeInMillis(timeMillis / 1000 * 1000);
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, which matches MonthData values 0 to 11 and their wheel
        // positions, so month is used directly as a position.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        yearWheel.setData(YearData.YEARS);
        // The year wheel starts on the year of timeMillis, or the nearest year it offers when
        // that year is not listed. The day list below is built from the year of timeMillis.
        yearWheel.setSelectedItemPosition(Math.max(0,
                Math.min(year - YearData.YEARS.get(0).value, YearData.YEARS.size() - 1)));
        monthWheel.setData(MonthData.MONTHS);
        monthWheel.setSelectedItemPosition(month);
        // Days start at 1 while positions start at 0, so day 31 selects position 30; hours and
        // minutes start at 0 and need no shift.
        dayWheel.setData(DayData.getDaysInMonth(year, month));
        dayWheel.setSelectedItemPosition(day - 1);
        hourWheel.setData(HourData.HOURS);
        hourWheel.setSelectedItemPosition(hour);
        minuteWheel.setData(MinuteData.MINUTES);
        minuteWheel.setSelectedItemPosition(minute);

        yearWheel.setOnItemSelectedListener(this::onYearSelected);
        monthWheel.setOnItemSelectedListener(this::onMonthSelected);
        dayWheel.setOnItemSelectedListener(this::onDaySelected);
        hourWheel.setOnItemSelectedListener(this::onHourSelected);
        minuteWheel.setOnItemSelectedListener(this::onMinuteSelected);
    }

    private void onYearSelected(WheelView<YearData> wheelView, YearData yearData, int i) {
        updateDayItems();
        updateTimeMillis();
    }

    private void onMonthSelected(WheelView<MonthData> wheelView, MonthData monthData, int i) {
        updateDayItems();
        updateTimeMillis();
    }

    /**
     * Rebuilds the day list for the selected year and month and keeps the previous day position,
     * clamped to the new last day. With January 31 selected (position 30), switching to February
     * of a non-leap year gives 28 entries and position 27, which is February 28.
     */
    public final void updateDayItems() {
        int year = YearData.getYear(yearWheel.getSelectedItemData());
        int month = MonthData.getMonth(monthWheel.getSelectedItemData());
        int selectedPos = dayWheel.getSelectedItemPosition();
        List<DayData> days = DayData.getDaysInMonth(year, month);
        dayWheel.setData(days);
        dayWheel.setSelectedItemPosition(Math.min(selectedPos, days.size() - 1));
    }

    private void onDaySelected(WheelView<DayData> wheelView, DayData dayData, int i) {
        updateTimeMillis();
    }

    private void onHourSelected(WheelView<HourData> wheelView, HourData hourData, int i) {
        updateTimeMillis();
    }

    private void onMinuteSelected(WheelView<MinuteData> wheelView, MinuteData minuteData, int i) {
        updateTimeMillis();
    }

    /**
     * Builds the instant from the five wheel selections in the default time zone with seconds set
     * to 0; the month value is already zero-based, as Calendar.set expects.
     */
    public final void updateTimeMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(
                YearData.getYear(yearWheel.getSelectedItemData()),
                MonthData.getMonth(monthWheel.getSelectedItemData()),
                DayData.getDay(dayWheel.getSelectedItemData()),
                HourData.getHour(hourWheel.getSelectedItemData()),
                MinuteData.getMinute(minuteWheel.getSelectedItemData()),
                0
        );
        timeMillis = calendar.getTimeInMillis();
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        // On step one the first press only switches to the time wheels; a press on step two
        // reports timeMillis to callback, if one was given, and closes the dialog.
        if (secondStep) {
            if (callback != null) {
                callback.accept(timeMillis);
            }
            dismiss();
        } else {
            secondStep = true;
            showSecondStepButtons();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * On step two this returns to the date wheels and keeps the dialog open; only on step one does
     * the default back handling run.
     */
    @Override
    public void onBackPressed() {
        if (secondStep) {
            secondStep = false;
            showFirstStepButtons();
            return;
        }
        super.onBackPressed();
    }

    public final void showFirstStepButtons() {
        // Step one labels: the action button reads as next and the cancel button as cancel;
        // showSecondStepButtons relabels them to done and previous.
        binding.action.setText("下一步");
        binding.cancel.setText("取消");
        binding.timeWheelList.setVisibility(View.GONE);
        binding.dateWheelList.setVisibility(View.VISIBLE);
    }

    public final void showSecondStepButtons() {
        binding.action.setText("完成");
        binding.cancel.setText("上一步");
        binding.dateWheelList.setVisibility(View.GONE);
        binding.timeWheelList.setVisibility(View.VISIBLE);
    }

    /**
     * Year entries for the year wheel. YEARS is filled once, when the class initializes, with the
     * current year and the next one, so the wheel offers exactly two years and index 0 is the year
     * at that moment.
     */
    public static class YearData implements IWheelEntity {
        public static List<YearData> YEARS = new ArrayList<YearData>() {{
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            int year = calendar.get(Calendar.YEAR);
            add(new YearData(year));
            add(new YearData(year + 1));
        }};
        public final int value;

        public YearData(int value) {
            this.value = value;
        }

        public static int getYear(YearData data) {
            return data.value;
        }

        @Override
        public String getWheelText() {
            return value + "年";
        }
    }

    public static class MonthData implements IWheelEntity {
        /**
         * Values run 0 to 11 to match Calendar.MONTH.
         */
        public static List<MonthData> MONTHS = new ArrayList<MonthData>() {{
            for (int i = 0; i < 12; i++) {
                add(new MonthData(i));
            }
        }};

        public final int value;

        public MonthData(int value) {
            this.value = value;
        }

        public static int getMonth(MonthData data) {
            return data.value;
        }

        @Override
        public String getWheelText() {
            // Adds 1 for display, so value 0 shows as month 1.
            return (value + 1) + "月";
        }
    }

    public static class DayData implements IWheelEntity {
        public final int value;

        public DayData(int value) {
            this.value = value;
        }

        /**
         * Returns one entry per day of the given zero-based month, numbered from 1; for year 2024
         * and month 1 (February) it returns 29 entries.
         */
        public static List<DayData> getDaysInMonth(int year, int month) {
            List<DayData> days = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // avoid rolling into the next month when today's day is past the target month's length
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            // getActualMaximum follows the month and the leap year, e.g. 30 for April and 28 or 29
            // for February.
            int maxDay = calendar.getActualMaximum(Calendar.DATE);
            for (int i = 1; i <= maxDay; i++) {
                days.add(new DayData(i));
            }
            return days;
        }

        public static int getDay(DayData data) {
            return data.value;
        }

        @Override
        public String getWheelText() {
            return value + "日";
        }
    }

    public static class HourData implements IWheelEntity {
        /**
         * Values 0 to 23, so a position equals its hour.
         */
        public static List<HourData> HOURS = new ArrayList<HourData>() {{
            for (int i = 0; i < 24; i++) {
                add(new HourData(i));
            }
        }};

        public final int value;

        public HourData(int value) {
            this.value = value;
        }

        public static int getHour(HourData data) {
            return data.value;
        }

        @Override
        public String getWheelText() {
            return value + "时";
        }
    }

    public static class MinuteData implements IWheelEntity {
        /**
         * Values 0 to 59, so a position equals its minute.
         */
        public static List<MinuteData> MINUTES = new ArrayList<MinuteData>() {{
            for (int i = 0; i < 60; i++) {
                add(new MinuteData(i));
            }
        }};

        public final int value;

        public MinuteData(int value) {
            this.value = value;
        }

        public static int getMinute(MinuteData data) {
            return data.value;
        }

        @Override
        public String getWheelText() {
            return value + "分";
        }
    }

}
