/*
 * Wraps a java.lang.reflect Type as a KotlinType, with create picking the subclass by the kind of
 * type.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

internal sealed class ReflectType : KotlinType {

    abstract val javaType: Type

    /**
     * Equality and hash use only javaType, so two wrappers of the same Type match even across
     * subclasses.
     */
    override fun equals(other: Any?): Boolean = other is ReflectType && javaType == other.javaType

    override fun hashCode(): Int = javaType.hashCode()

    override fun toString(): String = "${javaClass.name}: $javaType"

    companion object {
        // Picks the wrapper matching the kind of reflected type; arrays are checked before wildcards.
        fun create(type: Type): ReflectType =
            if (type is Class<*> && type.isPrimitive) {
                ReflectPrimitiveType(type)
            } else if (type is GenericArrayType || (type is Class<*> && type.isArray)) {
                ReflectArrayType(type)
            } else if (type is WildcardType) {
                ReflectWildcardType(type)
            } else {
                // Anything else, such as a non-array class or a parameterized type, becomes a
                // classifier type.
                ReflectClassifierType(type)
            }
    }
}
