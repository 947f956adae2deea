/*
 * Maps four negative integer keys to short label strings for lookup.
 */
package unnamed

val labels = mapOf(
    -100 to "fcircle",
    -101 to "fraction",
    -102 to "ftop",
    -103 to "fbottom"
)
