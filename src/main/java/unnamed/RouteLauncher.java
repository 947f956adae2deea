package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Starts a route's intent from whatever opened the route (an activity, a fragment or a plain
 * context), for a result when requestCode is set.
 */
public interface RouteLauncher {

    void launch(Intent intent, int requestCode, Bundle options);
}
