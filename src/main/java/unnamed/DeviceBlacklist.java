/*
 * Checks whether this device's lowercased manufacturer and model pair is in a fixed set.
 */
package unnamed;

import android.os.Build;
import android.util.Pair;

import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class DeviceBlacklist implements DeviceQuirk {
    // 设备黑名单
    public static final Set<Pair<String, String>> BLACKLIST = new HashSet<>(Arrays.asList(
            new Pair<>("sprd", "lemp")
    ));

    public static boolean isBlacklistedDevice() {
        // 封装厂商与设备型号
        Pair<String, String> deviceId = new Pair<>(Build.MANUFACTURER.toLowerCase(Locale.US),
                Build.MODEL.toLowerCase(Locale.US));
        return BLACKLIST.contains(deviceId);
    }
}
