/*
 * Holds type and size parsed from string parameters, after the base class has handled each one.
 */
package unnamed

import android.text.TextUtils

class TypeSizeParams : ParamsBase() {

    var type: Int = 3
        private set

    var size: Int = 0
        private set

    fun onParamChanged(key: String, value: String?) {
        applyAttribute(key, value)
        // A non-digit or empty value leaves type unchanged, 3 at first.
        if ("type" == key && !value.isNullOrEmpty() && TextUtils.isDigitsOnly(value)) {
            type = value.toInt()
        }
        if ("size" == key) {
            // Null gives 0, and so does unparsable text such as "abc".
            size = runCatching { (value ?: "0").toInt() }.getOrElse { 0 }
        }
    }
}
