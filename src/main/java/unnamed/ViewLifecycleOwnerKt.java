/*
 * Stores a LifecycleOwner as the view's tag under the id androidx reads when looking up a view
 * tree's lifecycle owner, so lookups from this view or its children find it. Passing null clears
 * it.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.runtime.R;
import androidx.lifecycle.LifecycleOwner;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewLifecycleOwnerKt {
    @RetainedMethodMarker
    public static final void setLifecycleOwner(@NotNull View view, @Nullable LifecycleOwner lifecycleOwner) {
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }
}
