/*
 * Shows top topics as an endlessly paged list. onActivityCreated wires a TopicPagingSource to a
 * TopicAdapter and hands both to pagingHelper, which also builds the list view in
 * createContentView. Each page request fetches topics from the registry, flattens the response
 * into one list and passes it to the callback. Page keys are item offsets, so the next key is the
 * current offset plus the count received.
 */
package com.vallenix.android.moment.topic.hot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.utils.PageObserver;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import unnamed.DataCallback;
import unnamed.LoadMoreAdapter;
import io.reactivex.Observable;
import unnamed.PagingViewModel2;
import unnamed.ServiceLocator2;
import unnamed.TopicViewHolder;
import io.reactivex.ObservableSource;

public class TopicHotFragment extends FbFragment {

    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    public PagingView<Topic, Long, TopicViewHolder> pagingHelper = new PagingView<>();

    public TopicAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TopicPagingSource source = new TopicPagingSource();
        // The adapter's load-more trigger calls source.setLoading. Scrolling near the end
        // therefore drives the next request through the same source that pagingHelper loads.
        adapter = new TopicAdapter(source::setLoading);
        pagingHelper.bindAdapterAndLoad(this, source, adapter);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return pagingHelper.createListView(inflater, container);
    }

    public static class TopicAdapter extends LoadMoreAdapter<Topic, TopicViewHolder> {

        public TopicAdapter(OnLoadMoreListener loadMoreListener) {
            super(loadMoreListener);
        }

        @NonNull
        @Override
        public TopicViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TopicViewHolder(parent);
        }

        @Override
        public void bindItem(@NonNull TopicViewHolder holder, int position) {
            Topic item = getItem(position);
            holder.bind(item, position);
        }
    }

    /**
     * The private constructor limits creation to the enclosing fragment, which builds one per
     * onActivityCreated.
     */
    public static class TopicPagingSource extends PagingViewModel2<Topic, Long> {
        private TopicPagingSource() {
        }

        @Override
        public void loadPage(Long startKey, int size, DataCallback<Topic> callback) {
            // flatMap turns the response into single topics, and toList gathers them back into one
            // list. PageObserver then passes that list or an error to the paging callback.
            ServiceLocator2.getRegistry()
                    .getTopTopics(size, startKey)
                    .flatMap(TopicPagingSource::toTopicObservable)
                    .toList().toObservable()
                    .subscribe(new PageObserver<>(callback));
        }

        @Override
        public Long getInitialKey() {
            return 0L;
        }

        /**
         * Offset-based paging: starting at 0 with 20 topics returned gives a next key of 20. An
         * empty page leaves the key unchanged.
         */
        @Override
        public Long getNextKey(Long currKey, List<Topic> data) {
            return currKey + data.size();
        }

        /**
         * Used as the flatMap function; it emits each topic in the response's data list.
         */
        public static ObservableSource<Topic> toTopicObservable(BaseRsp<List<Topic>> rsp) throws Exception {
            return Observable.fromIterable(rsp.getData());
        }
    }
}
