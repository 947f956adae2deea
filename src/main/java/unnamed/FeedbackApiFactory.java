package unnamed;

import com.vallenix.android.question.common.data.FeedBackParam;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The service of the answer-review feedback (QuestionFeedbackDialog: a score or a diagnose of an
 * essay answer reported as wrong), on the app's tiku host.
 */
public final class FeedbackApiFactory {

    public interface Api {
        /** Sends one feedback on a reviewed answer. Path guessed. */
        @POST("/android/shenlun/answer/feedback")
        Observable<BaseRsp<Void>> postFeedback(@Body FeedBackParam param);
    }

    private FeedbackApiFactory() {
    }

    public static Api getApi() {
        return ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort(), Api.class);
    }
}
