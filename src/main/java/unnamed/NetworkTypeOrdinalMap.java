/*
 * Lookup table for switching on NetworkUtils.NetworkType. Each enum ordinal maps to a case number
 * from 1 to 5, and ordinals left at 0 match no case.
 */
package unnamed;

import com.blankj.utilcode.util.NetworkUtils;

// Switch table mapping network types to case indices.
public class NetworkTypeOrdinalMap {
    /**
     * The array is sized from the runtime enum, so every ordinal has a slot.
     */
    public static final int[] $SwitchMap$com$blankj$utilcode$util$NetworkUtils$NetworkType = new int[NetworkUtils.NetworkType.values().length];

    static {
        // Each entry has its own try block, so a constant missing from the runtime enum only
        // leaves its slot at 0 instead of failing class loading.
        try {
            $SwitchMap$com$blankj$utilcode$util$NetworkUtils$NetworkType[NetworkUtils.NetworkType.NETWORK_WIFI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$blankj$utilcode$util$NetworkUtils$NetworkType[NetworkUtils.NetworkType.NETWORK_5G.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$blankj$utilcode$util$NetworkUtils$NetworkType[NetworkUtils.NetworkType.NETWORK_4G.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$blankj$utilcode$util$NetworkUtils$NetworkType[NetworkUtils.NetworkType.NETWORK_3G.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$blankj$utilcode$util$NetworkUtils$NetworkType[NetworkUtils.NetworkType.NETWORK_2G.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
