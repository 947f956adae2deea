package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class StringCache {
    public final Map<String, String> cache = new HashMap();

    // Returns the cached path if the file still exists, otherwise drops it and returns the fallback.
    @NonNull
    public String getValidOr(@NonNull String str, @NonNull String str2) {
        // A key that was never cached and a cached path whose file is gone are treated the same
        // way.
        String str3 = this.cache.get(str);
        if (FileUtils3.isFileExists(str3)) {
            return str3;
        }
        // Stale entries are removed on read, so the file check runs again only after a new put.
        this.cache.remove(str);
        return str2;
    }

    public void put(@NonNull String str, @NonNull String str2) {
        this.cache.put(str, str2);
    }

    @Nullable
    public String get(@NonNull String str) {
        // On a miss, the key itself is returned.
        return getValidOr(str, str);
    }
}
