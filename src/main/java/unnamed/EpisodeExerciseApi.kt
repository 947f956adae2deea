/*
 * Declares the Retrofit endpoints for exercises tied to one course episode: listing them, fetching
 * the current one and creating one. Each returns an RxJava Observable of a BaseRsp; the aliased
 * imports are Retrofit's GET, POST, Query, Field and FormUrlEncoded annotations.
 */
package unnamed

import com.vallenix.android.gwy.question.exercise.ketang.CreateEpisodeExerciseItem
import com.vallenix.android.gwy.question.exercise.ketang.CurrentEpisodeExerciseItem
import com.vallenix.android.gwy.question.exercise.ketang.EpisodeExerciseItem
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.POST as e0c
import retrofit2.http.Field as av5
import retrofit2.http.Query as rfd
import retrofit2.http.GET as sg6
import io.reactivex.Observable as kib
import retrofit2.http.FormUrlEncoded as n96

/**
 * 具体课程的练习 api
 */
interface EpisodeExerciseApi {

    @sg6("/android/v3/episode_exercise/list")
    fun getEpisodeExerciseList(@rfd("episode_id") episodeId: Long, @rfd("biz_type") bizType: Long, @rfd("biz_id") bizId: Long): kib<BaseRsp<List<EpisodeExerciseItem>>>

    @sg6("/android/v3/episode_exercise/current")
    fun getCurrentEpisodeExercise(@rfd("episode_id") episodeId: Long, @rfd("biz_type") bizType: Long, @rfd("biz_id") bizId: Long): kib<BaseRsp<CurrentEpisodeExerciseItem>>

    /**
     * Sent as a form-encoded POST body, with tiCourse sent as tiku_prefix and sheetId as
     * tiku_sheet_id.
     */
    @e0c("/android/v3/episode_exercise/create")
    @n96
    fun createEpisodeExercise(
        @av5("tiku_prefix") tiCourse: String,
        @av5("episode_id") episodeId: Long,
        @av5("biz_id") bizId: Long,
        @av5("biz_type") bizType: Long,
        @av5("tiku_sheet_id") sheetId: Long
    ): kib<BaseRsp<CreateEpisodeExerciseItem>>

    companion object Companion {

        // Read from ServerUrls on every access rather than stored, so it reflects whatever scheme
        // and host that returns at the time.
        val rootUrl: String
            get() = ServerUrls.getSchemeHost()
    }
}
