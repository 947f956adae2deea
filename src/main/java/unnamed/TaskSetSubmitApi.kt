/*
 * Retrofit POST that submits a task set's question and correct counts with product ids as query
 * parameters; the Creator companion builds the service for a given course by delegating to
 * getApi2.
 */
package unnamed

import com.vallenix.android.business.cet.common.camp.exam.getApi2
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as Observable3
import retrofit2.http.POST as e0c
import retrofit2.http.Query

interface TaskSetSubmitApi {
    @e0c("taskSet/submit")
    fun submitTaskSet(
        @Query("task_id")
        taskId: Long,
        @Query("question_count")
        questionCount: Int,
        @Query("correct_count")
        correctCount: String,
        @Query("product_ids")
        productIds: String
    ): Observable3<BaseRsp<Any>?>

    companion object Creator : UnaryFunction<String, TaskSetSubmitApi> {
        override fun invoke(tiCourse: String): TaskSetSubmitApi {
            return getApi2(tiCourse)
        }
    }
}
