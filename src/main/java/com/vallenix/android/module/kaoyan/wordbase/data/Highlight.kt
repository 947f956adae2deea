/*
 * Marks a span of text by start and end indexes, each taken from one of two fields. A Highlight
 * can be Java-serialized and passed through a Parcel.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class Highlight(
    /**
     * 正文、原文的起始位置索引
     */
    var s: Int = 0,
    @Json(name = "start")
    var startString: Int,
    /**
     * 正文、原文的结束位置索引
     */
    var e: Int = 0,
    @Json(name = "end")
    var endString: Int
) : Serializable, Parcelable {

    /**
     * Returns s when it is positive and otherwise falls back to startString. For example, s = 0
     * with startString = 12 gives 12, while s = 5 gives 5 whatever startString holds.
     */
    val start: Int
        get() {
            return if (s <= 0) {
                startString
            } else s
        }

    /**
     * Same rule as start: an e of zero or below yields endString.
     */
    val end: Int
        get() {
            return if (e <= 0) {
                endString
            } else e
        }

    /**
     * All four raw fields are written in constructor order, so createFromParcel can hand the ints
     * straight back as positional arguments.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(s)
        parcel.writeInt(startString)
        parcel.writeInt(e)
        parcel.writeInt(endString)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val serialVersionUID = 4317227514834805738L

        @JvmField
        val CREATOR: Parcelable.Creator<Highlight> = object : Parcelable.Creator<Highlight> {
            override fun createFromParcel(parcel: Parcel): Highlight {
                return Highlight(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Highlight?> {
                return arrayOfNulls(size)
            }
        }
    }
}
