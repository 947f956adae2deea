package unnamed

import kotlin.coroutines.Continuation

/**
 * Abstract processor that checks whether it accepts a flow and turns it into continuation steps.
 */
abstract class FlowProcessor<F> {

    abstract fun createSteps(flow: F): Array<Continuation<Unit>>
    abstract fun accepts(flow: F): Boolean
}
