package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.Position;

/**
 * An item with a position and its text; neither may be null.
 */
public interface Positioned {
    @NonNull2
    Position getPosition();

    @NonNull2
    String getText();
}
