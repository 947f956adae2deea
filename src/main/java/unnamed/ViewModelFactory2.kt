/*
 * Contract for ordered, optionally titled factories whose create() receives every factory and may
 * throw reflection exceptions.
 */
package unnamed

import java.lang.reflect.InvocationTargetException

interface ViewModelFactory2 {
    val order: Int

    val title: String?

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun create(allFactories: List<ViewModelFactory2>): FactoryProduct
}
