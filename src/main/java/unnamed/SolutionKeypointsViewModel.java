/*
 * Fetches solution keypoints for a batch of ids in one request and maps each id to its list by
 * position.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.IdName;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;

public class SolutionKeypointsViewModel extends SheetViewModel<Long, List<IdName>> {

    /**
     * 响应条目少于 id 时，多出的 id 对应空列表
     */
    public static Map zipToMap(List ids, List rsp) throws Exception {
        // With ids [7, 8, 9] and two response lists, 7 and 8 get them and 9 gets an empty list;
        // extra responses are dropped, and a repeated id keeps its later entry.
        Map map = new HashMap<>();
        for (int i = 0; i < ids.size(); i++) {
            if (i >= rsp.size()) {
                map.put((Long) ids.get(i), Collections.emptyList());
            } else {
                map.put((Long) ids.get(i), (List) rsp.get(i));
            }
        }
        return map;
    }

    @Override
    public Observable<Map<Long, List<IdName>>> createRequest(List<Long> encode) {
        // sessionId is inherited from SheetViewModel and chooses the service path; all ids are
        // sent together through joinLongList.
        return ServiceProvider.getDefault()
                .getService(ApiPaths.buildAndroidPath(sessionId), ExerciseApi4.class)
                .getSolutionKeypoints(ListUtils.joinLongList(encode))
                .map(rsp -> zipToMap(encode, rsp));
    }

}
