package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;

/**
 * Describes a class: its kind flags, members, nested and outer classes, and type parameters.
 */
public interface ClassDescriptorInfo extends CombinedSource, ModifierListOwner, TypeParametersOwner {
    @NonNull2
    Collection<SuperTypeRef> getSuperTypeRefs();

    boolean isAbstract();

    boolean isSealed();

    boolean isEnumClass();

    boolean isData();

    @NonNull2
    Collection<Signature> getProperties();

    /**
     * May be null, as may getOuterClass and getOrigin.
     */
    @Nullable2
    FqName getCompanionObject();

    @NonNull2
    Collection<ElementDescriptor> getMethods();

    boolean isInner();

    @NonNull2
    Collection<ElementDescriptor> getFunctions();

    @NonNull2
    Collection<ItemGroup> getNestedClasses();

    boolean isValue();

    @NonNull2
    Collection<Name> getRecordComponents();

    @Nullable2
    ClassDescriptorInfo getOuterClass();

    @NonNull2
    Collection<TypedItem2> getTypeParameters2();

    @Nullable2
    LightClassOriginKind getOrigin();
}
