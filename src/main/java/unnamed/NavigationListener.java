/*
 * Callback that receives each epub navigation event.
 */
package unnamed;

import nl.siegmann.epublib.browsersupport.NavigationEvent;

public interface NavigationListener {
    void onNavigation(NavigationEvent navigationEvent);
}
