// Stands in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served at the versions tried).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding: the root view of its layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
