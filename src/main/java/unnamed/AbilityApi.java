package unnamed;

import com.vallenix.android.cet.exercise.ability.data.AbilityDetail;
import com.vallenix.android.cet.exercise.ability.data.AbilityExercise;
import com.vallenix.android.cet.exercise.ability.data.AbilityReport;
import com.vallenix.android.cet.exercise.ability.data.ShareResult;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;

/**
 * Endpoint paths are relative to the service's base URL.
 */
public interface AbilityApi {
    @HttpGet("ability/detail")
    Observable<AbilityDetail> getDetail(@QueryParam("user_id") long userId);

    @HttpGet("ability/abilityTestAward")
    Observable<Integer> getAbilityTestAward(@QueryParam("user_id") long userId);

    @HttpPost("ability/share_confirm")
    Observable<ShareResult> confirmShare(
            @QueryParam("exerciseId") long exerciseId,
            @QueryParam("status") int status
    );

    @HttpPost("ability/removeNote")
    Observable<BaseRsp<Object>> removeNote(@QueryParam("questionId") long questionId);

    @HttpPost("ability/addNote")
    Observable<BaseRsp<Object>> addNote(@QueryParam("questionId") long questionId);

    /**
     * Unlike the note calls, the wrong-question and collect calls return a Boolean payload.
     */
    @HttpPost("ability/removeWrong")
    Observable<BaseRsp<Boolean>> removeWrong(@QueryParam("questionId") long questionId);

    @HttpPost("ability/collect")
    Observable<BaseRsp<Boolean>> collect(@QueryParam("questionId") long questionId);

    @HttpPost("ability/uncollect")
    Observable<BaseRsp<Boolean>> uncollect(@QueryParam("questionId") long questionId);

    /**
     * Ids are passed as one string parameter. The result lists question ids as longs.
     */
    @HttpGet("ability/collectStatus")
    Observable<List<Long>> getCollectStatus(@QueryParam("ids") String ids);

    @HttpPost("ability/exercises")
    Observable<AbilityExercise> fetchExercises(
            @QueryParam("abilityId") long abilityId,
            @QueryParam("format") String format
    );

    /**
     * Unlike fetchExercises, this response is wrapped in BaseRsp, so callers must check success
     * themselves.
     */
    @HttpPost("galtabex/exercises")
    Observable<BaseRsp<AbilityExercise>> getGaltabexExercises(
            @QueryParam("categoryId") long categoryId,
            @QueryParam("abilityId") long abilityId,
            @QueryParam("count") int count,
            @QueryParam("format") String format);

    @HttpGet("ability/exercises/{exerciseId}/report")
    Observable<AbilityReport> getReport(
            @PathParam("exerciseId") long exerciseId,
            @QueryParam("channel") int channel
    );

    @HttpGet("ability/exercises/{exerciseId}")
    Observable<AbilityExercise> getExercise(
            @PathParam("exerciseId") long exerciseId,
            @QueryParam("format") String format
    );

    /**
     * Submits status and channel as form fields rather than query parameters, with extra request
     * headers.
     */
    @HttpPost("async/exercises/{exerciseId}/submit")
    @ApiHeaders
    Observable<ApiResponse<Void>> submitAsyncExercise(
            @PathParam("exerciseId") long exerciseId,
            @FormField("status") int status,
            @FormField("channel") int channel
    );
}
