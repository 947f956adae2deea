package unnamed;

import android.os.Bundle;

/**
 * The transition options a route request carries; the router hands toBundle() to startActivity.
 */
public interface RequestCallback {

    Bundle toBundle();
}
