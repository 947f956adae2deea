/*
 * Offers a static applySmartpenConfig that Java can call. As written, it throws
 * NullPointerException for any arguments and never reads them.
 */
package unnamed

import com.vallenix.android.business.common.RemoteConfig

class SmartpenConfigHelper {
    companion object {
        @JvmStatic
        fun applySmartpenConfig(helper: SmartpenConfigHelper, config: RemoteConfig.SmartpenConfig) {
            throw NullPointerException()
        }
    }
}
