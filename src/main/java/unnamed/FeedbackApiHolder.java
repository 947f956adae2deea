package unnamed;

import com.vallenix.android.setting.feedback.FeedbackActivity;

public final class FeedbackApiHolder {
    public static FeedbackActivity.FeedbackApi getApi() {
        // Resolved on every call against the current scheme host.
        return ServiceProvider.getDefault().getService(
                ServerUrls.getSchemeHost(),
                FeedbackActivity.FeedbackApi.class
        );
    }
}
