/*
 * Adds paged lecture loading and an empty-state hint to the pull-to-refresh list base. The first
 * load runs after the view is created. A pull refresh resets pageOffset to 0 and reloads, and a
 * load-more request continues from the current pageOffset. Subclasses supply loadLectures and call
 * showEmptyView or hideEmptyView once data arrives. Ending a refresh or a load-more also runs
 * markLoadFinished, which clears whichever of the refreshing or loadingMore flags is set.
 */
package com.vallenix.android.module.yingyu.ke.mylecture.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.ke.R;
import com.vallenix.android.module.yingyu.ke.databinding.AbandonLectureListFragmentBinding;

import unnamed.DimenUtils2;

/**
 * 课程列表父类
 */
abstract class BaseLectureListFragment extends BaseListFragment {

    public String coursePrefix;
    public int lectureCount;
    /**
     * Offset of the next page to request; it is reset to 0 before any load that should replace the
     * whole list.
     */
    public int pageOffset = 0;
    public FrameLayout emptyView;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.abandon_lecture_list_fragment, container, false);
        AbandonLectureListFragmentBinding binding = AbandonLectureListFragmentBinding.bind(view);
        listView = binding.listView;
        refreshLayout = binding.pullRefreshContainer;
        emptyView = binding.lectureListContent;
        return view;
    }

    /**
     * Besides hiding the footer, this runs markLoadFinished, so the refreshing or loadingMore flag
     * kept by BaseListFragment is cleared as well.
     */
    @Override
    public void onLoadMoreReady() {
        super.onLoadMoreReady();
        setLoadingState(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so setupViews has already bound the list and built any
        // adapter before the first page is requested.
        pageOffset = 0;
        this.loadLectures(false);
    }

    @Override
    public void completeRefresh() {
        super.completeRefresh();
        setLoadingState(true);
    }

    public abstract void loadLectures(final boolean isNeedRemove);

    public void cancelLoading() {
        setLoadingState(false);
    }

    /**
     * Only true has an effect, through markLoadFinished; false, as passed by cancelLoading, leaves
     * the list state unchanged.
     */
    public void setLoadingState(boolean isLoaded) {
        if (isLoaded) {
            markLoadFinished();
        }
    }

    public String getEmptyText() {
        return "暂无此类课程，请看看其他课程吧";
    }

    public void hideEmptyView() {
        DimenUtils2.hideHint(this.emptyView);
    }

    public void showEmptyView() {
        DimenUtils2.showHint(this.emptyView, getEmptyText());
    }

    @Override
    public void startRefresh() {
        super.startRefresh();
        pageOffset = 0;
        loadLectures(true);
    }

    @Override
    public void startLoadMore() {
        super.startLoadMore();
        this.loadLectures(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.cancelLoading();
    }
}
