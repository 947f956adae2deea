/*
 * Stores a ViewModelStoreOwner on a view as a tag under the lifecycle library's
 * view_tree_view_model_store_owner id. A later call replaces it, and passing null clears it.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import android.view.View;

import androidx.lifecycle.viewmodel.R;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewTreeOwnersKt {
    @RetainedMethodMarker
    public static final void setViewModelStoreOwner(@NotNull View $this$setViewModelStoreOwner, @Nullable ViewModelStoreOwner host) {
        $this$setViewModelStoreOwner.setTag(R.id.view_tree_view_model_store_owner, host);
    }
}
