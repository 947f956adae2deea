/*
 * Lazily chooses and caches one g57 implementation for the application. getInstance switches to
 * the application context, returns the cached instance if there is one, and otherwise asks
 * createProvider, which returns the class for the first hgb check that passes, in a fixed order. A
 * provider is cached only when its a() returns true; otherwise null is returned and the next call
 * tries again.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class ProviderFactory2 {

    public static volatile g57 instance;

    /**
     * Class-level synchronization stops two threads from creating and caching providers at the
     * same time.
     */
    public static synchronized g57 getInstance(Context context) {
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        if (instance != null) {
            return instance;
        }
        g57 provider = createProvider(context);
        // On failure nothing is cached, so every later call builds a new provider until a()
        // returns true.
        if (provider != null && provider.a()) return instance = provider;
        return null;
    }

    // Returns null when no provider matches
    public static g57 createProvider(Context context) {
        // Checks run top to bottom and the first true one wins, so reordering branches changes the
        // chosen class whenever several checks pass.
        if (hgb.e() || hgb.h()) {
            return new yz8(context);
        } else if (hgb.f()) {
            return new oz9(context);
        } else if (hgb.i()) {
            return new eeb(context);
        } else if (hgb.n() || hgb.g() || hgb.b()) {
            return new crj(context);
        } else if (hgb.l()) {
            return new g3f(context);
        } else if (hgb.m()) {
            return new t4j(context);
        } else if (hgb.a()) {
            return new g20(context);
        } else if (hgb.d() || hgb.c()) {
            return new i27(context);
        } else if (hgb.k() || hgb.j()) {
            return new yub(context);
        }
        return null;
    }
}
