/*
 * Adapts a plain Kotlin function to ThrowingFunction by delegating apply to it.
 */
package unnamed

class ApplyFunction<T0, T1>(
  private val function: (T0) -> T1
) : ThrowingFunction<T0, T1> {

  override fun apply(input: T0): T1 {
    return function(input)
  }
}
