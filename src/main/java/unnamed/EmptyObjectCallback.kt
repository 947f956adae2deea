/*
 * A bodyless DialogManager.Callback2 over Any, so only the interface defaults apply.
 */
package unnamed

class EmptyObjectCallback : DialogManager.Callback2<Any>
