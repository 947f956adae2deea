/*
 * Returns the device OAID through OaidHelper, or null when the context is null or OaidHelper
 * reports no support. The support result is logged before the check.
 */
package unnamed;

import android.content.Context;

public class OaidProvider implements OaidGetter {

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        boolean isSupported = OaidHelper.isSupported();
        SdkLogger.log("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }
        String oaid = OaidHelper.getOaid(context);
        return oaid;
    }
}
