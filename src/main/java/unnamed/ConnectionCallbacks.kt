package unnamed

/**
 * The common type of every IM listener (connection, message, friend, conversation); the registries
 * of the IM managers keep listeners of this type.
 */
interface ConnectionCallbacks
