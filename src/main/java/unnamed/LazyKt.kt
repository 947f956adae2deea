/*
 * Wraps a value in the standard library's internal, already-initialized Lazy implementation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.InitializedLazyImpl

public fun <T> lazyOf(value: T): Lazy<T> = InitializedLazyImpl(value)
