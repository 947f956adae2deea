/*
 * Declares Retrofit GET endpoints returning RxJava Observables for the user's personal data,
 * unfinished exercises, category key points and the home data. The companion lets callers get an
 * instance for a given course.
 */
package unnamed

import com.vallenix.android.business.cet.common.exercise.account.data.UserInfo
import com.vallenix.android.galtabex.data.BriefExerciseInfo
import com.vallenix.android.galtabex.data.KeyPoint
import com.vallenix.android.galtabex.tab.home.data.CetHomeData
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Observable as Observable3

interface CetApi {
    /**
     * The companion is itself a function from a course string to the API, so calling
     * CetApi(tiCourse) returns whatever getKcHomeApi builds for that course.
     */
    companion object CetApiFactory : (String) -> CetApi {
        override fun invoke(tiCourse: String): CetApi {
            return getKcHomeApi(tiCourse)
        }
    }

    @GET(value = "interest/user_personal_data")
    fun fetchUserInfo(): Observable3<BaseRsp<UserInfo>>

    /**
     * Unlike the other calls, this response is not wrapped in BaseRsp.
     */
    @GET(value = "ability/exercises/unfinished")
    fun fetchUnfinishedExercises(): Observable3<BriefExerciseInfo>

    /**
     * Sends deep and level as query parameters, e.g. deep=true and level=2 become
     * ?deep=true&level=2.
     */
    @GET(value = "ability/v2/categories")
    fun fetchCategories(@Query(value = "deep") deep: Boolean, @Query(value = "level") level: Int): Observable3<BaseRsp<List<KeyPoint>>>

    @GET(value = "galtabex/home")
    fun fetchHome(): Observable3<BaseRsp<CetHomeData>>

}
