/*
 * Turns compiler-generated callable references into reflection objects: each function or property
 * reference becomes the matching K*Impl, built from its resolved owner container, name, signature
 * and, for some kinds, its bound receiver. Class, package, nullability and type requests go to
 * separate factories. Lambda rendering goes through the reflected function when one can be
 * obtained, and otherwise falls back to the superclass.
 */
package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.a
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KMutableProperty0Impl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.KMutableProperty2Impl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.KProperty2Impl
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer

internal open class ReflectionFactoryImpl : ReflectionFactoryBase() {
  companion object {
    /**
     * Every reference factory below resolves its owner here. An owner that is not a
     * KDeclarationContainerImpl is replaced by the fixed value `kotlin.reflect.jvm.internal.a.d`
     * rather than causing a failure.
     */
    fun getOwnerContainer(reference: CallableReference): KDeclarationContainerImpl =
      (reference.owner as? KDeclarationContainerImpl) ?: kotlin.reflect.jvm.internal.a.d
  }

  override fun renderLambdaToString(lambda: LambdaRef): String {
    // Render through the reflected function when one is available, else fall back to the default.
    val function = lambda.a()
    // The safe calls let a null from `a()` or from `asFunctionImpl()` reach the elvis, so such
    // lambdas get the superclass rendering instead of throwing.
    val implementation = function?.asFunctionImpl()

    return implementation?.let { ReflectionObjectRenderer.e(it.w()) }
      ?: super.renderLambdaToString(lambda)
  }

  /**
   * The bound receiver is forwarded, so a reference taken on an instance keeps that instance.
   */
  override fun function(reference: FunctionReference) =
    KFunctionImpl(
      getOwnerContainer(reference),
      reference.name,
      reference.signature,
      reference.boundReceiver
    )

  override fun classOf(c: Class<*>) = ClassFactory.create(c)

  override fun packageOf(c: Class<*>, s: String) = KPackageImpl(c, s)

  override fun makeNullable(type: KType) = TypeNullabilityUtils.makeNullable(type)

  override fun mutableProperty0(reference: MutablePropertyReference0) =
    KMutableProperty0Impl<Any?>(
      getOwnerContainer(reference),
      reference.name,
      reference.signature,
      reference.boundReceiver
    )

  override fun mutableProperty1(reference: MutablePropertyReference1) =
    KMutableProperty1Impl<Any?, Any?>(
      getOwnerContainer(reference),
      reference.name,
      reference.signature,
      reference.boundReceiver
    )

  /**
   * Unlike the 0- and 1-parameter kinds, the two-parameter property kinds, here and in property2,
   * are built without a bound receiver argument.
   */
  override fun mutableProperty2(reference: MutablePropertyReference2) =
    KMutableProperty2Impl<Any?, Any?, Any?>(
      getOwnerContainer(reference),
      reference.name,
      reference.signature
    )

  override fun property0(reference: PropertyReference0) =
    KProperty0Impl<Any?>(
      getOwnerContainer(reference),
      reference.name,
      reference.signature,
      reference.boundReceiver
    )

  override fun property1(reference: PropertyReference1) =
    KProperty1Impl<Any?, Any?>(
      getOwnerContainer(reference),
      reference.name,
      reference.signature,
      reference.boundReceiver
    )

  override fun property2(reference: PropertyReference2) =
    KProperty2Impl<Any?, Any?, Any?>(
      getOwnerContainer(reference),
      reference.name,
      reference.signature
    )

  /**
   * Delegates to renderLambdaToString, so both entry points yield the same text for the same
   * lambda.
   */
  override fun renderLambda(lambda: Lambda) = renderLambdaToString(lambda)

  /**
   * The fourth argument is always a fresh empty list; only classifier, arguments and nullability
   * vary between calls.
   */
  override fun createType(classifier: KClassifier, arguments: List<KTypeProjection>, nullable: Boolean) =
    TypeFactory2.create(classifier, arguments, nullable, listOf())
}
