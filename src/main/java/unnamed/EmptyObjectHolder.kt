/*
 * Class with no members of its own that implements Callback2 for Any.
 */
package unnamed

class EmptyObjectHolder : Callback2<Any>
