package com.galtabex.live.rtmp.room.bean

import com.zenletia.galtabex.common.network.base.bean.BaseApi

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 描述：旁路推流rtmp请求
 */
internal interface RtmpRequest {

    /**
     * 获取旁路推流地址
     */
    @GET("room-core/api/rtmp/pullLink")
    fun getRtmpInfo(
            @Query("roomId") roomId: String,
            @Query("uid") uid: String,
            @Query("role") role: Int,
            @Query("ts") ts: Long,
            @Query("sign") sign: String
    ): Call<BaseApi<RtmpInfo>>

}
