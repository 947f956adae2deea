/*
 * Teacher profile model that Moshi maps from JSON, that turns itself back into JSON through
 * JsonHelper, and that passes between Android components as a Parcelable. writeToParcel and
 * TeacherCreator.createFromParcel must handle the same fields in the same order. Nullable nested
 * objects and the tag list are preceded by a 0/1 presence flag. getAvatarUrl turns a relative
 * avatar value into a sized image URL on the current server host.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import java.util.Locale
import unnamed.JsonHelper
import unnamed.ServerUrls

/**
 * 老师信息
 */
@JsonClass(generateAdapter = true)
data class Teacher(
    val id: Int = 0, // 老师id
    val userId: Int = 0, // 老师用户id
    var name: String? = null, // 老师姓名
    var brief: String? = null, // 老师的简述
    var desc: String? = null, // 老师的描述信息
    var avatar: String? = null, // 老师的头像信息
    val teacherStat: TeacherStat? = null, // 老师的统计信息
    val auditionEpisode: TeacherAuditionVideo? = null, // 老师的试听视频
    val memberOfCPC: Boolean = false, // 是否是CPC成员
    val tags: List<TeacherTag>? = null
) : Parcelable, IJsonable {
    /**
     * 老师评分
     */
    val score: Float
        get() = teacherStat?.fiveGradeAvgScore ?: 0f

    /**
     * Square image: width and height both equal size.
     */
    fun getAvatarUrl(size: Int): String = getAvatarUrl(size, size)

    /**
     * An avatar starting with http is returned unchanged. Otherwise avatar abc at 100 by 80 gives
     * the scheme host followed by /api/images/abc?width=100&height=80. A null avatar is formatted
     * as the text null. Locale.US keeps the numbers in ASCII digits.
     */
    fun getAvatarUrl(width: Int, height: Int): String {
        if (avatar != null && avatar!!.startsWith("http")) {
            return avatar!!
        }
        return String.format(
            Locale.US, "%s/api/images/%s?width=%d&height=%d",
            ServerUrls.getSchemeHost(), avatar, width, height
        )
    }

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(userId)
        out.writeString(name)
        out.writeString(brief)
        out.writeString(desc)
        out.writeString(avatar)
        if (teacherStat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Flag 1 is written before the nested object so that the reader knows to expect it.
            teacherStat.writeToParcel(out, flags)
        }
        if (auditionEpisode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            auditionEpisode.writeToParcel(out, flags)
        }
        out.writeInt(if (memberOfCPC) 1 else 0)
        // Tags are written as a presence flag, then the count, then each tag in list order. An
        // empty list writes flag 1 and count 0, which reads back as an empty list rather than
        // null.
        if (tags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tags.size)
            tags.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Teacher> = TeacherCreator()
    }

    class TeacherCreator : Parcelable.Creator<Teacher> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them; a change to one side
         * must be made on the other too, or every later field is misread.
         */
        override fun createFromParcel(`in`: Parcel): Teacher {
            val id = `in`.readInt()
            val userId = `in`.readInt()
            val name = `in`.readString()
            val brief = `in`.readString()
            val desc = `in`.readString()
            val avatar = `in`.readString()
            val teacherStat: TeacherStat? = if (`in`.readInt() == 0) {
                null
            } else {
                TeacherStat.CREATOR.createFromParcel(`in`)
            }
            val auditionEpisode =
                if (`in`.readInt() == 0) null else TeacherAuditionVideo.CREATOR.createFromParcel(
                    `in`
                )
            // Any nonzero int reads as true; writeToParcel only ever writes 1 or 0.
            val memberOfCPC = `in`.readInt() != 0
            val tags = if (`in`.readInt() == 0) null else ArrayList<TeacherTag>().apply {
                val size = `in`.readInt()
                for (i in 0 until size) {
                    add(TeacherTag.CREATOR.createFromParcel(`in`))
                }
            }
            return Teacher(
                id,
                userId,
                name,
                brief,
                desc,
                avatar,
                teacherStat,
                auditionEpisode,
                memberOfCPC,
                tags
            )
        }

        /**
         * Parcelable needs this to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Teacher?> {
            return arrayOfNulls(size)
        }
    }
}
