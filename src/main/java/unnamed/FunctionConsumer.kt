/*
 * Adapts a Kotlin function to the Consumer interface by passing each accepted element straight to
 * it.
 */
package unnamed

internal class FunctionConsumer<E>(
  @JvmField val function: (E) -> Unit
) : Consumer<E> {
  override fun accept(e: E) {
    function(e)
  }
}
