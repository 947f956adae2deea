/*
 * Carries an id, a short name and a selected flag, and can be passed in a Parcel or turned into a
 * JSON string.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class Location(
        var id: Int = 0,
        var shortName: String,
        @get:JvmName("isSelect")
        var select: Boolean = false
): IJsonable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = LocationCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order of id, shortName, then select as 1 or 0 must match the read order in
     * LocationCreator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(shortName)
        dest.writeInt(if (select) 1 else 0)
    }

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
