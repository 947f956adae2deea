/*
 * Process-wide Lottie settings plus lazily built shared network objects. Trace sections are kept
 * per thread and used only while traceEnabled is set. getNetworkFetcher builds the fetcher once,
 * on top of the shared cache from getNetworkCache, and both use double-checked locking on volatile
 * fields so concurrent callers see one instance.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.File;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LottieGlobals {

    /**
     * Enables the shared network cache.
     */
    public static boolean networkCacheEnabled = true;

    public static boolean asyncUpdatesEnabled = true;

    /**
     * Enables trace sections.
     */
    public static boolean traceEnabled = false;

    /**
     * Overrides the network cache directory provider.
     */
    @Nullable
    public static CacheDirProvider cacheDirProvider;

    /**
     * Overrides the fetcher used by the shared network fetcher.
     */
    @Nullable
    public static FileLoader networkFetcherFactory;
    public static boolean  perfEnabled;

    /**
     * Lazily created shared network fetcher.
     */
    @Nullable
    public static volatile s3b networkFetcher;

    /**
     * Lazily created shared network cache.
     */
    @Nullable
    public static volatile n3b networkCache;

    public static ThreadLocal<TraceSections> traceSections = new ThreadLocal<>();

    public static void beginSection(String section) {
        if (traceEnabled) {
            getTraceSections().beginSection(section);
        }
    }

    /**
     * Returns 0 when tracing is off, so callers get a number either way.
     */
    public static float endSection(String section) {
        return traceEnabled ? getTraceSections().endSection(section) : 0f;
    }

    /**
     * Creates the calling thread's TraceSections on first use and reuses it afterwards.
     */
    public static TraceSections getTraceSections() {
        TraceSections traceSections = LottieGlobals.traceSections.get();
        if (traceSections == null) {
            traceSections = new TraceSections();
            LottieGlobals.traceSections.set(traceSections);
        }
        return traceSections;
    }

    /**
     * Returns null whenever networkCacheEnabled is false, even if a cache was built earlier.
     */
    @Nullable
    public static n3b getNetworkCache(@NonNull Context context) {
        if (networkCacheEnabled) {
            // The lambda below is kept in a static field, so it captures the application context
            // rather than the caller's.
            Context context2 = context.getApplicationContext();
            if (networkCache == null) {
                synchronized (n3b.class) {
                    if (networkCache == null) {
                        // Reads the provider once; when none is set, a directory under the app
                        // cache dir is used.
                        CacheDirProvider provider = cacheDirProvider;
                        networkCache = new n3b(provider == null ? () -> getNetworkCacheDir(context2) : provider);
                    }
                }
            }
            return networkCache;
        }
        return null;
    }

    public static boolean isAsyncUpdatesEnabled() {
        return asyncUpdatesEnabled;
    }

    /**
     * Once built, the fetcher keeps the cache it got at that time, which is null if caching was
     * off then. This lock is taken before getNetworkCache takes its own.
     */
    @NonNull
    public static s3b getNetworkFetcher(@NonNull Context context) {
        if (networkFetcher == null) {
            synchronized (s3b.class) {
                if (networkFetcher == null) {
                    FileLoader networkFetcherFactory = LottieGlobals.networkFetcherFactory;
                    networkFetcher = new s3b(getNetworkCache(context),
                            networkFetcherFactory == null ?
                                    new HttpFetcher() : networkFetcherFactory);
                }
            }
        }
        return networkFetcher;
    }

    public static File getNetworkCacheDir(Context context) {
        return new File(context.getCacheDir(), "lottie_network_cache");
    }
}
