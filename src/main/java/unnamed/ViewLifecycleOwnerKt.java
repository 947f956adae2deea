package unnamed;

import android.view.View;

import androidx.lifecycle.runtime.R;
import androidx.lifecycle.LifecycleOwner;

public final class ViewLifecycleOwnerKt {
    @RetainedMethodMarker
    public static final void setLifecycleOwner(@NonNull2 View view, @Nullable2 LifecycleOwner lifecycleOwner) {
        // A null owner clears the tag for this view.
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }
}
