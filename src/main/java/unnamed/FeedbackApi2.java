/*
 * Declares a Retrofit POST that sends a raw feedback body and returns the bare response as an
 * RxJava Observable.
 */
package unnamed;

import retrofit2.Response;
import okhttp3.RequestBody;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Body;

public interface FeedbackApi2 {

    @POST("questions/feedback/v2")
    Observable<Response<Void>> submitFeedback(@Body RequestBody payload);
}
