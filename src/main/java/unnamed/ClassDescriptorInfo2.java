/*
 * Describes a class for a Kotlin reflection model. It gives flags for companion, data, expect,
 * inline and inner classes, along with its constructors, sealed superclass and subclasses, kind,
 * modality, visibility and source element. It also exposes the member scopes used to look up
 * members, with a separate scope for when type arguments are substituted. The companion, default
 * type, type parameters and inline-class representation come from it too. Only the contract is
 * declared here; implementations supply the values.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import org.jetbrains.annotations.NotNull;

public interface ClassDescriptorInfo2 extends LifecycleMarker, ItemCollection3
{
    public abstract boolean isCompanionObject();

    public abstract boolean isData();

    public abstract boolean isExpectClass();

    public abstract boolean isInline();

    public abstract boolean isInner();

    @NotNull
    public abstract Collection<SubstitutedDescriptor> getConstructors();

    /**
     * May return null, so callers must check.
     */
    @Nullable
    public abstract ClassDescriptorInfo2 getSealedSuperclass();

    @NotNull
    public abstract ClassDescriptorInfo2 getOriginal();

    @NotNull
    public abstract Collection<ClassDescriptorInfo2> getSealedSubclasses();

    @NotNull
    public abstract ClassKind getKind();

    @NotNull
    public abstract MemberScope getDefaultTypeScope();

    @NotNull
    public abstract MemberScope getStaticScope();

    @NotNull
    public abstract MemberScope getScopeForTypeSubstitution(@NotNull TypeBase2 instance);

    @NotNull
    public abstract MemberScope getUnsubstitutedMemberScope();

    /**
     * May return null, as marked.
     */
    @Nullable
    public abstract SubstitutedDescriptor getCompanionDescriptor();

    @NotNull
    public abstract ReceiverInfo getDefaultType();

    @NotNull
    public abstract List<ReceiverInfo> getItems();

    @Override
    @NotNull
    public abstract List<TypeParameterInfo> getTypeParameters();

    @Override
    @NotNull
    public abstract Modality getModality();

    @Override
    @NotNull
    public abstract TypeInfo getTypeConstructor();

    /**
     * May return null, as marked.
     */
    @Nullable
    public abstract ResultContainer<TypeInfo> getInlineClassRepresentation();

    @Override
    @NotNull
    public abstract BaseSourceProvider getSourceElement();

    @Override
    @NotNull
    public abstract VisibilityInfo getVisibility();
}
