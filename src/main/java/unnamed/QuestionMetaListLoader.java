/*
 * Paged loader that fetches QuestionMeta for a batch of ids within one jam. fetchValues joins the
 * ids with LongListUtils and requests them from ReportApi for the current jamId. It then turns the
 * returned list into a map keyed by each item's id. jamId stays 0 until setJamId is called.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.QuestionMeta;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;

/**
 * 根据 id 加载 QuestionMeta
 */
public class QuestionMetaListLoader extends PagedViewModel<Long, QuestionMeta> {

    public long jamId;

    @Override
    public Observable<Map<Long, QuestionMeta>> fetchValues(List<Long> ids) {
        return ReportApi.getApi(source).getJamMeta(jamId, LongListUtils.joinLongList(ids))
                .map(QuestionMetaListLoader::toQuestionMetaMap).toObservable();
    }

    public static Map<Long, QuestionMeta> toQuestionMetaMap(List list) throws Exception {
        Map<Long, QuestionMeta> map = new HashMap<>();

        // When the response repeats an id, the later item replaces the earlier one in the map.
        for (QuestionMeta meta : (List<QuestionMeta>) list) {
            map.put(meta.getId(), meta);
        }
        return map;
    }

    public void setJamId(long jamId) {
        this.jamId = jamId;
    }
}
