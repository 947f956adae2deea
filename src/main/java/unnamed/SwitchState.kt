package unnamed

/**
 * Global on/off flag, off by default.
 */
object SwitchState {
    /**
     * Resets to false each time the process starts, since nothing persists it.
     */
    var enabled = false
}
