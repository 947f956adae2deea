package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Some helper methods for throwing Java exceptions.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThrowUtils {

    public static void rethrow(@NonNull final Exception e) {
        ThrowUtils.<RuntimeException>sneakyThrow(e);
    }

    // Throws any exception without declaring it as checked
    public static <E extends Throwable> void sneakyThrow(@NonNull Throwable e) throws E {
        throw (E) e;
    }
}
