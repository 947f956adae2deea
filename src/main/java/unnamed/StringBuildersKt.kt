/*
 * Appends every given string in order and returns the same builder for chaining.
 */
package unnamed

public inline fun StringBuilder.appendAll(vararg value: String): StringBuilder {
    for (s in value) {
        this.append(s)
    }
    return this
}
