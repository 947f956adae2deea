/*
 * Holds a favorite tag parsed from JSON, with the JSON field tagName mapped to name. The class
 * implements Parcelable by hand so it can be passed in a Parcel.
 */
package com.vallenix.android.im.favorite.tag

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteTag(
    val id: Long,
    @Json(name = "tagName") val name: String,
    val createdTime: Long,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The fields are written as id, name, createdTime, and createFromParcel must read them
        // back in this same order.
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(createdTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteTag> = object : Parcelable.Creator<FavoriteTag> {
            override fun createFromParcel(parcel: Parcel): FavoriteTag {
                return FavoriteTag(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<FavoriteTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
