/*
 * Listener contract for session activation and passivation, each callback receiving the affected
 * session's HttpSessionEvent.
 */
package unnamed;

import java.util.EventListener;

import javax.servlet.http.HttpSessionEvent;

public interface SessionStateListener extends EventListener {

    public void sessionDidActivate(HttpSessionEvent event);

    public void sessionWillPassivate(HttpSessionEvent event);
}
