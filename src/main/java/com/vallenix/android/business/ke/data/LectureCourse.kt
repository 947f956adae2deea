/*
 * Defines a lecture course record that Moshi converts to and from JSON through generated adapters
 * and that Android parcels field by field. writeToParcel and LectureCourseCreator must keep one
 * order: six scalar fields, a presence flag and the Location, then a presence flag, a count and
 * each TargetExamType. The companion offers a copy helper and a filter that drops hidden courses,
 * and writeJson hands the whole object to JsonHelper.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper
import java.util.LinkedList

@JsonClass(generateAdapter = true)
data class LectureCourse(
    val id: Int = 0,
    val name: String,
    val shortName: String,
    val prefix: String,
    val status: String,
    val statusInt: Int = STATUS_HIDE,
    var selectProvince: Location? = null,
    val targetExamTypes: List<TargetExamType>?
) : IJsonable, Parcelable {

    /**
     * True once a province has been set; selectProvince is mutable, so the answer can change after
     * construction.
     */
    fun supportProvince(): Boolean = selectProvince != null

    @JsonClass(generateAdapter = true)
    data class TargetExamType(
        val id: Int = 0,
        var name: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(name)
        }

        class TargetExamTypeCreator : Parcelable.Creator<TargetExamType> {
            /**
             * Reads back id then name, the order writeToParcel writes them; a null name in the
             * parcel makes the !! throw.
             */
            override fun createFromParcel(parcel: Parcel): TargetExamType {
                return TargetExamType(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TargetExamType?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TargetExamType> = TargetExamTypeCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LectureCourse> = LectureCourseCreator()
        const val STATUS_HIDE = 0
        const val STATUS_SHOW = 1

        /**
         * Gives Java callers a shallow copy: the Location and the exam-type list are shared, not
         * duplicated.
         */
        @JvmStatic
        fun copy(data: LectureCourse): LectureCourse {
            return data.copy()
        }

        @JvmStatic
        fun filterDisplayedCourses(courses: List<LectureCourse>): List<LectureCourse> {
            val map = LinkedList<LectureCourse>()
            for (data in courses) {
                if (data.statusInt != STATUS_HIDE) {
                    map.add(data)
                }
            }
            return map
        }
    }

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(shortName)
        out.writeString(prefix)
        out.writeString(status)
        out.writeInt(statusInt)
        // Copied to a local so the null check and the write see the same value of the mutable
        // property.
        val selectProvince = this.selectProvince
        if (selectProvince == null) {
            // The 0 or 1 tells the creator whether a Location follows; the list below uses the
            // same scheme, with its size written before the items.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            selectProvince.writeToParcel(out, flags)
        }
        if (targetExamTypes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(targetExamTypes.size)
            for (targetExamType in targetExamTypes) {
                targetExamType.writeToParcel(out, flags)
            }
        }
    }

    class LectureCourseCreator : Parcelable.Creator<LectureCourse> {
        override fun createFromParcel(parcel: Parcel): LectureCourse {
            val id = parcel.readInt()
            val name = parcel.readString()
            val shortName = parcel.readString()
            val prefix = parcel.readString()
            val status = parcel.readString()
            val statusInt = parcel.readInt()
            var log: TargetExamType
            // Each read must mirror writeToParcel exactly, since a swapped step would shift every
            // later field.
            val selectProvince = if (parcel.readInt() == 0) {
                null
            } else {
                Location.CREATOR.createFromParcel(parcel)
            }
            val targetExamTypes = if (parcel.readInt() != 0) {
                val readInt2 = parcel.readInt()
                val arrayList = ArrayList<TargetExamType>(readInt2)
                for (i in 0 until readInt2) {
                    log = TargetExamType.CREATOR.createFromParcel(parcel)
                    arrayList.add(log)
                }
                arrayList
            } else {
                null
            }
            // The !! casts throw if the parcel held a null for any of the four non-null text
            // fields.
            return LectureCourse(
                id,
                name!!,
                shortName!!,
                prefix!!,
                status!!,
                statusInt,
                selectProvince,
                targetExamTypes
            )
        }

        override fun newArray(size: Int): Array<LectureCourse?> {
            return arrayOfNulls(size)
        }
    }
}
