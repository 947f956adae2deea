/*
 * Rewrites brand text for rebranded builds, putting in the configured company name or app code,
 * and returns the input unchanged otherwise.
 */
package unnamed

import androidx.annotation.StringRes
import com.vallenix.android.common.FbAppConfig

/** Description:
 * <p>
 * 这里统一替换品牌名称
 */
object BrandNameReplacer {

    @JvmStatic
    fun replaceCompanyName(text: String?): String {
        // Null and empty input both become an empty string, so callers never receive null.
        if (text.isNullOrEmpty()) return ""

        if (FbAppConfig.getInstance().isRebranded) {
            return "示例".toRegex().replace(text, FbAppConfig.getInstance().companyName)
        }

        return text
    }

    @JvmStatic
    fun replaceAppCode(text: String?): String {
        if (text.isNullOrEmpty()) return ""

        if (FbAppConfig.getInstance().isRebranded) {
            return "example".toRegex().replace(text, FbAppConfig.getInstance().appCode)
        }

        return text
    }

    /**
     * Resolves the resource through the app context; only the company name is replaced, not the
     * app code.
     */
    @JvmStatic
    fun getReplacedString(@StringRes resId: Int): String =
        replaceCompanyName(com.blankj.utilcode.util.Utils.getApp().getString(resId))
}
