package com.vallenix.android.business.cet.common.utils

/**
 * No-op matching SuccessCallbackObserver2.callback, for callers that ignore the response.
 */
val SuccessIgnoreLambda2 = { rsp: Any -> Unit }
