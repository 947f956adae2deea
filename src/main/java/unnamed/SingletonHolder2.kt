/*
 * Declares a singleton object with no members; the language ensures one instance.
 */
package unnamed

object SingletonHolder2
