/*
 * Declares a way to register a listener, optionally with an Executor, that receives either a
 * nullable result or a non-null error.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.concurrent.Executor;

@RequiresApi(21)
public interface jib<T> {
    void a(@NonNull a<? super T> listener);
    void b(@NonNull Executor executor, @NonNull a<? super T> listener);

    interface a<T> {
        void a(@Nullable T result);
        void onError(@NonNull Throwable error);
    }
}
