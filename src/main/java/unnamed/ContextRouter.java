/*
 * Passes every argument unchanged to GrayRouter.routeByGray and returns its result.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class ContextRouter {
    
    public static boolean tryOpen(Context context, Bundle bundle, String uriString, RouteLauncher routeLauncher, ApiRequest request, Provider4<Boolean> provider) {
        return GrayRouter.routeByGray(context, bundle, uriString, routeLauncher, request, provider);
    }
}
