/*
 * Holds one item's record as a Kotlin data class with read-only properties: price fields as Int,
 * start and end times as Long, sold and quota counts, id lists and a Teacher list.
 */
package com.galtabex.live.rtmp.room.bean

/**
 * No parameter has a default, so callers must supply all of them. The generated equals compares
 * every field, systime included, so records that differ only in systime are unequal.
 */
data class Good(
        val index: Int,
        val assembleEnd: Long,
        val assembleId: Int,
        val assemblePrice: Int,
        val columnId: Int,
        val courseBegin: Long,
        val courseEnd: Long,
        val courseIds: String,
        val defaultSkuId: Int,
        val defaultSkuIdList: List<Int>,
        val discountEnd: Long,
        val discountPrice: Int,
        val discountStart: Long,
        val externalUrl: String,
        val firstClass: Int,
        val firstClassTxt: String,
        val highlights: List<Any>,
        val intro: String,
        val isInner: Int,
        val maxSellEnd: Long,
        val minSellStart: Long,
        val name: String,
        val needPreSale: Int,
        val period: Int,
        val picSmall: String,
        val price: Int,
        val quota: Int,
        val realSoldNum: Int,
        val reserveType: Int,
        val secondClass: Int,
        val sellEnd: Long,
        val sellStart: Long,
        val showRealQuota: Int,
        val soldNum: Int,
        val spuId: Int,
        val spuIds: List<Int>,
        val state: Int,
        val tags: String,
        val teachers: List<Teacher>,
        val type: Int,
        val weight: Int,
        val urlApp: String,
        val systime: Long
)
