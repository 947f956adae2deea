/*
 * Collection base whose size always comes from count, which subclasses supply; size itself is
 * final.
 */
package unnamed

import java.util.AbstractCollection

abstract class SizedCollection<E> : AbstractCollection<E>() {
    abstract fun count(): Int

    final override val size: Int
        get() = count()
}
