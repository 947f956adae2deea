/*
 * Supplies the day-of-week header cells for a calendar grid: each position is mapped to a Calendar
 * day number counted from a chosen first day, and getView shows that day's short or narrow name
 * with a full-name content description.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;

import java.util.Calendar;
import java.util.Locale;

public class CalendarDayOfWeekAdapter extends BaseAdapter {
    // Narrow day names from API 26 on, short names before
    public static final int DAY_NAME_STYLE = Build.VERSION.SDK_INT >= 26 ? 4 : 1;
    @NonNull
    public final Calendar calendar = CalendarFactory.create();

    /**
     * Field 7 is Calendar.DAY_OF_WEEK, so this is the number of days in a week and also the
     * adapter's item count.
     */
    public final int daysInWeek = this.calendar.getMaximum(7);
    public final int firstDay;

    public CalendarDayOfWeekAdapter() {
        this.firstDay = this.calendar.getFirstDayOfWeek();
    }

    public CalendarDayOfWeekAdapter(int firstDay) {
        this.firstDay = firstDay;
    }

    @Override
    public int getCount() {
        return this.daysInWeek;
    }

    @Override
    @Nullable
    public Integer getItem(int position) {
        if (position >= this.daysInWeek) {
            return null;
        }
        return Integer.valueOf(toCalendarDay(position));
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Shifts a 0-based column onto 1-based Calendar day numbers and wraps around; with firstDay 2
     * (Monday) and 7 days, position 0 gives 2, and position 6 gives 8, which wraps to 1 (Sunday).
     */
    public final int toCalendarDay(int position) {
        position += this.firstDay;
        return position > this.daysInWeek ? position - this.daysInWeek : position;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    @Nullable
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView initialized = (TextView) convertView;
        if (convertView == null) {
            initialized = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }
        // The single Calendar is reused for every cell, so its day of week is set before each name
        // lookup.
        this.calendar.set(7, toCalendarDay(position));
        initialized.setText(this.calendar.getDisplayName(7, DAY_NAME_STYLE, initialized.getResources().getConfiguration().locale));
        // Style 2 is Calendar.LONG, so screen readers hear the full day name in the default
        // locale.
        initialized.setContentDescription(String.format(parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), new Object[]{this.calendar.getDisplayName(7, 2, Locale.getDefault())}));
        return initialized;
    }
}
