/*
 * Cache key that pairs the key from VersionSignature.getCachedSignature with the night-mode bits
 * of the current configuration, so a result cached in one night mode is not reused in the other.
 * equals, hashCode and the disk digest all use both parts.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A data object used to avoid using stale cache results if the UI mode has changed.
 */
public final class UiModeCacheKey implements CacheKey {

    public final int uiMode;
    public final CacheKey key;

    @NonNull
    public static CacheKey create(@NonNull Context context) {
        CacheKey sourceKey = VersionSignature.getCachedSignature(context);
        // The mask keeps only the night bits; for example, a uiMode of TYPE_NORMAL combined with
        // UI_MODE_NIGHT_YES reduces to UI_MODE_NIGHT_YES, so UI mode type changes do not alter the
        // key.
        int uiMode = context.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeCacheKey(uiMode, sourceKey);
    }

    public UiModeCacheKey(int uiMode, CacheKey key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof UiModeCacheKey
                && uiMode == ((UiModeCacheKey) object).uiMode
                && key.equals(((UiModeCacheKey) object).key);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // The mode is added as 4 big-endian bytes, ByteBuffer's default order, after the wrapped
        // key's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(key, uiMode);
    }
}
