/*
 * Picks one RouteMeta for a path: exact path matches are preferred, pattern matches through
 * matchesPath are tried only when there is no exact match, and null is returned when neither finds
 * one.
 */
package unnamed;

import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RouteFinder {

  public static RouteMeta findRoute(String path, List<RouteMeta> routeList) {
    List<RouteMeta> matches = new ArrayList<>();
    for (RouteMeta route : routeList) {
      if (path.equals(route.getPath())) {
        matches.add(route);
      }
    }
    if (matches.size() == 0) {
      for (RouteMeta route : routeList) {
        if (route.matchesPath(path)) {
          matches.add(route);
        }
      }
    }
    if (matches.size() == 0) {
      return null;
    }
    // The lowest getPriority() wins; Collections.sort is stable, so ties keep list order, e.g.
    // priorities 5, 1, 1 return the first route with priority 1.
    Collections.sort(matches, new Comparator<RouteMeta>() {
      @Override
      public int compare(RouteMeta o1, RouteMeta o2) {
        return Integer.compare(o1.getPriority(), o2.getPriority());
      }
    });
    return matches.get(0);
  }
}
