/*
 * Shows statistics for one task type of a lecture above a filterable, paged task list inside a
 * collapsing app bar. onActivityCreated reads the lecture_id and task_type arguments, requests the
 * statistics and binds the back and scroll listeners; when data arrives, showStatistics builds the
 * view model, adapter and paging view and connects the filter pager to the model. The host
 * receives creation, scroll and back events through StatisticsListener. A material-downloaded
 * broadcast redraws the list.
 */
package com.vallenix.android.module.jidiban.task.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.common.Subject;
import com.vallenix.android.module.jingpinban.task.statistics.TaskStatistics;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.animation.ArgbEvaluatorCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.AnalyticsTracker;
import unnamed.BroadcastRegistry;
import unnamed.DensityUtils;
import unnamed.ItemCallback;
import unnamed.TaskFilterStatus;
import unnamed.TaskItem;
import unnamed.ShareUrls;
import unnamed.TaskListAdapter2;
import unnamed.ViewAnimationHelper;
import unnamed.ViewHelper2;

public class JPBOfflineTaskStatisticsFragment extends FbFragment {
    /**
     * Bound to the container and adapter only in showStatistics, after the statistics request
     * succeeds.
     */
    public PagingView<TaskItem,Long,RecyclerView.ViewHolder> pagingHelper = new PagingView<>();
    @BindView(R.id.appbar_layout)
    public AppBarLayout appbarLayout;
    @BindView(R.id.title_bar)
    public View titleBar;
    @BindView(R.id.title_tab)
    public TabLayout titleTab;
    @BindView(R.id.statistics_pager_view)
    public OfflineStatisticsPagerView statisticsPagerView;
    @BindView(R.id.list_view)
    public RecyclerView contentList;
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.container)
    public View container;
    @BindView(R.id.back)
    public View backImg;
    /**
     * Optional; every call site checks for null, and it must be set before onActivityCreated for
     * onCreated to be delivered.
     */
    public StatisticsListener listener;

    public long lectureId;

    public int taskType;

    public void setListener(StatisticsListener listener) {
        this.listener = listener;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        return inflater.inflate(R.layout.jpb_offline_task_statistics_fragment, container, false);
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        return super.getBroadcastRegistry()
                .register("action_download_material_succ", this::onMaterialDownloaded);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (listener != null) {
            listener.onCreated();
        }
        // The arguments bundle must be set before this point, or getArguments() returns null and
        // this line throws.
        lectureId = getArguments().getLong("lecture_id");
        taskType = getArguments().getInt("task_type");
        ShareUrls.getShareConfig().getSingleTypeStat(lectureId, taskType).subscribe(new ApiObserverNew<BaseRsp<TaskStatistics>>(this) {
            @Override
            public void onFinish() {

            }

            @Override
            public void onData(BaseRsp<TaskStatistics> rsp) {
                // A response without task data shows a failure toast and leaves the list unbound.
                if (rsp.getData().getTaskData() != null) {
                    showStatistics(rsp.getData());
                } else {
                    ToastUtils.showShort("加载失败");
                }
            }
        });
        // Runs right after the request is sent, without waiting for its result.
        bindListeners();
    }

    public final void bindListeners() {
        new ViewHelper2(titleBar).setClickListener(R.id.back, this::onBackButtonClick)
        ;
        appbarLayout.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
    }

    @SensorsDataInstrumented
    private void onBackButtonClick(View view) {
        if (listener != null) {
            listener.onBackClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Collapse progress over the first 50dp, clamped to 1; for example a 25dp offset gives
        // 0.5.
        float percent = Math.min(1f, Math.abs(verticalOffset)*1f / DensityUtils.dp2px(50));

        // At 0.5 the title bar tint sits halfway between dark gray and black, and the background
        // below becomes about half-opaque white.
        int backColor = ArgbEvaluatorCompat.getInstance().evaluate(percent, 0xFF3C464F, 0xFF000000);
        ViewAnimationHelper.tintView(titleBar, backColor);

        int bgColor = ArgbEvaluatorCompat.getInstance().evaluate(percent, 0x00000000, 0xFFFFFFFF);
        titleBar.setBackgroundColor(bgColor);
        if (listener != null) {
            listener.onScrolled();
        }
    }

    public void showStatistics(TaskStatistics taskStatistics) {
        final OfflineStatisticsViewModel model = new OfflineStatisticsViewModel(lectureId, taskType);
        // The adapter reports loading state back to the model through setLoading.
        final TaskListAdapter2 taskListAdapter2 = new TaskListAdapter2(model::setLoading, lectureId);
        taskListAdapter2.addItemDecorations(contentList);
        pagingHelper.bindViews(container);
        pagingHelper.bindAdapter(this, model,taskListAdapter2,true);
        ptrFrameLayout.disableWhenHorizontalMove(true);
        // Pull-to-refresh is disabled here; horizontal moves are also excluded so they do not
        // start a pull.
        ptrFrameLayout.setEnabled(false);
        // Each new page changes whether the statistics header can scroll away.
        model.getPagingData().observe(this, this::updatePagerLayout);
        // An empty result hides the filter bar; a non-empty one shows it and sends an analytics
        // event with the task name.
        model.getEmptyLiveData().observe(this, isEmpty -> onTaskFilterChanged(taskStatistics, isEmpty));
        // The default filter pairs the subject labelled 全部 with -1 for both the finish status and
        // the subject id.
        TaskFilterStatus defaultFilter = new TaskFilterStatus(lectureId, -1, new Subject(-1L, "全部"));
        statisticsPagerView.setStatistics(taskStatistics, titleTab,
                lectureId, defaultFilter, (filter) -> onSubjectSelected(model, filter));
        backImg.setOnClickListener(this::onBackNavigate);
    }

    private void updatePagerLayout(ItemCallback pageData) {
        AppBarLayout.LayoutParams params = (AppBarLayout .LayoutParams) statisticsPagerView.getLayoutParams();
        // With no items the header is pinned by clearing its scroll flags; otherwise it scrolls
        // with the list.
        if (pageData.items == null || pageData.items.size() == 0) {
            params.setScrollFlags(0);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }
        // The flags only take effect once the params are set back on the view.
        statisticsPagerView.setLayoutParams(params);
    }

    private void onTaskFilterChanged(TaskStatistics taskStatistics, Boolean isEmpty) {
        statisticsPagerView.setTaskFilterVisible(isEmpty ? View.GONE : View.VISIBLE);
        if (!isEmpty) {
            AnalyticsTracker.trackById(60010104L, "product-type", taskStatistics.getTaskData().getName());
        }
    }

    @SensorsDataInstrumented
    private void onBackNavigate(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Paging is reset before the new filter is applied, so the refresh starts again from the first
     * page.
     */
    public static void onSubjectSelected(OfflineStatisticsViewModel model, TaskFilterStatus filter) {
        model.resetPaging();
        model.setFilter(filter.getFinishStatus(), filter.getSubject().id);
        model.refresh();
    }

    private void onMaterialDownloaded(Intent intent) {
        // Ignores intents whose action is not the registered one.
        if (!"action_download_material_succ".equals(intent.getAction())) {
            return;
        }
        // The list may be unbound, or still have no adapter before showStatistics has run.
        if (contentList != null && contentList.getAdapter() != null) {
            contentList.getAdapter().notifyDataSetChanged();
        }
    }

    public interface StatisticsListener {
        void onCreated();
        void onScrolled();
        void onBackClicked();
    }
}
