/*
 * Exposes a UnaryFunction as a ThrowingFunction by forwarding apply to invoke.
 */
package unnamed

class FunctionAdapter(val function: UnaryFunction) :
    ThrowingFunction {

    override fun apply(obj: Any?): Any? = function.invoke(obj)
}
