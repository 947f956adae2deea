/*
 * Creates Calendar instances that can be pinned to a fixed instant and time zone. A field left
 * null falls back to the current time or the default zone.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarFactory {
    /**
     * Both fields are null, so its calendars show the current time in the default zone.
     */
    public static final CalendarFactory DEFAULT = new CalendarFactory(null, null);
    @Nullable
    public final TimeZone timeZone;
    @Nullable
    public final Long timeInMillis;

    public CalendarFactory(@Nullable Long timeInMillis, @Nullable TimeZone timeZone) {
        this.timeInMillis = timeInMillis;
        this.timeZone = timeZone;
    }

    /**
     * Uses only the zone argument, not this.timeZone; newCalendar passes the stored zone in. A set
     * timeInMillis replaces the current time after the zone is chosen.
     */
    public Calendar newCalendarInZone(@Nullable TimeZone timeZone) {
        Calendar calendar;
        if (timeZone == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar = Calendar.getInstance(timeZone);
        }
        if (this.timeInMillis != null) {
            calendar.setTimeInMillis(this.timeInMillis);
        }
        return calendar;
    }

    public static CalendarFactory getDefault() {
        return DEFAULT;
    }

    public Calendar newCalendar() {
        return newCalendarInZone(this.timeZone);
    }
}
