package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The notices (疑难点) of one question position that NoticeUI lists over the exercise screen.
 */
public interface QuestionNoticeApi {

    static QuestionNoticeApi create() {
        return ServiceProvider.getDefault().getService(ApiProvider.getBaseUrl(), QuestionNoticeApi.class);
    }

    /** Path guessed. */
    @GET("/android/{tiCourse}/notices")
    Observable<BaseRsp<NoticeUI.NoticeContent>> getNotice(@Path("tiCourse") String tiCourse, @Query("position_id") long positionId);
}
