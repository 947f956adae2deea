package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 针对特定谷歌设备的兼容性检查
 */
@RequiresApi(21)
public class DeviceQuirks2 implements BaseInterface {
    /**
     * 已知存在问题的谷歌设备型号（大写）
     */
    public static final List<String> UNSUPPORTED_MODELS = Arrays.asList(
            "NEXUS 4"
    );

    /**
     * 是否是 Android 6.0 以下的已知问题谷歌设备
     * @return true if this device is a known problematic Google device.
     */
    public static boolean isUnsupportedGoogleDevice() {
        // The model is upper-cased with Locale.US so matching against the upper-case list does not
        // depend on the device's default locale; the brand check ignores case.
        return "GOOGLE".equalsIgnoreCase(Build.BRAND)
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                && UNSUPPORTED_MODELS.contains(Build.MODEL.toUpperCase(Locale.US));
    }

    public int getLevel() {
        return 2;
    }
}
