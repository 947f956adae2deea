/*
 * Each call builds a new map holding the logged-in token under "token". A null or empty token
 * gives an empty map.
 */
package com.zenletia.common.params

import com.zenletia.galtabex.account.model.AccountManager

/**
 * 宿主应用每个请求附带的公共参数：登录后的 token。
 */
object CommonParams {

    @JvmStatic
    fun params(): Map<String, String> {
        val params = HashMap<String, String>()
        AccountManager.getInstance().token?.let { if (it.isNotEmpty()) params["token"] = it }
        return params
    }
}
