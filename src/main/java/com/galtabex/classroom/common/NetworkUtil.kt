/*
 * Reduces the active network from the connectivity service to its type integer, or -1 when nothing
 * is connected; both helpers compare against that value.
 */
package com.galtabex.classroom.common

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    private val noNetworkType:Int = -1

    /**
     * 检查网络类型
     * */
    fun checkNetwork(context: Context, type: Int, match: () -> Unit = {}, noMatch: () -> Unit = {}) {
        if (type == getNetworkType(context)) match() else noMatch()
    }


    /**
     * 当前网络类型
     * */
    fun getNetworkType(context: Context): Int {
        val info = getConnectivityManager(context).activeNetworkInfo
        // A missing active network and a present but unconnected one both yield -1.
        return if (info?.isConnected == true) info.type else noNetworkType
    }

    fun isNetworkAvailable(context: Context) = getNetworkType(context) != noNetworkType


    private fun getConnectivityManager(context: Context) = (context.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
}
