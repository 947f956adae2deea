/*
 * Defines the JSON model for the course-detail response: a flag for showing the study plan, an
 * optional weekly plan, and a list of subjects. Moshi reads and writes it through the three
 * adapter classes in this package, one per type. JileiSubject also implements Parcelable so that a
 * single subject can be handed to JileiTaskActivity as a request parameter.
 */
package com.vallenix.android.module.jingpinban.column.jilei

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.android.module.jingpinban.common.Task
import com.squareup.moshi.JsonClass

/**
 * @ClassName JileiSummary
 *
 * @Description 集类 课程详情接口
 */
@JsonClass(generateAdapter = true)
class JileiSummary(
        val showPlan: Boolean,//是否显示学习计划
        val plan: JileiPlan?,
        val subjects: List<JileiSubject>? = emptyList()
) {

    /**
     * Weekly study-plan figures plus an optional task used for the quick start.
     */
    @JsonClass(generateAdapter = true)
    class JileiPlan(
            val beforeExamDays: Int,//距离考试日期
            val minFinishTaskCountThisWeek: Int,//本周最少节数
            val unFinishTaskCount: Int, //未完成节数
            val showTask: Boolean,//是否显示快速开始
            val finishTaskCountThisWeek: Int, //本周完成节数
            val quickStartTask: Task? //快速开始的节
    )

    /**
     * One subject row with its task progress counts, its rate and its last update time, passed
     * between screens as a Parcelable.
     */
    @JsonClass(generateAdapter = true)
    class JileiSubject(
            val id: Long,
            val title: String,
            val finishTaskCount: Int,
            val totalTaskCount: Int,
            val promotedRate: Float,//提分率
            val updatedTime: Long//最后更新日期
    ) : Parcelable {

        /**
         * Fields are written in a fixed order, and createFromParcel must read them back in exactly
         * this order and with the same types.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(title)
            parcel.writeInt(finishTaskCount)
            parcel.writeInt(totalTaskCount)
            parcel.writeFloat(promotedRate)
            parcel.writeLong(updatedTime)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<JileiSubject> {
            override fun createFromParcel(parcel: Parcel): JileiSubject {
                // The `!!` on the title read relies on writeToParcel always writing the non-null
                // title.
                return JileiSubject(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readFloat(),
                        parcel.readLong())
            }

            /**
             * The array elements stay null until the framework fills them.
             */
            override fun newArray(size: Int): Array<JileiSubject?> {
                return arrayOfNulls(size)
            }
        }

    }
}
