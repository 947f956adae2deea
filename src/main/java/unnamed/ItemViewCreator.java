/*
 * Callback that builds a RefreshHeader for a given context and layout.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ItemViewCreator {
    @NonNull
    RefreshHeader create(@NonNull Context context, @NonNull LayoutBuilder layout);
}
