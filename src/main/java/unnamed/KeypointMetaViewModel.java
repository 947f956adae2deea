/*
 * Loads the top-level keypoint tree for a question bank prefix and marks keypoints that have an
 * unfinished exercise, publishing loading state and result through stateLiveData. loadKeypointMeta
 * zips two requests, the keypoint metadata with parent id 0 and the unfinished exercise info, and
 * attachExerciseIds merges them before the LiveData observer receives the result.
 */
package unnamed;

import com.vallenix.android.yingyu.exercise.ability.data.BriefExerciseInfo;
import com.vallenix.android.yingyu.tab.tiku.data.KeypointMetaRsp;
import io.reactivex.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class KeypointMetaViewModel extends ViewModel {

    public final MutableLiveData<ResourceStatus<KeypointMetaRsp>> stateLiveData = new MutableLiveData<>();

    public void loadKeypointMeta(String tikuPrefix,  boolean reload) {
        // Without reload, a stored successful result is kept and no request is made.
        if (!reload && stateLiveData.getValue() != null && stateLiveData.getValue().getData() != null) {
            return;
        }

        stateLiveData.setValue(new ResourceStatus<>(0));

        Observable.zip(
                fetchKeypointMeta(tikuPrefix, 0),
                fetchBriefInfo(tikuPrefix),
                (t1, t2) -> attachExerciseIds(t1, t2))
                .subscribe(new LiveDataStatusObserver<>(stateLiveData));
    }

    public final Observable<KeypointMetaRsp> fetchKeypointMeta(String tikuPrefix, int parentId) {
        return TikuApiFactory3.createApi(tikuPrefix).getKeypointMeta(parentId);
    }

    public final Observable<BriefExerciseInfo> fetchBriefInfo(String tikuPrefix) {
        return TikuApiFactory3.createApi(tikuPrefix).getUnfinishedCategoryExercise()
                .onErrorReturn(throwable -> emptyBriefInfo(throwable));
    }

    public static BriefExerciseInfo emptyBriefInfo(Throwable throwable) throws Exception {
        return new BriefExerciseInfo();
    }

    /**
     * Mutates rsp in place: each child whose id appears in keypointIds gets the single exerciseId;
     * for children 3 and 7 and keypointIds [7], only child 7 is set.
     */
    public static KeypointMetaRsp attachExerciseIds(KeypointMetaRsp rsp, BriefExerciseInfo briefInfo) throws Exception {
        if (CollectionUtils.isEmpty(rsp.getChildren()) || CollectionUtils.isArrayEmpty(briefInfo.getKeypointIds())) {
            return rsp;
        }

        for (KeypointMetaRsp.KeypointMeta keypointMeta : rsp.getChildren()) {
            for (int i = 0; i < briefInfo.getKeypointIds().length; ++i) {
                if (keypointMeta.getId() == briefInfo.getKeypointIds()[i]) {
                    keypointMeta.setExerciseId(briefInfo.getExerciseId());
                    break;
                }
            }
        }
        return rsp;
    }

    public MutableLiveData<ResourceStatus<KeypointMetaRsp>> getStateLiveData() {
        return stateLiveData;
    }
}
