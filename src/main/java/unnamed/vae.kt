package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.h

/**
 * Sealed base for named wrappers around values, with a factory that chooses the subclass from the
 * value's runtime kind.
 */
sealed class vae(override val name: h2b?) : zw7 {

    companion object a {
        // Picks the wrapper matching the kind of the given value
        fun a(value: Any, name: h2b?): vae {
            // The first matching branch wins. Values that h accepts are cast to Enum before the
            // annotation, array and class checks, and anything else goes to jbe.
            return when {
                h(value.javaClass) -> hbe(name, value as Enum<*>)

                value is Annotation -> wae(name, value)

                value is Array<*> -> zae(name, value)

                value is Class<*> -> dbe(name, value)

                else -> jbe(name, value)
            }
        }
    }
}
