/*
 * Lists the phonetic kinds, each with an integer code, and writes them to a Parcel by constant
 * name. The Parcel form therefore depends on the names, not on the codes or the declaration order.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.FieldMarker

enum class PhoneticType(
    @field:FieldMarker val type: Int
): Parcelable {
    US(0),
    UK(1),
    /**
     * NONE takes -1, outside the 0 and 1 codes of the other two constants.
     */
    NONE(-1);

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        private val serialVersionUID = 6617227436764805748L

        @JvmField
        val CREATOR: Parcelable.Creator<PhoneticType> = object : Parcelable.Creator<PhoneticType> {
            override fun createFromParcel(parcel: Parcel): PhoneticType {
                // valueOf throws IllegalArgumentException if the stored name matches no constant,
                // for example after a rename.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PhoneticType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
