/*
 * Builds a cache key from the installed app's version code and memoizes it per package name in a
 * process-wide concurrent map. getCachedSignature checks the map first. On a miss it calls
 * createSignature, which reads PackageInfo through getPackageInfo, turns it into text with
 * getVersionString and wraps that text in a StringKey.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 *生成基于当前安装的应用程序版本的缓存密钥
 */
public final class AppVersionSignature {

    /**
     * Nothing in this class removes entries, so once a package's key is stored it stays the same
     * for the life of the process.
     */
    public static final ConcurrentMap<String, CacheKey> signatureCache = new ConcurrentHashMap<>();

    @Nullable
    public static PackageInfo getPackageInfo(@NonNull Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is logged and not rethrown, so callers must handle the null returned
            // below.
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
        }
        return null;
    }

    @NonNull
    public static String getVersionString(@Nullable PackageInfo info) {
        // With no package info the key becomes a random UUID, so it matches no key made in any
        // other process.
        return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static CacheKey getCachedSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        CacheKey result = signatureCache.get(packageName);
        if (result == null) {
            result = createSignature(context);
            // putIfAbsent settles races. If another thread stored a key first, that key is
            // returned and this one is dropped, so every caller gets the same instance per
            // package.
            CacheKey currentResult = signatureCache.putIfAbsent(packageName, result);
            if (currentResult != null) {
                result = currentResult;
            }
        }
        return result;
    }

    @NonNull
    public static CacheKey createSignature(@NonNull Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        String versionCode = getVersionString(packageInfo);
        return new StringKey(versionCode);
    }
}
