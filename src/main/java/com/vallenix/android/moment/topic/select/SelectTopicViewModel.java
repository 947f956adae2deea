/*
 * Supplies topic pages to the paging list in two modes, chosen by the keyword. With a blank
 * keyword it fetches recent and top topics together and merges them with marker entries. It caches
 * that merged list and serves it as the only page. With a keyword it pages through search results,
 * using an item offset as the key. Changing the keyword refreshes the list.
 */
package com.vallenix.android.moment.topic.select;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment.utils.PageObserver;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.LinkedList;
import java.util.List;

import unnamed.BrandNameReplacer;
import unnamed.CollectionUtils;
import unnamed.DataCallback;
import io.reactivex.Observable;
import unnamed.PagingViewModel2;
import unnamed.ServiceLocator2;
import unnamed.StringUtils5;
import io.reactivex.ObservableSource;

public class SelectTopicViewModel extends PagingViewModel2<Topic, Integer> {
    /**
     * Marker entries added by mergeTopics. defaultTopic goes before a non-empty recent list, and
     * separatorTopic goes before a non-empty top list.
     */
    public static final Topic defaultTopic = new Topic();
    public static final Topic separatorTopic = new Topic();
    public String keyword;
    /**
     * Cached merged list for a blank keyword. Once it is non-empty it is served again without a
     * new request.
     */
    public List<Topic> topics;

    public void setKeyword(String keyword) {
        if (TextUtils.equals(keyword, this.keyword)) {
            return;
        }
        this.keyword = keyword;
        refresh();
    }

    @Override
    public boolean hasMore(List<Topic> previous, List<Topic> page, int limit) {
        // A blank keyword means the merged list is the only page, so no further page is requested.
        return !StringUtils5.isBlank(keyword) && super.hasMore(previous, page,
                limit);
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer prevKey, List<Topic> page) {
        // The key is an offset equal to the number of items loaded so far. For example, prevKey 20
        // with a page of 10 gives 30. A null or empty page adds 0.
        return (prevKey != null ? prevKey : 0) + (CollectionUtils.isNotEmpty(page) ? page.size() :
                0);
    }

    @Override
    public void loadPage(Integer currKey, int limit, DataCallback<Topic> callback) {
        if (TextUtils.isEmpty(keyword) || StringUtils5.isBlank(keyword)) {
            if (CollectionUtils.isNotEmpty(topics)) {
                callback.onSuccess(topics);
            } else {
                Observable.zip(ServiceLocator2.getRegistry().getRecentTopics(),
                        ServiceLocator2.getRegistry().getTopTopicList(), SelectTopicViewModel::mergeTopics)
                        .subscribe(new BaseObserver<List<Topic>>() {
                            @Override
                            public void onData(@NonNull List<Topic> topics) {
                                SelectTopicViewModel.this.topics = topics;
                                // The keyword is checked again because the user may have typed one
                                // while the request ran. In that case the result is only cached
                                // and is not delivered.
                                if (StringUtils5.isBlank(keyword)) {
                                    callback.onSuccess(SelectTopicViewModel.this.topics);
                                }
                            }
                        });
            }
            return;
        }
        String token = BrandNameReplacer.replaceAppCode("vallenix.feeds.topic.select");
        // Search results arrive as RecommendInfo items. Each is converted to a Topic, and
        // PageObserver passes the list or an HTTP failure to the callback.
        ServiceLocator2.getRegistry().searchExplore(keyword,
                8, currKey, limit,
                token)
                .flatMap(SelectTopicViewModel::mapRecommendTopics)
                .subscribe(new PageObserver<>(callback));
    }

    private static ObservableSource mapRecommendTopics(BaseRsp<List<RecommendInfo>> handleResult) throws Exception {
        return Observable.fromIterable(handleResult.getData()).map(SelectTopicViewModel::toTopic).toList().toObservable();
    }

    private static Topic toTopic(RecommendInfo i) throws Exception {
        return i.getData(Topic.class);
    }

    private static List<Topic> mergeTopics(BaseRsp<List<Topic>> result1,
                                           BaseRsp<List<Topic>> result2)
            throws Exception {
        // Example: recent [A, B] and top [C] give [default, A, B, separator, C]. Empty recent and
        // top [C] give [separator, C].
        List<Topic> topics = result1.getData();
        if (topics == null) {
            topics = new LinkedList<>();
        }
        if (CollectionUtils.isNotEmpty(topics)) {
            topics.add(0, defaultTopic);
        }

        List<Topic> result2Data = result2.getData();
        if (CollectionUtils.isNotEmpty(result2Data)) {
            topics.add(separatorTopic);
            topics.addAll(result2Data);
        }

        return topics;
    }
}
