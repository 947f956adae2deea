package unnamed

/**
 * Adapts a Kotlin function to [JavaFunction].
 */
internal class FunctionWrapper<T, R> (
    private val function: Function1<T, R>
) : JavaFunction<T, R> {

    /**
     * Calls the function directly; anything it throws reaches the caller unchanged.
     */
    override fun apply(t: T): R {
        return function.invoke(t)
    }
}
