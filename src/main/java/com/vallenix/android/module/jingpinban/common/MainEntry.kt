/*
 * Models one entry read from JSON: a numeric type, a display name, an optional jump URL and an
 * optional payload kept as a String. The init block derives icon and statisticsName from entryType
 * when the object is constructed. Neither is a constructor parameter, so neither is read from or
 * written to JSON. The nested classes describe payload shapes, but MainEntry itself never refers
 * to them.
 */
package com.vallenix.android.module.jingpinban.common

import com.vallenix.android.module.jidiban.ask.data.OfflineAskSummary
import com.vallenix.android.module.jingpinban.R
import com.vallenix.json.JsonString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MainEntry(
        @Json(name = "type")
        val entryType: Int,
        @Json(name = "typeName")
        val entryName: String,
        val jumpUrl: String?,
        @JsonString
        val payload: String?
) {
    /**
     * Codes 1 to 10 are matched against entryType. Each code has a branch in both when blocks of
     * init, so a new code needs a branch in each or it falls to the defaults.
     */
    companion object {
        const val TYPE_ADVISER = 1
        const val TYPE_CLASS_GROUP = 2
        const val TYPE_SUBJECT_ASK = 3
        const val TYPE_STUDY_HISTORY = 4
        const val TYPE_EPISODE_MARK = 5
        const val TYPE_USAGE_BOOK = 6
        const val TYPE_FEEDBACK = 7
        const val TYPE_LEAVE = 8
        const val TYPE_KEFU = 9
        const val TYPE_SMART_PEN = 10
    }

    val icon: Int
    val statisticsName: String

    init {
        // Example: entryType 5 gives the ketang_mark drawable and "jpbcourse.sign". An unknown
        // code such as 0 or 11 gives icon 0, which is not a valid Android resource id, and an
        // empty statisticsName.
        icon = when (entryType) {
            TYPE_ADVISER -> R.drawable.jpb_overall_entry_class_adviser
            TYPE_CLASS_GROUP -> R.drawable.jpb_overall_entry_class_group
            TYPE_SUBJECT_ASK -> R.drawable.jpb_overall_entry_subject_ask
            TYPE_STUDY_HISTORY -> R.drawable.jpb_overall_entry_study_history
            TYPE_EPISODE_MARK -> R.drawable.jpb_overall_entry_ketang_mark
            TYPE_USAGE_BOOK -> R.drawable.jpb_overall_entry_useage_book
            TYPE_FEEDBACK -> R.drawable.jpb_overall_entry_feedback
            TYPE_LEAVE -> R.drawable.jpb_overall_entry_leave
            TYPE_KEFU -> R.drawable.jpb_overall_entry_self_kefu
            TYPE_SMART_PEN -> R.drawable.jpb_overall_entry_smart_pen
            else -> 0
        }
        statisticsName = when (entryType) {
            TYPE_ADVISER -> "专属班班"
            TYPE_CLASS_GROUP -> "班级群"
            TYPE_SUBJECT_ASK -> "学科答疑"
            TYPE_STUDY_HISTORY -> "mydata.studyhistory"
            TYPE_EPISODE_MARK -> "jpbcourse.sign"
            TYPE_USAGE_BOOK -> "mydata.manual"
            TYPE_FEEDBACK -> "反馈"
            TYPE_LEAVE -> "请假"
            TYPE_KEFU -> "mydata.service"
            TYPE_SMART_PEN -> "smart.pen"
            else -> ""
        }
    }

    /**
     * The JSON key classAdviserConfig maps to the property classAdviser. Every field in these
     * payload classes is nullable, so missing keys give null.
     */
    @JsonClass(generateAdapter = true)
    class ClassAdviserPayload(
            @Json(name = "classAdviserConfig")
            val classAdviser: ClassAdviser?
    )

    @JsonClass(generateAdapter = true)
    class ClassAdviser(
            val avatar: String?,
            val name: String?,
            val phone: String?,
            val workWechatUrl: String?
    )

    @JsonClass(generateAdapter = true)
    class SubjectAskPayload(
            @Json(name = "entry")
            val askSummary: OfflineAskSummary?
    )

    /**
     * Three levels, KefuConfigPayload to KeFuConfig to KeFuInfo, lead to udeskGroupId. Any level
     * may be null.
     */
    @JsonClass(generateAdapter = true)
    class KefuConfigPayload(
            val keFuConfig: KeFuConfig?
    )

    @JsonClass(generateAdapter = true)
    class KeFuConfig(
            val config: KeFuInfo?,
            val contentName: String?
    )

    @JsonClass(generateAdapter = true)
    class KeFuInfo(
            val udeskGroupId: String?
    )
}
