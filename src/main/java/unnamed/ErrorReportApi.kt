package unnamed

import com.vallenix.android.ti.errorreport.ErrorReport
import com.vallenix.android.ti.errorreport.ReportSummary
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The mistake book's report service.
 */
interface ErrorReportApi {

    /**
     * The mistake summary of a course: question counts, days since the last report, the
     * suggestion shown on the mistake card. Path guessed.
     */
    @GET("/android/{tiCourse}/wrong-question-report/summary")
    fun getReportSummary(@Path("tiCourse") tiCourse: String): Observable<ReportSummary>

    /**
     * The mistake report of a course, one report per root keypoint. Path guessed.
     */
    @GET("/android/{tiCourse}/wrong-question-report")
    fun getWrongQuestionReport(@Path("tiCourse") tiCourse: String): Observable<ErrorReport>
}

/** The report service on the app's API host. */
val errorReportApi: ErrorReportApi
    get() = ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort() + "/", ErrorReportApi::class.java)
