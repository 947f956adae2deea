/*
 * Extends BaseSourceProvider with a getSource accessor whose result is declared never null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface SourceProvider extends BaseSourceProvider {

    @NotNull
    Source3 getSource();
}
