/*
 * Read-only description of something callable that yields R: its name, parameters, return and
 * type-parameter types, visibility, modifiers and two ways to invoke it.
 */
package unnamed

import kotlin.reflect.KParameter
import kotlin.reflect.KVisibility

public interface Callable2<out R> : AnnotationHolder {
    public val name: String

    public val parameters: List<KParameter>

    public val returnType: fc8

    public val typeParameters: List<hc8>

    public val visibility: KVisibility?

    public val isFinal: Boolean

    public val isOpen: Boolean

    public val isAbstract: Boolean

    public val isSuspend: Boolean

    public fun call(vararg args: Any?): R

    /**
     * Takes arguments keyed by parameter instead of by position.
     */
    public fun callBy(args: Map<KParameter, Any?>): R
}
