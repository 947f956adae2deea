/*
 * Declares servlet context attribute callbacks, one each for an attribute being added, removed or
 * replaced, each receiving the servlet event.
 */
package unnamed;

import java.util.EventListener;

import javax.servlet.ServletContextAttributeEvent;

public interface ContextAttributeListener extends EventListener {
    void attributeAdded(ServletContextAttributeEvent servletContextAttributeEvent);

    void attributeRemoved(ServletContextAttributeEvent servletContextAttributeEvent);

    void attributeReplaced(ServletContextAttributeEvent servletContextAttributeEvent);
}
