package com.vallenix.android.business.cet.common.utils

// Replaces a null value with the item supplied by emptyItem.
class DataTransformerNullToEmpty(private val emptyItem: () -> Any) : (Any?) -> Any {
    /**
     * emptyItem is called only for null input, and non-null values pass unchanged.
     */
    override fun invoke(it: Any?): Any {
        return it ?: emptyItem()
    }
}
