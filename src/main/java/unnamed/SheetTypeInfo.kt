package unnamed

import com.vallenix.android.business.question.data.Sheet

/**
 * A sheet type with the category it belongs to ("camp" for the camp sheets, "default" else).
 */
class SheetTypeInfo(val type: Int, val category: String) {

    companion object {
        fun fromType(type: Int): SheetTypeInfo = SheetTypeInfo(
            type,
            if (type == Sheet.SHEET_TYPE_SHENLUN_CAMP_SINGLE_QUESTION) "camp" else "default"
        )
    }
}
