package com.zenletia.galtabex.common.network.base.bean

import com.google.gson.annotations.SerializedName
import com.zenletia.galtabex.common.model.bean.Page

/**
 * 返回列表数据的包装类
 */
data class ListWrapper<T>(@SerializedName("page") val page: Page? = null,
                          @SerializedName("list") val list: List<T>? = null,
						  @SerializedName("stime") val stime: Long = 0L)
