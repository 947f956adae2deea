/*
 * A Parcelable page entry made of a title and a drawable resource id. It is written and read field
 * by field in the same order: title, then image.
 */
package com.vallenix.android.module.kaoyan.ui.tip

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class PageParam(
    val title: String = "",
    @DrawableRes val descImg: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(descImg)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageParam> = object : Parcelable.Creator<PageParam> {
            // The !! throws if the title comes back null from the parcel.
            override fun createFromParcel(parcel: Parcel): PageParam = PageParam(parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int): Array<PageParam?> = arrayOfNulls(size)
        }
    }
}
