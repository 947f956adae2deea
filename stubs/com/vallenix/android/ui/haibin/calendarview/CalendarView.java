/*
 * Stand-in for the haibin CalendarView library's CalendarView (com.haibin:calendarview, not served;
 * repackaged in the app under com.vallenix.android.ui.haibin.calendarview): a pager of month grids
 * (January 1971 to December 2055) with one selected day and marked (scheme) days. The month page
 * class comes from the layout's app:month_view (a MonthView subclass with a (Context)
 * constructor). Paging to a month selects its first day (today in today's month) and reports it
 * unclicked; tapping a day selects it and reports it clicked.
 */
package com.vallenix.android.ui.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;

    /** Reports the selected day. */
    public interface j {
        /** A day outside the calendar's range was chosen. */
        void a(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    final Map<String, Calendar> schemes = new HashMap<>();
    Calendar selected;
    private final MonthViewPager pager;
    private final List<MonthView> pages = new ArrayList<>();
    private String monthViewClass;
    /** Current day, current month and other month text colours; null keeps the month view's own. */
    private int[] textColors;
    /** Selected day background and text colours; null keeps the month view's own. */
    private int[] selectedColors;
    private j selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        monthViewClass = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "month_view");
        java.util.Calendar now = java.util.Calendar.getInstance();
        selected = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        pager = new MonthViewPager(context);
        pager.setAdapter(new MonthAdapter());
        pager.setCurrentItem(indexOf(selected.getYear(), selected.getMonth()), false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(position);
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(dayOfMonth);
        return calendar;
    }

    private static int indexOf(int year, int month) {
        return (year - MIN_YEAR) * 12 + month - 1;
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public MonthViewPager getMonthViewPager() {
        return pager;
    }

    public void setOnCalendarSelectListener(j listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void scrollToPreviousMonth() {
        if (pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }

    public void scrollToNextMonth() {
        if (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    /**
     * Text colours of the current day, the shown month's days and the neighbouring months' days.
     * This calendar draws no lunar text, so the two lunar colours have nothing to paint.
     */
    public void setTextColor(int currentDayTextColor, int curMonthTextColor, int otherMonthTextColor,
                             int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        textColors = new int[]{currentDayTextColor, curMonthTextColor, otherMonthTextColor};
        for (MonthView view : pages) {
            applyColors(view);
        }
    }

    /** Background and text colours of the selected day (no lunar text is drawn). */
    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        selectedColors = new int[]{selectedThemeColor, selectedTextColor};
        for (MonthView view : pages) {
            applyColors(view);
        }
    }

    /** The month page class (a MonthView subclass with a (Context) constructor); shown pages are rebuilt. */
    public void setMonthView(Class<?> monthViewClass) {
        this.monthViewClass = monthViewClass.getName();
        if (!pages.isEmpty()) {
            int current = pager.getCurrentItem();
            pager.setAdapter(new MonthAdapter());
            pager.setCurrentItem(current, false);
        }
    }

    private void applyColors(MonthView view) {
        if (textColors != null) {
            view.l.setColor(textColors[0]);
            view.b.setColor(textColors[1]);
            view.c.setColor(textColors[2]);
        }
        if (selectedColors != null) {
            view.i.setColor(selectedColors[0]);
            view.k.setColor(selectedColors[1]);
        }
        view.invalidate();
    }

    /** Selects the day and shows its month, reporting the day as not clicked. */
    public void scrollToDate(int year, int month, int dayOfMonth) {
        Calendar target = day(year, month, dayOfMonth);
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (selectListener != null) {
                selectListener.a(target);
            }
            return;
        }
        selected = target;
        int index = indexOf(year, month);
        if (pager.getCurrentItem() != index) {
            pager.setCurrentItem(index, false);
        } else {
            refresh();
            if (selectListener != null) {
                selectListener.onCalendarSelect(selected, false);
            }
        }
    }

    /** Marks the days whose yyyyMMdd keys the map holds, with the mapped calendars' colours. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        refresh();
    }

    /** The days of the shown month page, first row to last (neighbouring months' days included). */
    public List<Calendar> getCurrentMonthCalendars() {
        MonthView view = pageAt(pager.getCurrentItem());
        if (view != null) {
            return new ArrayList<>(view.items);
        }
        int position = pager.getCurrentItem();
        MonthView probe = new DefaultMonthView(getContext());
        probe.setup(MIN_YEAR + position / 12, position % 12 + 1);
        return probe.items.isEmpty() ? Collections.emptyList() : new ArrayList<>(probe.items);
    }

    private MonthView pageAt(int position) {
        for (MonthView view : pages) {
            if (view.getTag() instanceof Integer && (Integer) view.getTag() == position) {
                return view;
            }
        }
        return null;
    }

    private void refresh() {
        for (MonthView view : pages) {
            view.applySchemes();
        }
    }

    private void onMonthShown(int position) {
        int year = MIN_YEAR + position / 12;
        int month = position % 12 + 1;
        if (selected == null || selected.getYear() != year || selected.getMonth() != month) {
            boolean thisMonth = year == getCurYear() && month == getCurMonth();
            selected = day(year, month, thisMonth ? java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) : 1);
        }
        refresh();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    void onDayClicked(Calendar calendar) {
        selected = calendar;
        refresh();
        if (!calendar.isCurrentMonth()) {
            pager.setCurrentItem(indexOf(calendar.getYear(), calendar.getMonth()));
            return;
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
    }

    private MonthView newMonthView() {
        if (monthViewClass != null) {
            try {
                return (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("month_view " + monthViewClass, e);
            }
        }
        return new DefaultMonthView(getContext());
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return (MAX_YEAR - MIN_YEAR + 1) * 12;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthView view = newMonthView();
            view.owner = CalendarView.this;
            applyColors(view);
            view.setTag(position);
            view.setup(MIN_YEAR + position / 12, position % 12 + 1);
            container.addView(view);
            pages.add(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            pages.remove(object);
        }
    }

    /** The plain page used when the layout names no month_view: the day number, a dot under marked days. */
    static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected void u(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + q / 2f, y + p * 0.8f, p / 16f, h);
        }

        @Override
        protected boolean v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + q / 2f, y + p / 2f, Math.min(q, p) / 2.5f, i);
            return true;
        }

        @Override
        protected void w(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            android.graphics.Paint paint = isSelected ? k : calendar.isCurrentDay() ? l : hasScheme ? j : calendar.isCurrentMonth() ? b : c;
            canvas.drawText(String.valueOf(calendar.getDay()), x + q / 2f, y + p / 2f - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
