package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.util.List;

/**
 * Needs API level 21 or higher. identifierKey is an interface constant, so every implementation
 * shares the same wrapped object.
 */
@RequiresApi(21)
public interface ItemProcessor {

    /**
     * A key that represents this item processor's own identifier.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    ObjectWrapper identifierKey = ObjectWrapper.wrap(new Object());

    /**
     * Process the input and returns the processed result.
     */
    @NonNull
    List<CameraContext> process(@NonNull List<CameraContext> input);

    /**
     * Returns an object which represents this {@link ItemProcessor}.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull
    ObjectWrapper getIdentifier();
}
