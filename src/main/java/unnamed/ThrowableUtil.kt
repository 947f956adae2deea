/*
 * Wraps Throwable suppression and Random creation in overridable methods. addSuppressed calls the
 * reflectively found addSuppressed method and does nothing when that lookup found none.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.random.Random

open class ThrowableUtil {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressionMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createRandom(): Random {
        return RandomProvider()
    }

    // Throwable's suppression methods, looked up reflectively; null where the runtime lacks them
    object SuppressionMethods {
        /**
         * Each lookup runs once, when SuppressionMethods is first accessed; it matches the
         * single-parameter addSuppressed overload that takes a Throwable.
         */
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { method ->
            method.name == "addSuppressed" && method.parameterTypes.single() == Throwable::class.java
        }

        @JvmField
        val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { method ->
            method.name == "getSuppressed"
        }
    }

}
