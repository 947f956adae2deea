/*
 * Declares the contract for a module in a declaration tree: capability lookup, its dependency
 * modules, internal-visibility checks, package views and sub-package listing by fully qualified
 * name. The nested DefaultImpls holds static bodies for its shared operations, each taking the
 * module as an explicit receiver.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public abstract interface ModuleDescriptor
        extends DeclarationDescriptor
{
    @Nullable
    public abstract <T> T getCapability(@NotNull ModuleCapability<T> capability);

    @NotNull
    public abstract List<ModuleDescriptor> getAllDependencyModules();

    public abstract boolean shouldSeeInternalsOf(@NotNull ModuleDescriptor targetModule);

    @NotNull
    public abstract PackageViewDescriptor getPackage(@NotNull FqName fqName);

    @NotNull
    public abstract Collection<FqName> getSubPackagesOf(@NotNull FqName fqName, @NotNull UnaryFunction<? super Name, Boolean> nameFilter);

    @NotNull
    public abstract kotlin.reflect.jvm.internal.impl.builtins.b getBuiltIns();

    public static final class DefaultImpls
    {
        @Nullable
        public static <R, D> R accept(@NotNull ModuleDescriptor receiver, @NotNull DeclarationVisitor<R, D> visitor, D data)
        {
            Intrinsics.checkNotNullParameter(visitor, "visitor");
            return visitor.visitModuleDeclaration(receiver, data);
        }

        @Nullable
        public static DeclarationDescriptor getParentOrNull(@NotNull ModuleDescriptor receiver)
        {
            return null;
        }
    }
}
