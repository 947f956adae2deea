/*
 * Loads bitmaps through two caches: an in-memory LruCache limited by byte size and a disk cache
 * taken from AppComponents, with subclasses supplying the actual download. Cached lookups try
 * memory first, then disk, and copy disk hits into memory. fetchBitmap downloads on a miss or on
 * refresh and writes the result to both caches. lockKey and unlockKey share the loadingKeys set,
 * so threads working on the same key wait for one another.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.network.exception.ApiException;
import com.vallenix.android.network.exception.RequestAbortedException;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BitmapLoader {
    public ImageCache diskCache = AppComponents.getInstance().getSerializer();  // 磁盘缓存

    public LruCache<String, Bitmap> memoryCache;
    /**
     * Budget in bytes (4 * 1024 * 1024 = 4,194,304), since sizeOf below reports each bitmap's size
     * in bytes.
     */
    public final int cacheSize = 4 * 1024 * 1024;
    public ExecutorService executor = Executors.newFixedThreadPool(2);

    /**
     * Keys currently being loaded or saved; guarded by its own monitor in lockKey and unlockKey.
     */
    public final Set<String> loadingKeys = new HashSet<String>(); // 正在加载的图片key的集合

    {
        memoryCache = new LruCache<String, Bitmap>(cacheSize) {

            @Override
            public Bitmap create(String key) {
                // Returning null makes a cache miss return null from get instead of building a
                // value.
                return null;
            }

            @Override
            public int sizeOf(String key, Bitmap value) {
                if (value == null) {
                    return 0;
                }
                // Bitmap size in bytes, e.g. a 100x50 ARGB_8888 bitmap has 400 row bytes, and 400
                // * 50 = 20,000 counts against the budget.
                return value.getRowBytes() * value.getHeight();
            }
        };
    }

    /**
     * Implemented by subclasses to fetch the bitmap for a URL; it may return null, which
     * fetchBitmap logs and does not cache.
     */
    public abstract Bitmap downloadBitmap(String url, boolean notCompressed)
            throws ApiException, RequestAbortedException;

    public Bitmap loadResourceBitmap(int id) {
        String key = ImageUtils3.resourceKey(id);
        Bitmap bmp = memoryCache.get(key);
        // A recycled bitmap still in the cache counts as a miss.
        if (bmp != null && !bmp.isRecycled()) {
            return bmp;
        }

        lockKey(key);
        try {
            // Checked again under the key lock because another thread may have decoded and cached
            // this resource while this one was waiting.
            bmp = memoryCache.get(key);
            if (bmp != null) {
                return bmp;
            }

            Resources r = AppRuntime.getInstance().getApplication().getResources();
            bmp = BitmapFactory.decodeResource(r, id);

            if (bmp != null) {
                memoryCache.put(key, bmp);
            }
            return bmp;
        } finally {
            unlockKey(key);
        }
    }

    /**
     * @param refresh true, do not check cache, always refresh cache.
     */
    public Bitmap fetchBitmap(String url, boolean refresh, boolean notCompressed)
            throws ApiException, RequestAbortedException {
        if (url == null) {
            return null;
        }

        // Looks in memory and then on disk; with refresh set, the result is ignored and the bitmap
        // is downloaded anyway.
        Bitmap bmp = getCachedBitmap(url);
        if (!refresh && bmp != null) {
            return bmp;
        }

        // Holding the URL's key lock makes concurrent fetches and saves of the same URL run one
        // after another.
        lockKey(url);
        try {
            bmp = downloadBitmap(url, notCompressed);
            if (bmp == null) {
                Logger2.logMessage(this, "bitmap == null: " + url);
            } else {
                // 保存图片
                memoryCache.put(url, bmp);
                try {
                    // A failed disk write is only logged; the downloaded bitmap is still returned
                    // and stays in memory.
                    diskCache.saveBitmap(url, bmp);
                } catch (IOException exception) {
                    Logger2.logException(this, exception);
                }
            }
            return bmp;
        } finally {
            unlockKey(url);
        }
    }

    public Bitmap loadBitmap(String url) throws ApiException, RequestAbortedException {
        return fetchBitmap(url, false, false);
    }

    public Bitmap getCachedBitmap(String url) {
        return loadCachedBitmap(url, -1);
    }

    /**
     * 加载缩略图
     */
    public Bitmap loadThumbnail(Uri source, int width, int height, boolean block) throws IOException {
        // The key includes size and the block flag, so each requested size of the same source is
        // cached under its own entry.
        String cacheKey = ImageUtils3.cacheKey(source, width, height, block);
        Bitmap bmp = getCachedBitmap(cacheKey);
        if (bmp != null) {
            return bmp;
        }

        bmp = ImageUtils3.decodeUriSampled(source, width, height, block);
        // Stored on disk only, and an IOException here reaches the caller; a later getCachedBitmap
        // call brings it into memory.
        diskCache.saveBitmap(cacheKey, bmp);
        return bmp;
    }

    /**
     * The position is passed through to the disk cache; getCachedBitmap passes -1.
     */
    public Bitmap loadCachedBitmap(String url, int position) {
        if (StringHelper.isEmpty(url)) {
            return null;
        }

        Bitmap bmp = memoryCache.get(url);
        if (bmp != null && !bmp.isRecycled()) {
            return bmp;
        }

        if (bmp == null || bmp.isRecycled()) {
            bmp = diskCache.loadBitmap(url, position);
        }
        if (bmp != null) {
            // Disk hits are copied into memory so the next lookup skips the disk.
            memoryCache.put(url, bmp);
        }

        return bmp;
    }

    public final void lockKey(String key) {
        synchronized (loadingKeys) {
            // Loops rather than checking once because notifyAll wakes every waiter and the key may
            // have been taken again; an interrupt is ignored and the wait continues.
            while (loadingKeys.contains(key)) {
                try {
                    loadingKeys.wait();
                } catch (InterruptedException e) {
                }
            }
            loadingKeys.add(key);
        }
    }

    public final void unlockKey(String key) {
        synchronized (loadingKeys) {
            loadingKeys.remove(key);
            // notifyAll because waiters may be blocked on different keys and each must check its
            // own.
            loadingKeys.notifyAll();
        }
    }

    public void saveBitmap(String url, Bitmap bmp){
        // Takes the key lock so this disk write does not overlap a fetch of the same URL.
        lockKey(url);
        try {
            diskCache.saveBitmap(url, bmp);
        } catch (IOException exception) {
            Logger2.logException(this, exception);
        }finally {
            unlockKey(url);
        }
    }

    public void clearMemoryCache() {
        memoryCache.evictAll();
    }
}
