/*
 * Singleton whose toString returns the text kotlin.Unit.
 */
package unnamed

object UnitObject {
    override fun toString(): String = "kotlin.Unit"
}
