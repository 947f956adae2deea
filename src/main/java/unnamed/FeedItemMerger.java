package unnamed;

import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.home.feed.RecommendViewModel;
import com.vallenix.android.moment.home.feed.data.ExamRecommendInfo;
import com.vallenix.android.moment.home.feed.data.RecommendWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens one recommend response into the feed's rows. The first page starts with the banner row
 * (the wrapper itself, when it carries a banner) and the exam-experience block (a header, its items
 * in exam layouts, a collapse footer); every page then lists its recommend items.
 */
public class FeedItemMerger {

    public List<BaseData> merge(int tabId, int key, RecommendWrapper wrapper) {
        List<BaseData> items = new ArrayList<>();
        if (wrapper == null) {
            return items;
        }
        if (key == 0) {
            if (wrapper.getRecommendBanner() != null || CollectionUtils.isNotEmpty(wrapper.getRollingBanner())) {
                items.add(wrapper);
            }
            if (CollectionUtils.isNotEmpty(wrapper.getExperienceList())) {
                items.add(RecommendViewModel.headerPlaceholder);
                for (RecommendInfo info : wrapper.getExperienceList()) {
                    items.add(new ExamRecommendInfo(info));
                }
                items.add(RecommendViewModel.footerPlaceholder);
            }
        }
        if (wrapper.getHotList() != null) {
            items.addAll(wrapper.getHotList());
        }
        return items;
    }

    /**
     * The module rows the server places in the feed (repliers, type 9, and topic lists, type 10)
     * rather than content: they are not counted as new content and new posts go below them.
     */
    public static boolean isFixedItem(RecommendInfo info) {
        return info.getType() == 9 || info.getType() == 10;
    }
}
