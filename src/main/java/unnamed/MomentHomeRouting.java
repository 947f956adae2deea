/*
 * Handles the /moment/home/{userId} route. It builds an explicit intent to UserHomeActivity,
 * copies in the extras and the request's flags, and starts it through the given launcher. After a
 * launch it calls onSuccess and returns true; when no matching activity is found, it calls onError
 * and returns false.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.moment.post.homepage.UserHomeActivity;
import com.vallenix.android.router.RouterException;
import com.vallenix.android.router.annotation.Route;

/**
 * Opens a user's moment home (the moment module's UserHomeActivity) with the route's extras.
 */
@Route(value = {"/moment/home/{userId}"}, priority = 1)
public class MomentHomeRouting implements ActionInterceptor {

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher launcher, ApiRequest request, Bundle extras, RouterCallback callback) {
        Intent intent = new Intent(context, UserHomeActivity.class);
        // With null extras the intent carries no route values, only the flags added below.
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The request's launch flags, as the router adds them for an activity route.
        intent.addFlags(request.getIntentFlags());
        try {
            // The request's callback is turned into a bundle only when one exists; otherwise the
            // launcher gets null.
            launcher.launch(intent, request.getRequestCode(),
                    request.getCallback() != null ? request.getCallback().toBundle() : null);
        } catch (ActivityNotFoundException e) {
            // The callback is optional; the error carries code -1 and the exception text.
            if (callback != null) {
                callback.onError(new RouterException(-1, e.toString()));
            }
            return false;
        }
        if (callback != null) {
            callback.onSuccess();
        }
        return true;
    }
}
