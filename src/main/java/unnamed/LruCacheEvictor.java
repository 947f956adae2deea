package unnamed;

import androidx.media3.datasource.cache.Cache;

import java.util.TreeSet;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class LruCacheEvictor implements androidx.media3.datasource.cache.b {

    public final TreeSet<CacheSpanEntry> leastRecentlyUsed;
    public final long maxBytes;
    public long currentSize;

    public LruCacheEvictor(long j) {
        this.maxBytes = j;
        // Spans are ordered by last touch, oldest first. Ties fall back to the span's own
        // ordering, because a TreeSet would otherwise treat two distinct spans with the same
        // timestamp as one and drop the second.
        this.leastRecentlyUsed = new TreeSet<>((cacheSpan, cacheSpan2) -> compareSpans(cacheSpan, cacheSpan2));
    }

    public static int compareSpans(CacheSpanEntry cacheSpan, CacheSpanEntry cacheSpan2) {
        // The difference is only tested for zero. The sign comes from a direct comparison, so an
        // overflowing subtraction cannot flip the order.
        long j = cacheSpan.lastTouchTimestamp - cacheSpan2.lastTouchTimestamp;
        return j == 0 ? cacheSpan.compareTo(cacheSpan2) : cacheSpan.lastTouchTimestamp < cacheSpan2.lastTouchTimestamp ? -1 : 1;
    }

    // Nothing to prepare on initialization.
    @Override
    public final void f() {
    }

    // A span was added: track it and evict if over the limit.
    @Override
    public final void a(Cache cache, CacheSpanEntry cacheSpan) {
        TreeSet<CacheSpanEntry> treeSet = this.leastRecentlyUsed;
        treeSet.add(cacheSpan);
        this.currentSize += cacheSpan.length;
        // Extra length 0 trims only what is already held. Example: with maxBytes 100, 90 held and
        // a 20-byte span added, spans are evicted until at most 100 remain.
        evictToFit(cache, 0);
    }

    // A span was removed: stop tracking it.
    @Override
    public final void e(Cache cache, CacheSpanEntry cacheSpan) {
        this.leastRecentlyUsed.remove(cacheSpan);
        this.currentSize -= cacheSpan.length;
    }

    // Span touches are needed to keep the usage order.
    @Override
    public final boolean b() {
        return true;
    }

    // A span was replaced by another one.
    @Override
    public final void c(Cache cache, CacheSpanEntry cacheSpan, CacheSpanEntry cacheSpan2) {
        // Removing before adding keeps currentSize from counting both spans during eviction.
        e(cache, cacheSpan);
        a(cache, cacheSpan2);
    }

    public final void evictToFit(Cache cache, long j) {
        // Oldest spans are evicted first. The loop moves on only if cache.f leads to e for that
        // span; otherwise first() and currentSize never change.
        while (this.currentSize + j > this.maxBytes && !this.leastRecentlyUsed.isEmpty()) {
            cache.f(this.leastRecentlyUsed.first());
        }
    }

    // Makes room in advance when the incoming length is known.
    @Override
    public final void d(Cache cache, String str, long j, long j2) {
        // A length of -1 skips eviction here; room is then made in a once the span is added.
        if (j2 != -1) {
            evictToFit(cache, j2);
        }
    }
}
