/*
 * Binds one weekly report item into its binding: a date range from the week's first day to six
 * days later, and the score with one decimal.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.ti.databinding.WeeklyReportItemBinding;
import com.vallenix.android.ti.weeklyreport.data.WeeklyReportItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One past week in the weekly report list: its dates ("03.04-03.10") and its score.
 */
public class WeeklyReportItemViewHolder extends BindingViewHolder<WeeklyReportItemBinding> {

    public WeeklyReportItemViewHolder(@NonNull ViewGroup parent) {
        super(parent, WeeklyReportItemBinding.class);
    }

    public void bind(WeeklyReportItem item) {
        SimpleDateFormat format = new SimpleDateFormat("MM.dd", Locale.CHINA);
        Calendar calendar = WeekUtils.toCalendar(item.getWeek());
        String from = format.format(calendar.getTime());
        // Adding 6 days crosses month and year ends, so week 20240226 shows 02.26-03.03.
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        binding.time.setText(String.format("%s-%s", from, format.format(calendar.getTime())));
        // The score is rounded to one decimal, so 86.04 shows as 86.0分.
        binding.score.setText(String.format(Locale.CHINA, "%.1f分", item.getScore()));
    }
}
