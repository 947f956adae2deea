/*
 * Callback that receives the new Configuration after a configuration change.
 */
package unnamed;

import android.content.res.Configuration;

public interface ConfigurationChangeListener {

    void onConfigurationChanged(Configuration newConfig);
}
