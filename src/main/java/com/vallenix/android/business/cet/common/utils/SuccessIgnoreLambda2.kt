package com.vallenix.android.business.cet.common.utils

/**
 * No-op matching SuccessCallbackObserver2.callback. Its argument is the response, despite the name
 * code.
 */
val SuccessIgnoreLambda2 = { code: Any -> Unit }
