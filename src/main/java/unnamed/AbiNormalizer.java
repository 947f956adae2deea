/*
 * Rewrites an ABI string containing "arm" to fit whether the device has arm64: "arm64" becomes
 * "arm" without it, and "arm" becomes "arm64" with it.
 */
package unnamed;

public class AbiNormalizer {
    public static String normalizeArmAbi(String abi) {
        if (StringUtils5.isEmpty(abi)) {
            return abi;
        }
        if (!abi.contains("arm")) {
            return abi;
        }

        if (!DeviceCpuUtils.hasArm64Abi() && abi.contains("arm64")) {
            return abi.replace("arm64", "arm");
        }

        return DeviceCpuUtils.hasArm64Abi() && !abi.contains("arm64") ? abi.replace("arm", "arm64") : abi;
    }
}
