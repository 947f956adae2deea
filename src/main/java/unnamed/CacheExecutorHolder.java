/*
 * Bundles an LRU memory cache, sized by the constructor argument, with a single-thread executor
 * and a MainThreadExecutor; getDispatcher returns the cache and getExecutor returns the
 * MainThreadExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CacheExecutorHolder implements TaskExecutorProvider {
    public final LruMemoryCache cache;
    
    public final Executor ioExecutor;
    public final Executor uiExecutor;
    
    public CacheExecutorHolder(int cacheSize) {
        cache = new LruMemoryCache(cacheSize, new FixedSizeHelper(10));
        ioExecutor = Executors.newSingleThreadExecutor();
        uiExecutor = new MainThreadExecutor();
    }

    @Override
    public LruMemoryCache getDispatcher() {
        return cache;
    }

    @Override
    public Executor getExecutor() {
        return uiExecutor;
    }
}
