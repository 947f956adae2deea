/*
 * Holds the filter fields of a position requirement and lets a screen read them as display strings
 * or write them back by a numeric row id from 1 to 5. It serializes itself through JsonHelper.
 */
package com.vallenix.android.moment.home.zhaokao.data

import android.text.TextUtils
import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class PositionRequireInfo : IJsonable {

    /**
     * 服务类别
     */
    var serviceCategory: String? = null

    /**
     * 机构地区
     */
    var institutionRegion: String? = null

    /**
     * 招录范围
     */
    var recruitScope: String? = null

    /**
     * 工作地点省
     */
    var province: String? = null

    /**
     * 工作地点市
     */
    var city: String? = null

    /**
     * 工作地点县
     */
    var county: String? = null

    /**
     * 是否调剂
     */
    var searchAdjust: Boolean = false

    /**
     * Id 2 joins province, city and county, adding each only when it is non-empty and putting a
     * space before city and county. Province A with city B and an empty county gives "A B", while
     * an empty province with city B gives " B". Unknown ids give "".
     */
    fun getContent(id: Int): String? {
        return when (id) {
            1 -> {
                serviceCategory
            }
            2 -> {
                val sb = StringBuilder()
                if (!TextUtils.isEmpty(province)) {
                    sb.append(province)
                }
                if (!TextUtils.isEmpty(city)) {
                    sb.append(" $city")
                }
                if (!TextUtils.isEmpty(county)) {
                    sb.append(" $county")
                }
                sb.toString()
            }
            3 -> {
                institutionRegion
            }
            4 -> {
                recruitScope
            }
            5 -> {
                if (searchAdjust) {
                    "是"
                } else {
                    "否"
                }
            }
            else -> ""
        }
    }

    /**
     * Id 2 and unknown ids are ignored. Id 5 sets searchAdjust to true only for the exact string
     * 是, so any other text, including 否, sets it to false.
     */
    fun setValue(id: Int, value: String) {
        when (id) {
            1 -> {
                serviceCategory = value
            }
            3 -> {
                institutionRegion = value
            }
            4 -> {
                recruitScope = value
            }
            5 -> {
                searchAdjust = TextUtils.equals("是", value)
            }
        }
    }

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
