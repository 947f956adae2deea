/*
 * Error handler that discards the throwable and returns an empty list.
 */
package com.vallenix.android.business.cet.common.utils

object ListTransformerEmptyOnError: (Throwable) -> Collection<Any?>? {
    override fun invoke(it: Throwable): Collection<Any?>? = emptyList()
}
