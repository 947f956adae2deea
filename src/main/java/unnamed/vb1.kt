/*
 * Picks a tb1 for a continuation, reusing the one from a v14 delegate when k() gives one and its
 * J() returns true. It also adds cancellation handlers to sb1 receivers.
 */
@file:JvmName("vb1")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.LockFreeLinkedListNode

public fun <T> b(delegate: Continuation<T>): tb1<T> {
    // A delegate that is not a v14 gets a new tb1 built with 1; a v14 without a reusable one gets
    // a new tb1 built with 2.
    if (delegate !is v14<T>) {
        return tb1(delegate, 1)
    }
    val reusable = delegate.k()
    if (reusable != null && reusable.J()) {
        return reusable
    }
    return tb1(delegate, 2)
}

public fun sb1<*>.a(handle: l24) {
    invokeOnCancellation(p24(handle))
}

public fun sb1<*>.c(node: LockFreeLinkedListNode) {
    invokeOnCancellation(RemoveOnCancel(node))
}
