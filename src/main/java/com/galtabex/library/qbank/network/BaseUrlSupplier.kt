/*
 * Function object returning ApiHostProvider's base URL, read again on every invocation.
 */
package com.galtabex.library.qbank.network

import unnamed.ApiHostProvider

/**
 * 提供baseUrl。
 *
 */
internal object BaseUrlSupplier : () -> String {
    override fun invoke(): String {
        return ApiHostProvider.baseUrl()
    }
}
