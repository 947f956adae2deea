/*
 * Returns the device OAID through OaidHelper, or null when the context is null or OaidHelper
 * reports no support. The support check is logged before any lookup.
 */
package unnamed;

import android.content.Context;

public class OaidProvider2 implements OaidSource {
    public OaidProvider2() {
    }

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        boolean supported = OaidHelper.isSupported(context);
        OaidLog.log("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return OaidHelper.getOaid(context);
    }
}
