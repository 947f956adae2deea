/*
 * Holds one calendar task entry that Gson fills from the JSON keys in the SerializedName
 * annotations, and answers whether it is a lesson, whether its live class has ended and whether it
 * supports playback. It also writes itself to an Android Parcel by hand and reads itself back
 * through Creator. writeToParcel and createFromParcel must handle fields in exactly the same
 * order. Nullable Int and enum fields carry a 1/0 presence flag before the value. Strings rely on
 * Parcel's own null handling, and the nested lesson, sub-items and stage test travel as
 * Serializable.
 */
package com.zenletia.galtabex.lesson.afterClass.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenletia.galtabex.ServerClock
import com.zenletia.galtabex.lesson.purchased.bean.StageTest
import extensions.parcel.annotation.ParcelMarker

/**
 *  日历任务的单项成员
 *
 *  @param title  标题
 *  @param subTitle  子标题
 *  @param state  状态
 *  @param type  类型
 *  @param failLessonName  课程名
 *  @param lesson  课次
 *  @param lessonId  课程ID
 *  @param subExe  子项成员
 *  @param practiceName  练习名称
 *  @param lessonType  课程类型
 *
 */
@ParcelMarker
data class CalendarTaskSingleItem(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("subTitle")
        var subTitle: String? = null,
        @SerializedName("state")
        var state: Int? = null,
        @SerializedName("type")
        var type: CalendarTaskType? = null,
        @SerializedName("failLessonName")
        var failLessonName: String? = null,
        @SerializedName("lesson")
        var lesson: CalendarTaskLesson? = null,
        @SerializedName("lessonId")
        var lessonId: String? = null,
        @SerializedName("subExe")
        var subExe: ArrayList<SubExe>? = null,
        @SerializedName("practiceName")
        val practiceName: String? = "",
        @SerializedName("lessonType")
        var lessonType: Int? = 0,
        @SerializedName("classify")
        val classify: String? = "默认",
        @SerializedName("todayTotal")
        val todayTotal: Int = 0,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("miniProgramId")
        val miniProgramId: String? = null,
        @SerializedName("lockSubTitle")
        val lockSubTitle: String? = null,
        @SerializedName("playStatus") val playStatus: Int? = 0,
        @SerializedName("supportPlayback") val supportPlayback: Int? = 0,
        @SerializedName("stageTest") val stageTest: StageTest? = null,
        @SerializedName("action")
        var action: String? = null,
) : Parcelable, LessonPlayPropertyInterface {

    // 课程直播是否已结束
    override fun isLessonFinish() = playStatus == 7

    // 直播是否支持回放
    override fun isSupportPlayBack() = supportPlayback == 1

    // lessonType 为 1 或 2 时为课程
    fun isLesson() = lessonType == 2 || lessonType == 1

    // Declared outside the constructor, so equals, hashCode and copy ignore it and it is not
    // written to the parcel; an unparcelled item gets a fresh ServerClock.now() instead.
    var exeStartTime: Long? = ServerClock.now()

    companion object {
        // @JvmField makes CREATOR a plain static field, which is where the Android framework looks
        // for it when unparcelling.
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarTaskSingleItem> = Creator()
    }

    // Any field added here must be read back at the same position among the Creator's constructor
    // arguments, or every later read shifts onto the wrong data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        // For example, state = 3 writes 1 then 3, while a null state writes only 0, so the reader
        // consumes a second int only when the flag is non-zero.
        state?.let {
            parcel.writeInt(1); parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The enum travels by constant name and is rebuilt with valueOf, which throws if the name
        // matches no constant of CalendarTaskType.
        type?.let {
            parcel.writeInt(1); parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(failLessonName)
        parcel.writeSerializable(lesson)
        parcel.writeString(lessonId)
        // Writes a flag, the count and then each element, so a two-item list becomes 1, 2, exe,
        // exe. An empty list writes 1, 0 and comes back as an empty list rather than null.
        subExe?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { exe ->
                parcel.writeSerializable(exe)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(practiceName)
        lessonType?.let {
            parcel.writeInt(1); parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(classify)
        // todayTotal is non-nullable, so it is written bare with no presence flag.
        parcel.writeInt(todayTotal)
        parcel.writeString(url)
        parcel.writeString(miniProgramId)
        parcel.writeString(lockSubTitle)
        playStatus?.let {
            parcel.writeInt(1); parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        supportPlayback?.let {
            parcel.writeInt(1); parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // A null stageTest is written as a null Serializable and read back as null through the
        // StageTest? cast.
        parcel.writeSerializable(stageTest)
        parcel.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Overridden so that exeStartTime, a body property the data-class toString would leave out,
    // also appears in the output.
    override fun toString(): String {
        return "CalendarTaskSingleItem(title=$title, subTitle=$subTitle, state=$state, type=$type, failLessonName=$failLessonName, lesson=$lesson, lessonId=$lessonId, subExe=$subExe, practiceName=$practiceName, lessonType=$lessonType, classify=$classify, todayTotal=$todayTotal, url=$url, miniProgramId=$miniProgramId, lockSubTitle=$lockSubTitle, playStatus=$playStatus, supportPlayback=$supportPlayback, stageTest=$stageTest, action=$action, exeStartTime=$exeStartTime)"
    }

    class Creator : Parcelable.Creator<CalendarTaskSingleItem> {
        override fun createFromParcel(parcel: Parcel): CalendarTaskSingleItem {
            // Arguments are positional and mirror the write order. exeStartTime is not among them,
            // so it takes its initializer value.
            return CalendarTaskSingleItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().run { if (this != 0) parcel.readInt() else null },
                    parcel.readInt().run { if (this != 0) CalendarTaskType.valueOf(parcel.readString()!!) else null },
                    parcel.readString(),
                    parcel.readSerializable() as CalendarTaskLesson?,
                    parcel.readString(),
                    (parcel.readInt().run { if (this != 0) parcel.readInt() else null })?.let { size ->
                        ArrayList<SubExe>(size).apply {
                            // Reads exactly the count that was written. Each element is cast to
                            // non-null SubExe, so a null element written earlier would throw here.
                            for (i in 0 until size) {
                                add(parcel.readSerializable() as SubExe)
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readInt().run { if (this != 0) parcel.readInt() else null },
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().run { if (this != 0) parcel.readInt() else null },
                    parcel.readInt().run { if (this != 0) parcel.readInt() else null },
                    parcel.readSerializable() as StageTest?,
                    parcel.readString())
        }

        /**
         * Used by the framework when unparcelling arrays; the slots start as null until it fills
         * them.
         */
        override fun newArray(size: Int): Array<CalendarTaskSingleItem?> {
            return arrayOfNulls(size)
        }
    }
}
