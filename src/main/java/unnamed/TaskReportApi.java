package unnamed;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Reports a finished task of a course's task channel to the tiku service. */
public interface TaskReportApi {

    @POST("dailyTask/finish")
    Observable<Response<Void>> reportTask(@Query("channel") int channel, @Query("type") int taskType,
                                          @Query("task_id") int taskId);

    static TaskReportApi create(String tiCourse) {
        String baseUrl = ApiHostProvider.getHost() + ApiPathProvider.getPath() + "/android/" + tiCourse + "/";
        return ServiceProvider.getDefault().getService(baseUrl, TaskReportApi.class);
    }
}
