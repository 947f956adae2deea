/*
 * Declares a p36 implementation over Any? with no members of its own.
 */
package unnamed

class NoOpCollector : p36<Any?>
