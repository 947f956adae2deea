/*
 * Sends push-registration outcomes for channel code 3 to PushTracker, and on success also passes
 * the token to DeviceReporter.
 */
package unnamed;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsPushReporter {
    public static void reportError(Exception e) {
        // Only an ApiException carries a status code; any other exception is logged as -1 with no
        // message.
        if (e instanceof ApiException) {
            PushTracker.trackPushRegisterFailed(3, ((ApiException)e).getStatusCode(), e.getMessage());
        } else {
            PushTracker.trackPushRegisterFailed(3, -1L, null);
        }
    }

    public static void reportToken(Context context, String string) {
        // An empty token is logged as a failure instead of a success.
        if (!StringUtils5.isEmpty(string)) {
            PushTracker.trackPushRegisterSuccess(3, string);
            DeviceReporter.getInstance().reportWithToken(context, 3, string);
        } else {
            PushTracker.trackPushRegisterFailed(3, -1L, "token is empty");
        }
    }
}
