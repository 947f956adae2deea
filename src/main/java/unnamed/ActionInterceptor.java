package unnamed;

import android.content.Context;
import android.os.Bundle;

public interface ActionInterceptor {

    @Deprecated
    boolean dispatch(Context context, ApiRequest action, RouterCallback rc);

    /**
     * Replacement for dispatch that also receives a launcher and an extras bundle.
     */
    boolean dispatchWithExtras(Context context, RouteLauncher launcher, ApiRequest action, Bundle extras, RouterCallback callback);
}
