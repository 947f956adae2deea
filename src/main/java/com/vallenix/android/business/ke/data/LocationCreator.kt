/*
 * Rebuilds a Location from a Parcel, reading the fields in the same order that writeToParcel
 * writes them.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable

class LocationCreator : Parcelable.Creator<Location> {
    override fun createFromParcel(parcel: Parcel): Location {
        return Location(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<Location?> {
        return arrayOfNulls(size)
    }
}
