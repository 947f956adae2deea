/*
 * Loads question metadata for one exercise, keyed by question id: createRequest fetches metas for
 * a batch of ids and toMetaMap indexes them. Until setExerciseId runs, requests use exercise id 0.
 */
package unnamed;

import com.vallenix.android.business.question.data.QuestionMeta;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class QuestionMetaViewModel extends SheetViewModel<Long, QuestionMeta> {
    public long exerciseId;

    /**
     * A later meta with a duplicate id replaces the earlier one; an empty list gives an empty map.
     */
    public static Map toMetaMap(List metas) throws Exception {
        Map<Long, QuestionMeta> metaMap = new HashMap<>();
        for (QuestionMeta meta : (List<QuestionMeta>) metas) {
            metaMap.put(meta.getId(), meta);
        }
        return metaMap;
    }

    @Override
    public Observable<Map<Long, QuestionMeta>> createRequest(List<Long> ids) {
        // The ids are joined into one string by ListUtils.joinLongList and sent with the current
        // exerciseId and the inherited sessionId.
        return NrLoader.load(this.sessionId).getQuestionMeta(this.exerciseId, ListUtils.joinLongList(ids)).map(metas -> toMetaMap(metas));
    }

    public void setExerciseId(long exerciseId) {
        this.exerciseId = exerciseId;
    }
}
