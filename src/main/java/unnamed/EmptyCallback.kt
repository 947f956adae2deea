/*
 * Callback over nullable Any that declares no members of its own.
 */
package unnamed

class EmptyCallback : Callback<Any?>
