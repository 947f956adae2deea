/*
 * Declares hooks that add a class's synthetic constructors, functions and properties into
 * collections the caller passes in, and that list the function and property names they can add.
 * HOLDER gives access to a shared EmptyHolder whose scope is built from an empty list.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface SyntheticScopeProvider
{

    @NotNull
    EmptyHolder HOLDER = EmptyHolder.INSTANCE;

    void addConstructors(@NotNull ClassDescriptorInfo2 classDescriptor, @NotNull List<SubstitutedDescriptor> constructors);

    void addFunctions(@NotNull ClassDescriptorInfo2 classDescriptor, @NotNull Name name, @NotNull Collection<kotlin.reflect.jvm.internal.impl.descriptors.e> result);

    void addProperties(@NotNull ClassDescriptorInfo2 classDescriptor, @NotNull Name name, @NotNull Collection<kotlin.reflect.jvm.internal.impl.descriptors.e> result);

    @NotNull
    List<Name> getFunctionNames(@NotNull ClassDescriptorInfo2 classDescriptor);

    @NotNull
    List<Name> getPropertyNames(@NotNull ClassDescriptorInfo2 classDescriptor);


    final class EmptyHolder {

        @NotNull
        public static final ChainedMemberScope emptyScope;
        public static final EmptyHolder INSTANCE;

        @NotNull
        public final ChainedMemberScope getEmptyScope() {
            return emptyScope;
        }


        static {
            // INSTANCE is set before emptyScope, but getEmptyScope reads the static field at call
            // time, after this block has finished.
            INSTANCE = new EmptyHolder();
            emptyScope = new ChainedMemberScope(CollectionHelpers.emptyList());
        }
    }
}
