package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.business.split.question.data.QuestionMeta;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Answer statistics (question meta) of the cet solution pages, by question id, shared by the
 * pages of one activity. The page tag names the course the metas are loaded from; setting the
 * question id prefetches the metas around it.
 */
public class CetQuestionMetaViewModel extends PagedViewModel<Long, QuestionMeta> {

    public long questionId;

    @Override
    public Observable<Map<Long, QuestionMeta>> fetchValues(List<Long> ids) {
        return ApiFactory4.getApi(source)
                .getQuestionMeta(LongListUtils.joinLongList(ids))
                .map(metas -> toMetaMap(metas));
    }

    public static Map<Long, QuestionMeta> toMetaMap(List<QuestionMeta> metas) {
        Map<Long, QuestionMeta> map = new HashMap<>();
        if (metas != null) {
            for (QuestionMeta meta : metas) {
                if (meta != null) {
                    map.put(meta.getId(), meta);
                }
            }
        }
        return map;
    }

    public void setIds(List<Long> ids) {
        setKeys(ids);
    }

    public void setPageTag(String pageTag) {
        setSource(pageTag);
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
        prefetchAround(questionId);
    }

    public QuestionMeta getMeta(long questionId) {
        return getValue(questionId);
    }

    public MutableLiveData<QuestionMeta> loadMeta(long questionId) {
        return getLiveData(questionId);
    }
}
