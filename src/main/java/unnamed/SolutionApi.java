/*
 * Retrofit service returning RxJava Observables. It fetches a paper's solutions by course path and
 * paper id, and a report by course path with jamId and exerciseId as query parameters.
 */
package unnamed;

import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.gwy.mkjxk.data.SubjectiveManualReport;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.GET;
import io.reactivex.Observable;

public interface SolutionApi {
    @GET("{tiCourse}/solution/papers/{paperId}")
    Observable<UniSolutions> getSolutions(@Path("tiCourse") String tiCourse, @Path("paperId") long paperId);

    @GET("{course}/classic/report")
    Observable<SubjectiveManualReport> getReport(@Path("course") String course, @Query("jamId") long jamId, @Query("exerciseId") long exerciseId);
}
