/*
 * Lists the four sort orders for the word list, each with a numeric type and a display label, and
 * parcels each value by its constant name.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcel
import android.os.Parcelable

enum class WordSort private constructor(val type: Int, val text: String) : Parcelable {

    TIME_DESC(0, "时间降序"),
    TIME_ASC(1, "时间升序"),
    LETTER_DESC(2, "字母倒序"),
    LETTER_ASC(3, "字母顺序");

    companion object {
        const val BUNDLE_KEY = "word.sort"

        @JvmField
        val CREATOR: Parcelable.Creator<WordSort> =
            object : Parcelable.Creator<WordSort> {
                // Rebuilds the value from the name written by writeToParcel, so renaming a
                // constant breaks reading parcels written before the rename. An unknown name
                // throws.
                override fun createFromParcel(parcel: Parcel) =
                    enumValueOf<WordSort>(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<WordSort>(size)
            }

        fun getDefault() = TIME_DESC
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
