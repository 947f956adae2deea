/*
 * Logs an IM callback's error code and reason at error level under tag im; a null reason prints as
 * null.
 */
package unnamed;

import android.util.Log;
import org.jetbrains.annotations.Nullable;

public final class ImCallbackErrorLogger<T> {
    public static void logCallbackError(ResultCallback8 callback, int code, @Nullable String reason) {
        Log.e("im", "Im callback error. Code: " + code + ", reason: " + reason);
    }
}
