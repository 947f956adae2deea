/*
 * Maps the current network type from NetworkUtils to an integer code. 5G, 4G, 3G and Wi-Fi each
 * have their own value, and any other type gives 5.
 */
package unnamed;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkQualityHelper {
    public static int getNetworkQuality() {
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_5G:
                return 6;
            case NETWORK_4G:
                return 1;
            case NETWORK_3G:
                return 2;
            case NETWORK_WIFI:
                return 3;
            default:
                return 5;
        }
    }
}
