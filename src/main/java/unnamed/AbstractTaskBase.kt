/*
 * Declares an abstract subclass of JobBackedDisposable that adds no members of its own.
 */
package unnamed

abstract class AbstractTaskBase : JobBackedDisposable()
