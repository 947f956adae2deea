/*
 * Shared zero-length continuation array, cast from an array of nullable elements.
 */
package unnamed

import kotlin.coroutines.Continuation

@JvmField
@Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
val EMPTY_CONTINUATIONS = arrayOfNulls<Continuation<Unit>?>(0) as Array<Continuation<Unit>>
