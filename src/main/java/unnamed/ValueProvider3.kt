/*
 * Functional supplier of a T; of() wraps a fixed value returned on every get().
 */
package unnamed

fun interface ValueProvider3<T> {

    companion object ValueProviderFactory {
        @JvmStatic
        fun <T> of(value: T): ValueProvider3<T> = object : ValueProvider3<T> {
            override fun get(): T = value
        }
    }

    fun get(): T
}
