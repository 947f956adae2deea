/*
 * Process-wide registry of ReusableBufferPool instances held through soft references, so the
 * collector can still reclaim the pools. put wraps a pool in a SoftReference tied to the shared
 * queue, records it, then drains the references the collector has cleared. The nested holder class
 * creates the single instance on the first getInstance call.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SoftCache {
    public final Object lock = new Object();
    public final Map<SoftReference<ReusableBufferPool>, Boolean> entries = new ConcurrentHashMap<>();
    public final ReferenceQueue<ReusableBufferPool> queue = new ReferenceQueue<>();

    public static final class SoftCacheHolder {
        public static final SoftCache INSTANCE = new SoftCache();
    }

    public final void expungeStaleEntries() {
        while (true) {
            SoftReference<?> reference = (SoftReference<?>) this.queue.poll();
            if (reference != null) {
                this.entries.remove(reference);
            } else {
                return;
            }
        }
    }

    public SoftReference<ReusableBufferPool> put(ReusableBufferPool bufferPool) {
        SoftReference<ReusableBufferPool> reference = new SoftReference<>(bufferPool, this.queue);
        this.entries.put(reference, Boolean.TRUE);
        expungeStaleEntries();
        return reference;
    }

    public static SoftCache getInstance() {
        return SoftCacheHolder.INSTANCE;
    }
}
