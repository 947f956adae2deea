/*
 * Report sub-data built with 2; toItemList flattens the card-item tree depth-first, keeping the
 * items whose nodeType is in filterTypes.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionCard(
    val children: List<BaseCardItem>,
) : ReportSubData(2) {

    /**
     * A ChapterCardItem's children are searched even when the chapter itself is filtered out, and
     * a matching parent is added before its descendants.
     */
    private fun addItemsTo(list: List<BaseCardItem>, filterTypes: Set<Int>, result: MutableList<BaseCardItem>)
    {
        list.forEach { item ->
            if (filterTypes.contains(item.nodeType)) {
                result.add(item)
            }

            (item as? ChapterCardItem)?.children?.let {
                addItemsTo(it, filterTypes, result)
            }
        }
    }

    fun toItemList(filterTypes: Set<Int>): List<BaseCardItem> {
        val result = mutableListOf<BaseCardItem>()
        addItemsTo(children, filterTypes, result)
        return result
    }
}
