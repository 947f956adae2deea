/*
 * Declares a dispatcher that adds nothing to DispatcherBase.
 */
package unnamed

class DefaultMainDispatcher : DispatcherBase()
