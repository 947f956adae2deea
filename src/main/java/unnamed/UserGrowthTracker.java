/*
 * Sends a UserGrowth analytics event with the vendor and event type only when the app channel
 * matches adEventPattern. For example, AD_x1 matches, while AD_ or an empty channel sends nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.common.FbAppConfig;

import java.util.HashMap;
import java.util.Map;

public class UserGrowthTracker {

    public static String adEventPattern = "^AD_\\w+$";

    public static void trackAdEvent(int eventType) {
        Map<String, String> params = new HashMap<>();
        String vendor = FbAppConfig.getInstance().getChannel();

        if (!TextUtils.isEmpty(vendor)
                && !TextUtils.isEmpty(adEventPattern)
                && vendor.matches(adEventPattern)) {

            params.put("vendor", vendor);
            params.put("eventType", String.valueOf(eventType));

            Analytics.getInstance().trackEvent("UserGrowth", params, "");
        }
    }
}
