// Stand-in for the CalendarView library (com.sch.calendar, not served): a month grid. A title row
// (previous month, formatted month, next month), the week-day row and six weeks of day cells
// inflated from the VagueAdapter's layout; the arrows change the month and tell the
// OnMonthChangedListener. Dragging and scaling are not done (the app turns dragging off).
package com.sch.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sch.calendar.adapter.VagueAdapter;
import com.sch.calendar.listener.OnMonthChangedListener;
import com.sch.calendar.model.CalendarDate;
import com.sch.calendar.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView titleView;
    private final LinearLayout grid;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    private boolean showOverflowDate = true;
    private boolean canDrag = true;
    private boolean scaleEnable;
    private OnMonthChangedListener onMonthChangedListener;
    private VagueAdapter vagueAdapter;
    private final Calendar shown = Calendar.getInstance();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        shown.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        header.addView(arrow("‹", -1));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        header.addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(arrow("›", 1));
        addView(header);
        LinearLayout week = new LinearLayout(context);
        for (String w : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setGravity(Gravity.CENTER);
            week.addView(tv, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        refresh();
    }

    private TextView arrow(String text, final int step) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setPadding(30, 10, 30, 10);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shown.add(Calendar.MONTH, step);
                refresh();
                if (onMonthChangedListener != null) {
                    onMonthChangedListener.onMonthChanged(new CalendarDate(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), 1));
                }
            }
        });
        return tv;
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public void setScaleEnable(boolean scaleEnable) {
        this.scaleEnable = scaleEnable;
    }

    public void setDateFormat(String pattern, Locale locale) {
        dateFormat = new SimpleDateFormat(pattern, locale);
        refresh();
    }

    public void setShowOverflowDate(boolean showOverflowDate) {
        this.showOverflowDate = showOverflowDate;
        refresh();
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        onMonthChangedListener = listener;
    }

    public VagueAdapter getVagueAdapter() {
        return vagueAdapter;
    }

    public void setVagueAdapter(VagueAdapter adapter) {
        vagueAdapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
        }
        refresh();
    }

    /** Lays out the shown month again: six rows of seven days, Sunday first. */
    public void refresh() {
        titleView.setText(dateFormat.format(shown.getTime()));
        grid.removeAllViews();
        Calendar day = (Calendar) shown.clone();
        day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
        CalendarDate today = DateUtil.today();
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(getContext());
            for (int col = 0; col < 7; col++) {
                week.addView(dayCell(day, today), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            grid.addView(week);
        }
    }

    private View dayCell(Calendar day, CalendarDate today) {
        int y = day.get(Calendar.YEAR), m = day.get(Calendar.MONTH), d = day.get(Calendar.DAY_OF_MONTH);
        View cell = vagueAdapter == null ? new TextView(getContext())
                : LayoutInflater.from(getContext()).inflate(vagueAdapter.getDayLayout(), null, false);
        TextView number = firstText(cell);
        if (number != null) {
            number.setText(String.valueOf(d));
            number.setGravity(Gravity.CENTER);
        }
        boolean overflow = m != shown.get(Calendar.MONTH);
        if (overflow && !showOverflowDate) {
            cell.setVisibility(INVISIBLE);
            return cell;
        }
        if (vagueAdapter != null) {
            vagueAdapter.onBindVague(cell, y, m, d);
            if (y == today.getYear() && m == today.getMonth() && d == today.getDayOfMonth()) {
                vagueAdapter.flagToday(cell);
            } else {
                vagueAdapter.flagNotToday(cell, new CalendarDate(y, m, d));
            }
        }
        return cell;
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
