package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/**
 * Every override forwards to the matching body in TypeSystemContext.DefaultImpls and passes this
 * as the context, so any call those bodies make back through the context reaches this class again.
 * New overrides should keep passing this, since handing over another context would send those
 * calls elsewhere.
 */
public final class TypeSystemContextImpl implements TypeSystemContext {
    /**
     * The class holds no fields, so this shared instance behaves like any other and can be reused
     * by any caller without setup.
     */
    @NeverNull
    public static final TypeSystemContextImpl INSTANCE = new TypeSystemContextImpl();

    @Override
    @NeverNull
    public List<AnnotatedType> getArguments(@NeverNull TypeRef getArguments) {
        // Declared non-null, so callers need no null check.
        return TypeSystemContext.DefaultImpls.getArguments(this, getArguments);
    }

    @Override
    @NeverNull
    public AnnotatedType getArgumentAt(@NeverNull TypeConstructor getArgumentAt, int index) {
        // The index is forwarded without a bounds check here, so range handling rests with
        // DefaultImpls.
        return TypeSystemContext.DefaultImpls.getArgumentAt(this, getArgumentAt, index);
    }

    @Override
    public boolean isStubType(@NeverNull ItemInfo isStubType) {
        return TypeSystemContext.DefaultImpls.isStubType(this, isStubType);
    }

    @Override
    @NeverNull
    public TypeRef withNullabilityFlag(@NeverNull TypeRef withNullabilityFlag, boolean z) {
        // The flag z is forwarded unchanged; this overload maps TypeRef to TypeRef, while
        // withNullability does the same on ItemInfo.
        return TypeSystemContext.DefaultImpls.withNullabilityFlag(this, withNullabilityFlag, z);
    }

    @Override
    public boolean isDynamic(@NeverNull ItemInfo isDynamic) {
        return TypeSystemContext.DefaultImpls.isDynamic(this, isDynamic);
    }

    @Override
    public boolean isIntersection(@NeverNull TypeRef isIntersection) {
        return TypeSystemContext.DefaultImpls.isIntersection(this, isIntersection);
    }

    @Override
    public int getParametersCount(@NeverNull LocaleSetBase getParametersCount) {
        return TypeSystemContext.DefaultImpls.getParametersCount(this, getParametersCount);
    }

    @Override
    @NeverNull
    public TypeRef createFlexibleType(@NeverNull ItemInfo createFlexibleType, @NeverNull ItemInfo info) {
        // Arguments go through in the given order, so swapping them changes which one DefaultImpls
        // receives first.
        return TypeSystemContext.DefaultImpls.createFlexibleType(this, createFlexibleType, info);
    }

    @Override
    @NeverNull
    public ItemInfo lowerBoundIfFlexible(@NeverNull TypeRef lowerBoundIfFlexible) {
        // Declared non-null for any TypeRef, unlike getLowerBound, which may return null.
        return TypeSystemContext.DefaultImpls.lowerBoundIfFlexible(this, lowerBoundIfFlexible);
    }

    @Override
    @MaybeNull
    public SimpleType asSimpleType(@NeverNull ItemInfo asSimpleType) {
        // May return null, so the result must be checked before any further call on it.
        return TypeSystemContext.DefaultImpls.asSimpleType(this, asSimpleType);
    }

    @Override
    @MaybeNull
    public PrimitiveType getPrimitiveType(@NeverNull LocaleSetBase getPrimitiveType) {
        // May return null. getPrimitiveTypeOf takes the same argument type and is also nullable.
        return TypeSystemContext.DefaultImpls.getPrimitiveType(this, getPrimitiveType);
    }

    @NeverNull
    public TypeCheckerState createTypeCheckerState(boolean z, boolean z2) {
        return TypeSystemContext.DefaultImpls.createTypeCheckerState(this, z, z2);
    }

    @Override
    public boolean isMarkedNullable(@NeverNull TypeRef isMarkedNullable) {
        return TypeSystemContext.DefaultImpls.isMarkedNullable(this, isMarkedNullable);
    }

    @Override
    @NeverNull
    public TypeRef getDefaultType(@NeverNull TypeParameter getDefaultType) {
        return TypeSystemContext.DefaultImpls.getDefaultType(this, getDefaultType);
    }

    @Override
    @NeverNull
    public AnnotatedType asTypeArgument(@NeverNull TypeRef asTypeArgument) {
        return TypeSystemContext.DefaultImpls.asTypeArgument(this, asTypeArgument);
    }

    @Override
    @NeverNull
    public AnnotatedType createTypeArgument(@NeverNull LocaleCollection createTypeArgument) {
        return TypeSystemContext.DefaultImpls.createTypeArgument(this, createTypeArgument);
    }

    @Override
    @NeverNull
    public TypeParameter getTypeParameter(@NeverNull LocaleSetBase getTypeParameter, int index) {
        // As with the other indexed lookups, the index is forwarded unchecked.
        return TypeSystemContext.DefaultImpls.getTypeParameter(this, getTypeParameter, index);
    }

    @Override
    public boolean isEqualTypes(@NeverNull ItemInfo isEqualTypes, @NeverNull ItemInfo info) {
        // The comparison happens in DefaultImpls; both arguments must be non-null.
        return TypeSystemContext.DefaultImpls.isEqualTypes(this, isEqualTypes, info);
    }

    @Override
    public boolean isIntegerLiteralType(@NeverNull TypeRef isIntegerLiteralType) {
        return TypeSystemContext.DefaultImpls.isIntegerLiteralType(this, isIntegerLiteralType);
    }

    @Override
    public boolean isError(@NeverNull ItemInfo isError) {
        return TypeSystemContext.DefaultImpls.isError(this, isError);
    }

    @Override
    @MaybeNull
    public AnnotatedType getArgumentOrNull(@NeverNull ItemInfo getArgumentOrNull, int index) {
        // Nullable counterpart of getArgumentFor; callers must handle a null result.
        return TypeSystemContext.DefaultImpls.getArgumentOrNull(this, getArgumentOrNull, index);
    }

    @Override
    public boolean isInlineClass(@NeverNull LocaleSetBase isInlineClass) {
        return TypeSystemContext.DefaultImpls.isInlineClass(this, isInlineClass);
    }

    @Override
    public boolean hasAnnotation(@NeverNull TypeRef hasAnnotation, @NeverNull FqName fqName) {
        return TypeSystemContext.DefaultImpls.hasAnnotation(this, hasAnnotation, fqName);
    }

    @Override
    public boolean isFinal(@NeverNull LocaleSetBase isFinal) {
        return TypeSystemContext.DefaultImpls.isFinal(this, isFinal);
    }

    @Override
    @NeverNull
    public AnnotatedType getArgumentFor(@NeverNull TypeRef getArgumentFor, int index) {
        // Declared non-null, unlike getArgumentOrNull; the index reaches DefaultImpls without a
        // bounds check here.
        return TypeSystemContext.DefaultImpls.getArgumentFor(this, getArgumentFor, index);
    }

    @Override
    public boolean isTypeVariable(@NeverNull TypeRef isTypeVariable) {
        return TypeSystemContext.DefaultImpls.isTypeVariable(this, isTypeVariable);
    }

    @Override
    @MaybeNull
    public List<ItemInfo> getSupertypesFor(@NeverNull ItemInfo getSupertypesFor, @NeverNull LocaleSetBase localeSetBase) {
        // May return null, unlike getSupertypesOfType, which is declared non-null; callers must
        // not mix up the two.
        return TypeSystemContext.DefaultImpls.getSupertypesFor(this, getSupertypesFor, localeSetBase);
    }

    @Override
    public boolean isStarProjection(@NeverNull TypeRef isStarProjection) {
        return TypeSystemContext.DefaultImpls.isStarProjection(this, isStarProjection);
    }

    @Override
    public boolean isTypeParameterOf(@NeverNull TypeParameter isTypeParameterOf, @MaybeNull LocaleSetBase localeSetBase) {
        // The second argument is the only parameter in this class allowed to be null, and it is
        // forwarded as is.
        return TypeSystemContext.DefaultImpls.isTypeParameterOf(this, isTypeParameterOf, localeSetBase);
    }

    @Override
    public int getArgumentCount(@NeverNull TypeRef getArgumentCount) {
        return TypeSystemContext.DefaultImpls.getArgumentCount(this, getArgumentCount);
    }

    @Override
    public boolean isCapturedArgument(@NeverNull AnnotatedType isCapturedArgument) {
        return TypeSystemContext.DefaultImpls.isCapturedArgument(this, isCapturedArgument);
    }

    @Override
    @NeverNull
    public TypeVariance getVariance(@NeverNull AnnotatedType getVariance) {
        return TypeSystemContext.DefaultImpls.getVariance(this, getVariance);
    }

    @Override
    @MaybeNull
    public ItemInfo getLowerBound(@NeverNull TypeRef getLowerBound) {
        // The lower bound may be null while getUpperBound is declared non-null, so code reading
        // both bounds only needs a null check on this side.
        return TypeSystemContext.DefaultImpls.getLowerBound(this, getLowerBound);
    }

    @Override
    @NeverNull
    public TypeConstructor typeConstructor(@NeverNull ItemInfo typeConstructor) {
        return TypeSystemContext.DefaultImpls.typeConstructor(this, typeConstructor);
    }

    @Override
    @NeverNull
    public ItemInfo withNullability(@NeverNull ItemInfo withNullability, boolean z) {
        // Same flag pass-through as withNullabilityFlag, but on ItemInfo.
        return TypeSystemContext.DefaultImpls.withNullability(this, withNullability, z);
    }

    @Override
    public boolean isSingleClassifierType(@NeverNull ItemInfo isSingleClassifierType) {
        return TypeSystemContext.DefaultImpls.isSingleClassifierType(this, isSingleClassifierType);
    }

    @Override
    @NeverNull
    public LocaleSetBase getTypeConstructor(@NeverNull ItemInfo getTypeConstructor) {
        return TypeSystemContext.DefaultImpls.getTypeConstructor(this, getTypeConstructor);
    }

    @Override
    @NeverNull
    public LocaleCollection toLocaleCollection(@NeverNull DailyTaskCallback toLocaleCollection) {
        return TypeSystemContext.DefaultImpls.toLocaleCollection(this, toLocaleCollection);
    }

    @Override
    @NeverNull
    public ItemInfo createTypeFromPair(@NeverNull TypePair createTypeFromPair) {
        return TypeSystemContext.DefaultImpls.createTypeFromPair(this, createTypeFromPair);
    }

    @Override
    @NeverNull
    public List<TypeParameter> getTypeParameters(@NeverNull LocaleSetBase getTypeParameters) {
        return TypeSystemContext.DefaultImpls.getTypeParameters(this, getTypeParameters);
    }

    @Override
    public boolean isCaptured(@NeverNull ItemInfo isCaptured) {
        return TypeSystemContext.DefaultImpls.isCaptured(this, isCaptured);
    }

    @Override
    public boolean isDefinitelyNotNull(@NeverNull ItemInfo isDefinitelyNotNull) {
        return TypeSystemContext.DefaultImpls.isDefinitelyNotNull(this, isDefinitelyNotNull);
    }

    @Override
    @MaybeNull
    public DailyTaskCallback getCallback(@NeverNull ItemInfo getCallback) {
        // May return null, while every method taking a DailyTaskCallback requires a non-null one.
        return TypeSystemContext.DefaultImpls.getCallback(this, getCallback);
    }

    @Override
    @NeverNull
    public ItemInfo getUpperBound(@NeverNull TypeRef getUpperBound) {
        // Declared non-null, unlike getLowerBound.
        return TypeSystemContext.DefaultImpls.getUpperBound(this, getUpperBound);
    }

    @Override
    @NeverNull
    public ItemInfo getPairLowerBound(@NeverNull TypePair getPairLowerBound) {
        return TypeSystemContext.DefaultImpls.getPairLowerBound(this, getPairLowerBound);
    }

    @Override
    @NeverNull
    public Collection<TypeRef> getSupertypeCandidates(@NeverNull LocaleSetBase getSupertypeCandidates) {
        return TypeSystemContext.DefaultImpls.getSupertypeCandidates(this, getSupertypeCandidates);
    }

    @Override
    public boolean isSuspendCallback(@NeverNull DailyTaskCallback isSuspendCallback) {
        return TypeSystemContext.DefaultImpls.isSuspendCallback(this, isSuspendCallback);
    }

    @Override
    public boolean isSealed(@NeverNull LocaleSetBase isSealed) {
        return TypeSystemContext.DefaultImpls.isSealed(this, isSealed);
    }

    @Override
    public int getConstructorParameterCount(@NeverNull TypeConstructor getConstructorParameterCount) {
        return TypeSystemContext.DefaultImpls.getConstructorParameterCount(this, getConstructorParameterCount);
    }

    @Override
    public boolean isFlexible(@NeverNull ItemInfo isFlexible) {
        return TypeSystemContext.DefaultImpls.isFlexible(this, isFlexible);
    }

    @Override
    @NeverNull
    public List<TypeRef> getBoundsOf(@NeverNull TypeParameter getBoundsOf) {
        return TypeSystemContext.DefaultImpls.getBoundsOf(this, getBoundsOf);
    }

    @Override
    public boolean isDenotable(@NeverNull TypeRef isDenotable) {
        return TypeSystemContext.DefaultImpls.isDenotable(this, isDenotable);
    }

    @Override
    public boolean isInterface(@NeverNull TypeRef isInterface) {
        return TypeSystemContext.DefaultImpls.isInterface(this, isInterface);
    }

    @Override
    @NeverNull
    public TypeRef createIntersection(@NeverNull List<? extends TypeRef> createIntersection) {
        // The list is forwarded as given; empty and single-element lists get no special handling
        // here.
        return TypeSystemContext.DefaultImpls.createIntersection(this, createIntersection);
    }

    @Override
    @NeverNull
    public TypeRef getTypeOfArgument(@NeverNull AnnotatedType getTypeOfArgument) {
        return TypeSystemContext.DefaultImpls.getTypeOfArgument(this, getTypeOfArgument);
    }

    @Override
    public boolean isNotNullable(@NeverNull TypeRef isNotNullable) {
        return TypeSystemContext.DefaultImpls.isNotNullable(this, isNotNullable);
    }

    @Override
    public boolean isCompanion(@NeverNull LocaleSetBase isCompanion) {
        return TypeSystemContext.DefaultImpls.isCompanion(this, isCompanion);
    }

    @Override
    @NeverNull
    public TypeRef withoutNullability(@NeverNull TypeRef withoutNullability) {
        return TypeSystemContext.DefaultImpls.withoutNullability(this, withoutNullability);
    }

    @Override
    @MaybeNull
    public ItemInfo captureFrom(@NeverNull ItemInfo captureFrom, @NeverNull CaptureStatus captureStatus) {
        // May return null; the capture status is forwarded unchanged.
        return TypeSystemContext.DefaultImpls.captureFrom(this, captureFrom, captureStatus);
    }

    @Override
    public boolean isInnerClass(@NeverNull LocaleSetBase isInnerClass) {
        return TypeSystemContext.DefaultImpls.isInnerClass(this, isInnerClass);
    }

    @Override
    public boolean isEnumClass(@NeverNull LocaleSetBase isEnumClass) {
        return TypeSystemContext.DefaultImpls.isEnumClass(this, isEnumClass);
    }

    @Override
    @MaybeNull
    public ProjectionInfo getPairProjection(@NeverNull TypePair getPairProjection) {
        // May return null, as do getTypePairCapability and asTypePair.
        return TypeSystemContext.DefaultImpls.getPairProjection(this, getPairProjection);
    }

    @Override
    public boolean isAbstract(@NeverNull LocaleSetBase isAbstract) {
        return TypeSystemContext.DefaultImpls.isAbstract(this, isAbstract);
    }

    @Override
    @NeverNull
    public TypeRef withMarkedNullability(@NeverNull TypeRef withMarkedNullability) {
        return TypeSystemContext.DefaultImpls.withMarkedNullability(this, withMarkedNullability);
    }

    @Override
    @NeverNull
    public TypeVariance getTypeParameterVariance(@NeverNull TypeParameter getTypeParameterVariance) {
        return TypeSystemContext.DefaultImpls.getTypeParameterVariance(this, getTypeParameterVariance);
    }

    @Override
    @MaybeNull
    public TypeRef getCapturedSubtype(@NeverNull TypeRef getCapturedSubtype) {
        // May return null; callers need a null branch.
        return TypeSystemContext.DefaultImpls.getCapturedSubtype(this, getCapturedSubtype);
    }

    @Override
    @MaybeNull
    public TypeRef getLowerType(@NeverNull DailyTaskCallback getLowerType) {
        // May return null even though its argument must not be null.
        return TypeSystemContext.DefaultImpls.getLowerType(this, getLowerType);
    }

    @Override
    @NeverNull
    public MemberScope getMemberScope(@NeverNull LocaleSetBase getMemberScope) {
        return TypeSystemContext.DefaultImpls.getMemberScope(this, getMemberScope);
    }

    @Override
    @NeverNull
    public Collection<TypeRef> getSupertypesOfType(@NeverNull ItemInfo getSupertypesOfType) {
        // Declared non-null; getSupertypesFor is the nullable variant that also takes a
        // LocaleSetBase.
        return TypeSystemContext.DefaultImpls.getSupertypesOfType(this, getSupertypesOfType);
    }

    @Override
    public boolean areEqualConstructors(@NeverNull LocaleSetBase areEqualConstructors, @NeverNull LocaleSetBase localeSetBase) {
        // Both arguments are forwarded in order; the comparison itself happens in DefaultImpls.
        return TypeSystemContext.DefaultImpls.areEqualConstructors(this, areEqualConstructors, localeSetBase);
    }

    @Override
    @NeverNull
    public CaptureStatus getCaptureStatus(@NeverNull DailyTaskCallback captureStatus) {
        return TypeSystemContext.DefaultImpls.getCaptureStatus(this, captureStatus);
    }

    @Override
    @MaybeNull
    public TypePair asTypePair(@NeverNull TypeRef asTypePair) {
        // May return null, so check the result before passing it to the TypePair methods, which
        // all require non-null.
        return TypeSystemContext.DefaultImpls.asTypePair(this, asTypePair);
    }

    @Override
    public boolean isDynamicOrFlexible(@NeverNull TypeRef isDynamicOrFlexible) {
        return TypeSystemContext.DefaultImpls.isDynamicOrFlexible(this, isDynamicOrFlexible);
    }

    @Override
    @NeverNull
    public LocaleSetBase getConstructorOf(@NeverNull TypeRef getConstructorOf) {
        return TypeSystemContext.DefaultImpls.getConstructorOf(this, getConstructorOf);
    }

    @Override
    public boolean isClassType(@NeverNull TypeRef isClassType) {
        return TypeSystemContext.DefaultImpls.isClassType(this, isClassType);
    }

    @Override
    @MaybeNull
    public PrimitiveType getPrimitiveTypeOf(@NeverNull LocaleSetBase getPrimitiveTypeOf) {
        return TypeSystemContext.DefaultImpls.getPrimitiveTypeOf(this, getPrimitiveTypeOf);
    }

    @Override
    @NeverNull
    public TypeCheckerState.b getTypeCheckerStateBuilder(@NeverNull ItemInfo typeCheckerStateBuilder) {
        return TypeSystemContext.DefaultImpls.getTypeCheckerStateBuilder(this, typeCheckerStateBuilder);
    }

    @Override
    public boolean isOpen(@NeverNull LocaleSetBase isOpen) {
        return TypeSystemContext.DefaultImpls.isOpen(this, isOpen);
    }

    @Override
    @MaybeNull
    public TypeParameter getParameterOf(@NeverNull ParameterSource parameterSource) {
        // May return null; this is the only lookup taking a ParameterSource.
        return TypeSystemContext.DefaultImpls.getParameterOf(this, parameterSource);
    }

    @Override
    @NeverNull
    public ItemInfo asLowerType(@NeverNull SimpleType asLowerType) {
        // Takes a SimpleType, such as a non-null result of asSimpleType, and returns an ItemInfo.
        return TypeSystemContext.DefaultImpls.asLowerType(this, asLowerType);
    }

    @Override
    @MaybeNull
    public TypeParameter getClassifierParameter(@NeverNull LocaleSetBase getClassifierParameter) {
        // May return null, unlike the indexed getTypeParameter.
        return TypeSystemContext.DefaultImpls.getClassifierParameter(this, getClassifierParameter);
    }

    @Override
    public boolean isNothingConstructor(@NeverNull LocaleSetBase isNothingConstructor) {
        return TypeSystemContext.DefaultImpls.isNothingConstructor(this, isNothingConstructor);
    }

    @Override
    @MaybeNull
    public TypeCapability getTypePairCapability(@NeverNull TypePair typePairCapability) {
        // May return null.
        return TypeSystemContext.DefaultImpls.getTypePairCapability(this, typePairCapability);
    }

    @Override
    public boolean isDelegatedCallback(@NeverNull DailyTaskCallback isDelegatedCallback) {
        return TypeSystemContext.DefaultImpls.isDelegatedCallback(this, isDelegatedCallback);
    }
}
