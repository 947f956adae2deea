/*
 * Shows topic search results for a keyword as a paged list. The fragment owns a TopicViewModel
 * that asks the service registry for search entries of type 8, keeps only those entries and turns
 * them into Topic objects. PagingView then feeds them into a TopicAdapter. The adapter puts a 10dp
 * spacer row above the results, so adapter positions run one ahead of data indexes. Callers push
 * new keywords through setKeyword, which restarts loading and scrolls back to the top. Clicking a
 * topic opens its page and logs the click under the feed key.
 */
package com.vallenix.android.moment.search.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.utils.PageObserver;
import com.vallenix.android.paging.LoadState;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.ApiRequest;
import unnamed.BrandNameReplacer;
import unnamed.DataCallback;
import unnamed.DensityUtils;
import unnamed.LoadMoreAdapter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.PagingViewModel2;
import unnamed.Router;
import unnamed.ServiceLocator2;
import unnamed.StringUtils5;
import unnamed.TopicExposureTracker;
import unnamed.TopicLogger;

public class SearchTopicFragment extends FbFragment {

    /**
     * Feed key after BrandNameReplacer.replaceAppCode. The same value goes to the search request,
     * the exposure tracker and the click log.
     */
    public static final String feedKey = BrandNameReplacer.replaceAppCode("vallenix.feeds.search.topic");

    @BindView(R.id.list_view)
    public RecyclerView listView;

    /**
     * Created only when still null in onActivityCreated and kept while the fragment instance
     * lives, so a rebuilt view gets a new adapter bound to the same paging state.
     */
    public TopicViewModel viewModel;

    public TopicExposureTracker tracker = new TopicExposureTracker();
    public PagingView<Topic, Integer, RecyclerView.ViewHolder> pagingHelper = new PagingView<>();
    /**
     * Last keyword sent to the view model, used to skip repeated setKeyword calls.
     */
    public String keyword;

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return pagingHelper.inflateView(layoutInflater, container, R.layout.load_list_view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (viewModel == null) {
            initViewModel();
        }
        // The adapter's load-more listener is viewModel.setLoading, so each new adapter drives the
        // same view model.
        TopicAdapter adapter = new TopicAdapter(viewModel::setLoading);
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter);
        tracker.startTracking(listView, feedKey);
    }

    @Override
    public void onDestroy() {
        if (tracker != null) {
            // Exposure duration is reported when the fragment itself is destroyed, not when only
            // its view is.
            tracker.reportDuration();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the keyword cleared, the first setKeyword after the view is rebuilt reloads even
        // for the same text.
        keyword = null;
    }

    /**
     * Does nothing until onActivityCreated has created the view model, and keyword must be
     * non-null because equals is called on it. A keyword equal to the stored one is ignored unless
     * force is true. Otherwise the view model reloads, the list scrolls to the first row and the
     * keyword is stored.
     */
    public void setKeyword(String keyword, boolean force) {
        if (viewModel == null) {
            return;
        }
        if (!keyword.equals(this.keyword) || force) {
            viewModel.setKeyword(keyword);
            listView.scrollToPosition(0);
            this.keyword = keyword;
        }
    }

    public static String getFeedKey() {
        return feedKey;
    }

    public final void initViewModel() {
        viewModel = new TopicViewModel();
    }

    /**
     * Pages topic search results by server offset. totalCount and rawCounts are written from each
     * response and read by hasMore and getNextKey.
     */
    public static class TopicViewModel extends PagingViewModel2<Topic, Integer> {

        public String keyword;
        /**
         * Starting at Integer.MAX_VALUE means the extra limit in hasMore has no effect until a
         * response sets the real total.
         */
        public int totalCount = Integer.MAX_VALUE;
        /**
         * Server entries per request offset, counted before filtering, so the next offset skips
         * dropped entries too.
         */
        private final Map<Integer, Integer> rawCounts = new HashMap<>();

        /**
         * Loading continues only while the superclass allows it and, when curLoadedItems is not
         * null, it holds fewer items than the server's total. Example: with a total of 45, 45
         * items in curLoadedItems stops further pages.
         */
        @Override
        public boolean hasMore(List<Topic> curLoadedItems, List<Topic> loadedItems, int maxSize) {
            return super.hasMore(curLoadedItems, loadedItems, maxSize)
                    && (curLoadedItems == null || curLoadedItems.size() < totalCount);
        }

        @Override
        public void loadPage(Integer nextKey, int size, DataCallback<Topic> callback) {
            // An empty keyword answers with an empty page and sends no request, so no raw count is
            // stored for that key.
            if (StringUtils5.isEmpty(keyword)) {
                callback.onSuccess(new ArrayList<>());
                return;
            }
            // type 8: topic results
            ServiceLocator2.getRegistry().searchExplore(keyword, 8, nextKey, size, getFeedKey())
                    .flatMap(rsp -> {
                        // The raw size is recorded before filtering and keyed by the requested
                        // offset. A missing data list counts as 0.
                        rawCounts.put(nextKey, rsp.getData() == null ? 0 : rsp.getData().size());
                        return parseResponse(rsp);
                    })
                    .subscribe(new PageObserver<>(callback));
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
            // Both run after the keyword is stored, so any load they start uses the new keyword.
            refresh();
            retry();
        }

        @Override
        public void retry() {
            super.retry();
        }

        @Override
        public Integer getInitialKey() {
            // Paging always starts at offset 0.
            return 0;
        }

        @Override
        public Integer getNextKey(Integer nowKey, List<Topic> loadedData) {
            // The key is an offset in the server's entries. With pages of 20 it goes 0, then 20,
            // then 40.
            Integer raw = rawCounts.get(nowKey);
            // Falls back to the filtered count when no raw count was stored for this offset.
            // Example: at offset 20 the server sent 20 entries, 4 of them not type 8. loadedData
            // has 16 items, but the next key is 40, not 36.
            return nowKey + (raw != null ? raw : loadedData.size());
        }

        private ObservableSource<List<Topic>> parseResponse(BaseRsp<List<RecommendInfo>> rsp) throws Exception {
            // Each page overwrites totalCount, so the newest response sets the limit that hasMore
            // uses.
            totalCount = rsp.getTotal();
            // Entries whose type is not 8 are dropped, so a page can be shorter than size.
            return Observable.fromIterable(rsp.getData())
                    .filter(TopicViewModel::isTopicItem)
                    .map(TopicViewModel::toTopic)
                    .toList()
                    .toObservable();
        }

        public static boolean isTopicItem(RecommendInfo it) throws Exception {
          return it.getType() == 8;
        }

        public static Topic toTopic(RecommendInfo it) throws Exception {
            return it.getData(Topic.class);
        }
    }

    /**
     * Adds a spacer row at position 0 whenever the superclass has at least one row, which shifts
     * every item down by one.
     */
    public static class TopicAdapter extends LoadMoreAdapter<Topic, RecyclerView.ViewHolder> {

        public TopicAdapter(final OnLoadMoreListener listener) {
            super(listener);
        }

        /**
         * Maps an adapter position to a data index by subtracting the spacer. Example: the
         * superclass count is 5, so the adapter reports 6 rows. Positions 1 to 4 give items 0 to
         * 3, while position 0 and position 5 both return null.
         */
        @Override
        public Topic getItem(int position) {
            if (super.getItemCount() <= 0) {
                return null;
            }
            int index = position - 1;
            if (index >= super.getItemCount() - 1 || index < 0) {
                return null;
            }
            return super.getItem(index);
        }

        @Override
        public int getItemCount() {
            // With no rows from the superclass the spacer is not added either, so an empty list
            // stays empty.
            if (super.getItemCount() <= 0) {
                return 0;
            }
            return super.getItemCount() + 1;
        }

        @Override
        public void bindLoadMoreFooter(@NonNull RecyclerView.ViewHolder holder, int position, LoadState footerStatus) {
            super.bindLoadMoreFooter(holder, position, footerStatus);
            // After a successful load the footer turns INVISIBLE, which keeps its space but shows
            // nothing. Every other state makes it visible.
            if (footerStatus == LoadState.INIT_LOAD_SUCCESS || footerStatus == LoadState.LOAD_NEXT_SUCCESS) {
                holder.itemView.setVisibility(View.INVISIBLE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The spacer has nothing to bind.
            if (getItemViewType(position) == TOP_OFFSET_TYPE) {
                return;
            }
            // getItem(position) applies the one-row shift. Clicking the bound topic goes through
            // openTopic.
            if (holder instanceof TopicViewHolder2) {
                ((TopicViewHolder2) holder).bind(getItem(position), topic -> openTopic(holder, topic));
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                // Position 0 is the spacer only when the superclass has rows. Otherwise the
                // superclass type is used.
                if (super.getItemCount() <= 0) {
                    return super.getItemViewType(position);
                }
                return TOP_OFFSET_TYPE;
            }
            return super.getItemViewType(position);
        }

        /**
         * View type of the spacer row. It must differ from every type the superclass returns.
         */
        private static final int TOP_OFFSET_TYPE = 12;

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every view type other than the spacer's gets a topic holder.
            if (viewType != TOP_OFFSET_TYPE) {
                return new TopicViewHolder2(parent);
            }
            View view = new View(parent.getContext());
            // The spacer is MATCH_PARENT wide and 10dp tall.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(10.0F)));
            view.setBackgroundColor(parent.getResources().getColor(R.color.search_bar_bg));
            // A bare anonymous holder is enough because bindItem returns early for the spacer.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        /**
         * Builds the route /moment/topic/<id> with a fixed source label, opens it from the row's
         * context and logs the click at position 1 with the feed key. The fixed locale keeps the
         * id in ASCII digits whatever the device locale is.
         */
        public static void openTopic(RecyclerView.ViewHolder holder, Topic topic) {
            ApiRequest.Builder builder = new ApiRequest.Builder();
            builder.setUrl(String.format(Locale.CHINESE, "/moment/topic/%d", topic.getId()))
                    .putParam("source", "话题搜索");
            Router.getInstance().open(holder.itemView.getContext(), builder.build());
            TopicLogger.logClick(topic, 1, getFeedKey());
        }
    }

    /**
     * Adds nothing to its superclass. The adapter creates this nested type and checks for it by
     * its simple name.
     */
    public static class TopicViewHolder2 extends unnamed.TopicViewHolder2 {
        public TopicViewHolder2(ViewGroup parent) {
            super(parent);
        }
    }

}
