/*
 * Contract for listing package fragments under a qualified name and for finding names under a
 * prefix, filtered by simple name.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface TreeQueryService {
    @NotNull
    List<PackageFragment> listChildren(@NotNull QualifiedName path);

    @NotNull
    Collection<QualifiedName> searchNodes(@NotNull QualifiedName prefix, @NotNull UnaryFunction<? super SimpleName, Boolean> accepted);
}
