/*
 * Single-method functional interface that accepts one string, so a Kotlin lambda can implement it.
 */
package unnamed

fun interface StringCallback2 {
    fun accept(s: String)
}
