/*
 * Parses media parameters: after the base class handles each key, numeric type and size values are
 * also stored.
 */
package unnamed

import android.text.TextUtils

class MediaParams : ParamsBase() {

    /**
     * 媒体数据类型
     */
    var type = 3

    var size = 0

    override fun setParam(key: String, value: String?) {
        super.setParam(key, value)
        if ("type" == key) {
            // A null, empty or non-digit type keeps the previous value, while an unparsable or
            // null size resets it to 0.
            if (value != null && value.isNotEmpty() && TextUtils.isDigitsOnly(value)) {
                type = value.toInt()
            }
        }
        if ("size" == key) {
            size = value?.toIntOrNull() ?: 0
        }
    }
}
