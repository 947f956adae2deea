/*
 * Queries the package fragments under a qualified name, using the mutable provider's own methods
 * when the service is one and otherwise listing the tree's children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PackageFragmentProviderKt {
    public static final boolean isPackageEmpty(TreeQueryService treeQueryService, FqName fqName) {
        // For other services emptiness is found by building the full fragment list, which costs as
        // much as fetching it.
        if (!(treeQueryService instanceof MutablePackageFragmentProvider)) {
            return getPackageFragments(treeQueryService, fqName).isEmpty();
        }
        return ((MutablePackageFragmentProvider) treeQueryService).isEmpty(fqName);
    }

    public static final List<PackageFragment> getPackageFragments(TreeQueryService treeQueryService, FqName fqName) {
        ArrayList<PackageFragment> arrayList = new ArrayList<>();
        addPackageFragments(treeQueryService, fqName, arrayList);
        return arrayList;
    }

    /**
     * Appends to the given collection rather than replacing its contents, so existing entries are
     * kept.
     */
    public static final void addPackageFragments(TreeQueryService treeQueryService, FqName fqName, Collection<PackageFragment> packageFragments) {
        if (treeQueryService instanceof MutablePackageFragmentProvider) {
            ((MutablePackageFragmentProvider) treeQueryService).collectPackageFragments(fqName, packageFragments);
        } else {
            packageFragments.addAll(treeQueryService.listChildren(fqName));
        }
    }
}
