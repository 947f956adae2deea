/*
 * A dialog with three wheels for year, month and day that reports the chosen date as epoch
 * milliseconds. Builder collects options, and build() copies them onto a new dialog. onCreate then
 * inflates the layout, binds the wheels and buttons, and fills the wheels in setupPickers. Each
 * wheel's onSelect updates selectedYear, selectedMonth or selectedDay, and a year or month change
 * rebuilds the day list to fit that month. The confirm button turns the selection into local
 * midnight of that date and hands it to the listener.
 */
package com.zenletia.galtabex.common.ui.wheel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenletia.galtabex.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MDatePickerDialog extends Dialog implements MPickerView.OnSelectListener, View.OnClickListener {

    /**
     * Number of years before the current one on the year wheel; counting the current year, the
     * wheel lists 41 years.
     */
    private static final int MAX_YEAR_RANGE = 40;
    private static final String TAG = MDatePickerDialog.class.getSimpleName();

    private Context context;
    private DateResultListener listener;
    private int gravity;
    private String title;

    private boolean twelveHour;
    private boolean supportTime;
    private boolean canceledTouchOutside;

    private float titleTextSize;

    private float confirmTextSize;

    private int titleTextColor;
    private int confirmTextColor;

    /**
     * Current selection, with a 1-based month. setupPickers and onSelect keep these in step with
     * the wheels, and onClick reads them.
     */
    private int selectedDay;
    private int selectedMonth;
    private int selectedYear;

    private MPickerView dayPicker;
    private MPickerView yearPicker;
    private MPickerView monthPicker;
    private TextView titleView;
    private TextView cancelView;
    private TextView confirmView;

    private ConstraintLayout dialogLayout;

    /**
     * Adds one two-digit string for each i from 1 to maxValue - 1, and turns i == valueZero
     * (checked only for i of 10 or more) into "00". Example: maxValue 13 and valueZero 12 give
     * "01".."11","00". Days pass 32, which never matches, so a 31-day month gives "01".."31".
     */
    private void fillValues(List<String> mData, int maxValue, int valueZero) {
        for (int i = 1; i < maxValue; ++i) {
            if (i < 10) {
                mData.add("0" + i);
            } else {
                mData.add(i == valueZero ? "00" : String.valueOf(i));
            }
        }
    }

    private int dpToPx(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     * Takes a 1-based month and turns it into Calendar's 0-based month. Seconds and milliseconds
     * are zeroed so equal inputs give equal values, read in the device's default time zone.
     */
    private long toTimestamp(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();

        calendar.set(year, month - 1, day, hour, minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set first so that a current day such as the 31st cannot push a short month into
        // the next one. February of a leap year then gives 29.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);

        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void setupPickers() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int initYear = calendar.get(Calendar.YEAR);
        // If the current year is Y, the list runs from Y-40 to Y. Index 41 / 2 = 20 starts the
        // wheel on Y-20, which is also the wheel's centre, so no rotation is needed.
        int startYear = initYear - MAX_YEAR_RANGE;
        List<String> mYears = new ArrayList<>();
        List<String> mDays = new ArrayList<>();
        List<String> mMonths = new ArrayList<>();

        // Unit label each wheel draws after its centre value.
        yearPicker.setText("年");
        monthPicker.setText("月");
        dayPicker.setText("日");

        while (startYear <= currentYear) mYears.add(String.valueOf(startYear++));

        int yearIndex = 0;
        if (mYears.size() > 0) yearIndex = mYears.size() / 2;

        yearPicker.setItems(mYears, yearIndex);
        selectedYear = Integer.parseInt(mYears.get(yearIndex));

        for (int i = 1; i < 13; ++i) {
            if (i < 10) {
                mMonths.add("0" + i);
            } else {
                mMonths.add(String.valueOf(i));
            }
        }
        // Months are "01".."12". setValue matches "1" against them after formatValue strips the
        // leading zero, then rotates January to the centre.
        monthPicker.setItems(mMonths, 0);
        selectedMonth = 1;
        monthPicker.setValue(String.valueOf(1), "month", "-1");


        selectedDay = 1;
        // Needs selectedYear and selectedMonth set above; it fills the day wheel and selects day
        // 1.
        updateDayPicker(selectedYear, selectedMonth);

        if (twelveHour) {
            fillValues(mDays, 13, 12);
        } else {
            fillValues(mDays, 25, 24);
        }


        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // These params take effect only through setAttributes at the end, after the width below is
        // chosen.
        params.gravity = gravity;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(canceledTouchOutside);
        // Bottom gravity gives a full-width sheet with rounded top corners and both buttons. Any
        // other gravity (Builder turns 0 into CENTER) gives a white box 8/9 of the screen wide,
        // e.g. 960 px on a 1080 px screen, with both buttons hidden.
        if (gravity == Gravity.BOTTOM) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogLayout.setBackgroundResource(R.drawable.bg_ffffffff_r7dp_top);
        } else if (gravity == Gravity.CENTER) {
            // This cast needs the dialog's context to be an Activity.
            params.width = QMUIDisplayHelper.getScreenWidth((Activity) context) * 8 / 9;
            cancelView.setVisibility(View.GONE);
            confirmView.setVisibility(View.GONE);
            dialogLayout.setBackgroundResource(R.color.white);
        } else {
            params.width = QMUIDisplayHelper.getScreenWidth((Activity) context) * 8 / 9;
            cancelView.setVisibility(View.GONE);
            confirmView.setVisibility(View.GONE);
            dialogLayout.setBackgroundResource(R.color.white);
        }

        // 打开日期时间选择
        if (supportTime) {
            // The year column's weight shrinks as screen density grows: density 2 gives 1.8, and
            // density 3 gives 1.4.
            float weight = 2.6F + (-0.4F * context.getResources().getDisplayMetrics().density);
            Log.i(TAG, "weight:" + weight);
            LinearLayout.LayoutParams yearLp = new LinearLayout.LayoutParams(0,
                    dpToPx(160), weight);
            yearPicker.setLayoutParams(yearLp);
        }

        // 设置样式
        if (titleTextSize != 0 && titleTextSize != -1) {
            // Both 0 and -1 mean "not set" and keep the layout's own style. Builder leaves these
            // at 0 unless a style setter is called.
            titleView.setTextSize(titleTextSize);
        }
        if (titleTextColor != 0 && titleTextColor != -1) {
            titleView.setTextColor(titleTextColor);
        }
        if (confirmTextSize != 0 && confirmTextSize != -1) {
            confirmView.setTextSize(confirmTextSize);
        }
        if (confirmTextColor != 0 && confirmTextColor != -1) {
            confirmView.setTextColor(confirmTextColor);
        }
        window.setAttributes(params);
    }

    /**
     * Must run after setContentView, because every lookup searches the inflated layout. All five
     * controls report back to this dialog.
     */
    private void bindViews() {
        dayPicker = findViewById(R.id.mpvDialogDay);
        yearPicker = findViewById(R.id.mpvDialogYear);
        monthPicker = findViewById(R.id.mpvDialogMonth);
        titleView = findViewById(R.id.tvDialogTitle);
        cancelView = findViewById(R.id.tvDialogCancel);
        confirmView = findViewById(R.id.tvDialogConfirm);
        dialogLayout = findViewById(R.id.llDialog);

        yearPicker.setOnSelectListener(this);
        monthPicker.setOnSelectListener(this);
        dayPicker.setOnSelectListener(this);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    /**
     * Rebuilds the days for the month and reselects selectedDay. If that day is past the month's
     * last day, the last day is selected instead.
     */
    private void updateDayPicker(int year, int month) {
        ArrayList<String> mDays = new ArrayList<>();
        int daysInMonth = getDaysInMonth(year, month);
        if (selectedDay > daysInMonth) selectedDay = daysInMonth;
        fillValues(mDays, daysInMonth + 1, 32);
        dayPicker.setItems(mDays, 0);
        // Matches the plain number, e.g. "5", against "05" after formatValue strips the leading
        // zero, then rotates it to the wheel's centre.
        dayPicker.setValue(String.valueOf(selectedDay), "day", "-1");
    }

    /**
     * Called by a wheel once it settles. A year change also rebuilds the days, because the year
     * can change February's length.
     */
    @Override
    public void onSelect(View view, String selected) {
        int id = view.getId();
        if (id == R.id.mpvDialogYear) {
            selectedYear = Integer.parseInt(selected);
            updateDayPicker(selectedYear, selectedMonth);
        } else if (id == R.id.mpvDialogMonth) {
            selectedMonth = Integer.parseInt(selected);
            updateDayPicker(selectedYear, selectedMonth);
        } else if (id == R.id.mpvDialogDay) {
            selectedDay = Integer.parseInt(selected);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvDialogCancel) {
            dismiss();
        } else if (id == R.id.tvDialogConfirm) {
            // Confirm without a listener leaves the dialog open. With a listener, it reports
            // midnight of the chosen date and then dismisses the dialog.
            if (listener != null) {
                if (supportTime) {
                    listener.onDateSelected(toTimestamp(selectedYear, selectedMonth, selectedDay, 0, 0));
                } else {
                    listener.onDateSelected(toTimestamp(selectedYear, selectedMonth, selectedDay, 0, 0));
                }
                dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: bindViews needs the inflated layout, and setupPickers uses the views that
        // bindViews found.
        setContentView(R.layout.dialog_date_picker);
        getWindow().setWindowAnimations(R.style.dialog_anim_style);
        bindViews();
        setupPickers();
    }

    /**
     * Private, so dialogs come only from Builder, which also sets the context used by dpToPx and
     * the Activity cast.
     */
    private MDatePickerDialog(@NonNull Context context) {
        super(context);
    }

    public void setOnDateResultListener(DateResultListener onDateResultListener) {
        this.listener = onDateResultListener;
    }

    public interface DateResultListener {
        /**
         * Receives local midnight of the chosen date, in epoch milliseconds.
         */
        void onDateSelected(long dateInMillis);
    }

    public static class Builder {

        private Context context;
        private DateResultListener listener;
        private int gravity;
        private String title;
        private boolean twelveHour;
        private boolean supportTime;
        private boolean canceledTouchOutside;

        private float confirmTextSize;

        private float titleTextSize;
        private int confirmTextColor;
        private int titleTextColor;

        public Builder(Context mContext) {
            this.context = mContext;
        }

        /**
         * Copies every option onto the dialog before it is shown, since setupPickers reads them in
         * onCreate. A gravity left at 0 becomes CENTER.
         */
        private void apply(MDatePickerDialog datePickerDialog) {
            if (this.gravity == 0) {
                this.gravity = Gravity.CENTER;
            }
            datePickerDialog.context = this.context;
            datePickerDialog.title = this.title;
            datePickerDialog.gravity = this.gravity;
            datePickerDialog.supportTime = this.supportTime;
            datePickerDialog.twelveHour = this.twelveHour;
            datePickerDialog.titleTextSize = this.titleTextSize;
            datePickerDialog.titleTextColor = this.titleTextColor;
            datePickerDialog.confirmTextSize = this.confirmTextSize;
            datePickerDialog.confirmTextColor = this.confirmTextColor;
            datePickerDialog.canceledTouchOutside = this.canceledTouchOutside;
            datePickerDialog.listener = this.listener;
        }

        public MDatePickerDialog build() {
            MDatePickerDialog datePickerDialog = new MDatePickerDialog(this.context);
            apply(datePickerDialog);
            return datePickerDialog;
        }

        /**
         * Size and color stay 0 unless given here; 0 or -1 keeps the layout's confirm style.
         */
        public Builder setConfirmTextStyle(float mConfirmTextSize, int mConfirmTextColor) {
            this.confirmTextSize = mConfirmTextSize;
            this.confirmTextColor = mConfirmTextColor;
            return this;
        }

        /**
         * Stored here and applied through setCanceledOnTouchOutside in setupPickers.
         */
        public Builder setCanceledOnTouchOutside2(boolean canceledTouchOutside) {
            this.canceledTouchOutside = canceledTouchOutside;
            return this;
        }

        public Builder setTitleTextStyle(float mTitleTextSize, int mTitleTextColor) {
            this.titleTextSize = mTitleTextSize;
            this.titleTextColor = mTitleTextColor;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setOnDateResultListener(DateResultListener dateResultListener) {
            this.listener = dateResultListener;
            return this;
        }

        public Builder setSupportTime(boolean supportTime) {
            this.supportTime = supportTime;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTwelveHour(boolean twelveHour) {
            this.twelveHour = twelveHour;
            return this;
        }
    }

}
