/*
 * Holds a tag's numeric id, which defaults to 0, and its required title, and writes both into an
 * Android Parcel so the tag can be passed between components.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeacherTag(
    val id: Int = 0,
    val title: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes id and then title; createFromParcel reads them back in this same order, so the two
     * methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
    }

    class TeacherTagCreator : Parcelable.Creator<TeacherTag> {
        override fun createFromParcel(source: Parcel): TeacherTag {
            return TeacherTag(source.readInt(), source.readString()!!)
        }

        override fun newArray(size: Int): Array<TeacherTag?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherTag> = TeacherTagCreator()
    }
}
