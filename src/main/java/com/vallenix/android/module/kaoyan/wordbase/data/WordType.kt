/*
 * Marks a word as none, new or review with an integer type, and parcels the value by its constant
 * name rather than by that integer.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcel
import android.os.Parcelable
import unnamed.FieldMarker
import unnamed.FieldMarker2

enum class WordType private constructor(@field:FieldMarker2 val type: Int) : Parcelable {

    @FieldMarker
    NONE(0),
    NEW(1),
    REVIEW(2);

    companion object {
        private const val serialVersionUID: Long = 6617227436712345748L

        @JvmField
        val CREATOR: Parcelable.Creator<WordType> =
            object : Parcelable.Creator<WordType> {
                // Reading uses enumValueOf on the written name, so the string must match a
                // constant exactly or an IllegalArgumentException is thrown.
                override fun createFromParcel(parcel: Parcel) =
                    enumValueOf<WordType>(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<WordType>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
