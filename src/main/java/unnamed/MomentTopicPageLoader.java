/*
 * Loads a topic's feed one page at a time. The first load fetches the topic, publishes it through
 * topicData and then fetches the first page with cursor -1. Later loads fetch pages only. Each
 * next cursor is the score of the last item in the page, taken from the post, article or lecture
 * that a RecommendInfo holds, depending on its type. Subclasses supply both network calls.
 */
package unnamed;

import io.reactivex.Observable;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.utils.PageObserver;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.ObservableSource;

public abstract class MomentTopicPageLoader extends PagingViewModel2<BaseData, Long> {

    public static final BaseData LOADING_PLACEHOLDER = new BaseData();
    public static final BaseData EMPTY_PLACEHOLDER = new BaseData();
    public static final BaseData ERROR_PLACEHOLDER = new BaseData();

    /**
     * Holds the fetched topic. loadPage checks it to decide whether the topic still has to be
     * fetched.
     */
    public MutableLiveData<Topic> topicData = new MutableLiveData<>();

    @Override
    public Long getInitialKey() {
        // -1 is the cursor passed to fetchPage for the first page.
        return -1L;
    }

    @Override
    public Long getNextKey(Long currentKey, List<BaseData> page) {
        if (CollectionUtils.d(page)) return null;

        // The cursor comes from the last item only. For example, a last RecommendInfo of type 1
        // yields its article's score, and any other type or class yields null.
        BaseData data = page.get(page.size() - 1);
        if (data instanceof RecommendInfo) {
            RecommendInfo recommendInfo = (RecommendInfo) data;
            if (recommendInfo.getType() == 3) {
                return recommendInfo.getPost().getScore();
            } else if (recommendInfo.getType() == 1) {
                return recommendInfo.getArticle().getScore();
            }
            else if (recommendInfo.getType() == 14) {
                return recommendInfo.getLecture().score;
            }
        }

        return null;
    }

    public boolean hasScore(RecommendInfo recommendInfo) {
        if (recommendInfo.getType() == 3
                || recommendInfo.getType() == 1
                || recommendInfo.getType() == 14
        ) {
            return true;
        }

        return false;
    }

    @Override
    public boolean hasMore(List<BaseData> previous, List<BaseData> page, int pageSize) {
        // Any non-empty page counts as having more to load, whatever pageSize is.
        return page != null && page.size() > 0;
    }

    private ObservableSource loadTopicThenPage(Long key, int pageSize, BaseRsp<Topic> data) throws Exception {
        Topic topic = data.getData();
        // postValue delivers asynchronously, so topicData.getValue() can still be null for a short
        // time after this call.
        topicData.postValue(topic);
        return fetchPage(key, pageSize);
    }

    @Override
    public void loadPage(Long key, int pageSize, DataCallback<BaseData> callback) {
        Observable apiCall;
        if (topicData.getValue() != null) {
            apiCall = fetchPage(key, pageSize);

        } else {
            // flatMap chains the page request after the topic response, so a page is requested
            // only after fetchTopic emits.
            apiCall = fetchTopic().flatMap(data -> loadTopicThenPage(key, pageSize, data));

        }
        apiCall.subscribe(new PageObserver<>(callback));
    }

    public LiveData<Topic> getTopicLiveData() {
        return topicData;
    }

    public abstract Observable<BaseRsp<Topic>> fetchTopic();

    public abstract Observable<List<BaseData>> fetchPage(Long cursor, int pageSize);

}
