/*
 * Reads the FbAppConfig debug flag once and returns that cached value to Java callers.
 */
package unnamed

import com.vallenix.android.common.FbAppConfig

object Flags{
    private val isDebug = FbAppConfig.getInstance().isDebug()

    @JvmStatic
    public fun isDebug(): Boolean {
        return isDebug
    }
}
