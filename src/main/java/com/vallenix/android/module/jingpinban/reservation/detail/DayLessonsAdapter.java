/*
 * Adapter for a list of days, where each row shows the formatted date, an optional slot-limit hint
 * and a nested horizontal list of that day's slots. The nested list is driven by a
 * DayLessonsAdapter2 created per row, which receives the click listener held here. Data flows from
 * setIntervals through onBindViewHolder to each row's bind, which passes the DayInterval on to
 * that row's nested adapter.
 */
package com.vallenix.android.module.jingpinban.reservation.detail;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.reservation.data.DayInterval;

import unnamed.DateTimeUtils;
import unnamed.DimenUtils;

public class DayLessonsAdapter extends RecyclerView.Adapter<DayLessonsAdapter.DayLessonViewHolder> {

    public DayInterval[] intervals;

    /**
     * Stores the given array reference and redraws every row; a null array gives an empty list.
     */
    public void setIntervals(DayInterval[] intervals) {
        this.intervals = intervals;
        notifyDataSetChanged();
    }

    public DayLessonsAdapter2.OnIntervalClickListener listener;

    /**
     * The listener is handed to each view holder when it is created, so it must be set before rows
     * are built; rows that already exist keep the listener they received. The adapter is returned
     * so calls can be chained.
     */
    public DayLessonsAdapter setListener(DayLessonsAdapter2.OnIntervalClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getItemCount() {
        return intervals == null ? 0 : intervals.length;
    }

    @Override
    public void onBindViewHolder(@NonNull DayLessonViewHolder holder, int position) {
        // The array is indexed directly, so a null element reaches bind, which returns early.
        holder.bind(intervals[position]);
    }

    @NonNull
    @Override
    public DayLessonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row gets its own nested adapter bound to the current listener.
        return new DayLessonViewHolder(parent, listener);
    }

    public static class DayLessonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.day_title)
        public TextView title;
        @BindView(R.id.limit_hint)
        public TextView hint;
        @BindView(R.id.lesson_list)
        public RecyclerView recyclerView;

        public DayLessonsAdapter2 lessonAdapter;
        public DayInterval dayInterval;

        public DayLessonViewHolder(@NonNull ViewGroup parent, DayLessonsAdapter2.OnIntervalClickListener listener) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_reservation_day_lessons_item, parent, false));
            ButterKnife.bind(this, itemView);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            // Adds a left gap to every slot except the one at position 0, so there is space
            // between slots but none before the first. getChildAdapterPosition returns -1 for a
            // view without a position, and such a view also gets the gap.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                public int spacing = DimenUtils.dp(13);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    final int i = parent.getChildAdapterPosition(view);
                    if (i != 0) {
                        outRect.left = spacing;
                    }
                }
            });
            lessonAdapter = new DayLessonsAdapter2();
            lessonAdapter.setOnIntervalClickListener(listener);
            recyclerView.setAdapter(lessonAdapter);
        }

        /**
         * On null only the stored dayInterval is cleared, and the views keep whatever they last
         * showed.
         */
        public void bind(DayInterval dayInterval) {
            this.dayInterval = dayInterval;
            if (dayInterval == null) {
                return;
            }
            title.setText(DateTimeUtils.formatShortDate(dayInterval.getDayTime()));
            // A null hint hides the view with GONE, so it takes no space; otherwise it is shown,
            // since a recycled row may have hidden it.
            if (dayInterval.getLessonSelectHint() == null) {
                hint.setVisibility(View.GONE);
            } else {
                hint.setVisibility(View.VISIBLE);
                hint.setText(dayInterval.getLessonSelectHint());
            }
            lessonAdapter.setDayInterval(dayInterval);
        }
    }
}
