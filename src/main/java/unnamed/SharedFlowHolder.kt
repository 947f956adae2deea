package unnamed

/**
 * Keeps one process-wide, nullable, no-argument callback in a mutable property that starts as
 * null.
 */
object SharedFlowHolder {

    var sharedFlow: Function0<Unit>? = null

}
