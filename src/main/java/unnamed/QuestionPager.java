/*
 * Pages Question lists keyed by score: the first page uses key -1, and each next key is the last
 * item's score.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.Question;

import java.util.List;

public abstract class QuestionPager extends PagingViewModel2<Question, Long> {
    public long startId;

    public QuestionPager(long startId) {
        this.startId = startId;
    }

    public void reloadIfEmpty() {
        // Retries when the paging data, its value or its items are missing or empty.
        if (getPagingData() == null
                || getPagingData().getValue() == null
                || CollectionUtils.isEmpty(getPagingData().getValue().items)) {
            retry();
        }
    }

    @Override
    public Long getInitialKey() {
        return -1L;
    }

    @Override
    public Long getNextKey(Long key, List<Question> items) {
        // An empty page yields -1, the same key as the first page.
        return CollectionUtils.isEmpty(items) ? -1L : items.get(items.size() - 1).getScore();
    }
}
