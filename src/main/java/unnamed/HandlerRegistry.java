/*
 * Stores handler arrays under names and finds a handler for an element.
 */
package unnamed;

public interface HandlerRegistry {
    HandlerEntry[] getHandlers(String handlerName);
    HandlerEntry findHandler(Named element);
    void registerHandlers(String handlerName, HandlerEntry[] handlers);
}
