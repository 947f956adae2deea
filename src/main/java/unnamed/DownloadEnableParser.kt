/*
 * Reads from a page's launch bundle whether offline download is allowed. It returns null when the
 * bundle says nothing, so callers keep their own default.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils

object DownloadEnableParser {
    /**
     * downloadEnable 用于控制在当前页面是否可以离线。
     * @return true / false 可离线 / 不可离线；null 维持原逻辑
     */
    fun parseDownloadEnable(bundle: Bundle, tiCourse: String): Boolean? {
        // When from is "22" and the course is "zhyynl", the result is false before the
        // downloadEnable key is looked at.
        if (TextUtils.equals(bundle.getString("from"), "22")) {
            if (TextUtils.equals(tiCourse, "zhyynl")) {
                return false
            }
        }
        var downloadEnable: Boolean? = null
        if (bundle.containsKey("downloadEnable")) {
            // Any string other than "true" (ignoring case) gives false; a present key without a
            // string value gives null.
            downloadEnable = bundle.getString("downloadEnable")?.toBoolean()
        }
        return downloadEnable
    }
}
