package unnamed

import com.vallenix.android.module.kaoyan.wordbase.data.AssistAllFilters
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.GET
import io.reactivex.Observable as Observable3

/**
 * The past-paper assistant's word filters for one course.
 */
interface AssistApi {

    /** The course, year and question-type options; the first of each is "all" (id 0). Path guessed. */
    @GET("paperword/filters")
    fun getAllFilters(): Observable3<BaseRsp<AssistAllFilters>>

    companion object {
        @JvmStatic
        fun create(tiCourse: String): AssistApi {
            return ServiceProvider.getDefault().getService(ApiUrls3.buildUrl(tiCourse), AssistApi::class.java)
        }
    }
}
