/*
 * Adapts a one-argument Kotlin function to ThrowingFunction by delegating apply.
 */
package unnamed

internal class FunctionAdapter2(private val function: (Any?) -> Any?) :
    ThrowingFunction {
    override fun apply(t: Any?): Any? {
        return function.invoke(t)
    }
}
