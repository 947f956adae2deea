/*
 * Source3 that also returns a non-null Declaration from each provide call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface RequestProvider extends Source3 {

    @NotNull
    Declaration provide();
}
