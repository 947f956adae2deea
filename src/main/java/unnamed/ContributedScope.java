/*
 * Declares a scope that lists descriptors matching a kind filter and a name predicate, and looks
 * up one classifier by name. ContributedScopeDefaults adds a static bridge in which bits in masks
 * pick default filters before it delegates to the scope.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContributedScope {
    @NotNull
    Collection<BaseSourceProvider> getContributedDescriptors(@NotNull DescriptorKindFilter kindFilter,
            @NotNull UnaryFunction<? super Name, Boolean> nameFilter);


    @Nullable
    ClassifierDescriptor getContributedClassifier(@NotNull Name name, @NotNull Locatable location);

    public static final class ContributedScopeDefaults {
        public static Collection getContributedDescriptorsDefault(ContributedScope scope,
                DescriptorKindFilter kindFilter, UnaryFunction nameFilter, int masks,
                Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getContributedDescriptors");
            }
            // Bit 1 swaps in DescriptorKindFilter.o and bit 2 swaps in MemberScope.a_4.a(). With
            // masks 3 both are replaced; with masks 0 the caller's filters pass through.
            return scope.getContributedDescriptors(
                    (masks & 1) != 0 ? DescriptorKindFilter.o : kindFilter,
                    (masks & 2) != 0 ? MemberScope.a_4.a() : nameFilter);
        }
    }

}
