/*
 * Shows an array of theme intervals as rows, each row showing a theme title and a formatted time
 * span. setThemeIntervals replaces the whole array and redraws. The row count follows the array
 * length, and each row is inflated once and bound through ButterKnife. SelectedItem.bind copies
 * whichever parts of an interval are present into the row.
 */
package com.vallenix.android.module.jingpinban.reservation.result;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.reservation.result.data.ReservationResult;

import unnamed.DateUtils3;

public class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.SelectedItem> {
    /**
     * This array is shared by count and bind, and a null value means an empty list.
     */
    public ReservationResult.ThemeInterval[] themeIntervals;

    /**
     * Keeps the caller's array reference and redraws every row, because the whole data set is
     * replaced at once.
     */
    public void setThemeIntervals(ReservationResult.ThemeInterval[] themeIntervals) {
        this.themeIntervals = themeIntervals;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, a null array gives 0 rows and an array of 3 gives 3 rows.
        return themeIntervals == null ? 0 : themeIntervals.length;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedItem holder, int position) {
        // position is always below the array length reported by getItemCount. A null element is
        // handled inside bind.
        holder.bind(themeIntervals[position]);
    }

    @NonNull
    @Override
    public SelectedItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectedItem(parent);
    }

    public static class SelectedItem extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.time)
        public TextView time;

        public SelectedItem(@NonNull ViewGroup parent) {
            // The parent is passed for layout parameters, but with attachToRoot false so
            // RecyclerView can attach the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_reservation_result_item, parent, false));
            // The binding needs itemView, which exists only after the super constructor has run.
            ButterKnife.bind(this, itemView);
        }

        /**
         * A null interval skips the row entirely. A null theme or time part leaves that TextView
         * with its previous text, which on a reused holder is the last row's text.
         */
        public void bind(ReservationResult.ThemeInterval themeInterval) {
            if (themeInterval == null)
                return;
            if (themeInterval.getTheme() != null) {
                title.setText(themeInterval.getTheme().getTitle());
            }
            if (themeInterval.getInterval() != null) {
                // Both the start and end times come from the same Interval object, which was
                // checked for null just above.
                time.setText(DateUtils3.formatInterval(themeInterval.getInterval().getStartTime(),
                        themeInterval.getInterval().getEndTime()));
            }
        }
    }
}
