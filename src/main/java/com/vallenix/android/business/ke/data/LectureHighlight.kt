/*
 * Holds a lecture's highlight ranges, each a start/end pair of ints, in a nullable array, and lets
 * both classes be read from JSON via Moshi and passed through an Android Parcel. The outer
 * writeToParcel writes a presence flag, then the count, then hands each item to
 * Highlight.writeToParcel. The outer CREATOR reads that same sequence back and builds each item
 * with Highlight.CREATOR, so both sides must keep the same order of ints.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LectureHighlight(
    val title: Array<Highlight>? = null
) : Parcelable {
    @JsonClass(generateAdapter = true)
    data class Highlight(
        val start: Int,
        val end: Int
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Writes exactly two ints, start before end. createFromParcel reads them back in that
         * order because Kotlin evaluates the constructor arguments left to right.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(start)
            out.writeInt(end)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Highlight> {
                override fun createFromParcel(parcel: Parcel): Highlight {
                    return Highlight(parcel.readInt(), parcel.readInt())
                }

                override fun newArray(size: Int): Array<Highlight?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val title = this.title
        // A leading 0 marks a null array, a leading 1 is followed by the size and the items.
        if (title == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(title.size)
            for (highlight in title) {
                highlight.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LectureHighlight> {
            override fun createFromParcel(parcel: Parcel): LectureHighlight {
                // Any nonzero flag counts as present. For two highlights the parcel holds 1, 2,
                // s1, e1, s2, e2, which this reads back as an array of size 2.
                val title: Array<Highlight>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    Array<Highlight>(parcel.readInt()) { Highlight.CREATOR.createFromParcel(parcel) }
                }
                return LectureHighlight(title)
            }

            override fun newArray(size: Int): Array<LectureHighlight?> {
                return arrayOfNulls(size)
            }
        }
    }
}
