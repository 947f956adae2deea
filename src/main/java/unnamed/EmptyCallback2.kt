package unnamed

/**
 * It declares no members of its own and adds nothing to Callback.
 */
class EmptyCallback : Callback<Any?>
