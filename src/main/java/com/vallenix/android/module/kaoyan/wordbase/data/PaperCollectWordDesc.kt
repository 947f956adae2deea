/*
 * Pairs a word id with a string of sentence ids, carries the pair through a Parcel and converts it
 * to a WordDesc.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaperCollectWordDesc(
    val wordId: Long,
    val sentenceIds: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(wordId)
        dest.writeString(sentenceIds)
    }

    fun toWordDesc(): WordDesc {
        // The last two WordDesc arguments are always passed as 0.
        return WordDesc(wordId, sentenceIds, 0, 0)
    }

    companion object CREATOR : Parcelable.Creator<PaperCollectWordDesc> {
        override fun createFromParcel(parcel: Parcel): PaperCollectWordDesc {
            // Reads in write order, the long first and then the string. The !! throws
            // NullPointerException if the Parcel yields a null string.
            return PaperCollectWordDesc(
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaperCollectWordDesc?> {
            return arrayOfNulls(size)
        }
    }
}
