/*
 * Extends ModuleFragmentProvider with child providers, type name and description strings, an
 * optional CombinedSource descriptor and a nullability flag.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ElementDescriptor extends ModuleFragmentProvider {

    @NotNull
    List<ModuleFragmentProvider> getChildren();

    @NotNull
    String getTypeName();

    @NotNull
    String getDescription();

    @Nullable
    CombinedSource getDescriptor();

    boolean isNullable();
}
