/*
 * Retrofit interface for a course's wrong question report. It fetches the full report and the home
 * summary by GET, with the course in the path, and each result arrives as an RxJava Observable.
 */
package unnamed

import com.vallenix.android.ti.errorreport.ErrorReport
import com.vallenix.android.ti.errorreport.ReportSummary
import io.reactivex.Observable as Observable3
import retrofit2.http.GET as GetRequest
import retrofit2.http.Path as PathArg

interface WrongQuestionReportApi {

    @GetRequest("/android/{tiCourse}/wrongQuestionReport")
    fun getWrongQuestionReport(
        @PathArg("tiCourse") tiCourse: String
    ): Observable3<ErrorReport?>

    @GetRequest("/android/{tiCourse}/wrongQuestionReport/home")
    fun getWrongQuestionReportHome(
        @PathArg("tiCourse") tiCourse: String
    ): Observable3<ReportSummary?>
}
