/*
 * A singleton Callable with no member, no parameters and a void return type; calling it always
 * throws UnsupportedOperationException.
 */
package unnamed

import java.lang.reflect.Type

object VoidReturnCallable : Callable {
    override val member: Void?
        get() = null
    override val parameterTypes: List<Type>
        get() = emptyList()
    override val returnType: Type
        get() = Void.TYPE

    override fun call(vararg args: Any?): Any? {
        throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
    }
}
