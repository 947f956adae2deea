/*
 * Retrofit service for filtering questions and fetching keypoint metadata. A static factory gets
 * it from the default ServiceProvider, bound to a base URL built from the course.
 */
package unnamed;

import com.vallenix.android.business.cet.common.exercise.data.question.QuestionItem;
import com.vallenix.android.module.yingyu.ti.question.data.KeypointMetaRsp;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Path;

public interface QuestionListApi2 {

    /** The course's service on the cet exercise api base (AndroidApi's). */
    static QuestionListApi2 forCourse(String tiCourse) {
        // Each course string yields its own base URL, and the relative paths below resolve against
        // that URL.
        return ServiceProvider.getDefault().getService(AndroidApi.buildUrl(tiCourse), QuestionListApi2.class);
    }

    /**
     * The boolean is sent as the text true or false.
     */
    @GET("question-list/filter")
    Observable<BaseRsp<List<QuestionItem>>> queryQuestions(@Query("keypointId") long keypointId,
                                                           @Query("year") String year,
                                                           @Query("unfinished") boolean unfinished);

    /**
     * keypointId is placed into the path, e.g. 12 gives category/12/meta.
     */
    @GET("category/{keypointId}/meta")
    Observable<KeypointMetaRsp> fetchKeypointMeta(@Path("keypointId") int keypointId);
}
