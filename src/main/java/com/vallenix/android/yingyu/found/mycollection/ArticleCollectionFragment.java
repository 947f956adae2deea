/*
 * Shows the collected articles for a course as a paged two-column grid. Every resume starts a
 * refresh, which resets the offset stored on CetRefreshView to 0 and fetches a page of 20. Later
 * pages are requested by the adapter when binding nears the end of the list, and each response
 * writes the next offset back to the refresh view. The adapter keeps a footer entry of view type 3
 * at the end of its list, and appended pages go in before it. A recommend-change broadcast syncs
 * the top status of the listed docs.
 */
package com.vallenix.android.yingyu.found.mycollection;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.business.cet.common.recommend.data.RecommendData;
import com.vallenix.android.business.cet.common.recommend.data.RecommendGroupData;
import com.vallenix.android.business.cet.common.recommend.utils.RecommendUtil;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.databinding.YingyuMyCollectionArticleBinding;
import com.vallenix.android.yingyu.ui.refreshview.CetRefreshView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils;
import unnamed.LayoutUtils4;
import unnamed.LoadMoreViewHolder;
import unnamed.RecommendCardHolder;
import unnamed.RecommendDataCallback;
import unnamed.RefreshableView;
import unnamed.SchoolApiFactory;
import unnamed.DensityUtils;

public class ArticleCollectionFragment extends CetFragment {
    @ViewBinding
    public YingyuMyCollectionArticleBinding binding;
    public final ArticleCollectionAdapter adapter = new ArticleCollectionAdapter();

    /**
     * The course is passed as a fragment argument under "key.tiCourse".
     */
    public static ArticleCollectionFragment newInstance(String tiCourse) {
        Bundle arg = new Bundle();
        arg.putString("key.tiCourse", tiCourse);

        ArticleCollectionFragment fragment = new ArticleCollectionFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        return super.getBroadcastRegistry()
                .register("broardcast.yingyu.recommend.change", this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CetRefreshView refreshView = binding.cetRefreshView;
        RecyclerView recyclerView = refreshView.getRecyclerView();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
        adapter.setTiCourse(tiCourse);
        // No header rows and no position shift, so every adapter position is treated as a grid
        // item.
        recyclerView.addItemDecoration(new MyCollectionActivity.GridSpacingDecoration(0, 0));
        // RecyclerView adds up the offsets from all decorations, so these negative 9dp offsets
        // pull items outward. For example, the left column's outer inset becomes 14.25dp - 9dp =
        // 5.25dp.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = -DensityUtils.dpToPx(9);
                outRect.right = -DensityUtils.dpToPx(9);
            }
        });
        refreshView.setOnRefreshListener(this::onRefresh);
        adapter.setLoadMoreListener(this::onLoadMore);
        adapter.setItemCallback(this::openRecommendItem);
        adapter.setClickListener(ArticleCollectionFragment::trackMoreClick);
        AnalyticsTracker.trackById(50020123L);
    }

    @SensorsDataInstrumented
    public static void trackMoreClick(View v) {
        // Reports the "more" click with page "4".
        AnalyticsTracker.trackById(50020157L, "page", "4");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onRefresh(RefreshableView refreshableView) {
        loadCollectedDocs(true);
    }

    public final void loadCollectedDocs(final boolean isRefresh) {
        final CetRefreshView refreshView = binding.cetRefreshView;
        // A refresh resets the offset first, and the response handler relies on offset 0 to
        // replace the list instead of appending to it.
        if (isRefresh) {
            refreshView.setOffset(0);
        }
        // The page size of 20 matches the adapter's no-more-data threshold. Errors become an empty
        // BaseRsp, so onApiData still runs and treats the result as an empty page.
        SchoolApiFactory.createApi(tiCourse)
                .fetchPage(20, 0, refreshView.getOffset(), 0)
                .onErrorReturn(ArticleCollectionFragment::emptyResponseOnError)
                .subscribe(new BaseApiObserver<BaseRsp<RecommendGroupData>>(getViewLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<RecommendGroupData> rsp) {
                        List<RecommendData> docs = null;
                        // The next offset is taken from the response only when the page has docs;
                        // otherwise it stays 0.
                        int offset = 0;
                        if (rsp != null && rsp.getData() != null) {
                            RecommendGroupData data = rsp.getData();
                            docs = data.getCollectedDocs();
                            if (CollectionUtils.isNotEmpty(docs)) {
                                offset = data.getOffset();
                            }
                        }
                        // On a refresh that returns no docs, the refresh view decides whether to
                        // show its empty state; when it reports true, the adapter is left
                        // untouched.
                        if (isRefresh && refreshView.showEmptyIfNoData(docs)) {
                            return;
                        }
                        // Clears the load-more guard and marks the end of the data when fewer than
                        // 20 docs arrive.
                        adapter.updateLoadState(false, docs);
                        // An offset of 0 here means a first page, so the list is replaced and the
                        // refresh indicator is stopped; otherwise the page is appended.
                        if (refreshView.getOffset() == 0) {
                            adapter.setFirstPage(docs);
                            refreshView.refreshComplete();
                        } else {
                            adapter.appendItems(docs);
                        }
                        refreshView.setOffset(offset);
                    }
                });
    }

    /**
     * Lets a failed fetch continue as an empty response instead of an error.
     */
    public static BaseRsp emptyResponseOnError(Throwable throwable) throws Exception {
        return new BaseRsp<>();
    }

    private void onLoadMore() {
        loadCollectedDocs(false);
    }

    @Override
    public void onBroadcast(Intent intent) {
        String action = intent.getAction();
        if (action.equals("broardcast.yingyu.recommend.change")) {
            ArrayList<Integer> docIds = intent.getIntegerArrayListExtra("recommend.doc.id.list");
            // Uses the doc ids from the broadcast to update the adapter's current items.
            RecommendUtil.syncTopStatus(this, tiCourse, adapter, adapter.getItems(), docIds);
        }
        super.onBroadcast(intent);
    }

    private void openRecommendItem(RecommendData data) {
        // Opens the detail page first, then refreshes that single item.
        RecommendUtil.openRecommendDetail(getActivity(), tiCourse, "short.video.collection", data, data.getDocId());
        RecommendUtil.refreshSingleItem(getActivity(), tiCourse, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from offset 0 every time the fragment resumes.
        binding.cetRefreshView.startRefresh();
    }

    public static final class ArticleItemViewHolder extends RecommendCardHolder {

        public ArticleItemViewHolder(@NonNull ViewGroup parent) {
            super(parent);
        }
    }

    /**
     * Holds article items followed by one footer entry. loadingMore stops duplicate load-more
     * requests, and noMoreData tells the footer whether more pages exist.
     */
    public static final class ArticleCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<RecommendData> items = new ArrayList<>();
        public RecommendDataCallback itemCallback;
        public View.OnClickListener clickListener;
        public LoadMoreViewHolder.LoadMoreListener loadMoreListener;
        public String tiCourse;
        public boolean noMoreData;
        public boolean loadingMore;

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Each item carries its own view type; the footer entry uses 3.
            return items.get(position).getLocalViewType();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 3 gets the load-more footer, and every other type gets an article card.
            if (viewType == 3) {
                return new LoadMoreViewHolder(parent);
            }
            return new ArticleItemViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ArticleItemViewHolder) {
                ((ArticleItemViewHolder) holder).bind(tiCourse, items.get(position), itemCallback, clickListener);
            } else if (holder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) holder).setNoMoreData(noMoreData);
            }
            int totalCount = getItemCount();
            // Prefetch only starts once the list holds more than 20 entries, footer included. With
            // 21 entries, binding position 17 fires it. The guard flag is set before the callback
            // so repeated binds do not fire again until updateLoadState clears it.
            if (totalCount > 20) {
                // Start loading the next page a few items before the end
                int loadMoreIndex = totalCount - 4;
                if (position == loadMoreIndex && !loadingMore && !this.noMoreData) {
                    this.loadingMore = true;
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // View types 1 and 3 span both grid columns.
            LayoutUtils4.setFullSpanTypes(recyclerView, new int[]{1, 3});
        }

        public void appendItems(List<RecommendData> items) {
            // An empty page only rebinds the footer, so it can show its no-more state.
            if (CollectionUtils.isEmpty(items)) {
                if (getFooterCount() > 0) {
                    notifyItemChanged(this.items.size() - 1);
                }
                return;
            }
            int footerCount = getFooterCount();
            // New items go in before the footer. For example, 20 items plus the footer take 20
            // more at index 20, which moves the footer to index 40.
            if (footerCount > 0 && !this.items.isEmpty()) {
                this.items.addAll(this.items.size() - footerCount, items);
            } else {
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }

        public void updateLoadState(boolean loadingMore, List<RecommendData> items) {
            this.loadingMore = loadingMore;
            // Fewer than 20 items, or null, means there are no further pages.
            this.noMoreData = items == null || items.size() < 20;
        }

        public void setFirstPage(List<RecommendData> items) {
            if (items == null) {
                items = new ArrayList<>();
            }
            // The old list is cleared and then replaced by the caller's own list, which also
            // receives the footer entry. A null argument becomes a new list holding just the
            // footer.
            this.items.clear();
            this.items = items;
            RecommendData footerDate = new RecommendData();
            footerDate.setLocalViewType(3);
            this.items.add(footerDate);
            notifyDataSetChanged();
        }

        public int getFooterCount() {
            // Always exactly one footer, the type 3 entry added in setFirstPage.
            return 1;
        }

        public List<RecommendData> getItems() {
            return items;
        }

        public void setItemCallback(RecommendDataCallback itemCallback) {
            this.itemCallback = itemCallback;
        }

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public void setLoadMoreListener(LoadMoreViewHolder.LoadMoreListener loadMoreListener) {
            this.loadMoreListener = loadMoreListener;
        }

        public void setTiCourse(String tiCourse) {
            this.tiCourse = tiCourse;
        }
    }
}
