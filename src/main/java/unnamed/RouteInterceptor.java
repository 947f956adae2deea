/*
 * Set of hooks a router calls around a navigation, each taking the Context and the ApiRequest
 * being routed. onNavigationStart returns an ApiRequest, interceptNavigation and checkRoute return
 * booleans, and resolveRouteMeta returns one RouteMeta given a current one and a candidate list.
 * DEFAULT implements every hook by forwarding to a static method in RouteInterceptors, passing
 * itself as the first argument.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.router.model.RouteMeta;

import java.util.List;

public interface RouteInterceptor {
    public static final RouteInterceptor DEFAULT = new RouteInterceptor() {
        @Override
        public ApiRequest onNavigationStart(Context context, ApiRequest urlBuilder, RouterCallback routerCallback) {
            // Returns whatever RouteInterceptors.transformTarget returns.
            return RouteInterceptors.transformTarget(this, context, urlBuilder, routerCallback);
        }

        @Override
        public void onNavigationFinished(Context context, ApiRequest urlBuilder, RouterCallback routerCallback) {
            // Forwards to RouteInterceptors.beforeNavigate.
            RouteInterceptors.beforeNavigate(this, context, urlBuilder, routerCallback);
        }

        @Override
        public boolean interceptNavigation(Context context, RouteLauncher routeLauncher, ApiRequest urlBuilder) {
            return RouteInterceptors.shouldIntercept(this, context, routeLauncher, urlBuilder);
        }

        @Override
        public boolean checkRoute(Context context, ApiRequest urlBuilder, RouteMeta routeMeta) {
            return RouteInterceptors.shouldRedirect(this, context, urlBuilder, routeMeta);
        }

        @Override
        public RouteMeta resolveRouteMeta(Context context, ApiRequest urlBuilder, RouteMeta routeMeta, List<RouteMeta> list) {
            // Passes both the current RouteMeta and the candidate list; the result is whatever
            // transformMeta returns.
            return RouteInterceptors.transformMeta(this, context, urlBuilder, routeMeta, list);
        }
    };

    boolean checkRoute(Context context, ApiRequest urlBuilder, RouteMeta routeMeta);

    boolean interceptNavigation(Context context, RouteLauncher routeLauncher, ApiRequest urlBuilder);

    void onNavigationFinished(Context context, ApiRequest urlBuilder, RouterCallback routerCallback);

    ApiRequest onNavigationStart(Context context, ApiRequest urlBuilder, RouterCallback routerCallback);

    RouteMeta resolveRouteMeta(Context context, ApiRequest urlBuilder, RouteMeta routeMeta, List<RouteMeta> list);
}
