package unnamed

import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.smartpen.data.PageAreaInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The smart-pen page areas of a sheet's questions (old smart-pen design), for the subjective
 * solution screen; bookType is the kind of answer book the areas are on.
 */
class SheetSolutionApi private constructor(private val service: Service, private val bookType: Int) {

    fun getSolutions(sheetId: Long): Call<BaseRsp<List<PageAreaInfo>>> = service.getPageAreas(sheetId, bookType)

    interface Service {
        /** Path guessed. */
        @GET("smartpen/sheets/{sheetId}/pageAreas")
        fun getPageAreas(@Path("sheetId") sheetId: Long, @Query("bookType") bookType: Int): Call<BaseRsp<List<PageAreaInfo>>>
    }

    companion object {
        @JvmStatic
        fun get(tiCourse: String, bookType: Int): SheetSolutionApi = SheetSolutionApi(
            ServiceProvider.getDefault().getService(AndroidApiFactory.buildAndroidUrl(tiCourse), Service::class.java), bookType)
    }
}
