/*
 * An id and name pair, decoded from JSON by a Moshi generated adapter and passed as a Parcelable.
 * The parcel holds the id and then the name, and createFromParcel reads them in that order.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssistFilter(val id: Int, val name: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AssistFilter> {
        override fun createFromParcel(parcel: Parcel): AssistFilter {
            return AssistFilter(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AssistFilter?> {
            return arrayOfNulls(size)
        }
    }
}
