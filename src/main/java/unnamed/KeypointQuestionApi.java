package unnamed;

import com.vallenix.android.ti.questionlist.data.QuestionPage;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The questions of one keypoint of a ti course, a page at a time (toPage from 0).
 */
public interface KeypointQuestionApi {

    static KeypointQuestionApi getInstance() {
        return ServiceProvider.getDefault().getService(ApiUrls.getAndroidBaseUrl() + "/", KeypointQuestionApi.class);
    }

    /** Path guessed. */
    @GET("{tiCourse}/keypoints/{keypointId}/questions")
    Observable<QuestionPage> listQuestions(@Path("tiCourse") String tiCourse, @Path("keypointId") int keypointId,
                                           @Query("toPage") int toPage, @Query("pageSize") int pageSize);

    /** Path guessed. The member-only course's questions. */
    @GET("{tiCourse}/member/keypoints/{keypointId}/questions")
    Observable<QuestionPage> listSpecialQuestions(@Path("tiCourse") String tiCourse, @Path("keypointId") int keypointId,
                                                  @Query("toPage") int toPage, @Query("pageSize") int pageSize);
}
