package unnamed;

import okhttp3.RequestBody;
import io.reactivex.Observable;

public interface FeedbackApi2 {

    /**
     * The body is sent as given; the response carries no data.
     */
    @e0c("questions/feedback/v2")
    Observable<ApiResponse<Void>> submitFeedback(@or0 RequestBody payload);
}
