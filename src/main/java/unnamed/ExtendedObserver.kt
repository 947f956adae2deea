/*
 * Interface that extends Typed and declares nothing of its own.
 */
package unnamed

interface ExtendedObserver : Typed
