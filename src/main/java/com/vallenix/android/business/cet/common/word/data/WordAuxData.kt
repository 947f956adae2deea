/*
 * Describes one auxiliary item for a word by a name and a numeric type, whose values are the
 * constants in the Type companion. typeName turns the type into a display label, and the local
 * view type simply mirrors the type.
 */
package com.vallenix.android.business.cet.common.word.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WordAuxData(
    var name: String? = "",
    var type: Int = 0
) : Serializable {

    companion object Type {
        // 真题再现类型
        const val PAPER = 1

        // 例句
        const val SENTENCE = 2

        // 助记类型
        const val AUX = 3

        // 拓展例句
        const val EXTENDED_SENTENCE = 4
    }

    /**
     * Any type other than PAPER, SENTENCE or EXTENDED_SENTENCE, including AUX and the default 0,
     * falls back to the AUX label.
     */
    fun typeName(): String {
        if (type == PAPER) {
            return "真题再现"
        } else if (type == SENTENCE) {
            return "例句"
        } else if (type == EXTENDED_SENTENCE) {
            return "拓展例句"
        } else {
            return "助记"
        }
    }

    /**
     * Returns type unchanged, so the view type follows whatever type was parsed or set.
     */
    fun getLocalViewType(): Int {
        return type
    }

    // The view type is derived from type, so there is nothing to store
    fun setLocalViewType(localViewType: Int) {
    }
}
