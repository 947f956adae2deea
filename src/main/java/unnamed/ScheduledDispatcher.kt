/*
 * A sealed class that extends vk9 and implements DelayedDispatcher; its subclasses must be
 * declared in the same package and module.
 */
package unnamed

internal sealed class ScheduledDispatcher : vk9(), DelayedDispatcher
