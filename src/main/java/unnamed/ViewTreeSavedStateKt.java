package unnamed;

import android.view.View;

import androidx.savedstate.R;

public final class ViewTreeSavedStateKt {
    /**
     * Stored as a view tag; passing null clears it for this view.
     */
    @ExportedApi
    public static final void setViewTreeSavedStateRegistryOwner(@NonNull2 View view, @Nullable2 SavedStateOwner owner) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }
}
