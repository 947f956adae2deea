package com.zenletia.galtabex.common.text

import android.content.Context

/**
 * Text helpers of the kc views.
 */
object TextViewUtils {

    /**
     * Text ready for Html.fromHtml: its line breaks, which HTML would drop, become <br/>.
     */
    @JvmStatic
    fun formatHtml(text: String, context: Context): String {
        return text.replace("\r\n", "<br/>").replace("\n", "<br/>")
    }
}
