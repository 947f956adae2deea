/*
 * Single-method callback that takes an Activity and returns nothing, so a lambda can implement it.
 */
package unnamed;

import android.app.Activity;

public interface ActivityConsumer
{
    void accept(Activity t);
}
