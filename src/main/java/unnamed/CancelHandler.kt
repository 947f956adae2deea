/*
 * Declares a list node that is also a nullable-Throwable callback.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal abstract class CancelHandler : LockFreeLinkedListNode(), (Throwable?) -> Unit {
    abstract fun handleCancel(cause: Throwable?)
}
