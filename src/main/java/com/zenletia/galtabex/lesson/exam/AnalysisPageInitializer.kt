/*
 * Supplies a one-call text styling step that passes 18 and a fixed label string to the builder.
 */
package com.zenletia.galtabex.lesson.exam

import com.zenletia.galtabex.common.text.TextStyleBuilder

class AnalysisPageInitializer : (TextStyleBuilder) -> Unit {
    companion object {
        /**
         * Shared instance, since the function keeps no state.
         */
        val instance = AnalysisPageInitializer()
    }

    override fun invoke(builder: TextStyleBuilder) {
        builder.appendSized(18, "解析页")
    }

}
