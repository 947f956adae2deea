/*
 * Reads Kotlin metadata flag bits as booleans. Each Int extension tests one Flag entry against the
 * raw value through invoke. The properties on the model and descriptor types read a field of their
 * own, either through the same entries or through the Int extensions. Nothing is cached, so every
 * access re-evaluates the bits.
 */
package unnamed

import com.squareup.moshi.kotlinpoet.metadata.PropertyAccessorFlag

/** For a combination of flags of a property accessor, computes the set of flags that are present */
val Int.propertyAccessorFlags: Set<PropertyAccessorFlag>
  get() {
    // A LinkedHashSet keeps the result in the order external, inline, not-default; a value with
    // none of these bits set gives an empty set.
    val flags = LinkedHashSet<PropertyAccessorFlag>()
    if (Flag.AccessorFlags.IS_EXTERNAL.invoke(this)) {
      flags.add(PropertyAccessorFlag.IS_EXTERNAL)
    }
    if (Flag.AccessorFlags.IS_INLINE.invoke(this)) {
      flags.add(PropertyAccessorFlag.IS_INLINE)
    }
    if (Flag.AccessorFlags.IS_NOT_DEFAULT.invoke(this)) {
      flags.add(PropertyAccessorFlag.IS_NOT_DEFAULT)
    }
    return flags.toSet()
  }

/**
 * The visibility and modality tests here and below read top-level Flag entries, so they apply to
 * any declaration's flag value.
 */
val Int.isInternal: Boolean
  get() = Flag.IS_INTERNAL.invoke(this)

val FunctionDescriptor.isLocal: Boolean
  get() = Flag.DescriptorFlags.IS_FUNCTION_LOCAL.invoke(flags)

val ValueParameterModel.declaresDefaultValue: Boolean
  get() = Flag.ValueParameterFlags.DECLARES_DEFAULT_VALUE.invoke(index)

/**
 * This delegates to isNullableType on the type's flags, so both read TypeFlags.IS_NULLABLE.
 */
val TypeModel.nullable: Boolean
  get() = flags.isNullableType

val Int.isNullableType: Boolean
  get() = Flag.TypeFlags.IS_NULLABLE.invoke(this)

val Int.isOpen: Boolean
  get() = Flag.IS_OPEN.invoke(this)

val FunctionModel.isOperator: Boolean
  get() = flags.isOperatorFunction

val Int.isOperatorFunction: Boolean
  get() = Flag.FunctionFlags.HAS_OPERATOR.invoke(this)

val Int.isPrivate: Boolean
  get() = Flag.IS_PRIVATE.invoke(this)

val Int.isProtected: Boolean
  get() = Flag.IS_PROTECTED.invoke(this)

val Int.isPublic: Boolean
  get() = Flag.IS_PUBLIC.invoke(this)

val TypeParameterModel.reified: Boolean
  get() = Flag.TypeParamFlags.IS_REIFIED.invoke(flags)

val Int.isSealed: Boolean
  get() = Flag.IS_SEALED.invoke(this)

/**
 * FunctionModel and TypeModel both have isSuspend, but they test different entries:
 * FunctionFlags.HAS_SUSPEND and TypeFlags.HAS_SUSPEND.
 */
val FunctionModel.isSuspend: Boolean
  get() = flags.isSuspendFunction

val TypeModel.isSuspend: Boolean
  get() = flags.isSuspendType

val Int.isSuspendFunction: Boolean
  get() = Flag.FunctionFlags.HAS_SUSPEND.invoke(this)

val Int.isSuspendType: Boolean
  get() = Flag.TypeFlags.HAS_SUSPEND.invoke(this)

val FunctionModel.isSynthesized: Boolean
  get() = flags.isSynthesizedFunction

val FunctionDescriptor.isExpectProperty: Boolean
  get() = Flag.DescriptorFlags.IS_FUNCTION_EXPECT_PROPERTY.invoke(flags)

val Int.isSynthesizedFunction: Boolean
  get() = Flag.FunctionFlags.IS_SYNTHESIZED.invoke(this)

val FunctionModel.isTailrec: Boolean
  get() = flags.isTailRecFunction

val Int.isTailRecFunction: Boolean
  get() = Flag.FunctionFlags.IS_TAILREC.invoke(this)

/**
 * This is true exactly when the IS_FUNCTION_DELEGATED bit is clear.
 */
val FunctionDescriptor.isOnlyDelegate: Boolean
  get() = !isDelegated

val FunctionDescriptor.isDelegated: Boolean
  get() = Flag.DescriptorFlags.IS_FUNCTION_DELEGATED.invoke(flags)

/**
 * hasDefaultValue and declaresDefaultValue test the same entry on the same value, so they always
 * agree.
 */
val ValueParameterModel.hasDefaultValue: Boolean
  get() = Flag.ValueParameterFlags.DECLARES_DEFAULT_VALUE.invoke(index)

val FunctionDescriptor.isLateinit: Boolean
  get() = Flag.DescriptorFlags.IS_FUNCTION_LATEINIT.invoke(flags)

val FunctionDescriptor.isConst: Boolean
  get() = Flag.DescriptorFlags.IS_FUNCTION_CONST.invoke(flags)

val Int.isAbstract: Boolean
  get() = Flag.IS_ABSTRACT.invoke(this)

/**
 * The descriptor form reads DescriptorFlags.IS_FUNCTION_EXTERNAL, while FunctionModel.isExternal
 * reads FunctionFlags.IS_EXTERNAL and accessors use AccessorFlags.IS_EXTERNAL.
 */
val FunctionDescriptor.isExternal: Boolean
  get() = Flag.DescriptorFlags.IS_FUNCTION_EXTERNAL.invoke(flags)

val ValueParameterModel.isCrossInline: Boolean
  get() = Flag.ValueParameterFlags.IS_CROSSINLINE.invoke(index)

val FunctionModel.isDeclaration: Boolean
  get() = flags.isDeclarationFunction

val FunctionDescriptor.isVar: Boolean
  get() = Flag.DescriptorFlags.IS_FUNCTION_VAR.invoke(flags)

val Int.isDeclarationFunction: Boolean
  get() = Flag.FunctionFlags.IS_DECLARATION.invoke(this)

/**
 * The descriptor and model forms of isExpect read different entries:
 * DescriptorFlags.IS_FUNCTION_EXPECT and FunctionFlags.IS_EXPECT.
 */
val FunctionDescriptor.isExpect: Boolean
  get() = Flag.DescriptorFlags.IS_FUNCTION_EXPECT.invoke(flags)

val FunctionModel.isDelegation: Boolean
  get() = flags.isDelegationFunction

val Int.isDelegationFunction: Boolean
  get() = Flag.FunctionFlags.IS_DELEGATION.invoke(this)

val FunctionModel.isExpect: Boolean
  get() = flags.isExpectFunction

val FunctionDescriptor.isActual: Boolean
  get() = Flag.DescriptorFlags.IS_FUNCTION_ACTUAL.invoke(flags)

val Int.isExpectFunction: Boolean
  get() = Flag.FunctionFlags.IS_EXPECT.invoke(this)

val FunctionModel.isExternal: Boolean
  get() = flags.isExternalFunction

val FunctionDescriptor.isEnumEntry: Boolean
  get() = Flag.DescriptorFlags.IS_FUNCTION_ENUM_ENTRY.invoke(flags)

val Int.isExternalFunction: Boolean
  get() = Flag.FunctionFlags.IS_EXTERNAL.invoke(this)

val Int.isFinal: Boolean
  get() = Flag.IS_FINAL.invoke(this)

val FunctionModel.isInfix: Boolean
  get() = flags.isInfixFunction

val Int.isInfixFunction: Boolean
  get() = Flag.FunctionFlags.HAS_INFIX.invoke(this)

val FunctionModel.isInline: Boolean
  get() = flags.isInlineFunction

val Int.isInlineFunction: Boolean
  get() = Flag.FunctionFlags.HAS_INLINE.invoke(this)

/**
 * This class-kind check uses ClassFlags.IS_INTERFACE, unlike the top-level entries used for
 * visibility and modality.
 */
val Int.isInterface: Boolean
  get() = Flag.ClassFlags.IS_INTERFACE.invoke(this)

val ClassModel.isInterface: Boolean
  get() = flags.isInterface
