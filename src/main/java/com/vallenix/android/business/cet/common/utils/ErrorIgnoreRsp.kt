/*
 * A no-op error callback whose type matches ErrorRspObserver.callback.
 */
package com.vallenix.android.business.cet.common.utils

import com.vallenix.android.retrofit.data.BaseRsp

val ErrorIgnoreRsp = { rsp: BaseRsp<Any> -> Unit }
