/*
 * Shows one page of the history screen: a paged, pull-to-refresh list of brief reports for the
 * category in its arguments, with a selection mode for batch deletion. onViewCreated reads
 * category_id, then builds the adapter, a ShenlunBriefReportPager loader and an empty-state view
 * through PagingView. The hosting activity drives edit mode through setEditMode, and selection
 * counts flow back to it through the adapter's callback. Deletion removes rows locally after
 * confirmation and a short delay, then asks the API service to delete the matching exercise IDs.
 */
package com.vallenix.android.module.shenlun.exercise.history.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.module.shenlun.exercise.history.ShenlunExerciseHistoryActivity;
import com.vallenix.android.module.shenlun.exercise.history.data.ShenlunBriefReport;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.CollectionUtils;
import unnamed.EmptyStateView;
import unnamed.Func;
import unnamed.ListAdapterBase;
import unnamed.LoadMoreAdapter;
import unnamed.ReportTypes;
import unnamed.Router;
import unnamed.ServiceLocator;
import unnamed.ShenlunBriefReportPager;

public class ShenlunPaperHistoryFragment extends FbFragment {
    /**
     * Null until initAdapter runs in onViewCreated. setEditMode and onDeleteRequest use it, so
     * they need the view to exist.
     */
    public ReportListAdapter adapter;
    /**
     * Read from arguments in onViewCreated. 25 and 26 select their own empty text, and 25 also
     * changes what openReport opens. Any other value falls back to the paper text.
     */
    public int categoryId;
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    public PagingView<ShenlunBriefReport, Integer, ShenlunPaperHistoryViewHolder> pagingHelper = new PagingView<>();
    public String bizName = "shenlun";
    /**
     * Kept in step with the adapter's flag; setEditMode sets both together.
     */
    public boolean editing = false;

    /**
     * Binds reports to view holders and tracks the selection. bindItem passes the selected set
     * itself and selectionCallback to every holder along with the item.
     */
    public class ReportListAdapter extends ListAdapterBase<ShenlunBriefReport, ShenlunPaperHistoryViewHolder> {
        public boolean editing;
        public final Set<ShenlunBriefReport> selectedReports = new HashSet<>();
        public int deleteCount = -1;
        public final Func<Integer, Boolean> selectionCallback;
        public ShenlunPaperHistoryViewHolder.ReportClickListener itemClickListener;

        public ReportListAdapter(LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener, ShenlunPaperHistoryViewHolder.ReportClickListener reportClickListener, Func<Integer, Boolean> selectionCallback) {
            super(onLoadMoreListener);
            this.selectionCallback = selectionCallback;
            this.itemClickListener = reportClickListener;
        }

        /**
         * Empties the set, reports 0 so the activity's delete button resets, then redraws all
         * rows.
         */
        public void clearSelection() {
            this.selectedReports.clear();
            this.selectionCallback.apply(Integer.valueOf(this.selectedReports.size()));
            notifyDataSetChanged();
        }

        /**
         * Maps each report to its exerciseId in the set's iteration order. An empty set gives an
         * empty list.
         */
        public List<Long> getExerciseIds(Set<ShenlunBriefReport> set) {
            List<Long> exerciseIds = new ArrayList<>();
            for (ShenlunBriefReport shenlunBriefReport : set) {
                exerciseIds.add(Long.valueOf(shenlunBriefReport.getExerciseId()));
            }
            return exerciseIds;
        }

        public Set<ShenlunBriefReport> getSelectedReports() {
            return this.selectedReports;
        }

        public void setDeleteCount(int deleteCount) {
            this.deleteCount = deleteCount;
        }

        @Override
        public ShenlunPaperHistoryViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new ShenlunPaperHistoryViewHolder(viewGroup);
        }

        @Override
        public void bindItem(@NonNull ShenlunPaperHistoryViewHolder shenlunPaperHistoryViewHolder, int position) {
            shenlunPaperHistoryViewHolder.bind(getItem(position), this.itemClickListener, this.editing, this.selectedReports, this.selectionCallback);
        }

        public void setEditing(boolean editing) {
            this.editing = editing;
        }
    }

    /**
     * For example, bizName shenlun and key abc give /report/exercise/shenlun/abc. A null or empty
     * key puts the literal exerciseId2Key in the last segment, and openReportDetail passes the
     * exercise ID as a separate parameter.
     */
    public static String buildReportUrl(String str, ShenlunBriefReport shenlunBriefReport) {
        return String.format("/report/exercise/%s/%s", str, TextUtils.isEmpty(shenlunBriefReport.getKey()) ? "exerciseId2Key" : shenlunBriefReport.getKey());
    }

    /**
     * Forwards the count only when the host is the history activity and ignores it otherwise. It
     * always returns TRUE.
     */
    private Boolean onSelectionCountChanged(Integer num) {
        if (getActivity() instanceof ShenlunExerciseHistoryActivity) {
            ((ShenlunExerciseHistoryActivity) getActivity()).updateDeleteButton(num.intValue());
        }
        return Boolean.TRUE;
    }

    private void refreshList() {
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Only Activity.RESULT_OK (-1) updates the row. Status 1 makes isSubmitted true, so a later
     * tap opens the detail instead of the exercise.
     */
    private void onReportResult(ShenlunBriefReport shenlunBriefReport, ActivityResult activityResult) {
        if (activityResult.getResultCode() == -1) {
            shenlunBriefReport.setStatus(1);
            shenlunBriefReport.setReviewTime(System.currentTimeMillis());
            this.adapter.notifyDataSetChanged();
        }
    }

    public String getEmptyText() {
        if (this.categoryId == 25) {
            return getString(R.string.exercise_history_empty_mini_jam);
        }
        if (this.categoryId == 26) {
            return getString(R.string.exercise_history_empty_question);
        }
        return getString(R.string.exercise_history_empty_paper);
    }

    /**
     * Must run after the view exists, because the status handler looks up pull_refresh_container,
     * loading and hint through getView(). The pager's setLoading serves as the adapter's load-more
     * listener.
     */
    public final void initAdapter() {
        ShenlunBriefReportPager shenlunBriefReportPager = new ShenlunBriefReportPager(this.bizName, this.categoryId);
        this.adapter = new ReportListAdapter(shenlunBriefReportPager::setLoading,
                shenlunBriefReport -> onReportClick(shenlunBriefReport),
                count -> onSelectionCountChanged(count));
        this.pagingHelper.bindAdapter(this, shenlunBriefReportPager, this.adapter, true);
        this.pagingHelper.setStatusHandler(new EmptyStateView(getView().findViewById(R.id.pull_refresh_container), getView().findViewById(R.id.loading), getView().findViewById(R.id.hint)) {
            @Override
            public void showEmptyState(View view) {
                super.showEmptyState(view);
                // After the base empty state, shows the category-specific text with the list_empty
                // image.
                showMessage(view, ShenlunPaperHistoryFragment.this.getEmptyText(), R.drawable.list_empty);
            }
        });
    }

    /**
     * With nothing selected, it calls back FALSE at once and shows no dialog. Otherwise it shows a
     * confirm dialog. The callback fires TRUE only after confirming and the delay, and cancelling
     * never calls it.
     */
    public void onDeleteRequest(final Func<Boolean, Void> callback) {
        if (CollectionUtils.isEmpty(this.adapter.getSelectedReports())) {
            callback.apply(Boolean.FALSE);
            return;
        }
        new AlertDialog2.AlertDialogBuilder(getActivity()).setManager(((FbActivity) getActivity()).getDialogManager()).setMessage(String.format("确认删除选中的作答记录", new Object[0])).setNegativeTextRes(R.string.cancel).setPositiveTextRes(R.string.confirm).setListener(new AlertDialog2.AlertListener() {
            private void deleteReports(Set<ShenlunBriefReport> set, Func<Boolean, Void> onDeleted) {
                // A default item animator is installed so that the removal animates.
                DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
                ShenlunPaperHistoryFragment.this.recyclerView.setItemAnimator(itemAnimator);
                // Rows are removed locally before the delete request is sent.
                ShenlunPaperHistoryFragment.this.adapter.removeItems(set);
                ServiceLocator.getApiService().deleteExercises(ShenlunPaperHistoryFragment.this.bizName, ShenlunPaperHistoryFragment.this.adapter.getExerciseIds(set)).subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                    @Override
                    public void onData(@NonNull BaseRsp<Boolean> baseRsp) {
                        // On a response, logs an analytics event with the deleted count. If the
                        // list is now empty, it calls setLoadingDelayed(true) on the paging
                        // helper.
                        AnalyticsEventBuilder.obtain().putCourseSet().putNumber("exercisehistory_count", set.size()).submitRaw("fb_delete_exercisehistory");
                        if (ShenlunPaperHistoryFragment.this.adapter.getListSize() == 0) {
                            ShenlunPaperHistoryFragment.this.pagingHelper.setLoadingDelayed(true);
                        }
                    }
                });
                // Called right after subscribing rather than after the response, so the activity
                // hides its bar without waiting for the network.
                onDeleted.apply(Boolean.TRUE);
            }

            @Override
            public void onPositive() {
                // Copied first because setEditMode(false) on the next line clears the adapter's
                // selection.
                final Set<ShenlunBriefReport> hashSet = new HashSet<>(ShenlunPaperHistoryFragment.this.adapter.getSelectedReports());
                ShenlunPaperHistoryFragment.this.setEditMode(false);
                // Wait for the edit-mode slide animation before removing the items
                ShenlunPaperHistoryFragment.this.recyclerView.postDelayed(() -> deleteReports(hashSet, callback), 210L);
            }

            @Override
            public void onNegative() {
            }
        }).build().show();
    }

    /**
     * Submitted reports open the detail page and log the report type. Unsubmitted ones reopen the
     * exercise and wait for a result.
     */
    public final void onReportClick(@NonNull ShenlunBriefReport shenlunBriefReport) {
        if (shenlunBriefReport.isSubmitted()) {
            openReportDetail(shenlunBriefReport);
            trackReportType(shenlunBriefReport);
            return;
        }
        openReport(shenlunBriefReport);
    }

    /**
     * Pull-to-refresh is disabled while editing. Only attached rows are animated here; the rest
     * pick up the flag on the delayed full refresh, which waits 200 ms so the swipe animations run
     * first. Leaving edit mode also drops the selection.
     */
    public void setEditMode(boolean editing) {
        this.editing = editing;
        this.adapter.setEditing(editing);
        this.ptrFrameLayout.setEnabled(!editing);
        for (int i = 0; i < this.recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder childViewHolder = this.recyclerView.getChildViewHolder(this.recyclerView.getChildAt(i));
            if (childViewHolder instanceof ShenlunPaperHistoryViewHolder) {
                ((ShenlunPaperHistoryViewHolder) childViewHolder).animateSwipe(editing);
            }
        }
        if (!editing) {
            this.adapter.clearSelection();
        }
        this.recyclerView.postDelayed(() -> refreshList(), 200L);
    }

    /**
     * Logs a tracking event with a type label. The first ReportTypes check that matches chooses
     * it, in the order isMiniJam, isPaper, isQuestion, isSegment, and otherwise the label is
     * unknown.
     */
    public final void trackReportType(ShenlunBriefReport shenlunBriefReport) {
        AnalyticsTracker.trackById(10020515L, "类型",
                ReportTypes.isMiniJam(shenlunBriefReport.getReportType()) ? "小模考"
                : ReportTypes.isPaper(shenlunBriefReport.getReportType()) ? "套题"
                : ReportTypes.isQuestion(shenlunBriefReport.getReportType()) ? "单题"
                : ReportTypes.isSegment(shenlunBriefReport.getReportType()) ? "片段" : "unknown", "路径",
                "练习历史");
    }

    public void openReport(final ShenlunBriefReport shenlunBriefReport) {
        // Category 25 always opens /shenlun/miniJam/latest whatever the report is. Other
        // categories open the report's exercise by ID. The result reaches onReportResult together
        // with the same report object.
        ApiRequest request = this.categoryId == 25 ? new ApiRequest.Builder().setUrl("/shenlun/miniJam/latest").build()
                : new ApiRequest.Builder().setUrl("/shenlun/exercise/" + shenlunBriefReport.getExerciseId()).build();
        getHelper().startForResult(getActivity(), request, activityResult -> onReportResult(shenlunBriefReport, activityResult));
    }

    public void openReportDetail(ShenlunBriefReport shenlunBriefReport) {
        Router.getInstance().open(getActivity(), new ApiRequest.Builder().setUrl(buildReportUrl(this.bizName, shenlunBriefReport)).putParam("exerciseId", shenlunBriefReport.getExerciseId()).build());
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The list layout comes from PagingView, so the bound view IDs and the lookups in
        // initAdapter must exist in it.
        return this.pagingHelper.createListView(layoutInflater, viewGroup);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // category_id must be read before initAdapter passes it to the pager. HistoryPagerAdapter
        // sets this argument on every page.
        this.categoryId = getArguments().getInt("category_id");
        initAdapter();
    }
}
