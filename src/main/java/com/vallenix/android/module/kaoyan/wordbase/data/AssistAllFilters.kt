/*
 * Groups three lists of filter options, courses, years and types, that are decoded from JSON
 * through a Moshi generated adapter and passed between components as a Parcelable. Each list is
 * written as its count followed by its entries, and createFromParcel reads them back in the same
 * order: courses, years, types. Changing the order on one side without the other corrupts every
 * value read after it.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssistAllFilters(
    val courses: List<AssistFilter>,
    val years: List<AssistFilter>,
    val types: List<AssistFilter>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(courses.size)
        courses.forEach { f ->
            f.writeToParcel(parcel, flags)
        }

        parcel.writeInt(years.size)
        years.forEach { f ->
            f.writeToParcel(parcel, flags)
        }

        parcel.writeInt(types.size)
        types.forEach { f ->
            f.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AssistAllFilters> {
        override fun createFromParcel(parcel: Parcel): AssistAllFilters {
            val courseSize = parcel.readInt()
            val courses = ArrayList<AssistFilter>(courseSize).apply {
                repeat(courseSize) {
                    add(AssistFilter.CREATOR.createFromParcel(parcel))
                }
            }

            val yearSize = parcel.readInt()
            val years = ArrayList<AssistFilter>(yearSize).apply {
                repeat(yearSize) {
                    add(AssistFilter.CREATOR.createFromParcel(parcel))
                }
            }

            val typeSize = parcel.readInt()
            val types = ArrayList<AssistFilter>(typeSize).apply {
                repeat(typeSize) {
                    add(AssistFilter.CREATOR.createFromParcel(parcel))
                }
            }

            return AssistAllFilters(courses, years, types)
        }

        override fun newArray(size: Int): Array<AssistAllFilters?> {
            return arrayOfNulls(size)
        }
    }
}
