package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class StringCache {
    public final Map<String, String> cache = new HashMap();

    // Returns the cached path if the file still exists, otherwise drops it and returns the fallback.
    @NonNull
    public String getValidOr(@NonNull String key, @NonNull String fallback) {
        // A key that was never cached and a cached path whose file is gone are treated the same
        // way.
        String cachedPath = this.cache.get(key);
        if (FileUtils3.isFileExists(cachedPath)) {
            return cachedPath;
        }
        // Stale entries are removed on read, so the file check runs again only after a new put.
        this.cache.remove(key);
        return fallback;
    }

    public void put(@NonNull String key, @NonNull String path) {
        this.cache.put(key, path);
    }

    @Nullable
    public String get(@NonNull String str) {
        // On a miss, the key itself is returned.
        return getValidOr(str, str);
    }
}
