/*
 * Extends f24 and nests FoldPosture, a value type with two shared instances, FLAT and HALF_OPENED,
 * whose toString returns their names.
 */
package unnamed

interface FoldPostureSource : f24 {
    class FoldPosture(private val description: String) {
        companion object {
            @JvmField
            val FLAT = FoldPosture("FLAT")

            @JvmField
            val HALF_OPENED = FoldPosture("HALF_OPENED")
        }

        override fun toString(): String = description
    }
}
