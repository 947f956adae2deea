/*
 * Error handler that ignores the throwable and returns a fresh emptyItem() result.
 */
package com.vallenix.android.business.cet.common.utils

class DataTransformerEmptyOnError(private val emptyItem: () -> Any) : (Throwable) -> Any? {
    override fun invoke(it: Throwable): Any? {
        return emptyItem()
    }
}
