/*
 * Exposes a non-null Position and a non-null text for an element.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.Position;
import org.jetbrains.annotations.NotNull;

public interface Positioned {
    @NotNull
    Position getPosition();

    @NotNull
    String getText();
}
