/*
 * Describes a rectangular area on a pen page tied to a question, sheet, book and page, along with
 * its Moshi handling. convertUnit turns the stored coordinates into millimetres using the paper
 * size for pageType, and widthMm and heightMm read those millimetre fields. FACTORY chooses a
 * concrete subclass from the bookType value when decoding and writes each value with the adapter
 * of its runtime class. filter selects entries by question id and area type.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.vallenix.android.smartpen.data

import com.vallenix.android.network.IJsonable
import com.vallenix.android.smartpen.db.FbPointBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.adapter
import kotlin.jvm.JvmStatic
import kotlin.jvm.Transient
import unnamed.CollectionUtils
import unnamed.JsonConfig
import unnamed.JsonHelper
import unnamed.PolymorphicAdapterFactory

@JsonClass(generateAdapter = true)
abstract class PageAreaInfo : IJsonable {

    @JvmField
    var questionId: Long = 0

    @JvmField
    var sheetId: Long = 0

    /**
     * This field is read from and written as bookType in JSON, and FACTORY is built with that same
     * key.
     */
    @JvmField
    @Json(name = "bookType")
    var areaType: Int = 0

    @JvmField
    @Json(name = "pageNum")
    var pageIndex: Int = 0

    @JvmField
    var bookId: Long = 0

    @JvmField
    var pageType: Int = 0

    @JvmField
    @Transient
    var startXMm = 0f

    @JvmField
    @Transient
    var startYMm = 0f

    @JvmField
    @Transient
    var endXMm = 0f

    @JvmField
    @Transient
    var endYMm = 0f

    @JvmField
    var pageId: Long = 0

    @JvmField
    var courseId: Int = 0

    /**
     * These are unscaled coordinates: convertUnit multiplies the X values by paper width and the Y
     * values by paper height.
     */
    private var startX = 0f
    private var startY = 0f
    private var endX = 0f
    private var endY = 0f


    /**
     * 将单位转换为物理长度，mm
     */
    open fun convertUnit() {
        // For example, a startX of 0.25 and a paper width of 200 give a startXMm of 50.
        val paperWidth = FbPointBean.getPaperWidth(pageType)
        val paperHeight = FbPointBean.getPaperHeight(pageType)
        startXMm = startX * paperWidth
        startYMm = startY * paperHeight
        endXMm = endX * paperWidth
        endYMm = endY * paperHeight
    }

    /**
     * Both sizes are 0 until convertUnit has run, because the mm fields start at 0.
     */
    fun widthMm(): Float = endXMm - startXMm

    fun heightMm(): Float = endYMm - startYMm

    override fun writeJson(): String = JsonHelper.toJsonString(this)

    companion object {

        const val PAGE_TYPE_UNKNOWN = 0
        const val PAGE_TYPE_MATERIAL = 1 // 素材页
        const val PAGE_TYPE_WRITING_ANSWER_SHEET = 2 // 主观题答题卡
        const val PAGE_TYPE_QUESTION = 3 // 题目界面
        const val PAGE_TYPE_OPTION_ANSWER_SHEET = 4 // 客观题答题卡

        @JvmStatic
        fun filter(questionPageList: List<PageAreaInfo?>, questionId: Long, areaType: Int): List<PageAreaInfo> {
            // Null or empty input gives a new empty list, null entries are skipped, and matches
            // keep their input order.
            if (CollectionUtils.isEmpty(questionPageList)) {
                return ArrayList()
            }
            val list = ArrayList<PageAreaInfo>()
            for (pageAreaInfo in questionPageList) {
                if (pageAreaInfo != null && pageAreaInfo.questionId == questionId && pageAreaInfo.areaType == areaType) {
                    list.add(pageAreaInfo)
                }
            }
            return list
        }

        // Built with the bookType key, a map sending 4 to OptionGroupAreaInfo, and an anonymous
        // adapter that decodes DefaultPageAreaInfo.
        val FACTORY: JsonAdapter.Factory =
            PolymorphicAdapterFactory(
                "bookType",
                PageAreaInfo::class.java,
                mapOf(4 to OptionGroupAreaInfo::class.java),
                object : JsonAdapter<PageAreaInfo>() {
                    override fun fromJson(reader: JsonReader): PageAreaInfo? {
                        // nextSource consumes the whole next JSON value, and any failure while
                        // decoding it returns null instead of throwing.
                        val source = reader.nextSource()
                        val moshi = JsonConfig.moshi
                        return try {
                            moshi.adapter<DefaultPageAreaInfo>().fromJson(source)
                        } catch (e: Throwable) {
                            null
                        }
                    }

                    override fun toJson(writer: JsonWriter, value: PageAreaInfo?) {
                        if (value != null) {
                            // Uses the adapter of the value's runtime class so subclass fields are
                            // written; a null value writes nothing here.
                            writer.valueSink().use { sink ->
                                JsonConfig.moshi.adapter(value.javaClass)
                                    .toJson(sink, value)
                            }
                        }
                    }
                },
                false
            )
    }
}
