/*
 * Adapts a java.util.Random, which subclasses provide through impl, to Kotlin's Random by
 * forwarding each call. nextBits passes a full nextInt through fillMask with bitCount, and
 * nextBytes returns the array it filled.
 */
package unnamed

import kotlin.random.Random

abstract class WrappedRandom : Random() {
    abstract val impl: java.util.Random

    override fun nextBits(bitCount: Int): Int = impl.nextInt().fillMask(bitCount)

    override fun nextInt(): Int = impl.nextInt()

    override fun nextInt(until: Int): Int = impl.nextInt(until)

    override fun nextBoolean(): Boolean = impl.nextBoolean()

    override fun nextBytes(array: ByteArray) = array.apply { impl.nextBytes(this) }

    override fun nextDouble() = impl.nextDouble()

    override fun nextFloat(): Float = impl.nextFloat()

    override fun nextLong(): Long = impl.nextLong()
}
