/*
 * Describes a callable member through its overridden members, visibility, dispatch receiver and
 * external and inline flags.
 */
package unnamed;

import java.util.Collection;

public interface CallableMemberDescriptor extends Declaration {
    @NonNull
    Collection<NamedElement> getOverriddenMembers();

    @Nullable
    ClassDescriptorInfo getVisibility();

    boolean isExternal();

    @Nullable
    ReturnType getDispatchReceiver();

    boolean isInline();


    /**
     * Both defaults ignore the descriptor and always return false, so they hold no per-member
     * logic.
     */
    public static final class CallableMemberDefaults {

        public static boolean isHiddenDefault(@NonNull CallableMemberDescriptor descriptor) {
            return false;
        }

        public static boolean isExternalDefault(@NonNull CallableMemberDescriptor descriptor) {
            return false;
        }
    }


}
