package unnamed

import com.vallenix.android.exercise.objective.solution.DirectoryUI
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The question directory (tag and question id per page) that DirectoryUI shows beside a solution.
 */
interface QuestionDirectoryApi {

    /**
     * Path guessed.
     */
    @GET("android/{tiCourse}/solution/directory")
    fun getQuestionDirectory(
        @Path("tiCourse") tiCourse: String,
        @Query("keypointId") keyPointId: Long,
        @Query("quizId") quizId: Int
    ): Observable<BaseRsp<List<DirectoryUI.DirectoryBean>>>
}

fun getApi(): QuestionDirectoryApi {
    return ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort() + "/", QuestionDirectoryApi::class.java)
}
