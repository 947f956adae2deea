package unnamed

fun interface ValueProvider<T> {

    companion object ValueProviderFactory {
        @JvmStatic
        fun <T> of(value: T): ValueProvider<T> = object : ValueProvider<T> {
            override fun get(): T = value
        }
    }

    fun get(): T
}
