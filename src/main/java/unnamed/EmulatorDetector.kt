/*
 * Flags a likely emulator from device build properties. looksLikeEmulator returns true at the
 * first of several string checks that matches, and false if none do. isEmulator feeds it the
 * current Build values plus a CPU info string supplied by the caller.
 */
package unnamed

import android.os.Build

/**
 * Android模拟器检测.
 */
object EmulatorDetector {

    @JvmStatic
    fun looksLikeEmulator(
        hardware: String,
        bootloader: String,
        fingerprint: String,
        brand: String,
        cpuInfo: String?,
    ): Boolean {
        if (hardware == "intel") return true
        if (hardware.contains("x86")) return true
        if (fingerprint.contains("intel")) return true
        // This check is case-sensitive, so a fingerprint whose brand text differs from BRAND only
        // in case is flagged as an emulator.
        if (!fingerprint.contains(brand)) return true
        if (bootloader == "uboot") return true
        if (bootloader.contains("virtualbox")) return true
        // A null cpuInfo never matches here, so it cannot flag an emulator on its own.
        if (cpuInfo == "placeholder") {
            return true
        }
        return false
    }

    @JvmStatic
    fun isEmulator(cpuInfo: String?): Boolean {
        return looksLikeEmulator(
            Build.HARDWARE,
            Build.BOOTLOADER,
            Build.FINGERPRINT,
            Build.BRAND,
            cpuInfo
        )
    }
}
