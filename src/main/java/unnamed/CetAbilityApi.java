package unnamed;

import com.vallenix.android.module.yingyu.english.exercise.api.CetAbilityReport;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The ability exercise report read as the cet english ability report (its exercise report and
 * ability scores), on the course's ability service host (as ServiceFactory builds it).
 */
public interface CetAbilityApi {

    static CetAbilityApi create(String tiCourse) {
        String apiHost = String.format("%s%s/android/%s/", ApiHostProvider.getHost(), ApiUrls.getHost2(), tiCourse);
        return ServiceProvider.getDefault().getService(apiHost, CetAbilityApi.class);
    }

    @GET("ability/exercises/{exerciseId}/report")
    Observable<CetAbilityReport> getReport(@Path("exerciseId") long exerciseId, @Query("channel") int channel);
}
