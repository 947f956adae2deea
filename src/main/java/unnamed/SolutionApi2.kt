/*
 * Retrofit endpoint that fetches UniSolutions for one question under a course, in the ubb format,
 * as an RxJava Observable.
 */
package unnamed

import com.vallenix.android.business.split.question.data.UniSolutions
import io.reactivex.Observable as ApiObservable
import retrofit2.http.GET as GetRequest
import retrofit2.http.Path as PathValue

internal interface SolutionApi2 {

    @GetRequest("/android/{tiCourse}/solution/questions/{questionId}?format=ubb")
    fun getUniSolutions(
        @PathValue("tiCourse") tiCourse: String?,
        @PathValue("questionId") questionId: Long
    ): ApiObservable<UniSolutions>

}
