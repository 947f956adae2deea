package com.galtabex.live.rtmp.room.bean

import com.galtabex.live.base.net.retrofit.SuperRetrofit

/**
 * Retrofit.create builds a new proxy per call, so callers can reuse one.
 */
internal fun createRequest(): RtmpRequest = SuperRetrofit.getRetrofit().create(RtmpRequest::class.java)
