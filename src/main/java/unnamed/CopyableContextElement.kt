package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Interface for copyable thread state storage.
 *
 * @param S the type of stored state.
 */
public interface CopyableContextElement<S> : ThreadStateElement<S> {
    /**
     * Merges this element with [overwritingElement] for a child context.
     */
    public fun mergeForChild(overwritingElement: CoroutineContext.Element): CoroutineContext

    /**
     * Create thread state for a child coroutine.
     */
    public fun copyForChild(): CopyableContextElement<S>
}
