package unnamed

/**
 * An abstract base that can be passed where a (Throwable) -> Unit is expected; subclasses
 * implement both invoke and onError, which accepts null.
 */
abstract class ThrowableHandler : Function1<Throwable, Unit> {

    abstract fun onError(e: Throwable?)

}
