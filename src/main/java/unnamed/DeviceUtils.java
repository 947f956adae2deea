package unnamed;

import android.os.Build;

public class DeviceUtils {

    /**
     * Whether views may keep hardware drawing: from Android 4.3 (API 18) every canvas call they use
     * is drawn on the hardware pipeline; below that they fall back to a software layer.
     */
    public static boolean supportsHardwareLayer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }
}
