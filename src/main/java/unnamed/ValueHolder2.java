/*
 * Mutable holder for one value, read through the field or getValue.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ValueHolder2<T> {
    public @NotNull T value;

    public final @NotNull T getValue() {
        return value;
    }

}
