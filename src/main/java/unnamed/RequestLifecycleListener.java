/*
 * Listener callbacks for a servlet request's start and end, each receiving that request's
 * ServletRequestEvent.
 */
package unnamed;

import java.util.EventListener;

import javax.servlet.ServletRequestEvent;

public interface RequestLifecycleListener extends EventListener {

    public void requestDestroyed(ServletRequestEvent sre);

    public void requestInitialized(ServletRequestEvent sre);

}
