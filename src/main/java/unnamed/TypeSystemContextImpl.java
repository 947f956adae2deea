/*
 * Gives one shared instance of TypeSystemContext whose every method forwards to the static method
 * of the same name in TypeSystemContext.DefaultImpls, passing itself as the first argument. The
 * class adds no logic and no instance state. All real behavior lives in DefaultImpls, which can
 * reach this object's other methods through that first argument. Arguments pass through unchanged
 * and in the same order. Whether a result may be null is stated by each method's @NotNull or
 * @MaybeNull mark, so callers rely on those marks. A change in behavior belongs in DefaultImpls,
 * since editing a single forwarder here would make it disagree with the shared bodies.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import org.jetbrains.annotations.NotNull;

/**
 * The only field is the static INSTANCE, so every object of this class acts the same and callers
 * normally share INSTANCE.
 */
public final class TypeSystemContextImpl implements TypeSystemContext {
    /**
     * Created once when the class loads. With no instance fields, sharing it across threads shares
     * no mutable state.
     */
    @NotNull
    public static final TypeSystemContextImpl INSTANCE = new TypeSystemContextImpl();

    /**
     * Marked non-null, so callers can iterate the returned argument list without a null check.
     */
    @Override
    @NotNull
    public List<AnnotatedType> getArguments(@NotNull TypeRef getArguments) {
        return TypeSystemContext.DefaultImpls.getArguments(this, getArguments);
    }

    /**
     * index is forwarded as given, with no bounds check here. The result is marked non-null,
     * unlike getArgumentOrNull.
     */
    @Override
    @NotNull
    public AnnotatedType getArgumentAt(@NotNull TypeConstructor getArgumentAt, int index) {
        return TypeSystemContext.DefaultImpls.getArgumentAt(this, getArgumentAt, index);
    }

    @Override
    public boolean isStubType(@NotNull ItemInfo isStubType) {
        return TypeSystemContext.DefaultImpls.isStubType(this, isStubType);
    }

    /**
     * The flag z passes through untouched. Its meaning is fixed by
     * DefaultImpls.withNullabilityFlag, not by this class.
     */
    @Override
    @NotNull
    public TypeRef withNullabilityFlag(@NotNull TypeRef withNullabilityFlag, boolean z) {
        return TypeSystemContext.DefaultImpls.withNullabilityFlag(this, withNullabilityFlag, z);
    }

    @Override
    public boolean isDynamic(@NotNull ItemInfo isDynamic) {
        return TypeSystemContext.DefaultImpls.isDynamic(this, isDynamic);
    }

    @Override
    public boolean isIntersection(@NotNull TypeRef isIntersection) {
        return TypeSystemContext.DefaultImpls.isIntersection(this, isIntersection);
    }

    /**
     * Takes a LocaleSetBase. getConstructorParameterCount asks the same kind of question of a
     * TypeConstructor and forwards to a separate DefaultImpls method.
     */
    @Override
    public int getParametersCount(@NotNull LocaleSetBase getParametersCount) {
        return TypeSystemContext.DefaultImpls.getParametersCount(this, getParametersCount);
    }

    /**
     * Argument order is kept: the first ItemInfo and info reach DefaultImpls in these positions,
     * so swapping them at a call site changes the result.
     */
    @Override
    @NotNull
    public TypeRef createFlexibleType(@NotNull ItemInfo createFlexibleType, @NotNull ItemInfo info) {
        return TypeSystemContext.DefaultImpls.createFlexibleType(this, createFlexibleType, info);
    }

    @Override
    @NotNull
    public ItemInfo lowerBoundIfFlexible(@NotNull TypeRef lowerBoundIfFlexible) {
        return TypeSystemContext.DefaultImpls.lowerBoundIfFlexible(this, lowerBoundIfFlexible);
    }

    /**
     * May return null. Callers must check before passing the value to methods such as asLowerType,
     * which require a non-null SimpleType.
     */
    @Override
    @MaybeNull
    public SimpleType asSimpleType(@NotNull ItemInfo asSimpleType) {
        return TypeSystemContext.DefaultImpls.asSimpleType(this, asSimpleType);
    }

    /**
     * Nullable PrimitiveType from Kotlin's reflection internals. getPrimitiveTypeOf has the same
     * signature but forwards to its own DefaultImpls method.
     */
    @Override
    @MaybeNull
    public PrimitiveType getPrimitiveType(@NotNull LocaleSetBase getPrimitiveType) {
        return TypeSystemContext.DefaultImpls.getPrimitiveType(this, getPrimitiveType);
    }

    /**
     * Both flags reach DefaultImpls in the same order, and DefaultImpls builds the returned
     * TypeCheckerState.
     */
    @NotNull
    public TypeCheckerState createTypeCheckerState(boolean z, boolean z2) {
        return TypeSystemContext.DefaultImpls.createTypeCheckerState(this, z, z2);
    }

    @Override
    public boolean isMarkedNullable(@NotNull TypeRef isMarkedNullable) {
        return TypeSystemContext.DefaultImpls.isMarkedNullable(this, isMarkedNullable);
    }

    @Override
    @NotNull
    public TypeRef getDefaultType(@NotNull TypeParameter getDefaultType) {
        return TypeSystemContext.DefaultImpls.getDefaultType(this, getDefaultType);
    }

    @Override
    @NotNull
    public AnnotatedType asTypeArgument(@NotNull TypeRef asTypeArgument) {
        return TypeSystemContext.DefaultImpls.asTypeArgument(this, asTypeArgument);
    }

    @Override
    @NotNull
    public AnnotatedType createTypeArgument(@NotNull LocaleCollection createTypeArgument) {
        return TypeSystemContext.DefaultImpls.createTypeArgument(this, createTypeArgument);
    }

    /**
     * index is not checked here. It goes straight to DefaultImpls together with the LocaleSetBase.
     */
    @Override
    @NotNull
    public TypeParameter getTypeParameter(@NotNull LocaleSetBase getTypeParameter, int index) {
        return TypeSystemContext.DefaultImpls.getTypeParameter(this, getTypeParameter, index);
    }

    /**
     * Both types are forwarded in order. Whether swapping them gives the same answer depends on
     * DefaultImpls.isEqualTypes.
     */
    @Override
    public boolean isEqualTypes(@NotNull ItemInfo isEqualTypes, @NotNull ItemInfo info) {
        return TypeSystemContext.DefaultImpls.isEqualTypes(this, isEqualTypes, info);
    }

    @Override
    public boolean isIntegerLiteralType(@NotNull TypeRef isIntegerLiteralType) {
        return TypeSystemContext.DefaultImpls.isIntegerLiteralType(this, isIntegerLiteralType);
    }

    @Override
    public boolean isError(@NotNull ItemInfo isError) {
        return TypeSystemContext.DefaultImpls.isError(this, isError);
    }

    /**
     * Nullable counterpart of getArgumentAt and getArgumentFor, so the result must be checked
     * before use.
     */
    @Override
    @MaybeNull
    public AnnotatedType getArgumentOrNull(@NotNull ItemInfo getArgumentOrNull, int index) {
        return TypeSystemContext.DefaultImpls.getArgumentOrNull(this, getArgumentOrNull, index);
    }

    @Override
    public boolean isInlineClass(@NotNull LocaleSetBase isInlineClass) {
        return TypeSystemContext.DefaultImpls.isInlineClass(this, isInlineClass);
    }

    /**
     * The FqName is passed through unchanged, and the annotation lookup on the TypeRef happens in
     * DefaultImpls.
     */
    @Override
    public boolean hasAnnotation(@NotNull TypeRef hasAnnotation, @NotNull FqName fqName) {
        return TypeSystemContext.DefaultImpls.hasAnnotation(this, hasAnnotation, fqName);
    }

    @Override
    public boolean isFinal(@NotNull LocaleSetBase isFinal) {
        return TypeSystemContext.DefaultImpls.isFinal(this, isFinal);
    }

    /**
     * Like getArgumentAt, index is not range-checked here and the result is marked non-null.
     */
    @Override
    @NotNull
    public AnnotatedType getArgumentFor(@NotNull TypeRef getArgumentFor, int index) {
        return TypeSystemContext.DefaultImpls.getArgumentFor(this, getArgumentFor, index);
    }

    @Override
    public boolean isTypeVariable(@NotNull TypeRef isTypeVariable) {
        return TypeSystemContext.DefaultImpls.isTypeVariable(this, isTypeVariable);
    }

    /**
     * The result is nullable, unlike getSupertypesOfType and getSupertypeCandidates, whose
     * collections are marked non-null. Callers of this one must handle null.
     */
    @Override
    @MaybeNull
    public List<ItemInfo> getSupertypesFor(@NotNull ItemInfo getSupertypesFor, @NotNull LocaleSetBase localeSetBase) {
        return TypeSystemContext.DefaultImpls.getSupertypesFor(this, getSupertypesFor, localeSetBase);
    }

    @Override
    public boolean isStarProjection(@NotNull TypeRef isStarProjection) {
        return TypeSystemContext.DefaultImpls.isStarProjection(this, isStarProjection);
    }

    @Override
    public boolean isTypeParameterOf(@NotNull TypeParameter isTypeParameterOf, @MaybeNull LocaleSetBase localeSetBase) {
        return TypeSystemContext.DefaultImpls.isTypeParameterOf(this, isTypeParameterOf, localeSetBase);
    }

    @Override
    public int getArgumentCount(@NotNull TypeRef getArgumentCount) {
        // Returns a count for a TypeRef that callers can compare against the index passed to
        // getArgumentFor or getArgumentAt.
        return TypeSystemContext.DefaultImpls.getArgumentCount(this, getArgumentCount);
    }

    @Override
    public boolean isCapturedArgument(@NotNull AnnotatedType isCapturedArgument) {
        return TypeSystemContext.DefaultImpls.isCapturedArgument(this, isCapturedArgument);
    }

    /**
     * Variance of an argument. getTypeParameterVariance returns the same TypeVariance type for a
     * TypeParameter.
     */
    @Override
    @NotNull
    public TypeVariance getVariance(@NotNull AnnotatedType getVariance) {
        return TypeSystemContext.DefaultImpls.getVariance(this, getVariance);
    }

    /**
     * May return null, while getUpperBound and lowerBoundIfFlexible on a TypeRef are marked
     * non-null. A null check is needed only for this bound.
     */
    @Override
    @MaybeNull
    public ItemInfo getLowerBound(@NotNull TypeRef getLowerBound) {
        return TypeSystemContext.DefaultImpls.getLowerBound(this, getLowerBound);
    }

    @Override
    @NotNull
    public TypeConstructor typeConstructor(@NotNull ItemInfo typeConstructor) {
        return TypeSystemContext.DefaultImpls.typeConstructor(this, typeConstructor);
    }

    /**
     * Works on ItemInfo, whereas withNullabilityFlag takes a TypeRef. Both forward the flag
     * unchanged.
     */
    @Override
    @NotNull
    public ItemInfo withNullability(@NotNull ItemInfo withNullability, boolean z) {
        return TypeSystemContext.DefaultImpls.withNullability(this, withNullability, z);
    }

    @Override
    public boolean isSingleClassifierType(@NotNull ItemInfo isSingleClassifierType) {
        return TypeSystemContext.DefaultImpls.isSingleClassifierType(this, isSingleClassifierType);
    }

    @Override
    @NotNull
    public LocaleSetBase getTypeConstructor(@NotNull ItemInfo getTypeConstructor) {
        return TypeSystemContext.DefaultImpls.getTypeConstructor(this, getTypeConstructor);
    }

    /**
     * Needs a non-null DailyTaskCallback, such as a checked result of getCallback, and never
     * returns null.
     */
    @Override
    @NotNull
    public LocaleCollection toLocaleCollection(@NotNull DailyTaskCallback toLocaleCollection) {
        return TypeSystemContext.DefaultImpls.toLocaleCollection(this, toLocaleCollection);
    }

    /**
     * Requires a non-null TypePair. asTypePair may return null, so its result must be checked
     * before it is passed here.
     */
    @Override
    @NotNull
    public ItemInfo createTypeFromPair(@NotNull TypePair createTypeFromPair) {
        return TypeSystemContext.DefaultImpls.createTypeFromPair(this, createTypeFromPair);
    }

    @Override
    @NotNull
    public List<TypeParameter> getTypeParameters(@NotNull LocaleSetBase getTypeParameters) {
        return TypeSystemContext.DefaultImpls.getTypeParameters(this, getTypeParameters);
    }

    @Override
    public boolean isCaptured(@NotNull ItemInfo isCaptured) {
        return TypeSystemContext.DefaultImpls.isCaptured(this, isCaptured);
    }

    @Override
    public boolean isDefinitelyNotNull(@NotNull ItemInfo isDefinitelyNotNull) {
        return TypeSystemContext.DefaultImpls.isDefinitelyNotNull(this, isDefinitelyNotNull);
    }

    /**
     * Nullable. A non-null result can feed isSuspendCallback, isDelegatedCallback, getLowerType,
     * getCaptureStatus or toLocaleCollection, each of which requires a non-null DailyTaskCallback.
     */
    @Override
    @MaybeNull
    public DailyTaskCallback getCallback(@NotNull ItemInfo getCallback) {
        return TypeSystemContext.DefaultImpls.getCallback(this, getCallback);
    }

    @Override
    @NotNull
    public ItemInfo getUpperBound(@NotNull TypeRef getUpperBound) {
        return TypeSystemContext.DefaultImpls.getUpperBound(this, getUpperBound);
    }

    /**
     * Like createTypeFromPair, this takes a non-null TypePair and returns a non-null ItemInfo.
     */
    @Override
    @NotNull
    public ItemInfo getPairLowerBound(@NotNull TypePair getPairLowerBound) {
        return TypeSystemContext.DefaultImpls.getPairLowerBound(this, getPairLowerBound);
    }

    @Override
    @NotNull
    public Collection<TypeRef> getSupertypeCandidates(@NotNull LocaleSetBase getSupertypeCandidates) {
        return TypeSystemContext.DefaultImpls.getSupertypeCandidates(this, getSupertypeCandidates);
    }

    @Override
    public boolean isSuspendCallback(@NotNull DailyTaskCallback isSuspendCallback) {
        return TypeSystemContext.DefaultImpls.isSuspendCallback(this, isSuspendCallback);
    }

    /**
     * Each is-check on a LocaleSetBase (isSealed, isFinal, isOpen, isAbstract, isInnerClass,
     * isEnumClass, isCompanion, isInlineClass) only forwards to DefaultImpls, so this class holds
     * no classification logic.
     */
    @Override
    public boolean isSealed(@NotNull LocaleSetBase isSealed) {
        return TypeSystemContext.DefaultImpls.isSealed(this, isSealed);
    }

    @Override
    public int getConstructorParameterCount(@NotNull TypeConstructor getConstructorParameterCount) {
        return TypeSystemContext.DefaultImpls.getConstructorParameterCount(this, getConstructorParameterCount);
    }

    @Override
    public boolean isFlexible(@NotNull ItemInfo isFlexible) {
        return TypeSystemContext.DefaultImpls.isFlexible(this, isFlexible);
    }

    /**
     * Marked non-null, so a TypeParameter's bounds come back as a list that can be iterated
     * directly.
     */
    @Override
    @NotNull
    public List<TypeRef> getBoundsOf(@NotNull TypeParameter getBoundsOf) {
        return TypeSystemContext.DefaultImpls.getBoundsOf(this, getBoundsOf);
    }

    @Override
    public boolean isDenotable(@NotNull TypeRef isDenotable) {
        return TypeSystemContext.DefaultImpls.isDenotable(this, isDenotable);
    }

    @Override
    public boolean isInterface(@NotNull TypeRef isInterface) {
        return TypeSystemContext.DefaultImpls.isInterface(this, isInterface);
    }

    /**
     * The list is passed as is. No copy or emptiness check happens here, so what an empty list
     * yields is up to DefaultImpls.createIntersection.
     */
    @Override
    @NotNull
    public TypeRef createIntersection(@NotNull List<? extends TypeRef> createIntersection) {
        return TypeSystemContext.DefaultImpls.createIntersection(this, createIntersection);
    }

    @Override
    @NotNull
    public TypeRef getTypeOfArgument(@NotNull AnnotatedType getTypeOfArgument) {
        return TypeSystemContext.DefaultImpls.getTypeOfArgument(this, getTypeOfArgument);
    }

    @Override
    public boolean isNotNullable(@NotNull TypeRef isNotNullable) {
        return TypeSystemContext.DefaultImpls.isNotNullable(this, isNotNullable);
    }

    @Override
    public boolean isCompanion(@NotNull LocaleSetBase isCompanion) {
        return TypeSystemContext.DefaultImpls.isCompanion(this, isCompanion);
    }

    @Override
    @NotNull
    public TypeRef withoutNullability(@NotNull TypeRef withoutNullability) {
        return TypeSystemContext.DefaultImpls.withoutNullability(this, withoutNullability);
    }

    /**
     * The CaptureStatus from Kotlin's type model is forwarded unchanged. The result may be null,
     * so callers must handle a failed capture.
     */
    @Override
    @MaybeNull
    public ItemInfo captureFrom(@NotNull ItemInfo captureFrom, @NotNull CaptureStatus captureStatus) {
        return TypeSystemContext.DefaultImpls.captureFrom(this, captureFrom, captureStatus);
    }

    @Override
    public boolean isInnerClass(@NotNull LocaleSetBase isInnerClass) {
        return TypeSystemContext.DefaultImpls.isInnerClass(this, isInnerClass);
    }

    @Override
    public boolean isEnumClass(@NotNull LocaleSetBase isEnumClass) {
        return TypeSystemContext.DefaultImpls.isEnumClass(this, isEnumClass);
    }

    /**
     * Nullable result for a non-null TypePair, unlike getPairLowerBound, which is marked non-null.
     */
    @Override
    @MaybeNull
    public ProjectionInfo getPairProjection(@NotNull TypePair getPairProjection) {
        return TypeSystemContext.DefaultImpls.getPairProjection(this, getPairProjection);
    }

    @Override
    public boolean isAbstract(@NotNull LocaleSetBase isAbstract) {
        return TypeSystemContext.DefaultImpls.isAbstract(this, isAbstract);
    }

    @Override
    @NotNull
    public TypeRef withMarkedNullability(@NotNull TypeRef withMarkedNullability) {
        return TypeSystemContext.DefaultImpls.withMarkedNullability(this, withMarkedNullability);
    }

    @Override
    @NotNull
    public TypeVariance getTypeParameterVariance(@NotNull TypeParameter getTypeParameterVariance) {
        return TypeSystemContext.DefaultImpls.getTypeParameterVariance(this, getTypeParameterVariance);
    }

    /**
     * May return null, so callers must check before use.
     */
    @Override
    @MaybeNull
    public TypeRef getCapturedSubtype(@NotNull TypeRef getCapturedSubtype) {
        return TypeSystemContext.DefaultImpls.getCapturedSubtype(this, getCapturedSubtype);
    }

    /**
     * Takes a DailyTaskCallback and may return null, so callers must check the TypeRef before use.
     */
    @Override
    @MaybeNull
    public TypeRef getLowerType(@NotNull DailyTaskCallback getLowerType) {
        return TypeSystemContext.DefaultImpls.getLowerType(this, getLowerType);
    }

    /**
     * Non-null MemberScope for a LocaleSetBase, obtained entirely from DefaultImpls.
     */
    @Override
    @NotNull
    public MemberScope getMemberScope(@NotNull LocaleSetBase getMemberScope) {
        return TypeSystemContext.DefaultImpls.getMemberScope(this, getMemberScope);
    }

    @Override
    @NotNull
    public Collection<TypeRef> getSupertypesOfType(@NotNull ItemInfo getSupertypesOfType) {
        return TypeSystemContext.DefaultImpls.getSupertypesOfType(this, getSupertypesOfType);
    }

    /**
     * Both constructors are forwarded in order. Any symmetry of the comparison comes from
     * DefaultImpls.
     */
    @Override
    public boolean areEqualConstructors(@NotNull LocaleSetBase areEqualConstructors, @NotNull LocaleSetBase localeSetBase) {
        return TypeSystemContext.DefaultImpls.areEqualConstructors(this, areEqualConstructors, localeSetBase);
    }

    @Override
    @NotNull
    public CaptureStatus getCaptureStatus(@NotNull DailyTaskCallback captureStatus) {
        return TypeSystemContext.DefaultImpls.getCaptureStatus(this, captureStatus);
    }

    /**
     * Entry point to the pair methods. Check the result for null before calling
     * createTypeFromPair, getPairLowerBound, getPairProjection or getTypePairCapability.
     */
    @Override
    @MaybeNull
    public TypePair asTypePair(@NotNull TypeRef asTypePair) {
        return TypeSystemContext.DefaultImpls.asTypePair(this, asTypePair);
    }

    @Override
    public boolean isDynamicOrFlexible(@NotNull TypeRef isDynamicOrFlexible) {
        return TypeSystemContext.DefaultImpls.isDynamicOrFlexible(this, isDynamicOrFlexible);
    }

    /**
     * Marked non-null, so every TypeRef passed here yields a LocaleSetBase usable with the
     * LocaleSetBase checks above.
     */
    @Override
    @NotNull
    public LocaleSetBase getConstructorOf(@NotNull TypeRef getConstructorOf) {
        return TypeSystemContext.DefaultImpls.getConstructorOf(this, getConstructorOf);
    }

    @Override
    public boolean isClassType(@NotNull TypeRef isClassType) {
        return TypeSystemContext.DefaultImpls.isClassType(this, isClassType);
    }

    @Override
    @MaybeNull
    public PrimitiveType getPrimitiveTypeOf(@NotNull LocaleSetBase getPrimitiveTypeOf) {
        return TypeSystemContext.DefaultImpls.getPrimitiveTypeOf(this, getPrimitiveTypeOf);
    }

    /**
     * Forwarded like the rest, and the builder returned is marked non-null.
     */
    @Override
    @NotNull
    public TypeCheckerState.b getTypeCheckerStateBuilder(@NotNull ItemInfo typeCheckerStateBuilder) {
        return TypeSystemContext.DefaultImpls.getTypeCheckerStateBuilder(this, typeCheckerStateBuilder);
    }

    @Override
    public boolean isOpen(@NotNull LocaleSetBase isOpen) {
        return TypeSystemContext.DefaultImpls.isOpen(this, isOpen);
    }

    /**
     * The only method taking a ParameterSource. The result may be null and must be checked before
     * being used as a TypeParameter.
     */
    @Override
    @MaybeNull
    public TypeParameter getParameterOf(@NotNull ParameterSource parameterSource) {
        return TypeSystemContext.DefaultImpls.getParameterOf(this, parameterSource);
    }

    /**
     * Takes a SimpleType, such as a checked result of asSimpleType, and returns a non-null
     * ItemInfo.
     */
    @Override
    @NotNull
    public ItemInfo asLowerType(@NotNull SimpleType asLowerType) {
        return TypeSystemContext.DefaultImpls.asLowerType(this, asLowerType);
    }

    /**
     * Nullable, so a LocaleSetBase need not yield a TypeParameter here.
     */
    @Override
    @MaybeNull
    public TypeParameter getClassifierParameter(@NotNull LocaleSetBase getClassifierParameter) {
        return TypeSystemContext.DefaultImpls.getClassifierParameter(this, getClassifierParameter);
    }

    @Override
    public boolean isNothingConstructor(@NotNull LocaleSetBase isNothingConstructor) {
        return TypeSystemContext.DefaultImpls.isNothingConstructor(this, isNothingConstructor);
    }

    /**
     * Nullable TypeCapability for a non-null TypePair, decided by DefaultImpls.
     */
    @Override
    @MaybeNull
    public TypeCapability getTypePairCapability(@NotNull TypePair typePairCapability) {
        return TypeSystemContext.DefaultImpls.getTypePairCapability(this, typePairCapability);
    }

    /**
     * Last of the callback checks. Like isSuspendCallback, it requires a non-null
     * DailyTaskCallback and only forwards.
     */
    @Override
    public boolean isDelegatedCallback(@NotNull DailyTaskCallback isDelegatedCallback) {
        return TypeSystemContext.DefaultImpls.isDelegatedCallback(this, isDelegatedCallback);
    }
}
