package unnamed;

import android.content.Context;
import android.os.Bundle;

public interface ActionInterceptor {

    /** By default the old three-argument call hands on to dispatchWithExtras (RouteHandlerKt). */
    @Deprecated
    default boolean dispatch(Context context, ApiRequest action, RouterCallback rc) {
        return RouteHandlerKt.dispatch(this, context, action, rc);
    }

    /**
     * Replacement for dispatch that also receives a launcher and an extras bundle.
     */
    boolean dispatchWithExtras(Context context, RouteLauncher launcher, ApiRequest action, Bundle extras, RouterCallback callback);
}
