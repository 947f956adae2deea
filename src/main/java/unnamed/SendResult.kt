/*
 * Send contract exposing a poll result and two resume steps that take the element.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

interface SendResult<in E> {
    val pollResult: Any
    fun tryResume(value: E, otherOp: LockFreeLinkedListNode.c?): Symbol?
    fun completeResumeSend(value: E)
}
