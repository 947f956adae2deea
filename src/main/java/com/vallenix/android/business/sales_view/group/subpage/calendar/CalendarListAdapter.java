/*
 * Shows one study phase as a single scrolling list built from a flat list of mixed objects. A Pair
 * becomes the date-range header, a String becomes a subject title, and every other element is
 * bound as a Syllabus.TaskSet row. getItemViewType classifies each element by its runtime type.
 * onCreateViewHolder turns that type back into a holder, and onBindViewHolder casts the element to
 * match the holder it received. setData replaces the whole list at once and redraws everything.
 */
package com.vallenix.android.business.sales_view.group.subpage.calendar;

import android.content.res.ColorStateList;
import android.text.TextPaint;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.pay.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.DateTimeUtils;

public class CalendarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until setData is called. The elements must be a Pair, a String or a
     * Syllabus.TaskSet; anything else falls into the item type and fails the TaskSet cast on bind.
     */
    public List<Object> items;

    /**
     * Creates a new formatter on each call because SimpleDateFormat is not thread-safe. It formats
     * milliseconds in the default time zone, so a time on March 5 gives "03/05".
     */
    public static String formatShortDate(long time) {
        DateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
        return dateFormat.format(new Date(time));
    }

    /**
     * Month and day appear without leading zeros and with Chinese month and day markers, so March
     * 5 gives "3月5日".
     */
    public static String formatChineseDate(long time) {
        DateFormat dateFormat = new SimpleDateFormat("M月d日", Locale.getDefault());
        return dateFormat.format(new Date(time));
    }

    /**
     * The Pair check comes before the String check and everything else maps to item. The view type
     * is the enum ordinal, which onCreateViewHolder compares against.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof Pair) {
            return Type.dateRange.ordinal();
        } else if (items.get(position) instanceof String) {
            return Type.title.ordinal();
        }
        return Type.item.ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder)holder).bind((String) items.get(position));
        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder)holder).bind((Syllabus.TaskSet) items.get(position));
        } else if (holder instanceof DateRangeViewHolder) {
            ((DateRangeViewHolder)holder).bind((Pair<Long, Long>) items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == Type.dateRange.ordinal()) {
            return new DateRangeViewHolder(parent);
        } else if (viewType == Type.title.ordinal()) {
            return new TitleViewHolder(parent);
        } else {
            return new ItemViewHolder(parent);
        }
    }

    /**
     * Takes the caller's list by reference, without copying it, and rebinds all rows instead of
     * computing a diff.
     */
    public void setData(List<Object> data) {
        items = data;
        notifyDataSetChanged();
    }

    /**
     * Reports zero rows until setData has supplied a list.
     */
    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public static class DateRangeViewHolder extends RecyclerView.ViewHolder {

        public final TextView dateRange;

        public DateRangeViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_study_calendar_list_date_item, parent, false));
            dateRange = itemView.findViewById(R.id.date_range);
        }

        /**
         * The header reads "学习时间 " followed by the formatted start and end dates, for example
         * "3月1日-3月31日".
         */
        public void bind(Pair<Long, Long> pair) {
            this.dateRange.setText(String.format("学习时间 %s-%s",
                    formatChineseDate(pair.first),
                    formatChineseDate(pair.second)));
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date)
        public TextView data;

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.progress)
        public TextView progress;

        /**
         * Holds the date view's text colors as first inflated. Each bind restores them, because
         * the today highlight overwrites them on a recycled holder.
         */
        private final ColorStateList dataColors;

        public ItemViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_study_calendar_list_item, parent, false));
            ButterKnife.bind(this, itemView);
            dataColors = data.getTextColors();
        }

        /**
         * A null task leaves the row showing whatever it last displayed. The drawable and date
         * color are reset first, then one of three states is chosen. A total of 0 or less gives a
         * dimmed name and no progress. finishCount below totalCount gives bold text and a count,
         * for example 2 and 5 give "2/5". Otherwise a check icon is shown. A task dated today then
         * overrides both texts to bold and the blue highlight.
         */
        public void bind(Syllabus.TaskSet taskSet) {
            if (taskSet == null) {
                return;
            }

            data.setText(formatShortDate(taskSet.getDayTime()));
            name.setText(taskSet.getTitle());
            // A recycled holder may still carry the check icon from a completed task.
            progress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            data.setTextColor(dataColors);

            if (taskSet.getTotalCount() <= 0) {
                // Same RGB as the normal name color, but with alpha 0x99 instead of 0xFF, so the
                // name is drawn partly transparent.
                name.setTextColor(0x99636E92);
                setBold(data, false);
                setBold(name, false);
                progress.setText(null);
            } else if (taskSet.getFinishCount() < taskSet.getTotalCount()) {
                name.setTextColor(0xFF636E92);
                setBold(data, true);
                setBold(name, true);
                progress.setText(String.format("%s/%s", taskSet.getFinishCount(), taskSet.getTotalCount()));
            } else {
                name.setTextColor(0xFF636E92);
                name.getPaint().setFakeBoldText(true);
                progress.setText(null);
                progress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sales_correct_icon, 0);
            }

            // Runs after the progress branch so that today's styling wins over all three states.
            if (DateTimeUtils.isSameDay(System.currentTimeMillis(), taskSet.getDayTime())) {
                setBold(data, true);
                setBold(name, true);
                data.setTextColor(0xFF3C7CFC);
                name.setTextColor(0xFF3C7CFC);
            }
        }

        /**
         * Uses fake bold on the view's paint instead of swapping typefaces. The null check skips
         * views without a paint.
         */
        public final void setBold(@NonNull TextView view, boolean isBold) {
            TextPaint paint = view.getPaint();
            if (paint != null) {
                paint.setFakeBoldText(isBold);
            }
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        /**
         * The title layout's root view is itself the TextView, so itemView is cast directly.
         */
        public TextView title;
        public TitleViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_study_calendar_list_title, parent, false));
            title = (TextView)itemView;
        }

        public void bind(String title) {
            this.title.setText(title);
        }
    }

    /**
     * Only the ordinals are used, as RecyclerView view types, so the constant order defines the
     * integer each row type gets.
     */
    enum Type {
        dateRange,
        title,
        item
    }
}
