/*
 * Holds a tab's title, subtitle and drawable resource id; it is parceled by hand here and mapped
 * to JSON by the generated Moshi adapter.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListTabDesc(
    val title: String = "",
    val subTitle: String = "",
    @DrawableRes val img: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in Creator.createFromParcel, or title and subTitle
     * would be swapped on the way back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subTitle)
        out.writeInt(img)
    }

    class Creator : Parcelable.Creator<ListTabDesc> {
        override fun createFromParcel(parcel: Parcel): ListTabDesc {
            // The !! holds because writeToParcel only ever writes the two non-null string
            // properties.
            return ListTabDesc(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ListTabDesc?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListTabDesc> = Creator()
    }
}
