/*
 * Paged loader that fetches solutions for batches of ids and attaches keypoint lists to them.
 * fetchValues takes solutions from the optional fetcher function, or from getUbbSolutions when the
 * fetcher is null or returns null. It requests keypoints only when they are enabled for the
 * source, and zip waits for both before mergeSolutions builds an id-keyed map. The other accessors
 * read the base class's per-id values and LiveData, and prefetch delegates to prefetchAround.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.split.gwy.question.common.SolutionRenderUtils;
import com.vallenix.android.split.question.common.data.Solution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;

//  批量加载解析的类
public class SolutionBatchLoader extends PagedViewModel<Long, Solution> implements Prefetchable {
    /**
     * Optional source of solutions. A null function or a null result falls back to the default
     * request.
     */
    public androidx.arch.core.util.Function<List<Long>, Observable<List<Solution>>>
            fetcher;

    public Map<Long, Boolean> flagsById = new HashMap<>();

    /**
     * Keypoints are matched by position: entry i of solutionItems belongs to ids[i], not to
     * solutions[i]. Ids with no returned solution are skipped, and a solution id returned twice
     * keeps the later one. For ids [7, 9] with only solution 9 returned, the keypoints at index 1
     * go to solution 9.
     */
    public static Map<Long, Solution> mergeSolutions(List<Long> ids, List<Solution> solutions, List<List<IdName>> solutionItems)
            throws Exception {
        Map<Long, Solution> solutionById = new HashMap<>();
        for (Solution solution : solutions) {
            solutionById.put(solution.getId(), solution);
        }
        Solution solution;
        for (int i = 0; i < ids.size(); i++) {
            long solutionId = ids.get(i);
            solution = solutionById.get(solutionId);
            if (solution == null) {
                continue;
            }
            // An empty keypoint list, such as the one used when keypoints are off, leaves every
            // solution's keypoints untouched.
            if(CollectionUtils.isNotEmpty(solutionItems) && CollectionUtils.isNotEmpty(solutionItems.get(i))) {
                solution.keypoints = solutionItems.get(i).toArray(new IdName[0]);
            }
        }
        return solutionById;
    }

    @Override
    public Observable<Map<Long, Solution>> fetchValues(List<Long> ids) {
        ExerciseApi exerciseApi = ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(source),
                ExerciseApi.class);
        // The ids are joined once into a single string that both requests share.
        String solutionIdString = LongListUtils.joinLongList(ids);
        Observable<List<Solution>> solutionsFlowable = null;
        if (fetcher != null) {
            solutionsFlowable = fetcher.apply(ids);
        }
        if (solutionsFlowable == null) {
            solutionsFlowable = ApiFactory4.mapSolutions(ApiFactory4.getApi(source)
                    .getUbbSolutions(solutionIdString));
        }
        // 解析知识点的请求
        Observable<List<List<IdName>>> solutionItems = Observable.just(new ArrayList<>());
        // When keypoints are off, the stream emits one empty list so that zip still has an item to
        // pair with.
        if (AbilityUtils.isKeypointEnabled(source))  { // 判断是否显示知识点
            solutionItems = exerciseApi.getSolutionKeypoints(solutionIdString);
        }
        //合并solution
        return Observable.zip(solutionsFlowable, solutionItems, (solutions, solutionItems1) ->{
                        // zip pairs the first emission of each stream, and an error in either
                        // stream fails the combined result.
                        return mergeSolutions(ids, solutions, solutionItems1);
        });
    }

    @Override
    public MutableLiveData<Solution> getSolutionLiveData(long id) {
        return getLiveData(id);
    }

    @Override
    public UserAnswer getUserAnswer(long id) {
        // Returns the same shared default answer for every id.
        return SolutionRenderUtils.defaultAnswer;
    }

    @Override
    public Solution getSolution(long id) {
        return getValue(id);
    }

    @Override
    public Object getExtra(long id) {
        return null;
    }

    @Override
    public void prefetch(long id) {
        super.prefetchAround(id);
    }
}
