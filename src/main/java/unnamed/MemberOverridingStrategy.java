/*
 * Callback base used during override resolution. Subclasses decide how to handle conflicting
 * overrides, fake overrides and inheritance conflicts, while recording the overridden set is
 * shared by all of them.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class MemberOverridingStrategy {
    public abstract void onConflict(@NotNull CallableMemberDescriptor currentOverride, @NotNull CallableMemberDescriptor existingOverride);

    public abstract void onFakeOverride(@NotNull CallableMemberDescriptor fakeOverride);

    public abstract void onInheritanceConflict(@NotNull CallableMemberDescriptor first, @NotNull CallableMemberDescriptor second);

    /**
     * Null-checks both arguments, then stores the collection on the member as the descriptors it
     * overrides.
     */
    public void setOverriddenDescriptors(@NotNull CallableMemberDescriptor member, @NotNull Collection<? extends CallableMemberDescriptor> overridden) {
        Intrinsics.checkNotNullParameter(member, "member");
        Intrinsics.checkNotNullParameter(overridden, "overridden");
        member.setOverriddenDescriptors(overridden);
    }
}
