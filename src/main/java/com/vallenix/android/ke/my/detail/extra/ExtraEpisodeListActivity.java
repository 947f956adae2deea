/*
 * Shows one extra episode set as a paged tree of episodes under a header that shows the total
 * count. From this list the user can play an episode, pick episodes to download, or jump to the
 * latest playable one. onCreate closes the page when no episode set was passed; otherwise
 * initViews wires the view model, tree adapter, header adapter and paging helper, then starts the
 * first load. Tapping the latest-playable bubble calls expandEpisodeNode, which expands the tree
 * locally or loads the path tree. It then waits through observeNextDataChange for the adapter's
 * next change before it scrolls to the episode and highlights it.
 */
package com.vallenix.android.ke.my.detail.extra;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.business.ke.data.EpisodeWatch;
import com.vallenix.android.business.ke.data.NodeWrapper;
import com.vallenix.android.ke.databinding.ExtraEpisodeListActivtiyBinding;
import com.vallenix.android.ke.download.select.DownloadSelectFragment;
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeAdapter;
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeVM;
import com.vallenix.android.ke.my.detail.header.MyLectureDetailTotalView;
import com.vallenix.android.ke.my.detail.utils.ShowDownloadSelectHelper;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.Acceptor;
import unnamed.TreeNode2;
import unnamed.ViewAnimUtils;
import unnamed.CollectionUtils3;
import unnamed.CollectionUtils4;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import unnamed.EpisodePlayer;
import unnamed.EpisodeTreeItemDecoration;
import unnamed.EpisodeWatchCache;
import unnamed.LectureEpisodeViewHolder;
import unnamed.ListItemAdapter;
import unnamed.LoadState2;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.PagingHelper;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceLocator;
import unnamed.TreeNodes;

/**
 * 课程的拓展课列表页
 */
@Route({"/{kePrefix}/lecture/{lectureId}/extra_episode/list"})
public class ExtraEpisodeListActivity extends BaseActivity {
    // Filled from the route path and passed on to every service call, the download helper, the
    // view model and the adapter.
    @PathVariable
    private String kePrefix;

    @PathVariable
    private long lectureId;

    // Filled from the request. When it is null, onCreate finishes before initViews, so the rest of
    // the class treats it as non-null.
    @RequestParam
    private EpisodeSet episodeSet;

    // Chooses the part-refund data in the view model and in fetchEpisodes, and turns off the
    // latest-playable tip.
    @RequestParam
    private boolean fromPartRefund;

    @ViewBinding
    private ExtraEpisodeListActivtiyBinding binding;

    public MyLectureDetailEpisodeTreeVM viewModel;

    public ShowDownloadSelectHelper downloadSelectHelper;

    public ListItemAdapter headerAdapter;
    public MyLectureDetailEpisodeTreeAdapter episodeTreeAdapter;

    // Timer that hides the latest-playable bubble after a delay. It is disposed once it has fired,
    // and again in onDestroy.
    @Nullable
    public Disposable timer;

    // Millisecond timestamps used for the 500 ms title double-tap check and for the episode click
    // debounce.
    public long lastRootClickTime, lastEpisodeClickTime;

    // The one pending one-shot observer registered by observeNextDataChange, or null when no
    // callback is waiting.
    public RecyclerView.AdapterDataObserver adapterDataObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (episodeSet == null) {
            finish();
            return;
        }

        binding.titleBar.getRootView().setOnClickListener(this::onTitleClick);
        // Forwards taps on the title text to the root view, so they count toward the same
        // double-tap check.
        binding.titleBar.getTitleView().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                binding.titleBar.getRootView().callOnClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        initViews();
    }

    @SensorsDataInstrumented
    private void onTitleClick(View view) {
        // A second tap within 500 ms scrolls to the top. For example, taps at 1000 and 1300 ms
        // scroll. Resetting to 0 makes a third tap start a new pair instead of scrolling again.
        if (System.currentTimeMillis() - lastRootClickTime < 500) {
            binding.recyclerView.scrollToPosition(0);
            lastRootClickTime = 0;
        } else {
            lastRootClickTime = System.currentTimeMillis();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void initViews() {
        binding.titleBar.setTitle(episodeSet.getTitle());
        // The download panel gets its episode pages from fetchEpisodes through the fetcher created
        // here.
        downloadSelectHelper = new ShowDownloadSelectHelper(kePrefix, createDownloadSelectCallback(), getSupportFragmentManager(), binding.downloadSelectContainer);

        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                downloadSelectHelper.toggle();
            }
        });

        Acceptor<Episode> episodeClickAcceptor = this::onEpisodeClick;
        viewModel = new MyLectureDetailEpisodeTreeVM(kePrefix, lectureId, episodeSet.getId(), fromPartRefund);
        episodeTreeAdapter = new MyLectureDetailEpisodeTreeAdapter(getSelf(), kePrefix, null, episodeClickAcceptor);
        // The expand listener shares this view model and adapter, so expanding a node updates the
        // same data the list shows.
        episodeTreeAdapter.setExpandClickListener(new MyLectureDetailEpisodeTreeAdapter.DefaultOnExpandClickListener(viewModel, episodeTreeAdapter, kePrefix, lectureId, episodeSet.getId()));
        headerAdapter = new ListItemAdapter();
        // The header adapter comes before the tree adapter. Episode adapter positions are
        // therefore shifted by the header count, which scrollToEpisodeAndHighlight adds back.
        // Auto-load is off, so nothing loads until reload is called.
        PagingHelper helper = new PagingHelper.Builder<TreeNode2<EpisodeNode>, Integer, RecyclerView.ViewHolder>()
                .setLifecycleOwner(this)
                .setRecyclerView(binding.recyclerView)
                .setPagingViewModel(viewModel)
                .addHeaderAdapter(headerAdapter)
                .setPagingAdapter(episodeTreeAdapter)
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                    @Nullable
                    @Override
                    public String getEmptyText() {
                        return "无此类型课程，看看其他课吧";
                    }

                    @Nullable
                    @Override
                    public String getNoMoreDataText() {
                        return "没有更多课程了";
                    }
                })
                .setAutoLoadAtOnce(false)
                .build();

        // The decoration is given both adapters so it can tell header rows from tree rows.
        EpisodeTreeItemDecoration itemDecoration = new EpisodeTreeItemDecoration();
        itemDecoration.setAdapters(headerAdapter, episodeTreeAdapter);
        binding.recyclerView.addItemDecoration(itemDecoration);

        MyLectureDetailTotalView headerView = new MyLectureDetailTotalView(getSelf());
        // Header count follows the view model's total count and stops updating when this
        // activity's lifecycle ends.
        viewModel.getTotalCount().observe(this, headerView::setEpisodeCount);
        headerAdapter.addItem(headerView);

        // Starts the first load explicitly because auto-load was disabled, after the header has
        // been added.
        helper.reload();

        // The tip is shown only outside the part-refund flow and only when the episode set enables
        // it.
        if (!fromPartRefund && episodeSet.isEnableLatestPlayableEpisode()) {
            showLatestPlayableTip();
        }
    }

    private void onEpisodeClick(Episode episode) {
        // Clicks within 500 ms of the last accepted click are ignored. Only accepted clicks update
        // the timestamp: with an accepted click at 2000, a click at 2400 is dropped and one at
        // 2600 plays.
        if (System.currentTimeMillis() - lastEpisodeClickTime < 500) {
            return;
        }
        lastEpisodeClickTime = System.currentTimeMillis();
        EpisodePlayer.playEpisodeFromActivity(getSelf(), kePrefix, episode.getId(), episode.getBizType(), episode.getBizId());
    }

    // Requests the latest playable episode id on the io thread and handles it on the main thread.
    // A positive id shows a tappable bubble, and a timer slides the bubble out 3 seconds later.
    public final void showLatestPlayableTip() {
        ServiceLocator.getService()
                .getLatestPlayableEpisode(kePrefix, lectureId, episodeSet.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Long>() {
                    @Override
                    public void onRspData(@NonNull Long episodeId) {
                        // An id of zero or below leaves the bubble hidden and starts no timer.
                        if (episodeId > 0) {
                            binding.latestEpisodeBubble.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    expandEpisodeNode(episodeId);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            binding.latestEpisodeBubble.getRoot().setVisibility(View.VISIBLE);

                            // After 3000 ms on the main thread, the bubble slides out by the width
                            // of its text. onHideAnimationEnd then hides the text view.
                            timer = Observable.timer(3000L, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(time -> {
                                        ViewAnimUtils.slideOut(binding.latestEpisodeBubble.getRoot(), binding.latestEpisodeBubble.latestEpisodeText.getWidth(), this::onHideAnimationEnd);
                                        // Releases the timer once it has fired, so onDestroy finds
                                        // it already disposed.
                                        disposeTimer(timer);
                                    });
                        }
                    }

                    @Override
                    public void onHttpError(int errCode, Throwable e) {
                        super.onHttpError(errCode, e);
                    }

                    // Only the text view is set to GONE; the bubble root's visibility is left as
                    // the slide-out animation leaves it.
                    private void onHideAnimationEnd(Animation animation) {
                        binding.latestEpisodeBubble.latestEpisodeText.setVisibility(View.GONE);
                    }
                });
    }

    // The callback is registered before the data change is triggered, in both branches;
    // registering it afterward would miss the change and the scroll would never run. The local
    // branch notifies the adapter directly, while the remote branch replaces the view model data
    // with the loaded path tree.
    public final void expandEpisodeNode(long episodeId) {
        if (viewModel.expandToEpisode(episodeId)) {
            // 所需加载数据已经存在，不必发送网络请求
            observeNextDataChange(v -> scheduleScrollToEpisode(episodeId, v));
            episodeTreeAdapter.notifyDataSetChanged();
        } else {
            ServiceLocator.getService()
                    .getEpisodeNodePathTree(kePrefix, lectureId, episodeSet.getId(), episodeId)
                    .subscribe(new BaseRspObserver<NodeWrapper<EpisodeNode>>(getSelf()) {
                        @Override
                        public void onRspData(@NonNull NodeWrapper<EpisodeNode> rsp) {
                            // 初始化
                            int sizeBeforeExpand = rsp.getChildren().size();
                            List children = TreeNodes.wrapTree(
                                    rsp.getChildren(),
                                    0,
                                    null
                            );
                            observeNextDataChange(v -> scheduleForwardScroll(episodeId, v));
                            // Replaces the list as an INIT load; the second flag is true when the
                            // wrapped children list is not empty.
                            viewModel.setData(
                                    children,
                                    sizeBeforeExpand,
                                    new LoadState2.Loaded(LoadType.INIT, !CollectionUtils3.isEmpty(children), true)
                            );
                        }

                        private void scheduleForwardScroll(long episodeId, Void v) {
                            // The 100 ms delay gives the RecyclerView time to lay out the new
                            // items before positions are looked up.
                            new Handler().postDelayed(() -> forwardScroll(episodeId), 100);
                        }

                        private void forwardScroll(long episodeId) {
                            scrollToEpisodeAndHighlight(episodeId);
                        }
                    });
        }
    }

    // Stops if the page is finishing or destroyed, and does nothing when the view model reports a
    // negative index. Otherwise the index becomes an adapter position by adding the header count:
    // index 5 with one header row gives position 6.
    public final void scrollToEpisodeAndHighlight(long episodeId) {
        if (isPageDestroyed()) {
            Logs.logger.debug(ExternalMarker.create("scroll_to_last_watch_episode_error"),
                    "scrollToEpisodeAndHighlight but the page is destroyed"
            );
            return;
        }
        int actualPosition = viewModel.indexOfEpisode(episodeId);
        if (actualPosition >= 0) {
            final int targetPosition = actualPosition + headerAdapter.getItemCount();
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            // 普通可见判定属于宽松判定：当 itemView 顶部在可视区上方、底部在可视区下方时会判定为可见
            boolean inNormalVisibleRange = targetPosition >= layoutManager.findFirstVisibleItemPosition()
                    && targetPosition <= layoutManager.findLastVisibleItemPosition();
            // 完全可见范围比较直观
            boolean inCompleteVisibleRange = targetPosition >= layoutManager.findFirstCompletelyVisibleItemPosition()
                    && targetPosition <= layoutManager.findLastCompletelyVisibleItemPosition();

            // When the row is fully visible it is highlighted at once. When it is partly visible
            // it is highlighted and then centred. When it is not visible the list scrolls first,
            // and the highlight waits for the scroll.
            if (inCompleteVisibleRange) {
                highlightEpisode(targetPosition);
            } else {
                if (!inNormalVisibleRange) {
                    // A one-shot listener: it removes itself on the first onScrolled and
                    // highlights 100 ms later, once the row's view holder can exist.
                    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            new Handler().postDelayed(() -> highlightTarget(targetPosition), 100);
                            recyclerView.removeOnScrollListener(this);
                        }

                        private void highlightTarget(int position) {
                            highlightEpisode(position);
                        }
                    };
                    binding.recyclerView.addOnScrollListener(scrollListener);
                } else {
                    highlightEpisode(targetPosition);
                }

                // The row is placed (list height − 143dp) / 2 from the top. For a 1000 px list at
                // 3x density, 143dp is 429 px, giving an offset of 285 px.
                int offset = 143;
                layoutManager.scrollToPositionWithOffset(targetPosition, (binding.recyclerView.getHeight() - DensityUtils.dpToPx(offset)) / 2);
            }
        }
    }

    // Looks up the view holder at the adapter position and briefly highlights it when it is a
    // LectureEpisodeViewHolder. It does nothing when no holder is attached there or the page is
    // destroyed.
    public final void highlightEpisode(int position) {
        if (isPageDestroyed()) {
            Logs.logger.debug(ExternalMarker.create("scroll_to_last_watch_episode_error"),
                    "renderHighlight but the page is destroyed"
            );
            return;
        }
        RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof LectureEpisodeViewHolder) {
            ((LectureEpisodeViewHolder) holder).showBriefly();
        }
    }

    public final boolean isPageDestroyed() {
        return isFinishing() || isDestroyed();
    }

    // Used after local expansion; it applies the same 100 ms layout delay as the remote path
    // before scrolling.
    private void scheduleScrollToEpisode(long episodeId, Void v) {
        new Handler().postDelayed(() -> runScrollToEpisode(episodeId), 100);
    }

    private void runScrollToEpisode(long episodeId) {
        scrollToEpisodeAndHighlight(episodeId);
    }

    // Runs the callback once, on the first full change, range insert or range remove of the tree
    // adapter. Range changes and moves do not trigger it. A new call unregisters the pending
    // observer, so only the most recent callback can fire.
    public final void observeNextDataChange(Acceptor<Void> callback) {
        if (adapterDataObserver != null) {
            episodeTreeAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }

        adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            private void tryNotifyCallback() {
                // After the callback runs, the observer unregisters itself and clears the field,
                // so it cannot fire a second time.
                if (adapterDataObserver != null
                        && callback != null) {
                    callback.accept(null);
                    episodeTreeAdapter.unregisterAdapterDataObserver(adapterDataObserver);
                    adapterDataObserver = null;
                }
            }

            @Override
            public void onChanged() {
                super.onChanged();
                tryNotifyCallback();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                tryNotifyCallback();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                tryNotifyCallback();
            }
        };
        episodeTreeAdapter.registerAdapterDataObserver(adapterDataObserver);
    }

    // Does nothing for a null timer or one that is already disposed, so it can be called
    // repeatedly.
    public final void disposeTimer(Disposable timer) {
        if (timer != null) {
            if (!timer.isDisposed()) {
                timer.dispose();
            }
        }
    }

    // Both endpoints take the lecture, the set id, page, size and mode; fromPartRefund decides
    // which one serves the download panel.
    private Observable fetchEpisodes(int page, int size, int mode) {
        if (fromPartRefund) {
            return ServiceLocator.getService()
                    .getPartRefundEpisodes(kePrefix, lectureId, episodeSet.getId(), page, size, mode);
        }
        return ServiceLocator.getService()
                .getEpisodeSetEpisodes(kePrefix, lectureId, episodeSet.getId(), page, size, mode);
    }

    public final DownloadSelectFragment.EpisodeFetcher createDownloadSelectCallback() {
        return (page, size, mode) -> fetchEpisodes(page, size, mode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here keeps a pending slide-out from running after the views are gone.
        disposeTimer(timer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 将缓存的观看进度同步到列表
        if (requestCode == 10 && !CollectionUtils4.isEmpty(EpisodeWatchCache.watchCache)) {
            for (Map.Entry<Long, EpisodeWatch> episodeWatchEntry : EpisodeWatchCache.watchCache.entrySet()) {
                viewModel.updateEpisodeWatch(episodeWatchEntry.getKey(), episodeWatchEntry.getValue());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open download panel, and only leaves the page when the panel is not
        // shown.
        if (downloadSelectHelper != null && downloadSelectHelper.isShown()) {
            downloadSelectHelper.hide();
        } else {
            super.onBackPressed();
        }
    }
}
