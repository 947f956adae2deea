package unnamed;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Marks a cet task done for a course, under the course's tiku base.
 */
public interface TaskApi {

    static TaskApi forCourse(String tiCourse) {
        return ServiceProvider.getDefault().getService(TikuApiFactory2.buildTikuUrl(tiCourse) + "/", TaskApi.class);
    }

    /**
     * path guessed (the daily task service's finish call, with the page's extra id)
     */
    @POST("dailyTask/finish")
    Observable<Response<Void>> finishTask(@Query("channel") int channel, @Query("type") int taskType,
                                          @Query("extro_id") long extroId);
}
