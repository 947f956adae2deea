/*
 * Shows a task's offline statistics as a three-column grid of items and a horizontal score chart,
 * from a serializable FragmentUIData passed in the arguments. onActivityCreated reads that data,
 * calls setupViews, then sends a tracking event for the task type. setupViews fills the grid and
 * the four score labels at once, but waits to build the chart until the chart list has a measured
 * width, since the column count depends on it. Until then scoreAdapter stays null, and onResume
 * and the chart callbacks check for that. When no data arrives, a toast appears and the content
 * container is hidden.
 */
package com.vallenix.android.module.jidiban.task.statistics;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.jidiban.widget.UserStatItemView;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.task.statistics.TaskStatistics;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.DateUtils3;
import unnamed.DensityUtils;
import unnamed.PrimeLectureCache;

/**
 * The public view fields below are assigned by OfflineStatisticsFragment_ViewBinding and set to
 * null again by its unbind.
 */
public class OfflineStatisticsFragment extends FbFragment {

    @BindView(R.id.container)
    public View container;

    @BindView(R.id.item_list)
    public RecyclerView itemList;

    @BindView(R.id.score_chart_title)
    public TextView chartTitle;
    @BindView(R.id.max_score)
    public TextView scoreMax;
    @BindView(R.id.middle_score)
    public TextView scoreMiddle;
    @BindView(R.id.min_score)
    public TextView scoreMin;
    @BindView(R.id.zero_score)
    public TextView scoreZero;
    @BindView(R.id.score_list)
    public RecyclerView scoreListView;
    /**
     * Null until the first layout pass with a nonzero chart width, and stays null when setupViews
     * exits early on missing data.
     */
    public ScoreChartAdapter scoreAdapter;

    /**
     * Null when there are no arguments or no "ui_data" entry; setupViews treats that as a network
     * error.
     */
    public FragmentUIData fragmentData;

    /**
     * The "ui_data" key must match the one onActivityCreated reads back.
     */
    public static OfflineStatisticsFragment newInstance(FragmentUIData fragmentUIData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ui_data", fragmentUIData);
        OfflineStatisticsFragment fragment = new OfflineStatisticsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.jpb_offline_detail_statistics_fragment, parent, false);
    }

    /**
     * Needs the bound views to be set. With null data it only shows the error and never registers
     * the chart listener, so no chart is built.
     */
    public final void setupViews() {
        if (fragmentData == null) {
            showNetworkError();
            return;
        }
        // Three cells per row; addSpacingDecoration then adds 5dp on each side of every cell.
        itemList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ItemGridAdapter adapter = new ItemGridAdapter(fragmentData.itemDataList);
        adapter.addSpacingDecoration(itemList);
        itemList.setAdapter(adapter);

        chartTitle.setText(fragmentData.chartTitle);

        // Labels are set only when at least four entries exist: index 0 to max, 1 to middle, 2 to
        // min, 3 to zero. With fewer, all four keep the text from the layout.
        if (fragmentData.scoreSign != null && fragmentData.scoreSign.size() >= 4) {
            scoreMax.setText(fragmentData.scoreSign.get(0));
            scoreMiddle.setText(fragmentData.scoreSign.get(1));
            scoreMin.setText(fragmentData.scoreSign.get(2));
            scoreZero.setText(fragmentData.scoreSign.get(3));
        }

        // The chart needs the measured width to know how many columns fit on screen
        scoreListView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    // The chart adapter calls this with the selected position, which is ignored;
                    // any selection sends reportTaskShow for the current data.
                    private void onScoreSelected(Integer positon) {
                        reportTaskShow(fragmentData);
                    }

                    @Override
                    public void onGlobalLayout() {
                        // The listener can fire before the list is measured; returning early keeps
                        // it registered, so setup runs on a later pass.
                        if (scoreListView.getWidth() == 0) {
                            return;
                        }
                        ViewTreeObserver vto = scoreListView.getViewTreeObserver();
                        // Removing the listener first makes setup run once; otherwise each layout
                        // pass would build a new layout manager and adapter.
                        vto.removeOnGlobalLayoutListener(this);
                        // If the list is 1080px wide and dip2px(45) gives 135, then 1080 / 135 = 8
                        // columns.
                        int columnNum = scoreListView.getWidth() / DensityUtils.dip2px(45.0f);
                        // With 8 columns, 10 stats allow horizontal scrolling and 8 do not; null
                        // stats never scroll.
                        final boolean canScroll = fragmentData.chartStats != null
                                && fragmentData.chartStats.size() > columnNum;
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                                LinearLayoutManager.HORIZONTAL, false) {

                            @Override
                            public boolean canScrollHorizontally() {
                                return canScroll;
                            }
                        };
                        scoreListView.setLayoutManager(layoutManager);
                        scoreAdapter = new ScoreChartAdapter(fragmentData.chartStats, columnNum, (positon)-> {
                            onScoreSelected(positon);
                        });
                        scoreListView.setAdapter(scoreAdapter);
                        if (canScroll) {
                            // Scrolling starts at the end of the list, so the last entry is in
                            // view.
                            scoreListView.scrollToPosition(fragmentData.chartStats.size() - 1);
                        }
                        // A zero change duration makes the notifyRangeChanged calls redraw items
                        // without a change animation.
                        scoreListView.getItemAnimator().setChangeDuration(0L);

                        // Posting defers this until the new adapter has been laid out, so the
                        // visible-position lookups return real positions instead of
                        // RecyclerView.NO_POSITION.
                        scoreListView.post(() -> {
                            notifyVisibleRange(layoutManager);
                        });
                    }

                    private void notifyVisibleRange(LinearLayoutManager layoutManager) {
                        if (scoreAdapter != null) {
                            scoreAdapter.notifyRangeChanged(
                                    layoutManager.findFirstVisibleItemPosition(),
                                    layoutManager.findLastVisibleItemPosition()
                            );
                        }
                    }

                });
    }

    /**
     * INVISIBLE hides the content but keeps its space in the layout.
     */
    public final void showNetworkError() {
        ToastUtils.showShort(R.string.network_error);
        container.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            fragmentData = (FragmentUIData) getArguments().getSerializable("ui_data");
        }
        setupViews();
        // Called even when fragmentData is null; reportTaskClick then returns without tracking.
        reportTaskClick(fragmentData);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skips the refresh when no layout manager or adapter exists yet, as on the first resume
        // before the chart's layout pass.
        LinearLayoutManager layoutManager = (LinearLayoutManager) scoreListView.getLayoutManager();
        if (scoreAdapter != null && layoutManager != null) {
            scoreAdapter.notifyRangeChanged(layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition());
        }

    }

    /**
     * Picks the event id from the task type: 2, 4 and 12 share one, 3 and 8 each have their own,
     * and other types send nothing. Every event carries the course from PrimeLectureCache for
     * lectureId and the task name as content.
     */
    public final void reportTaskClick(FragmentUIData data) {
        if (data == null || data.data == null) {
            return;
        }
        switch (data.data.getTaskType()) {
            case 2:
            case 4:
            case 12:
                AnalyticsTracker.trackById(60010039L,
                        "course", PrimeLectureCache.getTiCourseByPrime(data.lectureId),
                        "content", data.data.getName()
                );
                break;
            case 3:
                AnalyticsTracker.trackById(60010040L,
                        "course", PrimeLectureCache.getTiCourseByPrime(data.lectureId),
                        "content", data.data.getName()
                );
                break;
            case 8:
                AnalyticsTracker.trackById(60010075L,
                        "course", PrimeLectureCache.getTiCourseByPrime(data.lectureId),
                        "content", data.data.getName()
                );
                break;
            default:
                break;
        }
    }

    /**
     * Same mapping as reportTaskClick with different ids, but task type 8 sends nothing here.
     */
    public final void reportTaskShow(FragmentUIData data) {
        if (data == null || data.data == null) {
            return;
        }
        switch (data.data.getTaskType()) {
            case 2:
            case 4:
            case 12:
                AnalyticsTracker.trackById(60010059L,
                        "course", PrimeLectureCache.getTiCourseByPrime(data.lectureId),
                        "content", data.data.getName()
                );
                break;
            case 3:
                AnalyticsTracker.trackById(60010060L,
                        "course", PrimeLectureCache.getTiCourseByPrime(data.lectureId),
                        "content", data.data.getName()
                );
                break;
            default:
                break;
        }
    }

    /**
     * Null negative text with a positive button leaves a single acknowledge button. The dialog can
     * be cancelled and is handed to the activity's dialog manager.
     */
    public final void showFinishCountTip(String countTip) {
        new AlertDialog2.AlertDialogBuilder(getActivity())
                .setTitle(getString(R.string.jpb_finish_count_tip))
                .setMessage(countTip)
                .setNegativeText(null)
                .setPositiveTextRes(R.string.btn_know)
                .setCancelable2(true)
                .setManager(getFbActivity().getDialogManager())
                .build().show();
    }

    /**
     * Serializable so newInstance can store it in the Bundle; its data and lists are stored along
     * with it.
     */
    public static class FragmentUIData implements Serializable {
        private final TaskStatistics.StatisticsData data;
        private final long lectureId;
        private String fragmentTitle;
        private List<ItemData> itemDataList;
        /**
         * Label texts for the chart's four levels, in top-to-bottom order as read by setupViews.
         */
        private List<String> scoreSign;
        private String chartTitle;
        /**
         * One entry per chart column, passed to ScoreChartAdapter as a whole.
         */
        private List<DailyStat> chartStats;

        public FragmentUIData(TaskStatistics.StatisticsData data, long lectureId, String fragmentTitle,
                              List<ItemData> itemDataList, List<String> scoreSign,
                              String chartTitle, List<DailyStat> chartStats) {
            this.data = data;
            this.lectureId = lectureId;
            this.fragmentTitle = fragmentTitle;
            this.itemDataList = itemDataList;
            this.scoreSign = scoreSign;
            this.chartTitle = chartTitle;
            this.chartStats = chartStats;
        }

        public String getFragmentTitle() {
            return fragmentTitle;
        }
    }

    /**
     * icon is a drawable resource id given to bindContent. A non-empty countTip makes the
     * finish-count item show a tip icon and open the tip dialog on click.
     */
    public static class ItemData implements Serializable {
        private int icon;
        private String title;
        private String value;
        private String countTip;

        public ItemData(int icon, String title, String value, String countTip) {
            this.icon = icon;
            this.title = title;
            this.value = value;
            this.countTip = countTip;
        }
    }

    /**
     * The constructor's dateTime parameter is stored as dayTime.
     */
    public static class DailyStat implements Serializable {
        private long dayTime;
        private float ratio;
        private String value;

        public DailyStat(long dateTime, float ratio, String value) {
            this.dayTime = dateTime;
            this.ratio = ratio;
            this.value = value;
        }

        public long getDayTime() {
            return dayTime;
        }

        public float getRatio() {
            return ratio;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * An inner class, so item clicks can reach showFinishCountTip on the enclosing fragment.
     */
    public class ItemGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<ItemData> items;

        public ItemGridAdapter(List<ItemData> itemDataList) {
            items = itemDataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.jpb_offline_detail_statistics_data_item, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemData data = items.get(position);
            UserStatItemView itemView = holder.itemView.findViewById(R.id.item);
            itemView.getBackgroundView().setShadow(0, 0, 0, 0, 0);
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(data.title);
            // Only the "finish count" item with a tip gets the tip icon and becomes clickable
            if (TextUtils.equals(data.title, holder.itemView.getResources().getString(R.string.jpb_title_finish_count))
                    && !TextUtils.isEmpty(data.countTip)) {
                spanUtils.appendImage(R.drawable.jpb_finish_count_tip, SpanUtils.ALIGN_CENTER);
                // Sent on every bind of this item, so rebinding after scrolling sends the event
                // again.
                AnalyticsTracker.trackById(60010090L);
                holder.itemView.setOnClickListener(v -> {
                    onCountTipClick(data, v);
                });
            } else {
                // Holders are recycled, so the listener must be cleared; otherwise a reused holder
                // would keep the tip click of an earlier item.
                holder.itemView.setOnClickListener(null);
            }
            itemView.bindContent(data.icon, spanUtils.create(), DateUtils3.formatValue(data.value));
        }

        @SensorsDataInstrumented
        private void onCountTipClick(ItemData data, View view) {
            showFinishCountTip(data.countTip);
            AnalyticsTracker.trackById(60010091L);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        /**
         * Removes the decoration at index 0 before adding one, so repeated calls do not stack
         * spacing, provided that index holds the one added here.
         */
        public void addSpacingDecoration(RecyclerView itemList) {
            if (itemList.getItemDecorationCount() > 0) {
                itemList.removeItemDecorationAt(0);
            }

            itemList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // 5dp on each side gives 10dp between neighbouring cells and 5dp at the outer
                    // edges.
                    outRect.left = DensityUtils.dip2px(5.0f);
                    outRect.right = DensityUtils.dip2px(5.0f);
                }
            });
        }
    }

}
