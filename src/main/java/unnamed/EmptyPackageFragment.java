/*
 * Package fragment for a ModuleDescriptor and FqName whose getMemberScope always returns the fixed
 * MemberScope.a.b value; the constructor null-checks both arguments.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class EmptyPackageFragment extends PackageFragmentBase {
    public EmptyPackageFragment(@NonNull ModuleDescriptor module, @NonNull FqName fqName) {
        ParameterChecks.checkNotNull(module, "module");
        ParameterChecks.checkNotNull(fqName, "fqName");
        super(module, fqName);
    }

    @Override
    @NonNull
    public MemberScope.a getMemberScope() {
        return MemberScope.a.b;
    }
}
