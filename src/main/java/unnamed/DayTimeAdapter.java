/*
 * Shows a horizontal strip of consecutive days, one cell per day from the first entry's time
 * through the last entry's, including days that have no entry. Each cell is styled by three flags:
 * whether it is the selected day, whether a matching DayTime exists, and whether that day has a
 * lesson. A click passes the cell's start time to the callback. updateSelectedTime moves the
 * highlight by rebinding only the old and new cells. setupDayList separately prepares the
 * RecyclerView's layout, animation and spacing.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;
import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.databinding.JpbZenletiaThemeDaytimeItemBinding;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.ThemeSummary;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import androidx.core.util.Consumer;

public class DayTimeAdapter extends RecyclerView.Adapter<DayTimeAdapter.DayTimeViewHolder> {
    public final List<ThemeSummary.DayTime> dayTimes;
    public final long firstDayTime;
    public final int dayCount;
    public final Consumer<Long> dayClickCallback;
    /**
     * Compared with == against computed cell times, so a cell is highlighted only when this equals
     * firstDayTime plus an exact multiple of one day.
     */
    public long selectedTime;

    public static class DayTimeViewHolder extends BindingViewHolder<JpbZenletiaThemeDaytimeItemBinding> {

        public DayTimeViewHolder(@NonNull ViewGroup root) {
            super(root, JpbZenletiaThemeDaytimeItemBinding.class);
        }

        public static void bindHolder(DayTimeViewHolder holder, long time, boolean isSelected, boolean isValid, boolean hasLesson) {
            holder.bindDay(time, isSelected, isValid, hasLesson);
        }

        public final void bindDay(long time, boolean isSelected, boolean isValid, boolean hasLesson) {
            binding.dayHasLecture.setVisibility(hasLesson ? View.VISIBLE : View.GONE);

            ShadowButton dayButton = binding.dayTime;
            // Selected cells get a translucent blue fill and a 1dp blue stroke. Other cells get
            // -1, which is opaque white as an ARGB int, and no stroke.
            dayButton.setBgColor(isSelected ? 0x143C7CFC : -1);
            dayButton.setStrokeColor(isSelected ? 0xFF3C7CFC : 0);
            dayButton.setStrokeWidth(isSelected ? DensityUtils.dp2px(1) : 0);
            dayButton.setCornerRadius(DensityUtils.dp2px(8));
            dayButton.setLineSpacing(DensityUtils.dp2px(3), 1.0f);
            dayButton.setGravity(Gravity.CENTER);
            Resources res = dayButton.getResources();

            SpanUtils spanUtils = new SpanUtils();
            SimpleDateFormat sdfDay = new SimpleDateFormat("EEEE", Locale.SIMPLIFIED_CHINESE);
            // The full weekday name is formatted in Simplified Chinese, and its 星期 prefix is
            // replaced with the shorter 周.
            String dayString = sdfDay.format(time).replace("星期", "周");
            spanUtils.append(dayString).setTypeface(Typeface.DEFAULT_BOLD);
            // Text colour is chosen in order: blue if selected, otherwise black if a DayTime
            // exists, otherwise black at 30% alpha.
            if (isSelected) {
                spanUtils.setForegroundColor(ResourcesCompat.getColor(res, R.color.fb_blue, null));
            } else {
                if (isValid) {
                    spanUtils.setForegroundColor(ResourcesCompat.getColor(res, R.color.fb_black, null));
                } else {
                    spanUtils.setForegroundColor(ColorUtils3.withAlpha(ResourcesCompat.getColor(res, R.color.fb_black, null), 0.3f));
                }
            }
            spanUtils.append("\n");

            String dateString;
            SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd", Locale.getDefault());
            dateString = sdfDate.format(time);
            // For today, the literal 今天 replaces the MM/dd date.
            if (DateUtils2.isToday(time)) {
                dateString = "今天";
            }

            spanUtils.append(dateString).setForegroundColor(isSelected ? 0xFF3C7CFC : -7958872);
            dayButton.setText(spanUtils.create());
        }
    }

    public DayTimeAdapter(List<ThemeSummary.DayTime> dayTimes, long selectedTime, Consumer<Long> dayClickCallback) {
        this.dayTimes = dayTimes;
        this.dayClickCallback = dayClickCallback;
        this.firstDayTime = dayTimes.get(0).getIntervalDayTime();
        // Counts whole days between the first and last entries, plus one, so days with no entry
        // still get a cell. For example, entries 0 ms and 172,800,000 ms apart give 172,800,000 /
        // 86,400,000 + 1 = 3 cells. An empty list makes get(0) throw.
        this.dayCount = (int) ((dayTimes.get(dayTimes.size() - 1).getIntervalDayTime() - firstDayTime) / 1000 / 3600 / 24) + 1;
        this.selectedTime = selectedTime;
    }

    @NonNull
    @Override
    public DayTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayTimeViewHolder(parent);
    }

    /**
     * Scans the list in order and returns the first entry on the same calendar day as time, or
     * null if none matches. It runs on every bind, so binding cost grows with the list size.
     */
    public final ThemeSummary.DayTime findDayTime(long time) {
        for (ThemeSummary.DayTime dayTime : dayTimes) {
            if (DateTimeUtils.isSameDay(dayTime.getIntervalDayTime(), time)) {
                return dayTime;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull DayTimeViewHolder holder, int position) {
        // The cell time is firstDayTime plus position whole days in milliseconds; position 2 gives
        // firstDayTime + 172,800,000. The long literals keep the multiplication from overflowing
        // int.
        long time = firstDayTime + position * 1000L * 3600L * 24L;
        ThemeSummary.DayTime dayTime = findDayTime(time);
        // A cell counts as valid only if it has a DayTime entry, and hasLesson also needs that
        // entry.
        DayTimeViewHolder.bindHolder(holder, time, time == selectedTime, dayTime != null, dayTime != null && dayTime.isHasLesson());
        holder.itemView.setOnClickListener(v -> onDayClicked(time, v));
    }

    @Override
    public int getItemCount() {
        return dayCount;
    }

    public void updateSelectedTime(long selectedTime) {
        // Old and new positions use the same whole-day division as the constructor. The old
        // position is read before the field is overwritten, so both cells are rebound; if they
        // match, that cell is notified twice.
        int preSelected = (int) ((this.selectedTime - firstDayTime) / 1000 / 3600 / 24);
        this.selectedTime = selectedTime;
        notifyItemChanged(preSelected);
        int todaySelected = (int) ((this.selectedTime - firstDayTime) / 1000 / 3600 / 24);
        notifyItemChanged(todaySelected);
    }

    @SensorsDataInstrumented
    private void onDayClicked(long startTime, View v) {
        // The callback runs before the click is reported to analytics.
        dayClickCallback.accept(startTime);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void setupDayList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (recyclerView.getItemAnimator() != null) {
            // A zero change duration makes notifyItemChanged swap the highlight without a
            // cross-fade.
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        // Existing decorations are removed from the end backwards so the indices stay valid, and
        // repeated setup calls do not stack offsets.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // The first item gets 15dp on the left. Only the item at position state.getItemCount() - 1
                // gets 7.5dp on the right. Every item gets 15dp below.
                outRect.left = pos == 0 ? DensityUtils.dp2px(15) : 0;
                outRect.right = pos == state.getItemCount() - 1 ? DensityUtils.dp2px(7.5f) : 0;
                outRect.bottom = DensityUtils.dp2px(15);
            }
        });
    }
}
