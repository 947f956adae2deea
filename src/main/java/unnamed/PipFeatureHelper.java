package unnamed;

import android.util.Log;

/**
 * Told when the device lacks the picture-in-picture system feature; it notes the fact in the log.
 */
public final class PipFeatureHelper {

    public static final PipFeatureHelper instance = new PipFeatureHelper();

    private PipFeatureHelper() {
    }

    public void onFeatureMissing() {
        Log.i("PipFeatureHelper", "picture-in-picture feature missing");
    }
}
