package unnamed

/**
 * Adds no members of its own to Typed.
 */
internal interface PoolOwner : Typed
