/*
 * Receives either a result of type V, which may be null, or a non-null failure cause.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface LoadCallback<V> {
    void onSuccess(@Nullable V result);
    void onFailure(@NonNull Throwable throwable);
}
