package unnamed;

import com.vallenix.android.home.ti.keypoint.BriefExerciseInfo;
import com.vallenix.android.retrofit.data.TiRsp;
import io.reactivex.Observable;

public interface ExerciseCategoryApi {

    /**
     * Accepts a cached response up to 3 seconds stale.
     */
    @Headers("Cache-Control:max-stale=3")
    @GetRequest("/android/{tiCourse}/category-exercises-unfinished")
    Observable<TiRsp<BriefExerciseInfo>> getCategoryExercisesUnfinished(@PathParam("tiCourse") String tiCourse);
}
