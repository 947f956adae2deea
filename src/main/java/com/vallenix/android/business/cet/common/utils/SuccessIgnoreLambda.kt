/*
 * A no-op that accepts any response, matching SuccessCallbackObserver.callback.
 */
package com.vallenix.android.business.cet.common.utils

val SuccessIgnoreLambda = { rsp: Any -> Unit }
