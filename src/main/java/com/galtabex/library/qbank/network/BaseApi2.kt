package com.galtabex.library.qbank.network

/**
 * 题库接口的统一返回：errorCode 为 0 且有 data 时为成功；time 为服务器时间。
 */
class BaseApi2<D> {
    var errorCode: Int = 0
    var message: String? = null
    var requestId: String? = null
    var data: D? = null
    var time: Long = 0
}
