/*
 * Two static helpers that hand a class descriptor, with a type refiner and optionally a type
 * substitution, to MemberScopeSupport.Companion and return the member scope it builds. Each
 * argument is first passed with its parameter name to Intrinsics.g.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import org.jetbrains.annotations.NotNull;

public final class MemberScopeUtilsKt {
    @NotNull
    public static final MemberScope getRefinedMemberScope(@NotNull ClassDescriptorInfo2 classDescriptorInfo2, @NotNull TypeSubstitution2 kotlinTypeRefiner) {
        Intrinsics.g(classDescriptorInfo2, "<this>");
        Intrinsics.g(kotlinTypeRefiner, "kotlinTypeRefiner");
        return MemberScopeSupport.Companion.getRefinedMemberScope(classDescriptorInfo2, kotlinTypeRefiner);
    }

    /**
     * Same as the refined variant, but also forwards the type substitution as the second argument.
     */
    @NotNull
    public static final MemberScope getSubstitutedMemberScope(@NotNull ClassDescriptorInfo2 classDescriptorInfo2, @NotNull TypeBase2 typeSubstitution, @NotNull TypeSubstitution2 kotlinTypeRefiner) {
        Intrinsics.g(classDescriptorInfo2, "<this>");
        Intrinsics.g(typeSubstitution, "typeSubstitution");
        Intrinsics.g(kotlinTypeRefiner, "kotlinTypeRefiner");
        return MemberScopeSupport.Companion.getSubstitutedMemberScope(classDescriptorInfo2, typeSubstitution, kotlinTypeRefiner);
    }
}
