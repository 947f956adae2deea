package com.vallenix.android.business.cet.common.utils

// Copies the items into a new list, replacing null items with emptyItem().
class ListTransformerNullToEmpty(private val emptyItem: () -> Any): (Collection<Any?>) -> List<Any> {
    override fun invoke(dataList: Collection<Any?>): List<Any> {
        val list = mutableListOf<Any>()
        // This check only skips the loop, so empty input still returns a new empty list.
        if (dataList.isNotEmpty()) {
            dataList.forEach {
                // Size and order are kept, so [a, null] becomes [a, emptyItem()].
                list.add(it ?: emptyItem())
            }
        }
        return list
    }
}
