/*
 * Stand-in for the haibin CalendarView library's Calendar (com.haibin:calendarview, not served; the
 * app carries it repackaged under com.vallenix.android.ui.haibin.calendarview): one day of the
 * month grid, with its scheme (mark) colour, text and typed marks, and whether it is in the shown
 * month or today.
 */
package com.vallenix.android.ui.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

public class Calendar {
    private int year;
    private int month;
    private int day;
    private int schemeColor;
    boolean currentMonth;
    boolean currentDay;
    boolean scheme;
    private String schemeText;
    private List<Scheme> schemes;

    /** One typed mark of a day: its type, colour and text. */
    public static final class Scheme {
        private int type;
        private int shcemeColor;
        private String scheme;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getShcemeColor() {
            return shcemeColor;
        }

        public void setShcemeColor(int shcemeColor) {
            this.shcemeColor = shcemeColor;
        }

        public String getScheme() {
            return scheme;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1-based month. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** The day's mark text; empty on a shown day without one. */
    public String getScheme() {
        return schemeText;
    }

    public void setScheme(String scheme) {
        this.schemeText = scheme;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    public void addScheme(Scheme scheme) {
        if (schemes == null) {
            schemes = new ArrayList<>();
        }
        schemes.add(scheme);
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public boolean hasScheme() {
        return scheme;
    }

    /** Midnight (local time) at the start of this day. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar other = (Calendar) o;
        return other.year == year && other.month == month && other.day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** yyyyMMdd, the key of the scheme map. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }
}
