/*
 * A Declaration that exposes a non-null ElementName.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Nameable extends Declaration {
    @NotNull
    public ElementName getName();
}
