package unnamed;

import android.content.Context;
import android.content.Intent;

import com.vallenix.android.router.model.RouteMeta;

import java.net.URI;
import java.util.Map;

/**
 * Intents for routes, for callers that hand the start on to someone else (a notification's pending
 * intent) instead of opening the route through Router.
 */
public class RouteIntents {

    /**
     * Starts the route's activity with the uri's path variables and query parameters as string
     * extras, as Router.open passes them. A routing-handler route has no activity to start: null.
     */
    public static Intent create(Context context, URI uri, RouteMeta route) {
        if (route.getType() == RouteMeta.Type.ROUTING) {
            return null;
        }
        Intent intent = new Intent(context, route.getTargetClass());
        for (Map.Entry<String, Object> entry : route.extractParams(uri).entrySet()) {
            intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return intent;
    }
}
