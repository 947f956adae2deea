/*
 * Turns paged home rows into views. getItemViewType reads each row's type, onCreateViewHolder
 * picks a holder for that type, and onBindViewHolder hands the row to that holder. Along with the
 * row it passes the one shared listener and, for day rows, the adapter-held filter flag. Day rows
 * show the finished and total counts, and today's row adds the filter and timetable buttons. The
 * extra-entry row fills a nested horizontal list of its own from the lecture. Because the filter
 * flag lives in the adapter, changing it rebinds today's rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.jingpinban.common.DayTask;
import com.vallenix.android.module.jingpinban.common.PrimeLecture;
import com.vallenix.android.module.jingpinban.common.Task;
import com.vallenix.android.module.jingpinban.databinding.JpbHomeFragmentExtraEntryItemBinding;
import com.vallenix.android.module.jingpinban.databinding.JpbHomeFragmentTaskAdapterExtraEntryItemBinding;
import com.vallenix.android.module.jingpinban.databinding.JpbHomeFragmentTodayTitleBinding;
import com.vallenix.android.module.jingpinban.home.data.ExtraEntry;
import com.vallenix.android.paging2.PagingAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The jingpinban home's today-task list adapter over JpbHomeViewModel's HomeItem rows: 1998 the
 * extra entry row, 1999 the second header row, 2000 today's day row (with the filter and calendar
 * actions), 2001 another day's row, 2002 a task card. The task card listener TaskItemListener is
 * also reported to by the single-task and study-history screens.
 */
public class TodayTaskAdapter extends PagingAdapter<HomeItem, RecyclerView.ViewHolder> {

    /**
     * Clicks on a task card: the card itself, and its lecture-material button.
     */
    public interface TaskItemListener {
        void onTaskClick(View view, Task task);

        void onTaskEpisodeClick(View view, Task task, Episode episode);
    }

    /**
     * Clicks of the home list: task cards, the extra entries of the header row and the actions of
     * today's row.
     */
    public interface TaskClickListener extends TaskItemListener {
        void onCommonEntryClick(View view, ExtraEntry.CommonEntry entry);

        void onStudyRoomClick(View view);

        void onScholarshipClick(View view);

        void onSpecialColumnClick(View view, ExtraEntry.SpecialColumn specialColumn);

        void onGardenClick(View view);

        void onRankClick(View view);

        void onCoinClick(View view);

        void onClickFilter(View view);

        void onClickTimeTable(View view);
    }

    /**
     * One listener serves the whole list. Clicks from every holder report here, including task
     * cards, which are given it when they are created.
     */
    private final TaskClickListener listener;

    /**
     * Filter state of today's row. DayViewHolder reads it at each bind, and it is false until set.
     */
    private boolean highlighted;

    public TodayTaskAdapter(TaskClickListener listener) {
        this.listener = listener;
    }

    /** Lays the list out vertically; changed rows are swapped without a fade. */
    public static void attachTo(RecyclerView recyclerView, TodayTaskAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Turning off change animations stops rows refreshed by notifyItemChanged, such as today's
        // row on a filter change, from cross-fading.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    /** True when the list cannot scroll further toward its start. */
    public static boolean isAtTop(RecyclerView recyclerView) {
        // canScrollVertically(-1) asks about scrolling up. A false answer means the first row sits
        // at the top edge, or the list is shorter than the view.
        return !recyclerView.canScrollVertically(-1);
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    /** Marks the filter of today's row as on; the row is rebound when the state changes. */
    public void setHighlighted(boolean highlighted) {
        // An unchanged value returns early, so repeated calls cause no rebinds.
        if (this.highlighted == highlighted) {
            return;
        }
        this.highlighted = highlighted;
        // Every position is checked and only today's rows (type 2000) are notified. Rows of type
        // 2001 also take the flag when bound, but their action views, which show it, are hidden.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == 2000) {
                notifyItemChanged(i);
            }
        }
    }

    /** The day of the row at position: the nearest day row at or above it, or null. */
    @Nullable
    public DayTask findDayTask(int position) {
        // Starting at the smaller of position and the last index turns a position past the end
        // into the last row. An empty list or a negative position skips the loop and gives null.
        // Example: a day row at 0 and task rows at 1 and 2. Position 2 walks 2, 1, 0 and returns
        // row 0's day, as long as the task rows carry no dayTask.
        for (int i = Math.min(position, getItemCount() - 1); i >= 0; i--) {
            HomeItem item = getItem(i);
            if (item != null && item.dayTask() != null) {
                return item.dayTask();
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        HomeItem item = getItem(position);
        // A null item, such as a position paging has not loaded yet, maps to type 0.
        // onCreateViewHolder turns that type into an empty Space.
        return item == null ? 0 : item.getType();
    }

    @Override
    public boolean areItemsTheSame(@NonNull HomeItem oldItem, @NonNull HomeItem newItem) {
        // Rows of different types are never the same item.
        if (oldItem.getType() != newItem.getType()) {
            return false;
        }
        // Task rows match by task id and day rows by day time. If either side lacks the task or
        // the day, the check falls through. A same-type pair with neither, such as two extra-entry
        // rows, then counts as the same item and is rebound in place.
        if (oldItem.task() != null && newItem.task() != null) {
            return oldItem.task().getId() == newItem.task().getId();
        }
        if (oldItem.dayTask() != null && newItem.dayTask() != null) {
            return oldItem.dayTask().getDayTime() == newItem.dayTask().getDayTime();
        }
        return true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Today's rows and other days' rows share DayViewHolder. The type is read again at bind to
        // tell them apart.
        switch (viewType) {
            case 1998:
                return new ExtraEntryViewHolder(parent);
            case 2000:
            case 2001:
                return new DayViewHolder(parent);
            case 2002:
                return new TaskCardViewHolder(parent, listener);
            // Every other type, including 1999 and the 0 given to unloaded rows, becomes a
            // zero-height Space in an anonymous holder. onBindViewHolder then matches none of its
            // branches for it.
            default:
                Space space = new Space(parent.getContext());
                space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                return new RecyclerView.ViewHolder(space) {
                };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null row has nothing to bind, so its holder is left as it is.
        HomeItem item = getItem(position);
        if (item == null) {
            return;
        }
        // The holder's class, not the view type, picks the bind call. A task card row whose item
        // has no task is not bound.
        if (holder instanceof ExtraEntryViewHolder) {
            ((ExtraEntryViewHolder) holder).bind(item.getLecture(), listener);
        } else if (holder instanceof DayViewHolder) {
            ((DayViewHolder) holder).bind(item, highlighted, listener);
        } else if (holder instanceof TaskCardViewHolder && item.task() != null) {
            ((TaskCardViewHolder) holder).bindTask(item.task());
        }
    }

    /** A day's title row; today's row also holds the filter and calendar actions. */
    public static class DayViewHolder extends BindingViewHolder<JpbHomeFragmentTodayTitleBinding> {

        public DayViewHolder(@NonNull ViewGroup parent) {
            super(parent, JpbHomeFragmentTodayTitleBinding.class);
        }

        public void bind(HomeItem item, boolean highlighted, TaskClickListener listener) {
            DayTask day = item.dayTask();
            // Only type 2000 counts as today; it gets the fixed title and the action buttons.
            // Other days show their date as month and day, each zero-padded to two digits.
            boolean today = item.getType() == 2000;
            binding.todayTitle.setText(today ? "今日任务" : new SimpleDateFormat("MM月dd日", Locale.CHINESE).format(day.getDayTime()));
            binding.dayTaskStatusFinished.setText(String.valueOf(day.getFinishCount()));
            binding.dayTaskStatusTotal.setText(String.valueOf(day.getTaskCount()));
            // A null or empty task list shows the empty view in place of the finished/total
            // counts.
            boolean empty = day.getTasks() == null || day.getTasks().isEmpty();
            binding.todayTaskEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.todayTaskStatus.setVisibility(empty ? View.GONE : View.VISIBLE);
            binding.actionViews.setVisibility(today ? View.VISIBLE : View.GONE);
            binding.todayFilter.setSelected(highlighted);
            binding.todayFilterIcon.setSelected(highlighted);
            // Each action's text and icon share one listener, so tapping either does the same
            // thing. The listeners are set again on every bind.
            View.OnClickListener filterClick = listener::onClickFilter;
            binding.todayFilter.setOnClickListener(filterClick);
            binding.todayFilterIcon.setOnClickListener(filterClick);
            View.OnClickListener timetableClick = listener::onClickTimeTable;
            binding.todayTimetable.setOnClickListener(timetableClick);
            binding.todayTimetableIcon.setOnClickListener(timetableClick);
        }
    }

    /**
     * The row of the lecture's extra entries, each an icon with its name: study room, rank, yard,
     * points, scholarship, the special columns and the common entries, those the lecture shows.
     */
    public static class ExtraEntryViewHolder extends BindingViewHolder<JpbHomeFragmentTaskAdapterExtraEntryItemBinding> {

        /**
         * Each row holder owns its nested adapter. It is created once with the holder and refilled
         * on every bind.
         */
        private final EntryAdapter entryAdapter = new EntryAdapter();

        public ExtraEntryViewHolder(@NonNull ViewGroup parent) {
            super(parent, JpbHomeFragmentTaskAdapterExtraEntryItemBinding.class);
            binding.list.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
            binding.list.setAdapter(entryAdapter);
        }

        public void bind(PrimeLecture lecture, TaskClickListener listener) {
            // The list is rebuilt from scratch on each bind, in a fixed order: study room, rank,
            // yard, points, scholarship, then special columns, then common entries. The built-in
            // entries carry no icon URL.
            List<Entry> entries = new ArrayList<>();
            if (PrimeLectureExtrasKt.showStudyRoom(lecture)) {
                entries.add(new Entry("自习室", null, false, listener::onStudyRoomClick));
            }
            if (PrimeLectureExtrasKt.showRank(lecture)) {
                entries.add(new Entry("排行榜", null, false, listener::onRankClick));
            }
            if (PrimeLectureExtrasKt.showYard(lecture)) {
                entries.add(new Entry("小院", null, false, listener::onGardenClick));
            }
            if (PrimeLectureExtrasKt.showPoints(lecture)) {
                // Points and scholarship get a red dot while something is still unreceived.
                entries.add(new Entry("金币", null, PrimeLectureExtrasKt.hasUnReceivedPoints(lecture), listener::onCoinClick));
            }
            if (PrimeLectureExtrasKt.showScholarship(lecture)) {
                entries.add(new Entry("奖学金", null, PrimeLectureExtrasKt.hasUnreceivedScholarship(lecture), listener::onScholarshipClick));
            }
            ExtraEntry extraEntry = lecture.extraEntry;
            // Special columns appear only when the entry block exists, is enabled and has a column
            // list.
            if (extraEntry != null && extraEntry.specialColumnEntry != null && extraEntry.specialColumnEntry.enable
                    && extraEntry.specialColumnEntry.specialColumns != null) {
                // Show times are looked up under this lecture's id, with each column's type as its
                // only key.
                ShowTimeCache showTimes = new ShowTimeCache(lecture.getId());
                for (ExtraEntry.SpecialColumn column : extraEntry.specialColumnEntry.specialColumns) {
                    List<Number> keys = new ArrayList<>();
                    keys.add(column.type);
                    // A column gets a red dot when it was updated after it was last shown. With a
                    // latest show time of 1000, an updatedTime of 1500 turns the dot on. A latest
                    // show time of 1500 or later leaves it off.
                    boolean updated = showTimes.getLatestShowTimeByKeys(keys) < column.updatedTime;
                    // Each lambda captures its own loop column, so a click reports the column that
                    // was tapped.
                    entries.add(new Entry(ExtraEntry.SpecialColumnEntry.type2Name(column.type), null, updated,
                            view -> listener.onSpecialColumnClick(view, column)));
                }
            }
            // Common entries are the only ones here that carry a remote icon URL.
            for (ExtraEntry.CommonEntry entry : PrimeLectureExtrasKt.pagerEntries(lecture)) {
                entries.add(new Entry(entry.getTitle(), entry.getIcon(), false,
                        view -> listener.onCommonEntryClick(view, entry)));
            }
            entryAdapter.setEntries(entries);
        }

        /** The icon of the shown entry of that name, or null. */
        @Nullable
        public View findIconByName(String name) {
            // Only children currently attached to the list are searched. An entry scrolled out of
            // the horizontal list therefore gives null.
            for (int i = 0; i < binding.list.getChildCount(); i++) {
                View child = binding.list.getChildAt(i);
                // bind wraps the existing child view without inflating anything, giving typed
                // access to its text and icon.
                JpbHomeFragmentExtraEntryItemBinding item = JpbHomeFragmentExtraEntryItemBinding.bind(child);
                if (name.contentEquals(item.extraEntryText.getText())) {
                    return item.extraEntryIcon;
                }
            }
            return null;
        }
    }

    /**
     * Immutable description of one extra entry. A null iconUrl means no remote icon is loaded for
     * it.
     */
    static class Entry {
        final String name;
        final String iconUrl;
        final boolean redDot;
        final View.OnClickListener click;

        Entry(String name, String iconUrl, boolean redDot, View.OnClickListener click) {
            this.name = name;
            this.iconUrl = iconUrl;
            this.redDot = redDot;
            this.click = click;
        }
    }

    static class EntryAdapter extends RecyclerView.Adapter<BindingViewHolder<JpbHomeFragmentExtraEntryItemBinding>> {
        private final List<Entry> entries = new ArrayList<>();

        /**
         * Copies the given entries into the adapter's own list, so later changes to the caller's
         * list have no effect. It then rebinds every row.
         */
        void setEntries(List<Entry> list) {
            entries.clear();
            entries.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BindingViewHolder<JpbHomeFragmentExtraEntryItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingViewHolder<>(JpbHomeFragmentExtraEntryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<JpbHomeFragmentExtraEntryItemBinding> holder, int position) {
            Entry entry = entries.get(position);
            JpbHomeFragmentExtraEntryItemBinding binding = holder.binding;
            binding.extraEntryText.setText(entry.name);
            if (entry.iconUrl != null) {
                ImageLoader.load(binding.extraEntryIcon, entry.iconUrl);
            }
            binding.redDot.setVisibility(entry.redDot ? View.VISIBLE : View.GONE);
            // The new badge and the arrow are hidden on every entry; only the red dot varies.
            binding.newIcon.setVisibility(View.GONE);
            binding.singleRightArrow.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(entry.click);
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }
}
