/*
 * Retrofit endpoints for exercise PDFs and weekly reports. Each call returns an RxJava Observable
 * that runs the request when subscribed.
 */
package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.retrofit.data.TiRsp;
import com.vallenix.android.ti.paperlist.data.ExerciseInfo;
import com.vallenix.android.ti.weeklyreport.data.WeeklyReportItem;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ExerciseReportApi {

    @POST("exercises/pdf")
    Observable<TiRsp<ExerciseInfo>> getExercisePdf(@Query("type") int type, @Query("yearScope") int yearScope);

    @GET("vipReports/week")
    Observable<List<WeeklyReportItem>> getWeeklyReportsByIds(@Query("ids") String ids);

    /**
     * The header lets a cached reply up to 2 * 60 = 120 seconds stale be used.
     */
    @Headers("Cache-Control:max-stale=" + (2 * 60))
    @GET("vipweekreports")
    Observable<List<WeeklyReportItem>> listWeeklyReports();

}
