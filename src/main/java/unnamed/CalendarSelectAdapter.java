/*
 * Abstract base that implements CalendarView.j and leaves a(Calendar) as a no-op, so subclasses do
 * not have to override it.
 */
package unnamed;

import com.vallenix.android.ui.haibin.calendarview.Calendar;
import com.vallenix.android.ui.haibin.calendarview.CalendarView;

public abstract class CalendarSelectAdapter implements CalendarView.j {
    @Override
    public void a(Calendar calendar) {
    }
}
