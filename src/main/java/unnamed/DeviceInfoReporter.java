/*
 * Collects ABI, CPU and OpenGL ES support facts into a string map and sends them as one analytics
 * event.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfoReporter {

    public static void reportAppInfo(Context context) {
        Map<String, String> eventInfo = new HashMap<>();
        // The target ABI is a fixed string, while the other entries are read from the running
        // device.
        eventInfo.put("app_target_abi", "arm64");
        // Supported ABIs are joined with single spaces into one value.
        eventInfo.put("abis", TextUtils.join(" ", Build.SUPPORTED_ABIS));
        eventInfo.put("device_supported_arm64", String.valueOf(DeviceCpuUtils.hasArm64Abi()));
        eventInfo.put("device_supported_x86", String.valueOf(DeviceCpuUtils.isX86Device()));
        eventInfo.put("device_supported_opengl_version", String.valueOf(DeviceCpuUtils.getGlEsVersion(context)));
        Analytics.getInstance().track("uni", eventInfo, "app and device info");
    }
}
