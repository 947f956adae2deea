package unnamed;

import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;

/**
 * The exam experience feed (ExamExperienceFragment): the experience topic, then pages of the
 * experience list. As in TopicItemList, the first page starts with the placeholders and items
 * without a score are dropped.
 */
public class ExamExperiencePageLoader extends MomentTopicPageLoader {

    private List<BaseData> buildItems(Long lastKey, BaseRsp<List<RecommendInfo>> rsp) {
        List<BaseData> items = new ArrayList<>();
        if (lastKey != null && lastKey.equals(getInitialKey())) {
            items.add(LOADING_PLACEHOLDER);
            items.add(EMPTY_PLACEHOLDER);
            items.add(ERROR_PLACEHOLDER);
        }
        List<RecommendInfo> list = rsp.getData();
        if (list != null) {
            for (RecommendInfo item : list) {
                if (hasScore(item)) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    @Override
    public Observable<List<BaseData>> fetchPage(Long lastKey, int pageSize) {
        return ServiceLocator2.getRegistry().getExperienceList(pageSize, lastKey).map(rsp -> buildItems(lastKey, rsp));
    }

    @Override
    public Observable<BaseRsp<Topic>> fetchTopic() {
        return ServiceLocator2.getRegistry().getExperienceInfo();
    }
}
