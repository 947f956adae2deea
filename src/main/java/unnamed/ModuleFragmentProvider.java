/*
 * Extends PackageFragmentSource and adds a static helper that checks its name argument and
 * forwards to the parent's package lookup.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ModuleFragmentProvider extends PackageFragmentSource {

    static final class Defaults {

        @Nullable
        public static PackageFragment findPackage(@NotNull ModuleFragmentProvider $this, @NotNull QualifiedName fqName) {
            // Only fqName is checked for null here before delegating.
            ParamChecks.checkNotNull(fqName, "fqName");
            return PackageFragmentSource.Defaults.findPackage($this, fqName);
        }
    }
}
