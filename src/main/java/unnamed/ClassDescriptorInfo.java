/*
 * Read-only description of a class declaration that combines source, modifier and type-parameter
 * access with its supertypes, kind flags, properties, methods, functions, nested classes, record
 * components, enclosing class and origin kind.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassDescriptorInfo extends CombinedSource, ModifierListOwner, TypeParametersOwner {
    @NotNull
    Collection<SuperTypeRef> getSuperTypeRefs();

    boolean isAbstract();

    boolean isSealed();

    boolean isEnumClass();

    boolean isData();

    @NotNull
    Collection<Signature> getProperties();

    /**
     * Nullable, so callers must handle a class that reports no companion object.
     */
    @Nullable
    FqName getCompanionObject();

    @NotNull
    Collection<ElementDescriptor> getMethods();

    boolean isInner();

    @NotNull
    Collection<ElementDescriptor> getFunctions();

    @NotNull
    Collection<ItemGroup> getNestedClasses();

    boolean isValue();

    @NotNull
    Collection<Name> getRecordComponents();

    /**
     * May return null; callers walking up the nesting chain must stop there.
     */
    @Nullable
    ClassDescriptorInfo getOuterClass();

    @NotNull
    Collection<TypedItem2> getTypeParameters2();

    /**
     * Nullable, so a missing origin kind has to be handled by the caller.
     */
    @Nullable
    LightClassOriginKind getOrigin();
}
