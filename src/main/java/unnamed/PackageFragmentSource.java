/*
 * Describes the source of a lazily loaded Java package fragment. getSource reports Nameable2.EMPTY
 * whatever the fragment is, and toString prints the fragment followed by the key set of the map
 * its J0() returns.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import org.jetbrains.annotations.NotNull;

public final class PackageFragmentSource implements Source3 {
    @NotNull
    public final LazyJavaPackageFragment packageFragment;

    public PackageFragmentSource(@NotNull LazyJavaPackageFragment packageFragment) {
        // The fragment must be non-null because toString dereferences it.
        NotNullChecks.checkParameter(packageFragment, "packageFragment");
        this.packageFragment = packageFragment;
    }

    @Override
    @NotNull
    public Nameable2 getSource() {
        Nameable2 NO_SOURCE_FILE = Nameable2.EMPTY;
        NotNullChecks.checkValue(NO_SOURCE_FILE, "NO_SOURCE_FILE");
        return NO_SOURCE_FILE;
    }

    @Override
    @NotNull
    public String toString() {
        return this.packageFragment + ": " + this.packageFragment.J0().keySet();
    }
}
