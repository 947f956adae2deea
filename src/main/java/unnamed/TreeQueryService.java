package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Queries a name tree: children of a path, and filtered names under a prefix.
 */
public interface TreeQueryService {
    @NeverNull
    List<PackageFragment> listChildren(@NeverNull QualifiedName path);

    @NeverNull
    Collection<QualifiedName> searchNodes(@NeverNull QualifiedName prefix, @NeverNull UnaryFunction<? super SimpleName, Boolean> accepted);
}
