package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

public fun createJob(parent: Job? = null): ChildJob = NestedNode(parent)

/**
 * Cancels the [Job] of the given [context], if there is one.
 */
public fun cancelJob(context: CoroutineContext, e: CancellationException? = null) {
    // With no job in the context this does nothing. Otherwise e, which may be null, is passed on.
    context[Job.l0]?.b(e)
}

public fun Job.disposeOnCancel(handle: Disposable2): Disposable2 = C(DisposeOnCancelHandler(handle))

/**
 * Ensures that current job is active.
 * If the job is no longer active, throws [CancellationException].
 */
public fun Job.ensureActive() {
    if (!isActive) throw n()
}

/**
 * Ensures that the [Job] in this [CoroutineContext] is still active,
 * i.e. its [isActive][Job.isActive] property is `true`.
 *
 * If the job is no longer active, it throws the job's cancellation cause.
 * If the current context does not have any job in it, this has no effect.
 */
public fun CoroutineContext.ensureActiveInContext() {
    get(Job.l0)?.ensureActive()
}

/**
 * Get [Job] instance from the current [CoroutineContext] or throw [IllegalStateException]
 * if there is no job in the current context.
 */
public fun CoroutineContext.requireJob(): Job {
    // The message embeds the context's toString, so the error shows what the context did contain.
    return get(Job.l0) ?: error("Current context doesn't contain Job in it: $this")
}
