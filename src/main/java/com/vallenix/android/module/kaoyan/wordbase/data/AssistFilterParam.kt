/*
 * Holds three integer filter values and flattens them into a Parcel so they can travel between
 * Android components.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssistFilterParam(
    var course: Int,
    var year: Int,
    var type: Int
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written as course, year, type, and createFromParcel reads them back by
     * position, so both orders must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(course)
        dest.writeInt(year)
        dest.writeInt(type)
    }

    /**
     * Naming the companion CREATOR gives Java a static CREATOR field, which the Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<AssistFilterParam> {
        override fun createFromParcel(parcel: Parcel): AssistFilterParam {
            return AssistFilterParam(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AssistFilterParam?> {
            return arrayOfNulls(size)
        }
    }
}
