/*
 * Runs UI actions one at a time on the main thread from a priority queue, where a smaller priority
 * number runs first. Actions enter through addAction or bindActionOnLifecycle, which start the
 * head at once when nothing is running. A running action hands over by calling runNextAction. A
 * pending action with a smaller number starts immediately, even while another runs. A non-null
 * token blocks adding a second pending action with that token.
 */
package com.zenletia.galtabex.actionQueue

import android.os.Looper
import androidx.annotation.IntRange
import androidx.annotation.MainThread
import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zenletia.common.orDefault
import java.util.PriorityQueue

@MainThread
object UiActionQueue {
    private val actionQueueTemp = PriorityQueue<PrioritizedAction>()
    /**
     * Number of pending actions per non-null token; an entry is removed once its count drops to
     * zero.
     */
    private val countForToken = HashMap<Any, Int>()
    private var executingAction: PrioritizedAction? = null

    private class PrioritizedAction(
        val token: Any?,
        val priority: Int = 10,
        val action: () -> Unit
    ) : Comparable<PrioritizedAction> {
        /**
         * Orders by priority alone, so equal priorities come out of the PriorityQueue in no
         * guaranteed order.
         */
        override fun compareTo(other: PrioritizedAction): Int {
            return when {
                priority > other.priority -> 1
                priority < other.priority -> -1
                else -> 0
            }
        }
    }

    private fun updateTokenCount(token: Any?, @IntRange(from = -1, to = 1) delta: Int) {
        if (token == null) return
        // A token counted once and updated with -1 gives 0, so its entry is removed rather than
        // stored as zero.
        val count = countForToken[token].orDefault(0) + delta
        if (count <= 0) countForToken.remove(token) else countForToken[token] = count
    }

    private fun assertMainThread(methodName: String) {
        val thisThread = Thread.currentThread()
        check(Looper.getMainLooper().thread == thisThread) {
            "Cannot invoke $methodName on a background thread"
        }
    }

    // A smaller priority value runs first; such a pending action starts even while another one is running.
    private fun preemptForHigherPriority() {
        val executingAction = executingAction
        if (executingAction == null) {
            runNextAction()
        } else {
            val pendingAction = actionQueueTemp.peek()
            // With priority 10 running and 5 at the head, 5 < 10 starts it now, replacing
            // executingAction.
            if (pendingAction != null && pendingAction.priority < executingAction.priority) {
                runNextAction()
            }
        }
    }

    private fun removeMatching(predicate: (PrioritizedAction) -> Boolean) {
        val i = actionQueueTemp.iterator()
        while (i.hasNext()) {
            val action = i.next()
            if (predicate(action)) {
                updateTokenCount(action.token, -1)
                i.remove()
                if (action == executingAction) executingAction = null
            }
        }
    }

    fun addAction(token: Any?, priority: Int = 10, action: (() -> Unit)?) {
        actionQueueTemp.forEach {
            // This returns from addAction itself, so a duplicate token also skips the preemption
            // check.
            if (token != null && token == it.token) return
        }
        if (action != null) {
            actionQueueTemp.offer(PrioritizedAction(token, priority, action))
            updateTokenCount(token, 1)
        }
        // Runs even when action is null, so such a call can still start a queued action.
        preemptForHigherPriority()
    }

    @JvmOverloads
    fun bindActionOnLifecycle(
        lifecycle: Lifecycle?,
        unbindEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
        priority: Int = 10,
        action: (() -> Unit)?
    ) {
        // Before CREATED, or with no lifecycle, nothing is queued and no observer is added.
        if (lifecycle == null || !lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        addAction(null, priority, action)
        lifecycle.addObserver(object : GenericLifecycleObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // ON_DESTROY always unbinds; the observer removes itself so removal happens once.
                if (event == unbindEvent || event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    removeAction(action)
                }
            }
        })
    }

    fun runNextAction() {
        // Polls the head whether or not an action is still running.
        assertMainThread("onActionDone")
        val action = actionQueueTemp.poll()
        executingAction = action
        action?.let {
            updateTokenCount(it.token, -1)
            action.action()
        }
    }

    fun removeAction(action: (() -> Unit)?) {
        assertMainThread("removeAction")
        // Matches by equality of the function object, so callers must pass the same instance they
        // queued.
        removeMatching { it.action == action }
    }


    fun removeActionByToken(token: Any?) {
        assertMainThread("removeActionByToken")
        if (token == null) return
        removeMatching { it.token == token }
    }

    fun removeAllActions() {
        assertMainThread("removeAllActions")
        // Only pending actions are dropped; an action already started keeps running.
        actionQueueTemp.clear()
        countForToken.clear()
        executingAction = null
    }
}
