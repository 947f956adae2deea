/*
 * Single-method contract for something that can be opened from a given Context.
 */
package unnamed;

import android.content.Context;

public interface RouteOpener {

    void open(Context context);
}
