/*
 * Builds the reflection object for a declaration in the given container by visiting its
 * descriptor. Property descriptors map to one of six property classes, chosen by mutability and
 * receiver count. Function descriptors all map to KFunctionImpl. Any other visit methods are
 * inherited from VisitorDefaults.
 */
package unnamed

import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KMutableProperty0Impl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.KMutableProperty2Impl
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.KProperty2Impl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

/**
 * 根据 Kotlin Reflection 特性创建对应的 KCallableImpl 的对象等
 */
open class CallableImplCreator(private val container: KDeclarationContainerImpl) :
    VisitorDefaults<KCallableImpl<*>, Unit>() {

    override fun visitPropertyDescriptor(
        descriptor: PropertyDescriptor,
        data: Unit
    ): KCallableImpl<*> {
        // Arity is the number of receivers present (dispatch, extension), 0 to 2, and picks the
        // Property0/1/2 implementation.
        var compactArity =
            (if (descriptor.dispatchReceiverParameter != null) 1 else 0) + if (descriptor.extensionReceiverParameter != null) 1 else 0
        // Mutability picks the family, and arity picks the member. For example, a var declared as
        // an extension inside a class has both receivers, so arity 2 gives KMutableProperty2Impl.
        // A top-level val has neither receiver, so it gives KProperty0Impl.
        return if (descriptor.isVar) {
            when (compactArity) {
                0 -> KMutableProperty0Impl<Any?>(container, descriptor)
                1 -> KMutableProperty1Impl<Any?, Any?>(container, descriptor)
                2 -> KMutableProperty2Impl<Any?, Any?, Any?>(container, descriptor)
                else -> throw KotlinReflectionInternalError("Unsupported property: $descriptor")
            }
        } else when (compactArity) {
            0 -> KProperty0Impl<Any?>(container, descriptor)
            1 -> KProperty1Impl<Any?, Any?>(container, descriptor)
            2 -> KProperty2Impl<Any?, Any?, Any?>(container, descriptor)
            else -> throw KotlinReflectionInternalError("Unsupported property: $descriptor")
        }
    }

    /**
     * Receivers play no part in the choice here: each function descriptor becomes a KFunctionImpl
     * tied to the same container as the properties.
     */
    override fun visitFunctionDescriptor(
        descriptor: FunctionDescriptor,
        data: Unit
    ): KCallableImpl<*> {
        return KFunctionImpl(container, descriptor)
    }
}
