/*
 * Contract for deep-link targets: check a link against a Context or an Activity, and build the
 * Intent that opens it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public interface DeepLinkHandler {

    boolean canHandle(@NonNull Context context, @NonNull String deepLink);

    boolean canHandleInActivity(@NonNull Activity context, @NonNull String deepLink);

    Intent createIntent(@NonNull Context context, @NonNull String deepLink);

}
