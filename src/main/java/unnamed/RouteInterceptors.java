/*
 * Static pass-through routing hooks: each returns its input unchanged or false, and beforeNavigate
 * does nothing, so calls through them never intercept, redirect or alter a route.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.router.model.RouteMeta;

import java.util.List;

public final class RouteInterceptors {
    public static boolean shouldIntercept(RouteInterceptor interceptor, Context context, RouteLauncher target, ApiRequest rawRs) {
        return false;
    }

    /**
     * Returns the same target object, so callers see no replacement request.
     */
    public static ApiRequest transformTarget(RouteInterceptor interceptor, Context context, ApiRequest target, RouterCallback callback) {
        return target;
    }

    public static boolean shouldRedirect(RouteInterceptor interceptor, Context context, ApiRequest target, RouteMeta meta) {
        return false;
    }

    public static RouteMeta transformMeta(RouteInterceptor interceptor, Context context, ApiRequest target, RouteMeta meta, List interceptors) {
        return meta;
    }

    public static void beforeNavigate(RouteInterceptor interceptor, Context context, ApiRequest target, RouterCallback callback) {
    }
}
