/*
 * Resolves integer handles to non-null plain or localized strings, with a per-handle availability
 * check.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface StringResolver {

    boolean isAvailable(int handle);

    @NotNull
    String getString(int handle);

    @NotNull
    String getLocalizedString(int handle);

}
