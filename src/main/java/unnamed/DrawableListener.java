/*
 * Callback contract for being told when a Drawable is attached to or detached from something.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface DrawableListener {

    void onDrawableAttached(@NonNull Drawable drawable);

    void onDrawableDetached(@NonNull Drawable drawable);
}
