/*
 * Shows column items in a pull-to-refresh list, with the data source picked by the type argument.
 * Type 0 requests the full column list filtered by the host activity's subject, type 2 requests
 * course columns returned without paging, and any other value requests the user's subscriptions.
 * Every load goes through loadColumns, which reads the stored user config, fetches on an IO thread
 * and applies results on the main thread. Reloads from page 1 happen on view creation, pull-down,
 * filter change events and whenever the fragment becomes visible again. Tapping an item's
 * subscribe control calls subscribeColumn, which patches that one row.
 */
package com.vallenix.android.module.zhaojiao.video.column.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.zhaojiao.video.PullRefreshHeader;
import com.vallenix.android.module.zhaojiao.video.R;
import com.vallenix.android.module.zhaojiao.video.column.bean.ColumnDetailBean;
import com.vallenix.android.module.zhaojiao.video.column.bean.ColumnListBean;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.zhaojiao.common.observer.ApiObserverCommon;
import com.vallenix.android.zhaojiao.common.user.UserTargetConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.BallPulseFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ColumnListAdapter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import unnamed.ItemActionListener;
import unnamed.ServiceLocator4;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ColumnFilterChangedEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.AnalyticsTracker;
import unnamed.PreferenceStore;
import unnamed.RxBus;

public class ColumnListFragment extends FbFragment {
    @BindView(R.id.viewSmartRefresh)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.viewContent)
    public RecyclerView viewContent;
    @BindView(R.id.viewNoData)
    public View viewNoData;
    @BindView(R.id.viewNoDataImg)
    public ImageView viewNoDataImg;

    public ColumnListAdapter adapter;
    public int type;
    /**
     * The next page to request. refreshData resets it to 1, and each successful load sets it to
     * the loaded page plus one.
     */
    public int page = 1;
    /**
     * The row whose subscribe control was last tapped; subscribeColumn's success handler writes
     * its result there.
     */
    public int clickedPosition;
    /**
     * Subscription to filter change events. It is disposed in onDestroyView so events stop
     * reaching a destroyed view.
     */
    public Disposable refreshDisposable;
    public long examDirection;
    /**
     * True until the first successful load, so the blocking dialog only appears for the initial
     * fetch and any attempts before it succeeds.
     */
    public boolean showLoading = true;

    /**
     * initViews reads both values back from these arguments, so the fragment must be created here
     * rather than with the bare constructor.
     */
    public static ColumnListFragment newInstance(int type, long examDirection) {
        ColumnListFragment fragment = new ColumnListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("examDirection", examDirection);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zjvideo_column_list_fragment, container, false);
    }

    @Override
    public void onViewInitialized() {
        // initViews must come first, because refreshData needs the type, examDirection and adapter
        // it sets up.
        initViews();
        refreshData();
        initListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    public final void initViews() {
        type = getArguments().getInt("type");
        examDirection = getArguments().getLong("examDirection");
        smartRefreshLayout.setRefreshHeader(new PullRefreshHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));
        smartRefreshLayout.setEnableLoadMore(true);

        adapter = new ColumnListAdapter(type);
        viewContent.setLayoutManager(new LinearLayoutManager(getContext()));
        viewContent.setAdapter(adapter);

        // Any ColumnFilterChangedEvent, which is posted when the subject filter changes, restarts
        // the list at page 1.
        refreshDisposable = RxBus.getInstance()
                .toObservable(ColumnFilterChangedEvent.class)
                .subscribe(pf -> onRefreshEvent(pf));
    }

    private void onRefreshEvent(ColumnFilterChangedEvent pf) throws Exception {
        refreshData();
    }

    public final void refreshData() {
        page = 1;
        loadColumns(examDirection, page, type);
    }

    public final void initListeners() {
        adapter.itemClickListener = new ItemActionListener<ColumnDetailBean>() {
            @Override
            public void onItemAction(int position, ColumnDetailBean detailBean, View v) {
                ColumnDetailActivity.start(getContext(), detailBean.id);
                // Only type 0 is reported as 全部专栏; every other type, including 2, is reported as
                // 我的收藏.
                AnalyticsTracker.trackById(
                        60020325,
                        "所属分类",
                        (type == 0) ? "全部专栏" : "我的收藏"
                );
            }
        };
        adapter.focusClickListener = new ItemActionListener<ColumnDetailBean>() {
            @Override
            public void onItemAction(int position, ColumnDetailBean detailBean, View v) {
                // The position is saved before the request because the response callback gets only
                // the new status, not the row.
                clickedPosition = position;
                subscribeColumn(detailBean.id);
            }
        };
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layoutBuilder) {
                page = 1;
                loadColumns(examDirection, page, type);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layoutBuilder) {
                // Uses the page advanced by the last success. After an error the page stays put,
                // so the same page is retried.
                loadColumns(examDirection, page, type);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The refresh runs only while resumed, so nothing loads before the view exists; each
        // reshow starts again from page 1.
        if (!hidden && isResumed()) {
            refreshData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            refreshData();
        }
    }

    public final void loadColumns(long examDirection, int page, int type) {
        UserTargetConfig config = (UserTargetConfig) PreferenceStore.getJson("sp_name_zhaojiao", "sp_zj_key_user_config", UserTargetConfig.class);
        // Without a stored config there is no province id, so no request is made and both loading
        // indicators are stopped.
        if (config == null) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            return;
        }
        Observable<BaseRsp<ColumnListBean>> observable;
        // The subject filter comes from the host activity. A type 0 fragment under any other host
        // falls through to the subscription list.
        if (type == 0 && getContext() instanceof ColumnListActivity) {
            observable = ServiceLocator4.getService().getColumnList(
                    config.provinceId,
                    examDirection,
                    ((ColumnListActivity) getContext()).getSelectedSubjectId(),
                    page
            );
        } else if (type == 2) {
            // 接口没有翻页，包装为单页结果
            observable = ServiceLocator4.getService().getColumnCourses(examDirection)
                    .map(rsp -> {
                                BaseRsp<ColumnListBean> columnListRsp = new BaseRsp<>();
                                columnListRsp.setCode(rsp.getCode());
                                columnListRsp.setMsg(rsp.getMsg());
                                ColumnListBean bean = new ColumnListBean();
                                // With hasNextPage false, onSuccess puts the footer into its
                                // no-more-data state after this single page.
                                bean.hasNextPage = false;
                                bean.total = rsp.getData();
                                columnListRsp.setData(bean);
                                return columnListRsp;
                            }
                    );
        } else {
            observable = ServiceLocator4.getService().getSubscribeList(
                    config.provinceId,
                    examDirection,
                    page
            );
        }

        if (showLoading) {
            getDialogManager().show2(getActivity(), "");
        }
        // The parameter shadows the field, so this final copy pins the page the request is for.
        // Example: a refresh loads page 1 and sets page to 2; load more then requests 2 and sets
        // page to 3.
        final int requestPage = page;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverCommon<BaseRsp<ColumnListBean>>(this) {
                    @Override
                    public void dispatchError(Throwable e) {
                        // Leaves page and items unchanged and only closes the dialog and both
                        // indicators.
                        super.dispatchError(e);
                        e.printStackTrace();
                        getDialogManager().dismissCurrent();
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(BaseRsp<ColumnListBean> rsp) {
                        getDialogManager().dismissCurrent();
                        showLoading = false;
                        // A first-page result replaces the list; later pages append to it.
                        if (requestPage == 1) {
                            adapter.items.clear();
                        }
                        // The empty view shows only for a null or empty first page; an empty later
                        // page keeps existing items on screen.
                        if (requestPage == 1 && (rsp.getData().total == null || rsp.getData().total.size() == 0)) {
                            viewNoData.setVisibility(View.VISIBLE);
                        } else {
                            viewNoData.setVisibility(View.GONE);
                        }
                        viewNoDataImg.setImageResource(R.drawable.zjvideo_bg_no_focus);
                        ColumnListFragment.this.page = requestPage + 1;
                        if (rsp.getData().total != null) {
                            adapter.items.addAll(rsp.getData().total);
                        }
                        adapter.notifyDataSetChanged();
                        // When the server reports no further page, the footer switches to its
                        // no-more-data state instead of just finishing.
                        if (rsp.getData().hasNextPage) {
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }

    public final void subscribeColumn(long id) {
        getDialogManager().show2(getActivity(), "");
        ServiceLocator4.getService().subscribeProduct(id, examDirection)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverCommon<BaseRsp<Integer>>(this) {
                    @Override
                    public void dispatchError(Throwable e) {
                        super.dispatchError(e);
                        e.printStackTrace();
                        getDialogManager().dismissCurrent();
                    }

                    @Override
                    public void onSuccess(BaseRsp<Integer> rsp) {
                        getDialogManager().dismissCurrent();
                        // A refresh between the tap and the response can shrink the list, so an
                        // out-of-range position is ignored.
                        if (clickedPosition >= adapter.items.size()) {
                            return;
                        }
                        adapter.items.get(clickedPosition).subScribeStatus = rsp.getData();
                        // Only the tapped row is rebound, not the whole list.
                        adapter.notifyItemChanged(clickedPosition);
                    }
                });
    }
}
