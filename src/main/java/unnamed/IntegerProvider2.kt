/*
 * Binds Callback2 to Int and adds no members of its own.
 */
package unnamed

class IntegerProvider2 : Callback2<Int>
