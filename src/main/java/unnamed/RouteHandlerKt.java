package unnamed;

import android.content.Context;

/**
 * The old three-argument dispatch of a routing handler: the launcher comes from the context and the
 * extras from the request's url, then the handler's dispatchWithExtras runs.
 */
public class RouteHandlerKt {

    public static boolean dispatch(ActionInterceptor handler, Context context, ApiRequest request, RouterCallback callback) {
        Router router = Router.getInstance();
        return handler.dispatchWithExtras(context, router.launcherOf(context), request, router.extrasOf(request), callback);
    }

    public static boolean defaultDispatch(ActionInterceptor handler, Context context, ApiRequest request, RouterCallback callback) {
        return dispatch(handler, context, request, callback);
    }
}
