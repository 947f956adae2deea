/*
 * Coroutine dispatcher that hands every block to its u14 queue through c. Whether dispatching is
 * needed depends on a check of the context against b24 and on the queue's b result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SerialDispatcher extends CoroutineDispatcher {

    @n8b
    @t98
    public final u14 queue = new u14();

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public boolean isDispatchNeeded(@n8b CoroutineContext context) {
        br7.g(context, "context");
        if (b24.c().T().Q(context)) {
            return true;
        }
        return !this.queue.b();
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public void dispatch(@n8b CoroutineContext context, @n8b Runnable block) {
        br7.g(context, "context");
        br7.g(block, "block");
        this.queue.c(context, block);
    }
}
