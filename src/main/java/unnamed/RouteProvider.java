package unnamed;

import com.vallenix.android.router.model.RouteMeta;

import java.util.List;

/**
 * A source of routes: each generated route table (VallenixRouter_*) and RouterHub, which merges
 * them all.
 */
public interface RouteProvider {

    List<RouteMeta> routeList();
}
