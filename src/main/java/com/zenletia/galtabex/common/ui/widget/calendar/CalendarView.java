/*
 * A month calendar on a grid that keeps the shown year and month as a 1-based month and a year.
 * setDayAdapter must be called once, with a start time in milliseconds, to set the month, fill the
 * adapter and attach it. nextMonth and preMonth then step the month, wrap the year and refill
 * through updateMonthData. The listener hears of year changes, month changes and clicks on days of
 * the shown month.
 */
package com.zenletia.galtabex.common.ui.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.widget.BaseCustomLayout;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarView extends BaseCustomLayout implements AdapterView.OnItemClickListener {

    /**
     * Months here run 1 to 12, unlike the 0-based java.util.Calendar.MONTH.
     */
    public static final int START_MONTH = 1;

    public static final int END_MONTH = 12;

    private static final String TAG = "CanlendarView";

    private int mCurrMonth;

    private int mCurrYear;

    private int mCurrDay;

    private GridView mGridview;

    private CalendarAdapter mDayAdapter = null;

    private CalendarListener mListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_calendar;
    }

    /**
     * The adapter is told the shown month first, so its isCurrMonthDay answers match the new list
     * of days.
     */
    private void updateMonthData() {
        ArrayList<DateTime> daysOfMonth = CalendarHelper.getFullWeeks(mCurrMonth, mCurrYear,
                mCurrDay, false, true);

        mDayAdapter.setCurrMonth(CalendarHelper.createDateTime(mCurrYear, mCurrMonth, 1));
        mDayAdapter.setDatas(daysOfMonth);

        // Asks the grid to lay out again for the new list of days.
        mGridview.requestLayout();

        // 更新UI界面显示
        if (mListener != null) {
            mListener.onMonthChanged(CalendarHelper.createDateTime(mCurrYear, mCurrMonth, 1));
        }
    }

    public DateTime getCurrentDate() {
        return CalendarHelper.createDateTime(mCurrYear, mCurrMonth, 1);
    }

    /**
     * next month
     */
    public void nextMonth() {
        // Example: month 12 of year Y becomes 13, wraps to month 1 of Y + 1, and onYearChanged
        // fires before the onMonthChanged sent by updateMonthData.
        mCurrMonth ++;
        if (mCurrMonth > END_MONTH) {
            mCurrMonth = START_MONTH;
            mCurrYear = mCurrYear + 1;

            if (mListener != null) {
                mListener.onYearChanged(CalendarHelper.createDateTime(mCurrYear, START_MONTH, 1));
            }
        }

        updateMonthData();
    }

    @Override
    protected void onFinishAddView() {
        mGridview = (GridView) findViewById(R.id.gridview);
        mGridview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Days outside the shown month are looked up but no click is reported for them.
        DateTime day = mDayAdapter.getItem((int) id);

        if (mListener != null && mDayAdapter.isCurrMonthDay(day)) {
            mListener.onDayClick(day, view);
        }
    }

    /**
     * pre month
     */
    public void preMonth() {
        // Example: month 1 of year Y becomes 0, wraps to month 12 of Y - 1, and onYearChanged
        // fires before the month update.
        mCurrMonth--;

        if (mCurrMonth < START_MONTH) {
            mCurrMonth = END_MONTH;
            mCurrYear = mCurrYear - 1;

            if (mListener != null) {
                mListener.onYearChanged(CalendarHelper.createDateTime(mCurrYear, END_MONTH, 1));
            }
        }

        updateMonthData();
    }

    public void setCalendarListener(CalendarListener listener) {
        this.mListener = listener;
    }

    /**
     * set day view adapter
     *
     * @param adapter adapter
     * @param beginDate begin date
     */
    public void setDayAdapter(CalendarAdapter adapter, Long beginDate) {
        // Only the first adapter is kept; later calls do nothing, even with another start date.
        if (mDayAdapter == null) {
            mDayAdapter = adapter;

            Calendar calendar = Calendar.getInstance();
            // beginDate is unboxed here, so a null value throws.
            calendar.setTimeInMillis(beginDate);

            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
            // Calendar.MONTH is 0-based, so adding 1 gives the 1 to 12 range used by this class.
            mCurrMonth = calendar.get(Calendar.MONTH) + 1;
            mCurrYear = calendar.get(Calendar.YEAR);
            // After moving to the 1st, DAY_OF_WEEK_IN_MONTH is always 1, since day 1 is the first
            // of its weekday in the month.
            mCurrDay = calendar.get(Calendar.DAY_OF_WEEK_IN_MONTH);
            updateMonthData();

            // The adapter is attached after its data is set; mGridview must already have been
            // found in onFinishAddView.
            mGridview.setAdapter(mDayAdapter);
        }
    }

    public interface CalendarListener {

        void onMonthChanged(DateTime currentMonth);

        void onYearChanged(DateTime currentMonth);

        void onDayClick(DateTime dayClicked, View dayView);
    }
}
