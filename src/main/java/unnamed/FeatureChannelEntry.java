/*
 * A ChannelEntry with a null first argument that answers install checks and launches through the
 * FeatureChannel singleton, ignoring the context passed in.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public class FeatureChannelEntry extends ChannelEntry {

    public FeatureChannelEntry(String cacheName, String domain) {
        super(null, cacheName, domain);
    }

    @Override
    public boolean isInstalled(Context context) {
        return FeatureChannel.INSTANCE.isAvailable();
    }

    @Override
    public void launch(Activity activity) {
        FeatureChannel.INSTANCE.open(activity);
    }

}
