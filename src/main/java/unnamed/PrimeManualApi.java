package unnamed;

import com.vallenix.android.module.prime_manual.history.PrimeManualHistoryItem;
import com.vallenix.android.module.prime_manual.home.PrimeManualDetail;
import com.vallenix.android.module.prime_manual.home.PrimeManualExercise;
import com.vallenix.android.module.prime_manual.select.search.paper.PaperResponse;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The manual-review (人工批改) service on the main host: the user's reviews of a course, one
 * review's detail, the exercise a review is answered in, adding a question or paper to a review,
 * and the paper search of the select screen. Paths guessed (the program's own are not in the
 * tree), beside ManualRuleApi's /android/{tiCourse}/manual-rule/... ones.
 */
public interface PrimeManualApi {

    static PrimeManualApi getInstance() {
        return ServiceProvider.getDefault().getService(ServerUrls.getSchemeHost(), PrimeManualApi.class);
    }

    /** The user's manual reviews of the course, newest first. Path guessed. */
    @GET("/android/{tiCourse}/manual-review/user-reviews")
    Observable<BaseRsp<List<PrimeManualHistoryItem>>> getHistory(@Path("tiCourse") String tiCourse);

    /** One review with its teacher, episode, exercises and review step. Path guessed. */
    @GET("/android/manual-review/{id}/detail")
    Observable<BaseRsp<PrimeManualDetail>> getDetail(@Path("id") long lectureId);

    /** Creates (or returns) the tiku exercise the review is answered in. Path guessed. */
    @POST("/android/manual-review/{id}/exercise")
    Observable<BaseRsp<PrimeManualExercise>> createExercise(@Path("id") long lectureId);

    /** Adds a question (or, for questionType 2, a paper) to the review. Path guessed. */
    @POST("/android/manual-review/{id}/content")
    Observable<BaseRsp<Boolean>> addToLecture(@Path("id") long lectureId, @Query("contentId") long contentId,
            @Query("questionType") int questionType);

    /** Paper search within the review's questions (q, coursePrefix, offset, length, ...). Path guessed. */
    @GET("/android/manual-review/search/paper")
    Observable<BaseRsp<PaperResponse>> searchPapers(@QueryMap Map<String, String> params);
}
