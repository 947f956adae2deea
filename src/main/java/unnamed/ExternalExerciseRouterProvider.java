/*
 * Returns the WeakKeypointExerciseApi service from the default ServiceProvider, bound to the
 * ApiHosts.wwwHost host.
 */
package unnamed;

import com.vallenix.android.split.gwy.mkds.router.ExternalExerciseRouter;

public final class ExternalExerciseRouterProvider {
    public static ExternalExerciseRouter.WeakKeypointExerciseApi getRouterBuilder() {
        return ServiceProvider.getDefault().getService(ApiHosts.wwwHost, ExternalExerciseRouter.WeakKeypointExerciseApi.class);
    }
}
