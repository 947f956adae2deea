package unnamed;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Query;

/**
 * The exercise history of a course on the tiku host.
 */
public interface HistoryApi {

    /**
     * Deletes the exercises with the given comma-separated ids. Path guessed.
     */
    @DELETE("exercises")
    Observable<Response<Void>> deleteExercises(@Query("ids") String ids);

    static HistoryApi create(String tiCourse) {
        return ServiceProvider.getDefault().getService(SchoolApiUrlsKt.tikuBaseUrl(tiCourse), HistoryApi.class);
    }
}
