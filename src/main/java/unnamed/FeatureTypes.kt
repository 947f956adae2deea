/*
 * Maps negative feature type codes to short type names.
 */
package unnamed

val typeNames = mapOf(
        -100 to "fcircle",
        -101 to "fraction",
        -102 to "ftop",
        -103 to "fbottom"
)
