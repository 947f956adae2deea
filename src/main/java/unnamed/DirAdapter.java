/*
 * Feeds a RecyclerView with one fixed header at position 0 followed by every entry of lessons, so
 * the count is lessons.size() + 1 and the row type depends on position alone. Callers fill the
 * public lessons, headerText and listener fields, and onBindViewHolder reads them only at bind
 * time, so a change shows once the adapter is notified. Each lesson bind sets the row's texts,
 * avatar, date and state label, then installs new click lambdas that capture that row's item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.zhaojiao.video.column.bean.ColumnItemBean;
import com.vallenix.android.module.zhaojiao.video.databinding.ZjvideoColumnDetailDirectoryRecyclerItemBinding;
import com.vallenix.android.module.zhaojiao.video.databinding.ZjvideoColumnDirectoryTopRecyclerItemBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The column detail's directory tab (ColumnDetailActivity): a header row with the update text, then
 * one row per lesson. A row tap plays, the state button of a lesson not yet started (status 0) books
 * its reminder, the download text loads its materials. Status 1 is live, 3 replay (ZJVideoUtil).
 */
public class DirAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type values returned by getItemViewType and checked in onCreateViewHolder to choose the
     * binding to inflate.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_LESSON = 1;

    /**
     * Lessons in display order; the lesson at index i is drawn at adapter position i + 1.
     */
    public final List<ColumnItemBean> lessons = new ArrayList<>();
    public String headerText;
    public UserMemberState memberState;

    /**
     * Each listener is optional: a null one makes its tap do nothing, except that a state tap
     * falls back to itemClickListener.
     */
    public ItemActionListener<ColumnItemBean> itemClickListener;
    public ItemActionListener<ColumnItemBean> remindListener;
    public ItemActionListener<ColumnItemBean> materialListener;

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ZjvideoColumnDirectoryTopRecyclerItemBinding binding;

        public HeaderViewHolder(ZjvideoColumnDirectoryTopRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class LessonViewHolder extends RecyclerView.ViewHolder {
        public final ZjvideoColumnDetailDirectoryRecyclerItemBinding binding;

        public LessonViewHolder(ZjvideoColumnDetailDirectoryRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty lessons list still yields the header row, because getItemCount never returns
        // less than 1.
        return position == 0 ? TYPE_HEADER : TYPE_LESSON;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(ZjvideoColumnDirectoryTopRecyclerItemBinding.inflate(inflater, parent, false));
        }
        return new LessonViewHolder(ZjvideoColumnDetailDirectoryRecyclerItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header only shows headerText in its progress view and gets no click handling.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).binding.progress.setText(headerText);
            return;
        }
        ZjvideoColumnDetailDirectoryRecyclerItemBinding binding = ((LessonViewHolder) holder).binding;
        // Row 0 is the header, so lesson i sits at adapter position i + 1; listeners get the adapter
        // position (ColumnDetailActivity redraws that row after a booking).
        int index = position - 1;
        ColumnItemBean item = lessons.get(index);
        // The order label is the adapter position, which equals the 1-based lesson number: the
        // lesson at index 0 shows "1".
        binding.viewLessonOrder.setText(String.valueOf(position));
        binding.viewTitle.setText(item.name);
        binding.viewTeacherName.setText(item.teacherName);
        Glide.with(binding.viewAvator).load(item.teacherAvatar).into(binding.viewAvator);
        // beginTime is taken as epoch milliseconds and shown as month-day hour:minute in the
        // device locale; a new formatter is built on each bind.
        binding.viewDate.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(item.beginTime)));
        binding.viewPersons.setText(item.watchNum + "人观看");

        // Status 1 swaps in the live group; every other status uses the plain state group,
        // labelled by status 0 (booking text from remindStatus, 0 meaning not yet booked), status
        // 3 (replay) or anything else (ended).
        boolean live = item.status == 1;
        binding.viewStateGroupLive.setVisibility(live ? View.VISIBLE : View.GONE);
        binding.viewStateGroup.setVisibility(live ? View.GONE : View.VISIBLE);
        if (live) {
            binding.viewStateLive.setText("直播中");
        } else if (item.status == 0) {
            binding.viewState.setText(item.remindStatus == 0 ? "预约" : "已预约");
        } else if (item.status == 3) {
            binding.viewState.setText("看回放");
        } else {
            binding.viewState.setText("已结束");
        }
        // The download text appears only for lessons with materials, so materialListener fires
        // only for them.
        binding.viewDownload.setVisibility(item.hasMaterial ? View.VISIBLE : View.GONE);

        // The listeners are set again on each bind so that a recycled holder never reports a stale
        // item; the position is read at click time and so follows later moves.
        binding.getRoot().setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemAction(holder.getAdapterPosition(), item, v);
            }
        });
        // Only a status 0 lesson goes to remindListener; for it, a missing remindListener means
        // the tap plays the lesson instead.
        binding.viewState.setOnClickListener(v -> {
            if (item.status == 0 && remindListener != null) {
                remindListener.onItemAction(holder.getAdapterPosition(), item, v);
            } else if (itemClickListener != null) {
                itemClickListener.onItemAction(holder.getAdapterPosition(), item, v);
            }
        });
        binding.viewDownload.setOnClickListener(v -> {
            if (materialListener != null) {
                materialListener.onItemAction(holder.getAdapterPosition(), item, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lessons.size() + 1;
    }
}
