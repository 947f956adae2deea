/*
 * Declares the Moshi-serializable shapes for handwriting-pad data: a batch holds a version and a
 * list of pages, each page holds a page number and its strokes, and each stroke holds a timestamp
 * and content.
 */
package com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke

import com.squareup.moshi.JsonClass as p58

class StudentStroke {
    /**
     * 每一页的手写板内容
     */
    @p58(generateAdapter = true)
    data class PageStrokes(
        /**
         * 页码
         */
        val pageNum: Int = 0,
        /**
         * 每一笔的笔迹内容
         */
        val strokes: List<StrokeContent>
    )

    @p58(generateAdapter = true)
    data class StrokeContent(
        /**
         * 这个版本的时间戳
         */
        val timestamp: Long = 0,
        /**
         * 笔迹内容
         */
        val content: String
    )

    @p58(generateAdapter = true)
    data class BatchPageStrokes(
        val version: Int,
        val pageStrokes: List<PageStrokes>
    )
}
