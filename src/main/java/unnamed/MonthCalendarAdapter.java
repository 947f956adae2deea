package unnamed;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.vallenix.android.module.jingpinban.calendar.view.JpbCalendarView;
import com.vallenix.android.module.jingpinban.databinding.JpbCalendarItemBinding;

import java.util.Calendar;

/**
 * The task calendar's month pages, one per month from the lecture's start month to its end month.
 * Each page's root view has its position as id, so the pager can find a page by position. A date
 * picked on any page becomes the selection of every page.
 */
public class MonthCalendarAdapter extends PagerAdapter {

    private final long lectureStartTime;
    private final long lectureEndTime;
    private final JpbCalendarView.DateSelectListener listener;
    private final Calendar firstMonth = Calendar.getInstance();
    private final int monthCount;
    private final SparseArray<JpbCalendarView> calendars = new SparseArray<>();
    private long selectTime;
    private View currentView;

    public MonthCalendarAdapter(long lectureStartTime, long lectureEndTime, JpbCalendarView.DateSelectListener listener) {
        this.lectureStartTime = lectureStartTime;
        this.lectureEndTime = lectureEndTime;
        this.listener = listener;
        firstMonth.setTimeInMillis(TimeUtils3.getDayStart(lectureStartTime));
        firstMonth.set(Calendar.DAY_OF_MONTH, 1);
        monthCount = Math.max(1, monthIndex(lectureEndTime) + 1);
    }

    private int monthIndex(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return (cal.get(Calendar.YEAR) - firstMonth.get(Calendar.YEAR)) * 12
                + cal.get(Calendar.MONTH) - firstMonth.get(Calendar.MONTH);
    }

    /**
     * The page of the month holding the time, kept within the lecture's months.
     */
    public int getPosition(long time) {
        return Math.max(0, Math.min(monthCount - 1, monthIndex(time)));
    }

    public void setSelectTime(long time) {
        selectTime = time;
        for (int i = 0; i < calendars.size(); i++) {
            calendars.valueAt(i).setSelectTime(time);
        }
    }

    /**
     * The page the pager shows now, or null before it has shown one.
     */
    public View getCurrentView() {
        return currentView;
    }

    @Override
    public int getCount() {
        return monthCount;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        JpbCalendarItemBinding binding = JpbCalendarItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        View root = binding.getRoot();
        root.setId(position);
        Calendar month = (Calendar) firstMonth.clone();
        month.add(Calendar.MONTH, position);
        binding.monthText.setText(String.format("%s月", month.get(Calendar.MONTH) + 1));
        binding.monthCalendar.setup(month);
        binding.monthCalendar.setLectureTime(lectureStartTime, lectureEndTime);
        binding.monthCalendar.setSelectTime(selectTime);
        binding.monthCalendar.setDateSelectListener(time -> {
            setSelectTime(time);
            listener.onDateSelected(time);
        });
        calendars.put(position, binding.monthCalendar);
        container.addView(root);
        return root;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        calendars.remove(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        currentView = (View) object;
    }
}
