/*
 * Retrofit interface with one GET call that fetches a course's unfinished category exercises as an
 * RxJava Observable.
 */
package unnamed;

import com.vallenix.android.home.ti.keypoint.BriefExerciseInfo;
import com.vallenix.android.retrofit.data.TiRsp;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Headers;

public interface ExerciseCategoryApi {

    /** Served under the ti base URL, as the other /android/{tiCourse} calls are. */
    static ExerciseCategoryApi getInstance() {
        return ServiceProvider.getInstance(0).getService(ApiUrls.getBaseUrlWithPort(), ExerciseCategoryApi.class);
    }

    /**
     * Under HTTP caching rules, max-stale=3 lets a cached response up to 3 seconds past its expiry
     * satisfy this request.
     */
    @Headers("Cache-Control:max-stale=3")
    @GET("/android/{tiCourse}/category-exercises-unfinished")
    Observable<TiRsp<BriefExerciseInfo>> getCategoryExercisesUnfinished(@Path("tiCourse") String tiCourse);
}
