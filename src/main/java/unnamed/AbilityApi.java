/*
 * Declares the HTTP endpoints for ability exercises as Retrofit methods that return RxJava
 * Observables, so each request runs only when subscribed. The reads cover details, the test award,
 * collect status, exercises and reports. The writes cover notes, removing wrong questions,
 * collecting, confirming a share and submitting. Some endpoints return the payload directly and
 * others wrap it in BaseRsp, so on those the caller must check the wrapper's status itself.
 */
package unnamed;

import retrofit2.Response;
import com.vallenix.android.cet.exercise.ability.data.AbilityDetail;
import com.vallenix.android.cet.exercise.ability.data.AbilityExercise;
import com.vallenix.android.cet.exercise.ability.data.AbilityReport;
import com.vallenix.android.cet.exercise.ability.data.ShareResult;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Path;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

public interface AbilityApi {
    @GET("ability/detail")
    Observable<AbilityDetail> getDetail(@Query("user_id") long userId);

    @GET("ability/abilityTestAward")
    Observable<Integer> getAbilityTestAward(@Query("user_id") long userId);

    /**
     * Although this is a POST, both values travel in the query string, so the request carries no
     * body.
     */
    @POST("ability/share_confirm")
    Observable<ShareResult> confirmShare(
            @Query("exerciseId") long exerciseId,
            @Query("status") int status
    );

    @POST("ability/removeNote")
    Observable<BaseRsp<Object>> removeNote(@Query("questionId") long questionId);

    @POST("ability/addNote")
    Observable<BaseRsp<Object>> addNote(@Query("questionId") long questionId);

    @POST("ability/removeWrong")
    Observable<BaseRsp<Boolean>> removeWrong(@Query("questionId") long questionId);

    @POST("ability/collect")
    Observable<BaseRsp<Boolean>> collect(@Query("questionId") long questionId);

    @POST("ability/uncollect")
    Observable<BaseRsp<Boolean>> uncollect(@Query("questionId") long questionId);

    /**
     * The ids go out as a single query value, exactly as the caller formatted them.
     */
    @GET("ability/collectStatus")
    Observable<List<Long>> getCollectStatus(@Query("ids") String ids);

    @POST("ability/exercises")
    Observable<AbilityExercise> fetchExercises(
            @Query("abilityId") long abilityId,
            @Query("format") String format
    );

    /**
     * This one sits under a different path prefix than fetchExercises and returns its exercise
     * wrapped in BaseRsp.
     */
    @POST("galtabex/exercises")
    Observable<BaseRsp<AbilityExercise>> getGaltabexExercises(
            @Query("categoryId") long categoryId,
            @Query("abilityId") long abilityId,
            @Query("count") int count,
            @Query("format") String format);

    @GET("ability/exercises/{exerciseId}/report")
    Observable<AbilityReport> getReport(
            @Path("exerciseId") long exerciseId,
            @Query("channel") int channel
    );

    @GET("ability/exercises/{exerciseId}")
    Observable<AbilityExercise> getExercise(
            @Path("exerciseId") long exerciseId,
            @Query("format") String format
    );

    /**
     * Form encoding puts status and channel in the request body, while exerciseId fills the path.
     * Response<Void> exposes only the HTTP status and headers and discards any body.
     */
    @POST("async/exercises/{exerciseId}/submit")
    @FormUrlEncoded
    Observable<Response<Void>> submitAsyncExercise(
            @Path("exerciseId") long exerciseId,
            @Field("status") int status,
            @Field("channel") int channel
    );
}
