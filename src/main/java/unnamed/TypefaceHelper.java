/*
 * Loads typefaces for font resources, choosing a platform-specific implementation once at class
 * load. Successful results go into a shared cache keyed by resource package, name, variant, id and
 * style. Entries of type a86.e first try a matching system font family, then fall back to a
 * provider fetch whose blocking and timeout depend on the request settings. Other entries load
 * through the chosen implementation. Callers can check getCachedTypeface before loading, since
 * only non-null results are stored.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.content.res.ResourcesCompat;

public class TypefaceHelper {
    /**
     * Set once by the static initializer from the SDK level; the loading methods delegate to it.
     */
    public static mbi typefaceCompatImpl;
    public static final gk9<String, Typeface> typefaceCache;
    
    @NonNull
    public static Typeface createTypeface(@NonNull Context context, @Nullable Typeface typeface, int style) {
        if (context != null) {
            return Typeface.create(typeface, style);
        }
        throw new IllegalArgumentException("Context cannot be null");
    }
    
    /**
     * Joins the five parts with '-'. For example, package "app", name "title", variant 0, resId
     * 100 and style 1 give "app-title-0-100-1". A null name appears as "null".
     */
    public static String createCacheKey(Resources resources, int resId, String name, int variant, int style) {
        StringBuilder stringBuilder = new StringBuilder(resources.getResourcePackageName(resId));
        stringBuilder.append('-');
        stringBuilder.append(name);
        stringBuilder.append('-');
        stringBuilder.append(variant);
        stringBuilder.append('-');
        stringBuilder.append(resId);
        stringBuilder.append('-');
        stringBuilder.append(style);
        return stringBuilder.toString();
    }
    
    // Returns the named system font family, or null when it resolves to the default typeface.
    public static Typeface createFromSystemFamily(@Nullable String familyName) {
        if (familyName == null || familyName.isEmpty()) {
            return null;
        }
        Typeface typeface = Typeface.create(familyName, 0);
        // Typeface.create falls back to the default typeface for unknown family names, so equality
        // with the default means the family was not found.
        Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
        return typeface != null && !typeface.equals(defaultTypeface) ? typeface : null;
    }
    
    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
    public static Typeface createFromFontInfo(@NonNull Context context, @Nullable CancellationSignal cancellationSignal, @NonNull f86.b[] fonts, int style) {
        return typefaceCompatImpl.b(context, cancellationSignal, fonts, style);
    }
    
    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static Typeface createFromFontRequest(@NonNull Context context, @NonNull a86.b entry, @NonNull Resources resources, int resId, @Nullable String name, int variant, int style, @Nullable ResourcesCompat.FontCallback callback, @Nullable Handler handler, boolean useProviderSettings) {
        Typeface typeface;
        if (entry instanceof a86.e) {
            a86.e providerEntry = (a86.e) entry;
            // A system font match short-circuits the provider fetch: it is handed to the callback
            // but returned before the cache write below.
            Typeface systemTypeface = TypefaceHelper.createFromSystemFamily(providerEntry.c());
            if (systemTypeface != null) {
                if (callback != null) {
                    callback.d(systemTypeface, handler);
                }
                return systemTypeface;
            }
            // With provider settings, the fetch blocks only when the entry's a() is 0 and uses its
            // d() as the timeout. Otherwise it blocks exactly when there is no callback to notify,
            // with a timeout of -1.
            boolean blocking = useProviderSettings ? providerEntry.a() == 0 : callback == null;
            int timeout = useProviderSettings ? providerEntry.d() : -1;
            Handler callbackHandler = ResourcesCompat.FontCallback.getHandler(handler);
            // Adapts the caller's callback to the fetcher's completion interface; a null callback
            // is allowed.
            FontCallbackWrapper wrapper = new FontCallbackWrapper(callback);
            typeface = f86.c(context, providerEntry.b(), style, blocking, timeout, callbackHandler, wrapper);
        } else {
            typeface = typefaceCompatImpl.a(context, (a86.c) entry, resources, style);
            if (callback != null) {
                if (typeface != null) {
                    callback.d(typeface, handler);
                } else {
                    // A failed load reports reason -3 on the given handler.
                    callback.c(-3, handler);
                }
            }
        }
        // Only non-null results are cached, so a failed request is attempted again on the next
        // call.
        if (typeface != null) {
            typefaceCache.e(TypefaceHelper.createCacheKey(resources, resId, name, variant, style), typeface);
        }
        return typeface;
    }
    
    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static Typeface loadFromResources(@NonNull Context context, @NonNull Resources resources, int resId, String name, int variant, int style) {
        Typeface typeface = typefaceCompatImpl.d(context, resources, resId, name, style);
        if (typeface != null) {
            String cacheKey = TypefaceHelper.createCacheKey(resources, resId, name, variant, style);
            typefaceCache.e(cacheKey, typeface);
        }
        return typeface;
    }
    
    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static Typeface getCachedTypeface(@NonNull Resources resources, int resId, @Nullable String name, int variant, int style) {
        return typefaceCache.d(TypefaceHelper.createCacheKey(resources, resId, name, variant, style));
    }
    
    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // The newest matching branch wins: 29 and up, then 28, then 26, then 24 only when ibi.j()
        // returns true. Everything else gets hbi.
        mbi typefaceCompatImpl = sdkInt >= 29 ? new lbi() : (sdkInt >= 28 ? new kbi() : (sdkInt >= 26 ? new jbi() : (sdkInt >= 24 && ibi.j() ? new ibi() : new hbi())));
        TypefaceHelper.typefaceCompatImpl = typefaceCompatImpl;
        // Created with size argument 16 and shared by every static method here.
        typefaceCache = new gk9<String, Typeface>(16);
    }
    
    /**
     * Forwards fetch results to an optional FontCallback: a(reason) goes to h and b(typeface) goes
     * to i. Both do nothing when no listener was given.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static class FontCallbackWrapper
    extends f86.c {
        @Nullable
        public ResourcesCompat.FontCallback listener;
        
        public FontCallbackWrapper(@Nullable ResourcesCompat.FontCallback callback) {
            this.listener = callback;
        }
        
        @Override
        public void a(int reason) {
            ResourcesCompat.FontCallback callback = this.listener;
            if (callback != null) {
                callback.h(reason);
            }
        }
        
        @Override
        public void b(@NonNull Typeface typeface) {
            ResourcesCompat.FontCallback callback = this.listener;
            if (callback != null) {
                callback.i(typeface);
            }
        }
    }
    
}
