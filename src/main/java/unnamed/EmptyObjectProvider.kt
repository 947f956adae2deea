/*
 * Bodyless class implementing Callback<Any>, adding no members of its own.
 */
package unnamed

internal class EmptyObjectProvider : Callback<Any>
