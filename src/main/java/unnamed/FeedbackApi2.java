package unnamed;

import okhttp3.RequestBody;

public interface FeedbackApi2 {

    /**
     * The body is sent as given; the response carries no data.
     */
    @e0c("questions/feedback/v2")
    Observable3<ApiResponse<Void>> submitFeedback(@or0 RequestBody payload);
}
