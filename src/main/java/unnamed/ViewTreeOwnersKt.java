package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import android.view.View;

import androidx.lifecycle.viewmodel.R;

public final class ViewTreeOwnersKt {
    @RetainedMethodMarker
    public static final void setViewModelStoreOwner(@NonNull2 View $this$setViewModelStoreOwner, @Nullable2 ViewModelStoreOwner host) {
        // A null host clears this tag.
        $this$setViewModelStoreOwner.setTag(R.id.view_tree_view_model_store_owner, host);
    }
}
