package unnamed;

import com.vallenix.android.cet.exercise.ability.data.AbilityDetail;
import com.vallenix.android.cet.exercise.ability.data.AbilityExercise;
import com.vallenix.android.cet.exercise.ability.data.AbilityReport;
import com.vallenix.android.cet.exercise.ability.data.ShareResult;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

/**
 * Endpoint paths are relative to the service's base URL.
 */
public interface AbilityApi {
    @HttpGet("ability/detail")
    Observable3<AbilityDetail> getDetail(@QueryParam("user_id") long userId);

    @HttpGet("ability/abilityTestAward")
    Observable3<Integer> getAbilityTestAward(@QueryParam("user_id") long userId);

    @HttpPost("ability/share_confirm")
    Observable3<ShareResult> confirmShare(
            @QueryParam("exerciseId") long exerciseId,
            @QueryParam("status") int status
    );

    @HttpPost("ability/removeNote")
    Observable3<BaseRsp<Object>> removeNote(@QueryParam("questionId") long questionId);

    @HttpPost("ability/addNote")
    Observable3<BaseRsp<Object>> addNote(@QueryParam("questionId") long questionId);

    /**
     * Unlike the note calls, the wrong-question and collect calls return a Boolean payload.
     */
    @HttpPost("ability/removeWrong")
    Observable3<BaseRsp<Boolean>> removeWrong(@QueryParam("questionId") long questionId);

    @HttpPost("ability/collect")
    Observable3<BaseRsp<Boolean>> collect(@QueryParam("questionId") long questionId);

    @HttpPost("ability/uncollect")
    Observable3<BaseRsp<Boolean>> uncollect(@QueryParam("questionId") long questionId);

    /**
     * Ids are passed as one string parameter. The result lists question ids as longs.
     */
    @HttpGet("ability/collectStatus")
    Observable3<List<Long>> getCollectStatus(@QueryParam("ids") String ids);

    @HttpPost("ability/exercises")
    Observable3<AbilityExercise> fetchExercises(
            @QueryParam("abilityId") long abilityId,
            @QueryParam("format") String format
    );

    /**
     * Unlike fetchExercises, this response is wrapped in BaseRsp, so callers must check success
     * themselves.
     */
    @HttpPost("galtabex/exercises")
    Observable3<BaseRsp<AbilityExercise>> getGaltabexExercises(
            @QueryParam("categoryId") long categoryId,
            @QueryParam("abilityId") long abilityId,
            @QueryParam("count") int count,
            @QueryParam("format") String format);

    @HttpGet("ability/exercises/{exerciseId}/report")
    Observable3<AbilityReport> getReport(
            @PathParam("exerciseId") long exerciseId,
            @QueryParam("channel") int channel
    );

    @HttpGet("ability/exercises/{exerciseId}")
    Observable3<AbilityExercise> getExercise(
            @PathParam("exerciseId") long exerciseId,
            @QueryParam("format") String format
    );

    /**
     * Submits status and channel as form fields rather than query parameters, with extra request
     * headers.
     */
    @HttpPost("async/exercises/{exerciseId}/submit")
    @ApiHeaders
    Observable3<ApiResponse<Void>> submitAsyncExercise(
            @PathParam("exerciseId") long exerciseId,
            @FormField("status") int status,
            @FormField("channel") int channel
    );
}
