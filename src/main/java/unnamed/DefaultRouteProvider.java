/*
 * Singleton yk5 that delegates a(uri, map) to FactoryDefaults.createForUri, passing itself, and
 * b() to DefaultRoutes.create.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultRouteProvider implements yk5 {
    public static final DefaultRouteProvider INSTANCE = new DefaultRouteProvider();

    @Override
    public sk5[] a(Uri uri, Map map) {
        return FactoryDefaults.createForUri(this, uri, map);
    }

    @Override
    public final sk5[] b() {
        return DefaultRoutes.create();
    }
}
