/*
 * Error callback that passes the throwable, which may be null, to CollectionConverter.handleError.
 */
package com.vallenix.android.business.cet.common.utils

import unnamed.CollectionConverter

object ListTransformerErrorLogger: (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        CollectionConverter.handleError(e)
    }

}
