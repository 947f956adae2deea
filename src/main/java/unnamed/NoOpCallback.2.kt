package unnamed

/**
 * Empty implementation of [Callback2].
 */
class NoOpCallback : Callback2<Any>
