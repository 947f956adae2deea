package unnamed

import android.view.View
import androidx.activity.R

/**
 * Sets the [OnBackPressedDispatcherOwner] associated with this View.
 */
public fun View.setOnBackPressedDispatcherOwner(onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
    // Stored as a tag under the library's own id, replacing any owner set before.
    this.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
}
