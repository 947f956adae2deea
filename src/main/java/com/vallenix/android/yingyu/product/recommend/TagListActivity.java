/*
 * Shows a paged two-column grid of recommended cards for one tag, under a header with the tag
 * title and browse and collect counts, plus two tabs that set tabType to 1 or 0. Loading runs
 * through the refresh view: startRefresh leads to onRefresh, which calls loadRecommendGroup(true)
 * to reset the offset and replace the list. The adapter calls onLoadMore when a row near the end
 * is bound, which appends the next page. The paging offset lives on the refresh view and is shared
 * by both paths. A broadcast syncs the cards' top status, and onNewIntent reloads the screen for a
 * different tag.
 */
package com.vallenix.android.yingyu.product.recommend;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.business.cet.common.recommend.data.RecommendData;
import com.vallenix.android.business.cet.common.recommend.data.RecommendGroupData;
import com.vallenix.android.business.cet.common.recommend.utils.RecommendUtil;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.YingyuRecommendTagListActivityBinding;
import com.vallenix.android.yingyu.databinding.YingyuRecommendTagListHeaderBinding;
import com.vallenix.android.yingyu.databinding.YingyuRecommendTagListTagsBinding;
import com.vallenix.android.yingyu.found.mycollection.MyCollectionActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.BroadcastRegistry;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.ConstraintRatioUtils;
import unnamed.DensityUtils;
import unnamed.DimenUtils2;
import unnamed.LoadMoreViewHolder;
import unnamed.LocalBroadcastHelper;
import unnamed.RecommendDataCallback;
import unnamed.RefreshableView;
import unnamed.SchoolApiFactory;
import unnamed.StatusBarUtils;

/**
 * 标签列表
 */

@Route("/{tiCourse}/recommend/tag/list")
public class TagListActivity extends CetActivity {
    /**
     * Filled from the route's request parameters, and overwritten in onNewIntent when the activity
     * is reused.
     */
    @RequestParam
    public int tagId = 0;
    @RequestParam
    public String tagName;
    @ViewBinding
    public YingyuRecommendTagListActivityBinding binding;
    public final TagListAdapter adapter = new TagListAdapter();
    /**
     * Starts at 1 to match the hot tab; selectFirstTab sets it to 1 and selectSecondTab to 0, and
     * every feed request sends the current value.
     */
    public int tabType = 1;
    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Registers this action so that onBroadcast receives it while the activity is alive.
        return super.getBroadcastRegistry().register("broardcast.yingyu.recommend.change", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        if (intent.getAction().equals("broardcast.yingyu.recommend.change")) {
            ArrayList<Integer> docIds = intent.getIntegerArrayListExtra("recommend.doc.id.list");
            // Passes the doc ids carried by the intent, so the adapter's cards for those ids get
            // their top status synced.
            RecommendUtil.syncTopStatus(this, tiCourse, adapter, adapter.getItems(), docIds);
        }
        super.onBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyLightStyle(getWindow());
        refreshTitle();
        // The cast requires the action panel's background to be a shape drawable; it is recoloured
        // to an opaque light grey.
        GradientDrawable shape = (GradientDrawable) binding.tags.actionPanel.getBackground();
        shape.setColor(0xFFF5F7FA);

        findViewById(R.id.backBtn).setOnClickListener((this::onBackClick));


        RecyclerView recyclerView = (RecyclerView) binding.cetRefreshView.findViewById(R.id.recyclerView);
        // Two spans; TagListAdapter.onAttachedToRecyclerView later gives full-width rows to view
        // types 1 and 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new MyCollectionActivity.GridSpacingDecoration(0, 0));
        // Adds 10dp above the items in the first row only, since the span count 2 is used as the
        // first-row size.
        recyclerView.addItemDecoration(new TopSpaceDecoration(2, DensityUtils.dpToPx(10f)));
        // RecyclerView adds up the offsets from every decoration, so these negative left and right
        // insets widen each item by 9dp on both sides.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = -DimenUtils2.dpToPx(9);
                outRect.right = -DimenUtils2.dpToPx(9);
            }
        });
        // The refresh listener is set before startRefresh() is called below, so the first load has a
        // listener to reach.
        binding.cetRefreshView.setOnRefreshListener(this::onRefresh);
        // Both listeners are set before the first startRefresh, so the first page can trigger
        // paging and card clicks straight away.
        adapter.setLoadMoreListener(this::onLoadMore);
        adapter.setCardListener(this::openDoc);
        binding.cetRefreshView.startRefresh();
        bindTabListeners();
        // Applied once for the current configuration, then again on every configuration change, so
        // the header art follows width changes such as rotation.
        updateHeaderImage(getResources().getConfiguration());
        addOnConfigurationChangedListener(this::updateHeaderImage);
        AnalyticsTracker.trackById(50020156L);

    }

    /**
     * Picks the header art by screenWidthDp: up to 600dp uses the phone image at 750:285, 601 to
     * 840dp uses the pad image at 1800:285, and anything wider uses the landscape image at
     * 2560:285. For example, a 700dp width takes the pad branch. The "H," prefix tells
     * ConstraintLayout to compute height from width. Both header image views get the same image
     * and ratio so that they stay aligned.
     */
    public final void updateHeaderImage(@NonNull Configuration newConfig) {
        String dimRatio = "H,750:285";
        int resId = R.drawable.yingyu_recommend_tag_list_header_bg;
        if (newConfig.screenWidthDp <= 600) {
            dimRatio = "H,750:285";
            resId = R.drawable.yingyu_recommend_tag_list_header_bg;
        } else if (newConfig.screenWidthDp <= 840) {
            dimRatio = "H,1800:285";
            resId = R.drawable.yingyu_recommend_tag_list_header_bg_pad;
        } else {
            dimRatio = "H,2560:285";
            resId = R.drawable.yingyu_recommend_tag_list_header_bg_land;
        }
        binding.headerImageView.setImageResource(resId);
        binding.header.corHeaderImageView.setImageResource(resId);
        ConstraintRatioUtils.setDimensionRatio(binding.headerImageView, dimRatio);
        ConstraintRatioUtils.setDimensionRatio(binding.header.corHeaderImageView, dimRatio);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        RecyclerView recyclerView = binding.cetRefreshView.getRecyclerView();
        if (intent != null) {
            // The intent must carry tagId as a decimal string, because Integer.parseInt throws on
            // a missing or non-numeric value; tabType is kept from before.
            tiCourse = intent.getStringExtra("tiCourse");
            tagId = Integer.parseInt(intent.getStringExtra("tagId"));
            tagName = intent.getStringExtra("tagName");
        }
        refreshTitle();
        // The list scrolls to the top before the reload, so the new tag's first page is shown from
        // its start.
        recyclerView.scrollToPosition(0);
        binding.cetRefreshView.startRefresh();
    }

    /**
     * Fetches one page of 20 cards for tagId and tabType from the refresh view's current offset. A
     * refresh resets that offset to 0 first. Errors become an empty response through emptyOnError,
     * so onApiData still runs and ends the refresh animation.
     */
    public final void loadRecommendGroup(boolean refresh) {
        final YingyuRecommendTagListActivityBinding binding = this.binding;
        YingyuRecommendTagListHeaderBinding headerBinding = binding.header;
        YingyuRecommendTagListTagsBinding tagsBinding = binding.tags;
        if (refresh) {
            binding.cetRefreshView.setOffset(0);
        }
        // The page size 20 matches the adapter's thresholds: fewer than 20 cards marks noMore, and
        // paging only triggers once more than 20 rows are present.
        SchoolApiFactory.createApi(tiCourse)
                .getTagFeed(20,
                        this.binding.cetRefreshView.getOffset(), tagId, 0, 0, tabType)
                .compose(CollectionConverter.transformer())
                .onErrorReturn(TagListActivity::emptyOnError)
                .subscribe(new BaseApiObserver<BaseRsp<RecommendGroupData>>(getLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull BaseRsp<RecommendGroupData> rsp) {
                        binding.cetRefreshView.refreshComplete();
                        List<RecommendData> cards = null;
                        int offset = 0;
                        if (rsp != null && rsp.getData() != null) {
                            RecommendGroupData data = rsp.getData();
                            headerBinding.readCount.setText(String.format(Locale.getDefault(),
                                    "%s浏览", RecommendUtil.formatCount(data.getTotalWatched())));
                            headerBinding.collectionCount.setText(String.format(Locale.getDefault(),
                                    "%s收藏", RecommendUtil.formatCount(data.getTotalCollected())));
                            cards = data.getFeedDocVOS();
                            if (CollectionUtils.isNotEmpty(cards)) {
                                offset = data.getOffset();
                            }
                        }
                        // Stores the server's offset only when cards came back; an empty or failed
                        // page resets it to 0. For example, after a page ending at offset 40, the
                        // next load-more asks for 40; if that returns nothing, the offset becomes
                        // 0.
                        TagListActivity.this.binding.cetRefreshView.setOffset(offset);
                        if (refresh) {
                            // On a refresh with no cards, the empty view is shown and the adapter
                            // is left untouched when showEmptyIfNoData returns true.
                            if (TagListActivity.this.binding.cetRefreshView.showEmptyIfNoData(cards)) {
                                return;
                            }
                        }
                        TagListAdapter adapter =
                                getAdapter(TagListActivity.this);
                        // Clears the adapter's loading flag so the next page can be triggered, and
                        // sets noMore when fewer than 20 cards arrived.
                        adapter.updatePaging(false, cards);
                        if (refresh) {
                            adapter.replaceItems(cards);
                        } else {
                            adapter.appendItems(cards);
                        }
                    }
                });
    }

    /**
     * Shows the title as "# " followed by the tag name, and pushes the current tiCourse into the
     * adapter so that cards bind with it; onNewIntent calls this again because both values may
     * change.
     */
    public final void refreshTitle() {
        binding.header.title.setText(String.format(Locale.getDefault(), "# %s", tagName));
        adapter.setTiCourse(tiCourse);
    }

    public static TagListAdapter getAdapter(TagListActivity activity) {
        return activity.adapter;
    }

    /**
     * Turns any error into an empty response, so the stream completes normally instead of failing.
     */
    public static BaseRsp emptyOnError(Throwable error) throws Exception {
        return new BaseRsp<>();
    }

    /**
     * Gives a top margin only to positions below the span count, which is the first grid row;
     * every other item gets zero offsets from this decoration.
     */
    public final static class TopSpaceDecoration extends RecyclerView.ItemDecoration {
        public final int firstItemCount;
        public final int topSpace;
        public TopSpaceDecoration(int spanCount, int topSpace) {
            this.firstItemCount = spanCount;
            this.topSpace = topSpace;
        }
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            if (position < firstItemCount) {
                outRect.top = topSpace;
            } else {
                outRect.set(0, 0, 0, 0);
            }

        }
    }

    @SensorsDataInstrumented
    private void selectFirstTab(TextView selectedTab, int tabColor, TextView otherTab, int otherTabColor, View tabView) {
        // tabType has to be set before startRefresh, so the reload requests the newly chosen tab.
        tabType = 1;
        selectedTab.setBackgroundResource(R.drawable.yingyu_recommend_tag_list_tags_card);
        selectedTab.setTextColor(tabColor);
        selectedTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        otherTab.setBackgroundResource(0);
        otherTab.setTextColor(otherTabColor);
        otherTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.cetRefreshView.startRefresh();
        SensorsDataAutoTrackHelper.trackViewOnClick(tabView);
    }

    @SensorsDataInstrumented
    private void selectSecondTab(TextView selectedTab, int tabColor, TextView otherTab, int otherTabColor, View tabView) {
        // Same as selectFirstTab but sets tabType to 0; styling, reload and click tracking run in
        // the same order.
        tabType = 0;
        selectedTab.setBackgroundResource(R.drawable.yingyu_recommend_tag_list_tags_card);
        selectedTab.setTextColor(tabColor);
        selectedTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        otherTab.setBackgroundResource(0);
        otherTab.setTextColor(otherTabColor);
        otherTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.cetRefreshView.startRefresh();
        SensorsDataAutoTrackHelper.trackViewOnClick(tabView);
    }

    public final void bindTabListeners() {
        YingyuRecommendTagListTagsBinding tags = binding.tags;
        tags.hotTag.setOnClickListener((View view) -> {
            // The tapped tab gets bold dark text on the card background, and the other tab becomes
            // plain grey text with no background.
            selectFirstTab(tags.hotTag, 0xFF3C464F, tags.latestTag, 0xFF97A0BD, view);
        });
        tags.latestTag.setOnClickListener((View view1) -> {
            selectSecondTab(tags.latestTag, 0xFF3C464F, tags.hotTag, 0xFF97A0BD, view1);
        });
    }

    /**
     * Backs the grid. After replaceItems, the item list always ends with one load-more sentinel of
     * view type 3, which getHeaderCount counts as 1. Paging state is held in loading and noMore,
     * which updatePaging and onBindViewHolder update.
     */
    public static final class TagListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<RecommendData> items = new ArrayList<>();
        public RecommendDataCallback cardListener;
        public LoadMoreViewHolder.LoadMoreListener loadMoreListener;
        public boolean loading;
        public boolean noMore;
        public String tiCourse;
        public View.OnClickListener clickListener;


        public void updatePaging(boolean loading, List<RecommendData> items) {
            this.loading = loading;
            // A null list or one shorter than the page size of 20 means there is nothing more to
            // load.
            this.noMore = items == null || items.size() < 20;
        }

        public void setCardListener(RecommendDataCallback cardListener) {
            this.cardListener = cardListener;
        }

        public void setLoadMoreListener(LoadMoreViewHolder.LoadMoreListener loadMoreListener) {
            this.loadMoreListener = loadMoreListener;
        }

        public void setTiCourse(String tiCourse) {
            this.tiCourse = tiCourse;
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int viewType = getItemViewType(position);
                        // View types 1 and 3 fill the whole row; every other type takes one of the
                        // columns.
                        return viewType == 1 ||
                                  viewType == 3 ?
                                gridLayoutManager.getSpanCount() : 1;
                    }
                });
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof RecommendCardHolder) {
                RecommendData item = items.get(position);
                ((RecommendCardHolder) holder).bind(tiCourse, item, cardListener, clickListener);
            } else if (holder instanceof  LoadMoreViewHolder) {
                ((LoadMoreViewHolder)holder).bind(noMore);
            }
            int itemCount = getItemCount();
            // Requests the next page when the row four from the end is bound, if more than 20 rows
            // are present and no load is running or finished. For example, with 20 cards plus the
            // sentinel, there are 21 rows and position 17 triggers it. Setting loading to true
            // blocks repeat calls until updatePaging clears it.
            if (itemCount > 20 &&
                    position == itemCount - 4 &&
                    !loading &&
                    !noMore) {
                loading = true;
                noMore = false;
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only type 3 gets the load-more holder; every other view type, including 1, is bound
            // as a recommend card.
            if (viewType == 3) {
                return new LoadMoreViewHolder(parent);
            } else {
                return new RecommendCardHolder(parent);
            }
        }

        public void appendItems(List<RecommendData> items) {
            // With nothing to add, the last row, which is the sentinel, is rebound so it can show
            // the updated noMore state.
            if (CollectionUtils.isEmpty(items)) {
                if (getHeaderCount() > 0) {
                    notifyItemChanged(this.items.size() - 1);
                }
                return;
            }
            int headerCount = getHeaderCount();
            if (headerCount > 0 && !this.items.isEmpty()) {
                // Inserts the new cards before the trailing sentinel: for [a, b, sentinel],
                // appending [c] inserts at index 2, giving [a, b, c, sentinel].
                this.items.addAll(this.items.size() - headerCount, items);
            } else {
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }

        public void replaceItems(List<RecommendData> items) {
            // The passed list itself becomes the backing list, and it then gets the sentinel added
            // to it; the old list is cleared first.
            List<RecommendData> list = items == null ? new ArrayList<>() : items;
            this.items.clear();
            this.items = list;
            RecommendData loadMore = new RecommendData();
            loadMore.setLocalViewType(3);
            this.items.add(loadMore);
            notifyDataSetChanged();

        }

        /**
         * Always 1, the one trailing load-more row that appendItems inserts in front of.
         */
        public int getHeaderCount() {
            return 1;
        }

        public List<RecommendData> getItems() {
            return items;
        }

        @Override
        public int getItemViewType(int position) {
            // The view type comes from each item's localViewType; replaceItems sets 3 on the
            // sentinel.
            return items.get(position).getLocalViewType();
        }

    }

    public final static class RecommendCardHolder extends unnamed.RecommendCardHolder {
        public RecommendCardHolder(@NonNull ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bind(String tiCourse,
                            RecommendData data,
                            RecommendDataCallback cardListener,
                            View.OnClickListener itemClickListener) {
            super.bind(tiCourse, data, cardListener, itemClickListener);
        }
    }

    private void openDoc(RecommendData data) {
        // The finish broadcast is sent before the detail screen opens; then the tapped item is
        // refreshed with tagId passed as the source.
        LocalBroadcastHelper.getInstance(getSelf()).sendBroadcast(new Intent("broardcast.yingyu.finish.activity"));
        RecommendUtil.openRecommendDetail(getSelf(), tiCourse, "short.video.tag", data, data.getDocId(), tagId);
        RecommendUtil.refreshSingleItem(getSelf(), tiCourse, data);

    }

    private void onRefresh(RefreshableView refreshableView) {
        // Called by the refresh view; onLoadMore below is the adapter's paging path, and both go
        // through loadRecommendGroup.
        loadRecommendGroup(true);
    }

    private void onLoadMore() {
        loadRecommendGroup(false);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // Finishes the activity first, then records the click for analytics.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
