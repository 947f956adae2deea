/*
 * Wraps a base Resources so drawable lookups go through ResourceCache with the owning Context.
 * Once that Context is gone, lookups fall back to the base resources, and a static flag records
 * whether fallback is in use.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.lang.ref.WeakReference;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class FallbackResources extends ResourcesDelegate {

    public static boolean sUseFallback = false;

    /**
     * Held weakly so this wrapper does not keep the Context alive.
     */
    public final WeakReference<Context> contextRef;

    public static boolean isUseFallback() {
        return sUseFallback;
    }

    public FallbackResources(@NonNull Context ctx, @NonNull Resources base) {
        super(base);
        contextRef = new WeakReference<>(ctx);
    }

    @Override
    public Drawable getDrawable(int id) throws Resources.NotFoundException {
        Context ctx = contextRef.get();
        if (ctx != null) {
            return ResourceCache.getInstance().loadDrawable(ctx, this, id);
        } else {
            return getDrawableFromBase(id);
        }
    }

    // The flag is read but the result is always false.
    public static boolean shouldUseFallback() {
        isUseFallback();
        return false;
    }
}
