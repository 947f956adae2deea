package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * A wrapper of Resources that holds a weak reference to its context.
 */

public class WeakContextResources extends ResourcesWrapper {
    /**
     * A weak reference keeps this wrapper from holding the context alive.
     */
    public final WeakReference<Context> contextRef;

    public WeakContextResources(@NonNull Context context, @NonNull Resources resources) {
        super(resources);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(int id) throws Resources.NotFoundException {
        // The drawable is returned whether or not the context is still alive.
        Drawable dr = loadDrawable(id);
        Context context = contextRef.get();
        // Only reported while the context is still alive
        if (dr != null && context != null) {
            ResourceCache.getInstance().onDrawableLoaded(context, id, dr);
        }
        return dr;
    }
}
