/*
 * Adapts a plain Kotlin lambda to ThrowingFunction by calling it directly.
 */
package unnamed

class FunctionWrapper2(private val function: (Any?) -> Any?) : ThrowingFunction<Any?, Any?> {
    override fun apply(t: Any?): Any? = function(t)
}
