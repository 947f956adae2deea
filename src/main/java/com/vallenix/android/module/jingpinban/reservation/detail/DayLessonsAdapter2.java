/*
 * Shows one day's lesson time slots as selectable chips and checks two rules before passing a tap
 * to the listener. A slot with a limit and no places left cannot be picked. A day with an
 * interval-count limit cannot gain more than getMostIntervalCount selections. setDayInterval seeds
 * selectedIds from the day's already-selected slots, and each bind re-syncs the set from the
 * slot's own select flag, so the per-day count follows both the model and taps. Taps that pass go
 * to OnIntervalClickListener, which toggles the slot through the holder's updateSelection.
 */
package com.vallenix.android.module.jingpinban.reservation.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.reservation.data.DayInterval;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashSet;
import java.util.Set;

import unnamed.DateTimeUtils;

public class DayLessonsAdapter2 extends RecyclerView.Adapter<DayLessonsAdapter2.IntervalViewHolder> {

    /**
     * The day whose intervals array backs the rows; a null day or null array yields zero rows.
     */
    public DayInterval currentDay;
    /**
     * Ids selected through this adapter's holders. It is the count used for the per-day limit and
     * is reset to the new day's selected intervals by setDayInterval.
     */
    public Set<Long> selectedIds = new HashSet<>();
    public OnIntervalClickListener listener;

    public void setDayInterval(DayInterval dayInterval) {
        this.currentDay = dayInterval;
        // Clearing first keeps ids from the previous day from counting against the new day's
        // limit.
        selectedIds.clear();
        if (dayInterval != null && dayInterval.getIntervals() != null) {
            for (DayInterval.Interval item : dayInterval.getIntervals()) {
                if (item != null && item.isSelect()) {
                    selectedIds.add(item.getId());
                }
            }
        }
        // Rebinding every row runs updateSelection again, which re-adds each selected id.
        notifyDataSetChanged();
    }

    public class IntervalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView timeText;
        public DayInterval.Interval interval;
        public OnIntervalClickListener listener;

        /**
         * The listener is captured when the holder is created, so setOnIntervalClickListener must
         * be called before rows are laid out; holders built earlier keep the old value.
         */
        public IntervalViewHolder(@NonNull ViewGroup parent, OnIntervalClickListener listener) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_reservation_lesson_time_item, parent, false));
            timeText = (TextView)this.itemView;
            this.listener = listener;
            timeText.setOnClickListener(this);
        }

        public void bind(DayInterval.Interval interval) {
            this.interval = interval;
            // A null slot skips text and styling, so a recycled view keeps what it showed for its
            // previous slot.
            if (interval == null) {
                return;
            }
            String text = DateTimeUtils.formatHourMinute(interval.getStartTime()) +
                    "-" +
                    DateTimeUtils.formatHourMinute(interval.getEndTime());
            // For limited slots the remaining place count is appended in parentheses; a rest count
            // of 2 appends " (剩2)".
            if (interval.isHasLimit()) {
                text += " (剩" + interval.getRestCount() + ")";
            }
            timeText.setText(text);
            updateSelection(interval.isSelect());
        }

        /**
         * Keeps selectedIds, the slot's select flag and the chip style in step; bind calls it with
         * the current flag and the activity's onIntervalClick calls it with the toggled flag.
         */
        public void updateSelection(boolean select) {
            if (select) {
                selectedIds.add(interval.getId());
            } else {
                selectedIds.remove(interval.getId());
            }
            interval.setSelect(select);
            updateStyle(select);
        }

        public void updateStyle(boolean select) {
            // Reset before styling because holders are recycled; a row that was once selected
            // would otherwise stay bold.
            timeText.getPaint().setFakeBoldText(false);
            // Sold-out styling wins over selection: a limited slot with restCount 0 or less looks
            // gray even when its select flag is true.
            if (interval.isHasLimit() && interval.getRestCount() <= 0) {
                timeText.setBackgroundResource(R.drawable.jpb_circle_gray_bg);
                timeText.setTextColor(0x303C464F);
            } else {
                if (select) {
                    timeText.getPaint().setFakeBoldText(true);
                    timeText.setBackgroundResource(R.drawable.jpb_circle_blue_border_bg);
                    timeText.setTextColor(0xFF3D7DFF);
                } else {
                    timeText.setBackgroundResource(R.drawable.jpb_circle_gray_border_bg);
                    timeText.setTextColor(0xFF3C464F);
                }
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Every exit path reports the click to the analytics helper before returning, so any
            // new early return needs the same call.
            if (interval.isHasLimit() && interval.getRestCount() <= 0) {
                ToastUtils.showLong("没有剩余名额");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Only a new selection is limited, and deselecting always passes. Example: with
            // mostIntervalCount 2 and two ids in selectedIds, a third slot is refused, but tapping
            // one of the two selected slots goes on to the listener.
            if (!interval.isSelect() && currentDay.isHasIntervalCountLimit() &&
                    selectedIds.size() >= currentDay.getMostIntervalCount())
            {
                ToastUtils.showLong("超出当天最大选课数量");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (listener != null) {
                listener.onIntervalClick(interval, this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @NonNull
    @Override
    public IntervalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IntervalViewHolder(parent, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull IntervalViewHolder holder, int position) {
        // Positions come from getItemCount, so currentDay and its intervals are non-null whenever
        // this runs.
        holder.bind(currentDay.getIntervals()[position]);
    }

    @Override
    public int getItemCount() {
        return (currentDay == null || currentDay.getIntervals() == null ? 0 : currentDay.getIntervals().length);
    }

    public DayLessonsAdapter2 setOnIntervalClickListener(OnIntervalClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnIntervalClickListener {

        void onIntervalClick(DayInterval.Interval interval, DayLessonsAdapter2.IntervalViewHolder holder);
    }
}
