/*
 * Retrofit definition for paging a category's exercise history. createApi builds an instance whose
 * base URL comes from tikuBaseUrl(tiCourse). fetchCategoryExercises returns an unexecuted Call
 * that the caller must execute or enqueue.
 */
package unnamed

import retrofit2.http.Query as ApiQuery
import retrofit2.http.GET as ApiPath
import retrofit2.Call as ApiObservable
import com.vallenix.android.yingyu.exercise.history.data.HistoryExerciseRsp

interface HistoryExerciseApi {
    /**
     * A relative path, so it resolves against the course-specific base URL, with query parameters
     * such as ?categoryId=3&cursor=0&count=20.
     */
    @ApiPath("category-exercises")
    fun fetchCategoryExercises(
        @ApiQuery("categoryId")
        categoryId: Int,
        @ApiQuery("cursor")
        cursor: Int,
        @ApiQuery("count")
        count: Int
    ): ApiObservable<HistoryExerciseRsp>

    companion object {
        @JvmStatic
        fun createApi(tiCourse: String): HistoryExerciseApi {
            return ServiceProvider.getDefault().getService(
                tikuBaseUrl(
                    tiCourse
                ), HistoryExerciseApi::class.java
            )
        }
    }
}
