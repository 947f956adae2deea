/*
 * Reflection helpers over Selectable. memberProperties walks callables from KClassImpl internals,
 * drops extensions and keeps PropertyAccessor instances. superclasses keeps only the Selectable
 * classifiers of choices.
 */
package unnamed

import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KClassImpl

/**
 * The receiver must be a KClassImpl at runtime, or the cast throws ClassCastException. The final
 * cast to PropertyAccessor<T, *> is unchecked.
 */
@Suppress("UNCHECKED_CAST")
val <T> Selectable<T>.memberProperties: Collection<PropertyAccessor<T, *>>
    get() = ((this as KClassImpl<*>).L()() as KClassImpl.Data).g()
        .filter(::isNotExtension)
        .flatMap { if (it is PropertyAccessor<*, *>) listOf(it as PropertyAccessor<T, *>) else emptyList() }

internal val Selectable<*>.superclasses: List<Selectable<*>>
    get() = choices.mapNotNull { (it.classifier as? Selectable<*>) }

private fun isExtension(it: KCallableImpl<*>) = it.w().K() != null

private fun isNotExtension(it: KCallableImpl<*>) = !isExtension(it)
