/*
 * Shows a horizontal strip of video tabs. The constructor inflates the layout and gives its
 * RecyclerView a horizontal manager, a spacing decoration and a TabAdapter whose select listener
 * is onTabSelected. A tab click goes from TabViewHolder.onItemClick to the adapter's listener,
 * then to onTabSelected. That method sets the local selected flag on the clicked tab's data only,
 * rebinds every row, and then forwards to the listener set through setItemListener. Each row's
 * style comes from its item's selected flag at bind time.
 */
package com.vallenix.android.yingyu.tab.lecture.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.ke.data.VideoTabData;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.yingyu.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.LayoutUtils4;
import unnamed.LoadMoreViewHolder;
import unnamed.ViewUtils3;

public class VideoTabLayout extends ConstraintLayout {
    public final TabAdapter adapter = new TabAdapter();
    /**
     * Built with the nested class's private constructor, which only this enclosing class can call.
     */
    public final HostData hostData = new HostData();
    public ItemSelectListener itemSelectListener;

    public VideoTabLayout(Context context) {
        this(context, null);
    }

    public VideoTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.yingyu_lecture_video_tab_layout, this);
        RecyclerView recyclerView = findViewById(R.id.videoTabRecyclerView);
        LayoutUtils4.applyDefaults(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new TabSpaceDecoration());
        // TabViewHolder.bind returns early when the tab listener is null, so this empty listener
        // is what lets rows bind.
        adapter.setTabListener(new TabListener() {});
        adapter.setItemSelectListener((tabData, index) -> onTabSelected(tabData, index));
        recyclerView.setAdapter(adapter);
    }

    private void onTabSelected(VideoTabData tabData, int index) {
        List<VideoTabData> tabs = adapter.getTabs();
        // Clears every other tab's flag so exactly one item is marked selected.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setLocalSelected(i == index);
        }
        // Rebinds the whole range so both the old and the new selected tab restyle.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());

        if (itemSelectListener != null) {
            itemSelectListener.onItemSelected(tabData, index);
        }
    }

    public void setItemListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public static class TabSpaceDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int index = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter instanceof TabAdapter) {
                VideoTabData item = ((TabAdapter) adapter).getTabs().get(index);
                item.isLocalSelected();
            }
            outRect.set(0, 0, 0, 0);
            // The first tab gets a 20dp inset from the strip's start; every later tab sits 30dp
            // after the one before it.
            if (index == 0) {
                outRect.left = DensityUtils.dp2px(20f);
            } else {
                outRect.left = DensityUtils.dp2px(30f);
            }
        }
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public View lineView;

        public TabViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.yingyu_lecture_video_tab_layout_item, parent, false));
            titleView = itemView.findViewById(R.id.titleView);
            lineView = itemView.findViewById(R.id.lineView);
        }

        @SensorsDataInstrumented
        public static void onItemClick(ItemSelectListener itemSelectListener, VideoTabData item, int index, View view) {
            if (itemSelectListener != null) {
                itemSelectListener.onItemSelected(item, index);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Returns without binding when the item or tab listener is null. Otherwise the underline
         * shows only for the selected tab; selected titles are bold at 17sp and others are normal
         * at 15sp, in the same color.
         */
        public void bind(VideoTabData item, int itemCount, int index, int selectIndex, TabListener tabListener, ItemSelectListener itemSelectListener) {
            if (item == null || tabListener == null) {
                return;
            }
            // index is the adapter position at bind time; onTabSelected uses it to pick the one
            // item to mark selected.
            itemView.setOnClickListener(view -> onItemClick(itemSelectListener, item, index, view));
            boolean selected = item.isLocalSelected();
            ViewUtils3.setVisibleOrGone(lineView, selected);
            titleView.setText(item.getName());
            Resources resources = titleView.getContext().getResources();
            if (selected) {
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
                titleView.setTextColor(resources.getColor(R.color.cet_exercise_title));
            } else {
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                titleView.setTextColor(resources.getColor(R.color.cet_exercise_title));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
            }
        }
    }

    public static class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<VideoTabData> tabs = new ArrayList<>();
        public TabListener tabListener;
        public ItemSelectListener itemSelectListener;
        public LoadMoreViewHolder.LoadMoreListener loadMoreListener;
        public boolean loadingMore;
        public boolean endReached;

        public void setData(List<VideoTabData> data) {
            // Keeps the caller's list itself rather than a copy, so later changes by either side
            // are shared.
            tabs = data == null ? new ArrayList<>() : data;
            if (getSelectedIndex() > 0) {
                VideoTabData item = new VideoTabData();
                item.setLocalViewType(3);
                tabs.add(item);
            }
            // Rebinds every row after the list is replaced.
            notifyDataSetChanged();
        }

        public void setTabListener(TabListener tabListener) {
            this.tabListener = tabListener;
        }

        public void setItemSelectListener(ItemSelectListener itemSelectListener) {
            this.itemSelectListener = itemSelectListener;
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }

        @Override
        public int getItemViewType(int position) {
            return tabs.get(position).getLocalViewType();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Types 1 and 3 become load-more footers; every other type becomes a tab.
            if (viewType == 3 || viewType == 1) {
                return new LoadMoreViewHolder(parent);
            } else {
                return new TabViewHolder(parent);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof TabViewHolder) {
                ((TabViewHolder) holder).bind(tabs.get(position), getItemCount(), position, getSelectedIndex(), tabListener, itemSelectListener);
            } else if (holder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) holder).bind(endReached);
            }
            int count = getItemCount();
            // Same paging rule as the lecture list: with more than 20 items, binding the
            // fourth-from-last position asks once for more until loadingMore is cleared.
            if (count > 20) {
                int offset = 4;
                if (position == count - offset && !loadingMore && !endReached) {
                    loadingMore = true;
                    endReached = false;
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            }
        }

        /**
         * Returns the live list; onTabSelected changes selection flags on its items directly.
         */
        public List<VideoTabData> getTabs() {
            return tabs;
        }

        /**
         * Always returns 0; the real selection lives in each item's local selected flag.
         */
        public int getSelectedIndex() {
            return 0;
        }
    }

    /**
     * Has no methods; bind only checks that one is present.
     */
    public interface TabListener {}

    public void setNewData(List<VideoTabData> tabs) {
        adapter.setData(tabs);
    }

    public interface ItemSelectListener {
        void onItemSelected(VideoTabData videoTabData, int index);
    }

    public static class HostData extends BaseData {
        public String tiCourse;

        private HostData() {}
    }
}
