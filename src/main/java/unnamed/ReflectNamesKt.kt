/*
 * A string counts as local when it starts with a dot. For example, ".Foo" is local and "a.Foo" is
 * not.
 */
package unnamed

fun String.isLocal() = startsWith(".")
