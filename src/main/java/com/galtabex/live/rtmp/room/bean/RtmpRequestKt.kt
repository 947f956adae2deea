/*
 * Builds the RtmpRequest Retrofit service from the shared SuperRetrofit instance.
 */
package com.galtabex.live.rtmp.room.bean

import com.zenletia.galtabex.common.network.base.SuperRetrofit

internal fun createRequest(): RtmpRequest = SuperRetrofit.getRetrofit().create(RtmpRequest::class.java)
