/*
 * Retrofit service for exercise reports, paper sheets and wrong-question calls, where each method
 * returns an RxJava Observable that performs its request when subscribed.
 */
package unnamed;

import retrofit2.Response;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Path;
import retrofit2.http.DELETE;
import retrofit2.http.Body;

public interface ExerciseApi3 {
    /**
     * Each endpoint is defined only by its annotations and returns an Observable.
     */
    @GET("exercises/{exerciseId}/report/v2")
    Observable<ShenlunExerciseReport> getExerciseReport(@Path("exerciseId") long id);

    /**
     * Returns the paper's sheet unwrapped, unlike the BaseRsp-wrapped shareFormal.
     */
    @GET("papers/{paperId}/sheet")
    Observable<Sheet> getPaperSheet(@Path("paperId") long paperId);

    /**
     * Sends a DELETE for the question's entry under errors.
     */
    @DELETE("errors/{questionId}")
    Observable<Response<Void>> deleteError(@Path("questionId") long questionId);

    /**
     * Sends keypointId as a query parameter and yields a plain list of Long values.
     */
    @GET("giants")
    Observable<List<Long>> getKeypointGiants(@Query("keypointId") long keypointId);

    /**
     * Response<Void> exposes only status and headers, so callers check success without parsing a
     * body.
     */
    @POST("wrong/answer/update")
    Observable<Response<Void>> updateWrongAnswers(@Body List<UserAnswer> userAnswerList);

    /**
     * The split pages' answers, to the same path as updateWrongAnswers.
     */
    @POST("wrong/answer/update")
    Observable<Response<Void>> submitAnswers(@Body List<com.vallenix.android.business.split.question.data.UserAnswer> userAnswerList);

    /**
     * Posts with no body and no parameters; success is read from the Response status.
     */
    @POST("wrongQuestionReport/updateTime")
    Observable<Response<Void>> updateWrongReportTime();

    /**
     * The result flag comes inside BaseRsp rather than as a bare Response.
     */
    @POST("formal/shared")
    Observable<BaseRsp<Boolean>> shareFormal();
}
