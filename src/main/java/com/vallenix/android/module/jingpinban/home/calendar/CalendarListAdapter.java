/*
 * Feeds the study-calendar RecyclerView from one mixed list. In it, a Pair of start and end times
 * becomes a date-range header, a String becomes a subject title, and any other entry is bound as a
 * Syllabus.TaskSet row. getItemViewType maps each entry to 0, 1 or 2, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder picks the bind call by holder class. Task rows are
 * styled by their finish count and by selectedPosition. A tap hands the row's TaskSet to the
 * TaskClickListener that was set before the holders were created.
 */
package com.vallenix.android.module.jingpinban.home.calendar;

import android.graphics.Typeface;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.home.data.Syllabus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.DateUtils3;

public class CalendarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced through setData; null counts as an empty list, and its order fixes which adapter
     * position each entry gets.
     */
    public List<Object> items;
    public TaskClickListener taskClickListener;
    /**
     * Adapter position drawn in the highlighted style; -1 matches no row. Changing it does not
     * redraw, so callers notify the row themselves.
     */
    public int selectedPosition = -1;

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof Pair) {
            // date range
            return 0;
        } else if (items.get(position) instanceof String) {
            // title
            return 1;
        }

        // Everything else is treated as a task; onBindViewHolder casts it to Syllabus.TaskSet.
        return 2;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind((String) items.get(position));
        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind((Syllabus.TaskSet) items.get(position), position);
        } else if (holder instanceof DateRangeViewHolder) {
            ((DateRangeViewHolder) holder).bind((Pair<Long, Long>) items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 0:
                viewHolder = new DateRangeViewHolder(parent);
                break;
            case 1:
                viewHolder = new TitleViewHolder(parent);
                break;
            default:
                // The listener is read here, so setTaskClickListener must run before holders are
                // built; a later change does not reach rows already created.
                viewHolder = new ItemViewHolder(parent, taskClickListener);
                break;
        }

        return viewHolder;
    }

    public void setData(List<Object> items) {
        this.items = items;
        // Rebinds every row, since the new list may differ in length and in entry types.
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns this so the listener can be set in the same expression that constructs the adapter.
     */
    public CalendarListAdapter setTaskClickListener(TaskClickListener listener) {
        this.taskClickListener = listener;
        return this;
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        /**
         * The title layout's root is itself the TextView; this initializer runs after super has
         * set itemView.
         */
        public TextView titleView = (TextView) itemView;

        public TitleViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_study_calendar_list_title, parent, false));
        }

        public void bind(String title) {
            titleView.setText(title);
        }
    }

    public static class DateRangeViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateRangeView = itemView.findViewById(R.id.date_range);

        public DateRangeViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_study_calendar_list_date_item, parent, false));
        }

        public void bind(Pair<Long, Long> dateRange) {
            // Shows the label followed by both ends, each formatted by DateUtils3.formatDate and
            // joined with a hyphen.
            dateRangeView.setText("学习时间 " + DateUtils3.formatDate(dateRange.first) + "-" + DateUtils3.formatDate(dateRange.second));
        }
    }

    /**
     * Inner rather than static so bind can read the adapter's selectedPosition.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container)
        public View container;

        @BindView(R.id.date)
        public TextView date;

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.progress)
        public TextView progress;

        public TaskClickListener listener;
        /**
         * The task from the last bind, handed to the listener on click; null until the first bind.
         */
        public Syllabus.TaskSet taskSet;
        public ItemViewHolder(@NonNull ViewGroup parent, TaskClickListener listener) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_study_calendar_list_item, parent, false));
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            itemView.setOnClickListener(v -> handleClick(listener, v));
        }

        @SensorsDataInstrumented
        private void handleClick(TaskClickListener listener, View v) {
            if (listener != null) {
                listener.onTaskClick(taskSet);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void bind(Syllabus.TaskSet taskSet, int position) {
            // A null entry leaves the row's previous text, styling and taskSet in place.
            if (taskSet == null) {
                return;
            }

            this.taskSet = taskSet;
            date.setText(DateUtils3.formatDayTime(taskSet.getDayTime()));
            date.setTextColor(0x99636E92);

            setBold(date, false);

            name.setText(taskSet.getTitle());

            // Reset colour, icon and background first, since a recycled holder may still carry the
            // styling of the finished or selected row it showed before.
            progress.setTextColor(0xFF8D9092);
            progress.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            container.setBackgroundResource(R.drawable.jpb_rounded4_gray_bg);
            // Three states: no tasks is dim with no progress text; partly done is dark and bold
            // with a count (2 finished of 5 shows "2/5"); all done is dark and bold with a check
            // icon instead of text.
            if (taskSet.getTotalCount() <= 0) {
                date.setTextColor(0x99636E92);
                name.setTextColor(0x99636E92);

                setBold(name, false);

                progress.setText(null);
            } else if (taskSet.getFinishCount() < taskSet.getTotalCount()) {
                date.setTextColor(0xFF1B2126);
                name.setTextColor(0xFF1B2126);

                setBold(name, true);

                progress.setText(taskSet.getFinishCount() + "/" + taskSet.getTotalCount());
            } else {
                date.setTextColor(0xFF1B2126);
                name.setTextColor(0xFF1B2126);
                setBold(name, true);

                progress.setText(null);
                progress.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.jpb_correct_icon, 0);

            }

            // The selected row overrides the colours set above with orange, bold text and the
            // selected background, whatever its completion state.
            if (position == selectedPosition) {
                setBold(date, true);
                setBold(name, true);
                date.setTextColor(0xFFFFA124);
                name.setTextColor(0xFFFFA124);
                progress.setTextColor(0xFFFFA124);
                container.setBackgroundResource(R.drawable.jpb_rounded4_gray_select_bg);
            }
        }

        /**
         * Works on any TextView passed in, not only the date view.
         */
        public final void setBold(@NonNull TextView date, boolean bold) {
            date.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    public interface TaskClickListener {
        void onTaskClick(Syllabus.TaskSet taskSet);
    }
}
