/*
 * Folds flags into one Int through applyTo, starting from 0; no flags gives 0.
 */
package unnamed

/**
 * 组合任意多个 flags
 */
fun combineFlags(vararg flags: Flag): Int {
    var result = 0
    flags.forEach {
        result = it.applyTo(result)
    }
    return result
}
