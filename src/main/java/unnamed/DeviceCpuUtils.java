/*
 * Static device checks. They match the CPU ABIs from the platform's supported ABI list and read
 * the OpenGL ES version the device reports.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Build;
import android.text.TextUtils;

public class DeviceCpuUtils {

    /**
     * @return whether the device supports x86 as one of its cpu abi.
     */
    public static boolean hasX86Abi(String[] supportedAbis) {
        // A null array gives false instead of throwing.
        if (supportedAbis == null) {
            return false;
        }

        for (String supportedAbi : supportedAbis) {
            // Case-insensitive substring match, so both "x86" and "x86_64" count.
            if (supportedAbi.toLowerCase().contains("x86")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get gl es version.
     *
     * @param context context
     * @return gles version code
     */
    public static int getGlEsVersion(Context context) {
        // Stays 0 when the device reports no configuration info.
        int glEsVersion = 0;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
        if (configurationInfo != null) {
            //高16位主版本 低16位次版本号
            glEsVersion = configurationInfo.reqGlEsVersion;
        }
        // For example, 0x00030002 reads as major version 3, minor version 2.
        return glEsVersion;
    }

    public static boolean hasArm64Abi() {
        for (String abi : Build.SUPPORTED_ABIS) {
            // Exact match only, unlike the substring test in hasX86Abi.
            if (TextUtils.equals(abi, "arm64-v8a")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断该设备的CPU是否为X86
     */
    public static boolean isX86Device(){
        boolean result = false;
        // Applies the same substring test to the platform's own ABI list.
        if (hasX86Abi(Build.SUPPORTED_ABIS)) {
            result = true;
        }
        return result;
    }
}
