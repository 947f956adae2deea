/*
 * Wraps a Typed subclass as a map key whose equality and hash follow the wrapped class, and which
 * prints the class's JVM name.
 */
package unnamed

import kotlin.reflect.KClass

class ClassKey(val klass: KClass<out Typed>) {
    override fun equals(other: Any?): Boolean {
        return other is ClassKey && klass == other.klass
    }

    override fun hashCode(): Int {
        return klass.hashCode()
    }

    override fun toString(): String {
        return klass.java.name
    }
}
