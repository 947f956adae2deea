package unnamed;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The exercise issue report service of a course (under the course's android base). Only the member
 * ExerciseIssueDialogUtils uses is written here.
 */
public interface IssueApi {

    static IssueApi create(String tiCourse) {
        return ServiceProvider.getDefault().getService(AndroidApi.buildUrl(tiCourse), IssueApi.class);
    }

    /**
     * Posts one issue report: the question, the chosen issue types, the text, debug info and a
     * screenshot, as a multipart form. Path guessed.
     */
    @POST("questions/issues")
    Observable<Response<Void>> upload(@Body MultipartBody body);
}
