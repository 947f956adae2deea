/*
 * Creates a non-null TorchListener from a non-null Context and LayoutBuilder.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ViewFactory {
    @NonNull
    TorchListener create(@NonNull Context context, @NonNull LayoutBuilder attrs);
}
