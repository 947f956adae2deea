/*
 * Identifies a named resource and carries usage data: an atomic reference count, plus volatile
 * last-hit and last-write times that threads update without locking.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 资源Key
 */
public final class ResourceKey {
    /**
     * 资源名称
     */
    public final String resourceName;

    /**
     * keep alive
     */
    public final boolean keepAlive;

    /**
     * ref counter
     */
    public final AtomicInteger refCount = new AtomicInteger(0);

    /**
     * hit time
     */
    public volatile long lastHitTime = 0;

    /**
     * write time
     */
    public volatile long lastWriteTime = 0;

    public ResourceKey(String resourceName) {
        this(resourceName, false);
    }

    public ResourceKey(String resourceName, boolean keepAlive) {
        // Null or empty names are rejected when the key is built.
        if (TextUtils.isEmpty(resourceName)) {
            throw new IllegalArgumentException("resourceName cannot be empty or null!");
        }
        this.resourceName = resourceName;
        this.keepAlive = keepAlive;
    }
}
