/*
 * Declares Retrofit endpoints, each returning an RxJava Observable, for creating, fetching,
 * submitting and incrementally updating exercises and for listing classified papers. Paths are
 * relative to the base URL of the Retrofit instance that builds this interface.
 */
package unnamed;

import retrofit2.Response;
import com.vallenix.android.business.cet.common.exercise.data.question.SimulationYearWrapper;
import com.vallenix.android.business.split.question.data.Exercise;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import io.reactivex.Observable;
import retrofit2.http.QueryMap;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

public interface ExerciseApi7 {

    @POST("exercises")
    Observable<Exercise> createExercise(@QueryMap Map<String, String> map);

    @GET("exercises/{exerciseId}")
    Observable<Exercise> getExercise(@Path("exerciseId") long j);

    /**
     * The Cache-Control header lets an HTTP cache answer with a response up to 3600 seconds, one
     * hour, stale.
     */
    @Headers("Cache-Control:max-stale=3600")
    @GET("papers/labels/classify")
    Observable<List<SimulationYearWrapper>> getClassifiedPapers();

    /**
     * Sends one form-encoded status field; only the HTTP response comes back, with no body type.
     */
    @POST("async/exercises/{exerciseId}/submit")
    @FormUrlEncoded
    Observable<Response<Void>> submitExercise(@Path("exerciseId") long j, @Field("status") int i);

    /**
     * The forceUpdateAnswer=1 query is fixed in the path, and the RequestBody is sent as given.
     */
    @POST("async/exercises/{exerciseId}/incr?forceUpdateAnswer=1")
    Observable<Response<Void>> incrementExerciseAnswer(@Path("exerciseId") long j, @Body RequestBody requestBody);
}
