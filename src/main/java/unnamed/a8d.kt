/*
 * Extends qa2 with both flags set to true. T0 passes an unhandled cause to n23.a with the context
 * unless X0().z(cause) returns true, and U0 calls wpf.a.a on X0().
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class a8d<E>(parentContext: CoroutineContext, channel: pa2<E>) :
    qa2<E>(parentContext, channel, true, true), b8d<E> {

    override val isActive: Boolean
        get() = super.isActive

    public override fun T0(cause: Throwable, handled: Boolean) {
        if (!X0().z(cause) && !handled) {
            n23.a(context, cause)
        }
    }

    public override fun U0(value: Unit) {
        wpf.a.a(X0(), null, 1, null)
    }
}
