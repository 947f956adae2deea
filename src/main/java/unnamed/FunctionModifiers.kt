/*
 * Adds read-only flags for external, infix, inline and operator modifiers, and re-declares
 * isSuspend.
 */
package unnamed

interface FunctionModifiers<R> : Callable2<R>, Function<R> {

  val isExternal: Boolean

  val isInfix: Boolean

  val isInline: Boolean

  val isOperator: Boolean

  override val isSuspend: Boolean
}
