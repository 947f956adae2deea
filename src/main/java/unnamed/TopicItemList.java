/*
 * Loads a topic's items page by page. fetchPage asks the registry for topic objects using topicId,
 * the mode argument and lastKey, then turns each response into one list through buildItems.
 * fetchTopic asks the registry for the topic's info.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.topic.TopicDetail;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class TopicItemList extends MomentTopicPageLoader {
    public static final BaseData hotHeader;
    public static final BaseData objectHeader;
    public final int mode;
    public final long topicId;

    public TopicItemList(long topicId, int mode) {
        this.topicId = topicId;
        this.mode = mode;
    }

    /**
     * On the first page, where lastKey equals getInitialKey, the list starts with the loading and
     * error placeholders, plus the empty one when the mode field is 0. A null lastKey adds none of
     * them.
     */
    private ObservableSource buildItems(Long lastKey, BaseRsp<TopicDetail> rsp) throws Exception {
        TopicDetail data = rsp.getData();
        List<BaseData> items = new ArrayList<>();
        if (lastKey != null && lastKey.equals(getInitialKey())) {
            items.add(LOADING_PLACEHOLDER);
            
            if(this.mode == 0) {
                items.add(EMPTY_PLACEHOLDER);
            }
            items.add(ERROR_PLACEHOLDER);
        }

        // The hot header goes in once, just before the first item that passes hasScore. For
        // example, hot items A, B and C with only B and C scored give hotHeader, B, C; if none is
        // scored, no header is added.
        if (data.hotList != null && data.hotList.size() > 0) {
            boolean hotHeaderAdded = false;
            for (RecommendInfo item : data.hotList) {
                if (hasScore(item)) {
                    if (!hotHeaderAdded) {
                        items.add(hotHeader);
                        hotHeaderAdded = true;
                    }
                    items.add(item);
                }
            }
        }

        if (data.objectList != null && data.objectList.size() > 0) {
            // Unlike the hot header, this one is added whenever objectList is non-empty, even if
            // no item passes hasScore.
            items.add(objectHeader);
            for (RecommendInfo item : data.objectList) {
                if (hasScore(item)) {
                    items.add(item);
                }
            }
        }

        return Observable.just(items);
    }

    @Override
    public Observable<List<BaseData>> fetchPage(Long lastKey, int mode) {
        return ServiceLocator2.getRegistry().getTopicObjects(this.topicId, mode, lastKey).flatMap(rsp -> TopicItemList.this.buildItems(lastKey, rsp));
    }

    @Override
    public Observable<BaseRsp<Topic>> fetchTopic() {
        return ServiceLocator2.getRegistry().getTopicInfo(this.topicId);
    }

    static {
        hotHeader = new BaseData();
        objectHeader = new BaseData();
    }

}
