/*
 * Attaches the given owner to a view as a tag under the savedstate library's registry-owner id, or
 * clears that tag when the owner is null.
 */
package unnamed;

import android.view.View;

import androidx.savedstate.R;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewTreeSavedStateKt {
    @ExportedApi
    public static final void setViewTreeSavedStateRegistryOwner(@NotNull View view, @Nullable SavedStateOwner owner) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }
}
