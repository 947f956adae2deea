/*
 * Tags each WordListDesc entry with a kind and a fixed integer code.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.data

enum class ListItemType(val type: Int) {
    WORD(0),
    TITLE(1),
    TITLE_EMPTY(-1),
    TOP_LOAD(-2),
    BOTTOM_LOAD(-3)
}
